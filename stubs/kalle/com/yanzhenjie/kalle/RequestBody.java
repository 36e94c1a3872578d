// Stand-in for Kalle's RequestBody written for this project: a body that turns into an OkHttp body.
package com.yanzhenjie.kalle;

public interface RequestBody {
    okhttp3.RequestBody toOkHttp();
}
