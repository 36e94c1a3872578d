// Stand-in for DKPlayer 3.x's com.dueeeke CompleteView written for this project: extends xyz.doikki's.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {
    public CompleteView(Context context) {
        super(context);
    }
}
