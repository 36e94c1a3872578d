// Stand-in for Kalle's simple.SimpleBodyRequest written for this project: a POST sent with OkHttp.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public final class SimpleBodyRequest {
    private SimpleBodyRequest() {
    }

    public static class Api {
        private final String mUrl;
        private RequestBody mBody;

        public Api(String url) {
            mUrl = url;
        }

        public Api body(RequestBody body) {
            mBody = body;
            return this;
        }

        /** Posts the body; the reply goes through the configured converter to the callback on the main thread. */
        public <S> void perform(final SimpleCallback<S> callback) {
            final KalleConfig config = Kalle.getConfig();
            Request request = new Request.Builder().url(mUrl).post(mBody.toOkHttp()).build();
            // Nothing is returned to cancel the call, and only onResponse or onException reaches
            // the callback, whereas Kalle's perform returns a Canceller and also calls onStart and
            // onEnd.
            config.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    finish(null, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        finish(config.getConverter().<S, String>convert(callback.getSucceed(), String.class, new Response(response), false), null);
                    } catch (Exception e) {
                        finish(null, e);
                    } finally {
                        response.close();
                    }
                }

                private void finish(SimpleResponse<S, String> result, Exception e) {
                    config.post(() -> {
                        if (e == null) callback.onResponse(result);
                        else callback.onException(e);
                    });
                }
            });
        }
    }
}
