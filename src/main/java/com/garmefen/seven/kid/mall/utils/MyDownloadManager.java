/*
 * Downloads files from URLs into the device's camera folder one at a time and deletes them again
 * by URL. addDownloadTask and addDeleteTask wrap the work in runnables handed to a static serial
 * executor, which queues them and passes each to a single-thread pool only after the previous one
 * finishes. Each file is named by the MD5 hex of its URL plus ".png", so download and delete agree
 * on the name for the same URL. The folder depends on the device brand, and after each download
 * the media scanner is told about the file.
 */
package com.garmefen.seven.kid.mall.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class MyDownloadManager {
    private static final String TAG = "MyDownloadManager";
    private static MyDownloadManager instance;
    private File downloadDir;
    /**
     * Read and write storage are requested together whenever the write check fails.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Request code passed to requestPermissions; the activity's permission result callback
     * receives this value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10;

    /**
     * 动态权限处理
     */

    public static void verifyStoragePermissions(Activity activity) {
        // Only write permission is checked; if it is already granted, nothing is requested.
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * 构造函数
     **/
    public MyDownloadManager() {
        // The brand match is an exact, case-sensitive string comparison, so only that one brand
        // string gets DCIM/Camera and every other brand gets DCIM.
        if ((Build.BRAND.equals("Xiaomi"))) {
            downloadDir = new File(Environment.getExternalStorageDirectory().getPath() +
                    "/DCIM/Camera/");
        } else {
            Log.v("qwe", "002");
            downloadDir = new File(Environment.getExternalStorageDirectory().getPath() +
                    "/DCIM/");
        }
        // The result of mkdirs is ignored, so a folder that cannot be created shows up only later,
        // as a write failure in download.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // 串行执行的下载队列
        executor = new SerialExecutor();
    }

    /**
     * 获取这个管理类实例
     *
     * @return MyDownloadManager
     */
    public static MyDownloadManager getInstance() {
        // The instance is created on the first call; the constructor also replaces the static
        // executor, so each construction starts a new task queue.
        if (instance == null) {
            instance = new MyDownloadManager();
        }
        return instance;
    }

    /**
     * Returns at once; the download runs later on the pool thread, after any tasks queued before
     * it.
     */
    public void addDownloadTask(Context context, final String path) {
        Log.e(TAG, "进入run : " + path);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "进入run");
                download(context, path);
            }
        });
    }

    /**
     * 下载文件
     *
     * @param path 下载地址
     */
    private void download(Context context, String path) {
        // For example, any URL becomes 32 hex digits followed by ".png", whatever the real file
        // type.
        String fileName = MD5(path);
        String SaveFilePath = "";
        // This repeats the constructor's brand rule instead of using downloadDir, so both must
        // change together for delete to find what download wrote.
        if ((Build.BRAND.equals("Xiaomi"))) {
            SaveFilePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            Log.v("qwe", "002");
            SaveFilePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }

        File file = new File(SaveFilePath);
        try {
            // Copies in 1024-byte chunks; read returns -1 at the end of the stream, and only the
            // bytes actually read are written each time.
            byte[] data = new byte[1024];//数据部分
            int len = -1;
            URL url = new URL(path);
            try (InputStream inputStream = url.openStream();
                 // The file is opened in overwrite mode, so fetching the same URL again replaces
                 // the existing file.
                 OutputStream outputStream = new FileOutputStream(file, false)) {
                while ((len = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, len);
                }
            }
        } catch (IOException e) {
            // An IO failure is only printed, and the method still goes on to the scan broadcast.
            e.printStackTrace();
        }
        // Sent after the try block, so the media scanner is asked to scan the path whether or not
        // the copy succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + SaveFilePath)));

    }

    /**
     * Runs in the same serial queue as downloads, so a delete queued after a download of the same
     * URL starts only once that download has finished.
     */
    public void addDeleteTask(final String path) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                delete(path);
            }
        });
    }

    /**
     * 删除文件
     *
     * @param path 下载地址
     */
    private void delete(String path) {

        String fileName = MD5(path);
        // Looks in downloadDir, which the constructor set by the same brand rule that download
        // uses.
        File file = new File(downloadDir, fileName);
        Log.i(TAG, file.getPath());
        if (file.exists()) {
            if (file.delete()) {
                Log.i(TAG, "file is deleted");
            }
        }
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public String getfileName(String path) {
        return MD5(path);
    }

    /**
     * Returns the file name used on disk: the MD5 hex of str with ".png" appended.
     */
    public static String MD5(String str) {
        String temp = MD5.getMD5Code(str);
        return temp + ".png";
    }

    /**
     * MD5 of a string's UTF-8 bytes as 32 lowercase hex digits.
     */
    private static class MD5 {
        static String getMD5Code(String str) {
            try {
                byte[] hash = java.security.MessageDigest.getInstance("MD5")
                        .digest(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder(hash.length * 2);
                for (byte b : hash) {
                    // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as
                    // "ff"; %02x keeps leading zeros, so 10 becomes "0a".
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                // MD5 is a required MessageDigest algorithm on the Java platform, so this branch
                // is not expected to run.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Public and static but assigned by the constructor, so each new MyDownloadManager swaps in a
     * fresh serial queue.
     */
    public static Executor executor;

    private static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
        Runnable mActive;

        /**
         * Each task is wrapped so that scheduleNext runs in its finally block even when the task
         * throws, which keeps the queue moving; starting the chain only when mActive is null means
         * at most one wrapped task is with the pool at a time.
         */
        public synchronized void execute(final Runnable r) {
            mTasks.offer(() -> {
                try {
                    r.run();
                } finally {
                    scheduleNext();
                }
            });
            if (mActive == null) {
                scheduleNext();
            }
        }

        protected synchronized void scheduleNext() {
            // The assignment sets mActive to null when the queue is empty, which lets the next
            // execute start the chain again.
            if ((mActive = mTasks.poll()) != null) {
                THREAD_POOL_EXECUTOR.execute(mActive);
            }
        }
    }

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "MyDownloadManager #" + mCount.getAndIncrement());
        }
    };
    /**
     * Holds at most 128 pending runnables; the serial executor alone hands over only one at a
     * time.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(128);

    /**
     * One core and one maximum thread; as a core thread it stays alive between tasks, so the
     * one-second keep-alive does not retire it.
     */
    public static final Executor THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            sPoolWorkQueue, sThreadFactory);
}
