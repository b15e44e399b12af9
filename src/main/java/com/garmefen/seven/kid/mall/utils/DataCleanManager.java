/*
 * Measures and empties the app's cache and file directories. Sizes are summed recursively from
 * file lengths and formatted into a unit string. Deletion walks each directory depth-first,
 * removing its contents but keeping the directory itself. The external cache is used only when
 * external storage reports MEDIA_MOUNTED.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清除
 */
public class DataCleanManager {

    /**
     * 内部缓存与外部缓存的总大小，格式化后例如 "0K"、"1.50MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null here; getFolderSize returns 0 for null.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除 /data/data/包名/cache 下的内容
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除外部存储上的 /Android/data/包名/cache 下的内容
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 清除 /data/data/包名/files 下的内容
     */
    public static void cleanFiles(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    /**
     * 清除WebView的缓存目录与缓存数据库
     */
    public static void clearWebViewCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        // Only the contents of these two cache subdirectories are removed; the folders themselves
        // remain.
        deleteFilesByDirectory(new File(context.getCacheDir(), "webviewCache"));
        deleteFilesByDirectory(new File(context.getCacheDir(), "WebView"));
    }

    /**
     * 递归删除目录下的所有文件和子目录，目录本身保留；目录为null或不存在时不做任何事
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles returns null on an I/O error or when access is denied, and the walk then stops
        // for this directory.
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Children are emptied first because File.delete fails on a directory that is not
                // empty.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }

    /**
     * 目录（含子目录）下所有文件的字节数
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return size;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return size;
        }
        for (File item : fileList) {
            if (item.isDirectory()) {
                size += getFolderSize(item);
            } else {
                // Directory entries add nothing themselves; only regular file lengths are counted.
                size += item.length();
            }
        }
        return size;
    }

    /**
     * 字节数格式化：小于1KB显示"0K"，其余按KB/MB/GB/TB保留两位小数
     */
    private static String getFormatSize(double size) {
        // Worked example: 1572864 bytes is 1536 KB, which is not below 1024, so it becomes 1.5 MB
        // and prints as "1.50MB"; 500 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes BigDecimal round the shortest decimal form of
            // the double rather than its exact binary value.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
