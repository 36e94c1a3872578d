// Stand-in for Kalle's download request written for this project: GETs a URL into directory/fileName with OkHttp.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class UrlDownload {
    private final String mUrl;
    private String mDirectory;
    private String mFileName;
    private Object mTag;

    public UrlDownload(String url) {
        mUrl = url;
    }

    public UrlDownload directory(String directory) {
        mDirectory = directory;
        return this;
    }

    public UrlDownload fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public UrlDownload tag(Object tag) {
        mTag = tag;
        return this;
    }

    public void perform(final SimpleCallback callback) {
        final KalleConfig config = Kalle.getConfig();
        Request request = new Request.Builder().url(mUrl).tag(mTag).build();
        // Failures, including a reply that is not a success, are only logged and the callback
        // hears nothing. Kalle passes them to the callback's exception method.
        config.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("Kalle", "download failed: " + mUrl, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + mUrl);
                    File dir = new File(mDirectory);
                    dir.mkdirs();
                    File file = new File(dir, mFileName);
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(response.body().source());
                    }
                    config.post(() -> callback.onFinish(file.getAbsolutePath()));
                } catch (IOException e) {
                    Log.w("Kalle", "download failed: " + mUrl, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
