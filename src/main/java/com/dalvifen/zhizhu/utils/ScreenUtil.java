/*
 * Converts dp to pixels and reads screen width, screen height and status bar height from a
 * context's display metrics.
 */
package com.dalvifen.zhizhu.utils;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtil {

    public static int dip2px(float dpValue) {
        return dp2px(BaseContextUtils.getContext(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
