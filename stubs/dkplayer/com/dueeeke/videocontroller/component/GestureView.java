// Stand-in for DKPlayer 3.x's com.dueeeke GestureView written for this project: extends xyz.doikki's.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class GestureView extends xyz.doikki.videocontroller.component.GestureView {
    public GestureView(Context context) {
        super(context);
    }
}
