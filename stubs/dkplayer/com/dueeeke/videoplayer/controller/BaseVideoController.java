// Stand-in for DKPlayer 3.x's com.dueeeke BaseVideoController written for this project: extends xyz.doikki's.
package com.dueeeke.videoplayer.controller;

import android.content.Context;

public abstract class BaseVideoController extends xyz.doikki.videoplayer.controller.BaseVideoController {
    public BaseVideoController(Context context) {
        super(context);
    }
}
