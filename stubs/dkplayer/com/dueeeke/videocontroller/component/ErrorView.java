// Stand-in for DKPlayer 3.x's com.dueeeke ErrorView written for this project: extends xyz.doikki's.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {
    public ErrorView(Context context) {
        super(context);
    }
}
