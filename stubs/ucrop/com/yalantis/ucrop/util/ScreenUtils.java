// Stand-in for uCrop's util.ScreenUtils (com.yalantis.ucrop) written for this project.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
