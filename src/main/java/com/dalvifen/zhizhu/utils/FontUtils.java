/*
 * Lazily creates one shared instance and, inside it, loads the fonts/AliHui.ttf typeface once,
 * reusing it on later calls.
 */
package com.dalvifen.zhizhu.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * 自定义字体（标题用的阿里汇字体，只加载一次）
 */
public class FontUtils {
    private static FontUtils instance;
    private Typeface aliHui;

    public static FontUtils Init() {
        if (instance == null) {
            instance = new FontUtils();
        }
        return instance;
    }

    public Typeface getAliHui(AssetManager assets) {
        if (aliHui == null) {
            // Once the typeface is cached, the assets argument of later calls is not used.
            aliHui = Typeface.createFromAsset(assets, "fonts/AliHui.ttf");
        }
        return aliHui;
    }
}
