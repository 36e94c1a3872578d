// Stand-in for DKPlayer 3.x's com.dueeeke TitleView written for this project: extends xyz.doikki's.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class TitleView extends xyz.doikki.videocontroller.component.TitleView {
    public TitleView(Context context) {
        super(context);
    }
}
