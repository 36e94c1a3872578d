/*
 * Helpers for the app cache directory and plain file queries. getCacheFolder picks the external
 * cache with an internal fallback and creates it. The named overload builds a subfolder under it,
 * using the App.app context. The other methods list a directory, read a suffix and test a path.
 */
package com.dalvifen.zhizhu.lib.updater.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalvifen.zhizhu.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 缓存目录与文件列表
 */
public class FileTool {

    /**
     * 应用缓存目录（优先外部存储）
     */
    public static File getCacheFolder(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * 应用缓存目录下的子目录
     */
    public static File getCacheFolder(String name) {
        File dir = new File(getCacheFolder(App.app), name);
        dir.mkdirs();
        return dir;
    }

    public static List<File> listFilesInDir(String dirPath) {
        return listFilesInDir(new File(dirPath));
    }

    /**
     * 目录下的文件和子目录（不递归），目录不存在时为空
     */
    public static List<File> listFilesInDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing path or a non-directory, and that case is mapped to
        // an empty, mutable list.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /**
     * 后缀名（不含点），没有后缀返回 ""
     */
    public static String getSuffix(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The split uses the last dot: "a.tar.gz" gives "gz", ".bashrc" gives "bashrc", and
        // "README" gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static boolean isFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
