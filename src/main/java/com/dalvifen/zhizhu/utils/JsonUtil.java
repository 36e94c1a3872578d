package com.dalvifen.zhizhu.utils;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getJson() {
        return gson;
    }
}
