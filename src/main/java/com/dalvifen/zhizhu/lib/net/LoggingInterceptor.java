/*
 * Logs each request's method and URL before it is sent, then logs status code, URL, elapsed
 * milliseconds and the body once the response comes back.
 */
package com.dalvifen.zhizhu.lib.net;

import com.dalvifen.zhizhu.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求地址、耗时与返回内容
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "request";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        LogUtil.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 1024*1024 bytes without consuming the body, so code further up
        // can still read it.
        LogUtil.d(TAG, response.code() + " " + request.url() + " " + (System.currentTimeMillis() - start) + "ms "
                + response.peekBody(1024 * 1024).string());
        return response;
    }
}
