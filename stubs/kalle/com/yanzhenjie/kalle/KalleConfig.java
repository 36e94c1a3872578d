// Stand-in for Kalle's KalleConfig written for this project: holds the converter and the OkHttp client.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.simple.Converter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class KalleConfig {
    private final Converter mConverter;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private KalleConfig(Builder builder) {
        mConverter = builder.mConverter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Converter getConverter() {
        return mConverter;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /** Runs the task on the main thread, where Kalle delivers its callbacks. */
    public void post(Runnable task) {
        mMainHandler.post(task);
    }

    public static final class Builder {
        private Converter mConverter;

        public Builder converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
