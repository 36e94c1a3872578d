// Stand-in for DKPlayer 3.x's com.dueeeke StandardVideoController written for this project: extends xyz.doikki's.
package com.dueeeke.videocontroller;

import android.content.Context;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {
    public StandardVideoController(Context context) {
        super(context);
    }
}
