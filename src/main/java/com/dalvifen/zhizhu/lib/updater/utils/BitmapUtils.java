/*
 * Re-encodes a bitmap as JPEG at falling quality until the bytes fit within MAX_SIZE, then writes
 * them to the given path, creating parent folders first.
 */
package com.dalvifen.zhizhu.lib.updater.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtils {
    private static final int MAX_SIZE = 200 * 1024;

    /**
     * 按JPEG质量逐步压缩到 200KB 以内，写入 outPath
     */
    public static void compressAndGenImage(Bitmap image, String outPath) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Quality steps through 100, 90, … down to 10, and the loop stops at 10 even if the data
        // is still above 200 KB, so the written file can exceed the limit. reset() clears the
        // buffer so it holds only the latest encoding.
        while (os.size() > MAX_SIZE && quality > 10) {
            os.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        File file = new File(outPath);
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            os.writeTo(fos);
        }
    }
}
