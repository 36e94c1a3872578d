/*
 * Copies one asset, named at construction, into a ZhiZhu folder at the root of external storage
 * under the same file name.
 */
package com.dalvifen.zhizhu.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把 assets 中的文件复制到 SD 卡 ZhiZhu 目录（分享时用作本地图片）
 */
public class AssetsUtils {
    private final Context context;
    private final String fileName;

    public AssetsUtils(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public void copyFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "ZhiZhu");
        // The mkdirs result is ignored. If the folder cannot be made, opening the output throws,
        // and the IOException is only printed.
        dir.mkdirs();
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            FileUtils.copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
