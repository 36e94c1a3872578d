// Stand-in for Kalle's Response written for this project: the status, headers and body of a reply.
package com.yanzhenjie.kalle;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class Response {
    private final okhttp3.Response mResponse;

    public Response(okhttp3.Response response) {
        mResponse = response;
    }

    public int code() {
        return mResponse.code();
    }

    public Headers headers() {
        return mResponse.headers();
    }

    public ResponseBody body() {
        return mResponse.body();
    }
}
