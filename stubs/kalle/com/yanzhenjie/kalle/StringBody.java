// Stand-in for Kalle's StringBody written for this project.
package com.yanzhenjie.kalle;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okio.BufferedSink;

public class StringBody implements RequestBody {
    private final byte[] mBytes;
    private final String mContentType;
    private ProgressBar<StringBody> mProgressBar;

    public StringBody(String body, String contentType) {
        mBytes = body.getBytes(Charset.forName("UTF-8"));
        mContentType = contentType;
    }

    public StringBody onProgress(ProgressBar<StringBody> bar) {
        mProgressBar = bar;
        return this;
    }

    @Override
    public okhttp3.RequestBody toOkHttp() {
        return new okhttp3.RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(mContentType);
            }

            @Override
            public long contentLength() {
                return mBytes.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws java.io.IOException {
                for (int off = 0; off < mBytes.length; off += 8192) {
                    int len = Math.min(8192, mBytes.length - off);
                    sink.write(mBytes, off, len);
                    if (mProgressBar != null) mProgressBar.progress(StringBody.this, (off + len) * 100 / mBytes.length);
                }
            }
        };
    }
}
