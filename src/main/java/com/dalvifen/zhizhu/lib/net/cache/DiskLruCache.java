/*
 * Stores each cache record as valueCount files named key.index in one directory. open clears the
 * directory when the stored version string differs. edit returns an Editor that writes
 * key.index.tmp files, and commit renames them into place. get returns a Snapshot only when every
 * value of a record exists, and it touches their modification times. Recency lives only in those
 * times, and records are evicted only when flush is called.
 */
package com.dalvifen.zhizhu.lib.net.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 磁盘缓存：每条记录的每个值存成一个文件 key.index，超出容量时删除最久未用的记录；
 * 版本（应用版本+值个数）变化时清空
 */
public final class DiskLruCache {
    private static final String VERSION_FILE = "version";
    private final File directory;
    private final int valueCount;
    private final long maxSize;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        directory.mkdirs();
        File versionFile = new File(directory, VERSION_FILE);
        // For appVersion 3 and valueCount 2 the version bytes are "3,2". A missing version file
        // leaves stored empty, so a new directory is also cleared and stamped.
        byte[] version = (appVersion + "," + valueCount).getBytes(StandardCharsets.UTF_8);
        byte[] stored = new byte[0];
        if (versionFile.exists()) {
            try (InputStream in = new FileInputStream(versionFile)) {
                stored = new byte[(int) versionFile.length()];
                in.read(stored);
            }
        }
        if (!Arrays.equals(version, stored)) {
            // Removes every file, old records and the version file alike, before the new version
            // is written.
            for (File file : directory.listFiles()) {
                file.delete();
            }
            try (OutputStream out = new FileOutputStream(versionFile)) {
                out.write(version);
            }
        }
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    private File file(String key, int index) {
        return new File(directory, key + "." + index);
    }

    public synchronized Editor edit(String key) throws IOException {
        return new Editor(key);
    }

    /**
     * 记录不完整或不存在时返回 null
     */
    public synchronized Snapshot get(String key) throws IOException {
        File[] files = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            files[i] = file(key, i);
            if (!files[i].exists()) {
                return null;
            }
        }
        // Touching the files makes this record the newest for flush's oldest-first order.
        for (File file : files) {
            file.setLastModified(System.currentTimeMillis());
        }
        return new Snapshot(files);
    }

    public synchronized boolean remove(String key) throws IOException {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            // True if at least one value file existed and was deleted.
            removed |= file(key, i).delete();
        }
        return removed;
    }

    /**
     * 超出容量时按最后使用时间删除旧记录
     */
    public synchronized void flush() throws IOException {
        // Temp files of uncommitted edits and the version file don't count toward the size.
        File[] files = directory.listFiles((dir, name) -> !name.equals(VERSION_FILE) && !name.endsWith(".tmp"));
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            if (size <= maxSize) {
                break;
            }
            // The key is the name up to the last dot, so "abc.1" gives "abc". All values of the
            // record are deleted together. Later entries of that record then have length 0, so
            // size is not reduced twice.
            String key = file.getName().substring(0, file.getName().lastIndexOf('.'));
            for (int i = 0; i < valueCount; i++) {
                size -= file(key, i).length();
                file(key, i).delete();
            }
        }
    }

    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Writing to a temp file means get keeps returning the previous value until commit.
            return new FileOutputStream(new File(directory, key + "." + index + ".tmp"));
        }

        /**
         * 写完的值替换旧值
         */
        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File tmp = new File(directory, key + "." + i + ".tmp");
                    File clean = file(key, i);
                    // An index with no temp file keeps its old value, so an edit may replace only
                    // some values.
                    if (tmp.exists()) {
                        clean.delete();
                        if (!tmp.renameTo(clean)) {
                            throw new IOException("commit failed: " + clean);
                        }
                    }
                }
            }
        }
    }

    public final class Snapshot {
        private final File[] files;

        private Snapshot(File[] files) {
            this.files = files;
        }

        /**
         * Each call opens a new stream, which the caller must close.
         */
        public InputStream getInputStream(int index) throws IOException {
            return new FileInputStream(files[index]);
        }
    }
}
