/*
 * Writes a bitmap into a given file through the fresco BitmapUtils.saveFile, using the application
 * context, then passes the file to the callback given at construction.
 */
package com.dalvifen.zhizhu.utils;

import android.graphics.Bitmap;

import com.dalvifen.zhizhu.utils.fresco.BitmapUtils;

import java.io.File;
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
        BitmapUtils.saveFile(BaseContextUtils.getContext(), bitmap, file.getParentFile(), file.getName());
        // The callback runs only when saveFile returns normally. An IOException skips it and
        // propagates to the caller.
        fileSaveCom.success(file);
    }

    public interface FileSaveCom {
        void success(File file);
    }
}
