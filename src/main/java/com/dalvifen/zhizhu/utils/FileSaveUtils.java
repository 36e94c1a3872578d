package com.dalvifen.zhizhu.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到文件，完成后回调
 */
public class FileSaveUtils {
    private final FileSaveCom fileSaveCom;

    public FileSaveUtils(FileSaveCom fileSaveCom) {
        this.fileSaveCom = fileSaveCom;
    }

    public void saveBitmapToSdCard(Bitmap bitmap, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fileSaveCom.success(file);
    }

    public interface FileSaveCom {
        void success(File file);
    }
}
