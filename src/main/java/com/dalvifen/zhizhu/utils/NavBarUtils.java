/*
 * Determines whether a navigation bar is present and how tall it is, in two ways. One reads the
 * platform resources config_showNavigationBar and navigation_bar_height. The other compares the
 * display's real height with its usable height.
 */
package com.dalvifen.zhizhu.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 底部导航栏（虚拟按键）工具
 */
public class NavBarUtils {

    /**
     * 系统配置是否显示导航栏
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the resource is absent, and that is read as no bar.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static int getNavBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns a pixel size, or 0 when the platform lacks the dimen.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * 返回键所在导航栏的高度
     */
    public static int getBackButtonHight(Context context) {
        return getNavBarHeight(context);
    }

    /**
     * 屏幕实际高度大于可用高度即有虚拟按键
     */
    public static boolean hasNavigationBar2(Context context) {
        return getVirtualBarHeight(context) > 0;
    }

    public static int getVirtualBarHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // For example, a real height of 2340 px minus a usable height of 2210 px gives 130 px,
        // while 0 means the usable area fills the screen.
        return real.heightPixels - usable.heightPixels;
    }
}
