/*
 * Reports whether the current window has a display cutout.
 */
package com.dalvifen.zhizhu.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public class LiiuHaiUtils {

    public static boolean hasNotchScreen(Context context) {
        // Cutout insets exist only from API 28 (P) and need an Activity window, so any other case
        // reports false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        // getRootWindowInsets is null before the view is attached, so a call made too early gives
        // false.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
