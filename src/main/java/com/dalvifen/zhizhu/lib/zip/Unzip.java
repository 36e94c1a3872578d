/*
 * Extracts every zip entry under a target folder, keeping entry paths. It skips entries that would
 * resolve outside that folder and, when overwrite is false, leaves existing files alone. An
 * IOException is printed, and the method returns normally, possibly with some entries already
 * written.
 */
package com.dalvifen.zhizhu.lib.zip;

import com.dalvifen.zhizhu.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压 zip
 */
public class Unzip {

    /**
     * 解压到 outPath，保留包内目录；overwrite 为 false 时已存在的文件不再解压
     */
    public static void upZipFile(File zip, String outPath, boolean overwrite) {
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // The trailing separator makes the prefix test exact: with a base of /data/out/, a
            // resolved path /data/outside/x does not match.
            String basePath = new File(outPath).getCanonicalPath() + File.separator;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(outPath, entry.getName());
                // The canonical path resolves ".." segments, so an entry named "../x" lands
                // outside the base and is skipped.
                if (!out.getCanonicalPath().startsWith(basePath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                if (out.exists() && !overwrite) {
                    continue;
                }
                // Parent folders are created here because a file entry may come before its
                // directory entry, or have none at all.
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    FileUtils.copy(in, os);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
