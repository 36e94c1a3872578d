// Stand-in for Kalle's FormBody written for this project: params and files sent as multipart/form-data.
package com.yanzhenjie.kalle;

import okhttp3.MultipartBody;

public class FormBody implements RequestBody {
    private final MultipartBody mBody;

    private FormBody(MultipartBody body) {
        mBody = body;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public okhttp3.RequestBody toOkHttp() {
        return mBody;
    }

    public static class Builder {
        private final MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public Builder param(String key, String value) {
            mBuilder.addFormDataPart(key, value == null ? "" : value);
            return this;
        }

        public Builder binary(String key, FileBinary binary) {
            mBuilder.addFormDataPart(key, binary.name(), binary.toOkHttp());
            return this;
        }

        public FormBody build() {
            return new FormBody(mBuilder.build());
        }
    }
}
