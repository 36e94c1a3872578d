// Stand-in for Kalle's download.SimpleCallback written for this project: told on the main thread where the file went.
package com.yanzhenjie.kalle.download;

public class SimpleCallback {
    public void onFinish(String path) {
    }
}
