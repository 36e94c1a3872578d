// Stand-in for VideoCompress, written for this project: no re-encoding; it copies the video on a worker thread and reports on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * onStart runs on the caller's thread; each 64 KiB chunk posts progress against the source length,
 * then onFail or onSuccess is posted once.
 */
public class VideoCompress {
    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            File source = new File(srcPath);
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                long copied = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    copied += n;
                    final float percent = 100f * copied / source.length();
                    main.post(() -> listener.onProgress(percent));
                }
            } catch (IOException e) {
                main.post(listener::onFail);
                return;
            }
            main.post(listener::onSuccess);
        }).start();
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /** percent: 0 to 100. */
        void onProgress(float percent);
    }
}
