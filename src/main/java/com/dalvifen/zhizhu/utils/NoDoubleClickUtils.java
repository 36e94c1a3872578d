/*
 * Flags clicks that come less than a second apart, using one timestamp shared by every caller.
 */
package com.dalvifen.zhizhu.utils;

/**
 * 防止重复点击
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不足1秒视为重复点击
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastClickTime < SPACE_TIME;
        // The time is updated even for a rejected click, so rapid taps stay rejected until a
        // one-second gap occurs.
        lastClickTime = now;
        return isDouble;
    }
}
