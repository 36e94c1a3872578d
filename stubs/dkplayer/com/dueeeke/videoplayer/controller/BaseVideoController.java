// Stand-in for DKPlayer 3.x's com.dueeeke BaseVideoController written for this project: extends xyz.doikki's.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseVideoController extends xyz.doikki.videoplayer.controller.BaseVideoController {
    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
