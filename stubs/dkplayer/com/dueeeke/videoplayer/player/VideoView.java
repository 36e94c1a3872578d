// Stand-in for DKPlayer 3.x's com.dueeeke VideoView written for this project: hands on to xyz.doikki (the renamed DKPlayer 3.3.7).
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView<P extends xyz.doikki.videoplayer.player.AbstractPlayer> extends xyz.doikki.videoplayer.player.VideoView {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
