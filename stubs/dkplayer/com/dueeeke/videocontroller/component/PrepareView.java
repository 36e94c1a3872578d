// Stand-in for DKPlayer 3.x's com.dueeeke PrepareView written for this project: extends xyz.doikki's.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {
    public PrepareView(Context context) {
        super(context);
    }
}
