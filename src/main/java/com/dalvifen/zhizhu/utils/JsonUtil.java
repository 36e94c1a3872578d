package com.dalvifen.zhizhu.utils;

import android.util.Log;

import com.dalvifen.zhizhu.lib.net.Http;
import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class JsonUtil {
    public static Gson getJson() {
        return Http.GSON();
    }

    /**
     * Parses json as type. An empty body gives null, and so does one that is not readable as type
     * (the error is logged), so a caller on a network thread does not throw.
     */
    public static <T> T fromJsonOrNull(String json, Class<T> type) {
        try {
            return getJson().fromJson(json, type);
        } catch (RuntimeException e) {
            Log.e("Main", "jsonerror=" + e.toString());
            return null;
        }
    }
}
