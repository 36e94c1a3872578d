package com.dalvifen.zhizhu.utils;

import com.dalvifen.zhizhu.lib.net.Http;
import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class JsonUtil {
    public static Gson getJson() {
        return Http.GSON();
    }
}
