/*
 * Returns the application object held in App.app as a Context, for code that has no context of its
 * own.
 */
package com.dalvifen.zhizhu.utils;

import android.content.Context;

import com.dalvifen.zhizhu.App;

/**
 * 全局 Application Context
 */
public class BaseContextUtils {
    public static Context getContext() {
        return App.app;
    }
}
