/*
 * Stream-copy and size helpers. copy moves data in 8 KB chunks, getSize sums a file tree
 * recursively, and getAutoFileOrFilesSize turns that total into text with a B, KB, MB or GB unit.
 */
package com.dalvifen.zhizhu.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * 文件大小与复制
 */
public class FileUtils {

    /**
     * 把 in 的内容全部写入 out，不关闭两个流
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    public static long getFileSize(File file) {
        return file.length();
    }

    /**
     * 文件或文件夹大小，自动选择 B/KB/MB/GB
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        long size = getSize(new File(filePath));
        // "#.00" prints two decimals: 1536 bytes gives 1.5, shown as "1.50KB", and 512000 bytes
        // gives "500.00KB".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file or a missing path. A missing path then counts as 0,
        // since its length() is 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
