// Stand-in for Kalle's FileBinary written for this project: a file part of a multipart form.
package com.yanzhenjie.kalle;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;

public class FileBinary {
    private final File mFile;

    public FileBinary(File file) {
        mFile = file;
    }

    String name() {
        return mFile.getName();
    }

    okhttp3.RequestBody toOkHttp() {
        String type = URLConnection.guessContentTypeFromName(mFile.getName());
        return okhttp3.RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), mFile);
    }
}
