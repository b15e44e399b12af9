/*
 * Works out storage directories as path strings, preferring external storage when it is mounted
 * and falling back to internal or system locations. getSdcardDir feeds the static root and log
 * folder constants at class load. The other helpers are computed on each call and can return null
 * when no candidate directory exists. getThumbImageFile builds on getDiskFileDir to make sure a
 * temp.jpg file exists there.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class PathManager {
    /**
     * Computed once at class load. getSdcardDir ends with a separator, so "/sdcard/" gives a root
     * of "/sdcard//garmefen/7zMall/". If it returned null, the root becomes "null/garmefen/7zMall/".
     */
    public static final String SDCARD_FOLDER = getSdcardDir();
    /**
     * Not final and built once at class init: LOG_FOLDER takes the value ROOT_FOLDER had at that
     * moment, so assigning ROOT_FOLDER later does not change LOG_FOLDER.
     */
    public static String ROOT_FOLDER = SDCARD_FOLDER + "/wanxun/7zMall/";
    public static String LOG_FOLDER = ROOT_FOLDER + "log/";

    /**
     * 获取应用内数据文件夹目录
     */
    public static String getDiskFileDir(Context ctx) {
        // Returns the app's external DCIM files folder when storage is mounted and that folder
        // exists, else the internal files folder, else null; no trailing separator is added.
        String filePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File externalFilesDir = ctx.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            if (externalFilesDir != null && externalFilesDir.exists()) {
                filePath = externalFilesDir.getPath();
            }
        }
        if (filePath == null) {
            File filesDir = ctx.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                filePath = filesDir.getPath();
            }
        }
        return filePath;
    }

    public static String getDiskCacheDir(Context ctx) {
        // Uses the same fallback order as getDiskFileDir, but for the external and internal cache
        // folders.
        String cachePath = null;
        // 优先用外部存储
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File externalCacheDir = ctx.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cachePath = externalCacheDir.getPath();
            }
        }

        if (cachePath == null) {
            File cacheDir = ctx.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                cachePath = cacheDir.getPath();
            }
        }
        return cachePath;
    }

    public static String getSdcardDir() {
        String workingPath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File externalStorageDirectory = Environment
                    .getExternalStorageDirectory();
            if (externalStorageDirectory != null
                    && externalStorageDirectory.exists()) {
                workingPath = externalStorageDirectory.getPath();
                // Adds a trailing separator only when it is missing, so "/storage/emulated/0"
                // becomes "/storage/emulated/0/" and a path already ending in "/" stays as it is.
                if (!workingPath.endsWith(File.separator)) {
                    workingPath += File.separator;
                }
            }
        }
        // Reached when storage is not mounted or its root does not exist; the download cache
        // directory is used instead, or null is returned if that is missing too.
        if (workingPath == null) {
            File downloadCacheDirectory = Environment
                    .getDownloadCacheDirectory();
            if (downloadCacheDirectory != null
                    && downloadCacheDirectory.exists()) {
                workingPath = downloadCacheDirectory.getPath();
                if (!workingPath.endsWith(File.separator)) {
                    workingPath += File.separator;
                }
            }
        }
        return workingPath;
    }

    /**
     * Tries the public Downloads folder, then the external storage root, each with a trailing
     * separator; returns null when storage is not mounted or neither exists, and never falls back
     * to internal storage.
     */
    public static String getDownLoadDir() {
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File downFile = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downFile != null && downFile.exists()) {
                String downPath = downFile.getPath();
                if (!downPath.endsWith(File.separator)) {
                    downPath += File.separator;
                }
                return downPath;

            }
            File externalStorageDirectory = Environment
                    .getExternalStorageDirectory();
            if (externalStorageDirectory != null
                    && externalStorageDirectory.exists()) {
                String workingPath = externalStorageDirectory.getPath();
                if (!workingPath.endsWith(File.separator)) {
                    workingPath += File.separator;
                }
                return workingPath;
            }

        }

        return null;
    }

    public static File getThumbImageFile(Context ctx) {
        // The extra separator is harmless because File collapses repeated separators; a null
        // directory is concatenated as the string "null".
        File file = new File(getDiskFileDir(ctx) + File.separator,
                "temp.jpg");
        if (!file.exists()) {
            // createNewFile does nothing if the file appeared in the meantime; a failure is only
            // printed, and the File is returned either way.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }
}
