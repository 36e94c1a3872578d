// Stand-in for Kalle (com.yanzhenjie.kalle) written for this project: requests go over OkHttp 3.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

import okhttp3.Call;

public final class Kalle {
    private static KalleConfig sConfig = KalleConfig.newBuilder().build();

    private Kalle() {
    }

    public static void setConfig(KalleConfig config) {
        sConfig = config;
    }

    public static KalleConfig getConfig() {
        return sConfig;
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url);
    }

    /** Cancels the queued and running requests that carry this tag. */
    public static void cancel(Object tag) {
        for (Call call : sConfig.getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : sConfig.getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static class Download {
        public static UrlDownload get(String url) {
            return new UrlDownload(url);
        }
    }
}
