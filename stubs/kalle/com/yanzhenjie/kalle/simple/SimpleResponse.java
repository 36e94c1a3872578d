// Stand-in for Kalle's simple.SimpleResponse written for this project: the parsed reply; it succeeded unless failed was set.
package com.yanzhenjie.kalle.simple;

import okhttp3.Headers;

public final class SimpleResponse<S, F> {
    private final int mCode;
    private final S mSucceed;
    private final F mFailed;

    private SimpleResponse(Builder<S, F> builder) {
        mCode = builder.mCode;
        mSucceed = builder.mSucceed;
        mFailed = builder.mFailed;
    }

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    public int code() {
        return mCode;
    }

    /**
     * This stub has no failed(), headers() or fromCache() getters, unlike Kalle's SimpleResponse,
     * so the failure value set on the builder is only seen through isSucceed.
     */
    public boolean isSucceed() {
        return mFailed == null;
    }

    public S succeed() {
        return mSucceed;
    }

    public static final class Builder<S, F> {
        private int mCode;
        private S mSucceed;
        private F mFailed;

        public Builder<S, F> code(int code) {
            mCode = code;
            return this;
        }

        /** Not kept: the app reads no headers. */
        public Builder<S, F> headers(Headers headers) {
            return this;
        }

        /** Not kept: nothing is cached. */
        public Builder<S, F> fromCache(boolean fromCache) {
            return this;
        }

        public Builder<S, F> succeed(S succeed) {
            mSucceed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            mFailed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}
