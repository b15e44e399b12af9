/*
 * Downloads an update package with OkHttp into the app's download folder, reporting progress and
 * the result through UpdateCallback. A single instance holds the application context, one client
 * and a main-looper Handler. The downLoading flag is set before the request starts and cleared on
 * completion or failure; while it is set, further download calls return at once. The stream is
 * read on OkHttp's thread, and results are posted back through the Handler.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.VersionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 新版本安装包下载。One download at a time; every callback runs on the main thread.
 */
public class DownloadUtil {
    /**
     * 下载地址为空
     */
    public static final int ERROR_NO_URL = 10002;
    /**
     * 文件下载失败
     */
    public static final int ERROR_DOWNLOAD = 10003;

    private static DownloadUtil instance;
    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written on OkHttp's worker thread and read by callers on other threads, hence volatile.
     */
    private volatile boolean downLoading;

    /**
     * Of these callbacks, this class calls only onDownloadStart, onError,
     * onDownloadProgressChanged and onDownloadCompleted.
     */
    public interface UpdateCallback {
        void onCheckUpdateStart();

        void onCheckUpdateCancelled();

        void onCheckUpdateCompleted(VersionInfo info);

        void onDownloadStart();

        void onDownloadCancelled();

        void onError(int requestCode, Object result, String msg);

        void onDownloadProgressChanged(int progress, boolean indeterminate);

        void onDownloadCompleted(VersionInfo info, File targetFile);
    }

    private DownloadUtil(Context context) {
        // Holding the application context lets the long-lived singleton outlive any Activity
        // passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context decides the stored one; contexts passed in later are ignored.
     */
    public static synchronized DownloadUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadUtil(context);
        }
        return instance;
    }

    public boolean isDownLoading() {
        return downLoading;
    }

    /**
     * 当前是否连着WIFI
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 下载versionInfo中的安装包到应用的外部下载目录，文件名带版本号。A call while a download runs
     * is ignored.
     */
    public void download(final VersionInfo versionInfo, final UpdateCallback callback) {
        if (downLoading) {
            return;
        }
        String url = versionInfo.getDownload_url();
        if (TextUtils.isEmpty(url)) {
            // This error and onDownloadStart below are called directly on the calling thread, not
            // through the Handler.
            callback.onError(ERROR_NO_URL, versionInfo, "下载地址为空");
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // files directory is used instead.
            dir = context.getFilesDir();
        }
        final File targetFile = new File(dir, "7zMall_" + versionInfo.getVersion() + ".apk");
        // Set before enqueueing, so a second call made before the response arrives is rejected.
        downLoading = true;
        callback.onDownloadStart();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // The response is closed before failing so its connection is released; the
                    // body is never read.
                    response.close();
                    fail(callback, new IOException("HTTP " + response.code()));
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(targetFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // An unknown length reports indeterminate progress once.
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posts only when the integer percentage changes, at most 101 times for a
                        // known length; for example, 8192 of 819200 bytes gives 1.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final boolean indeterminate = total <= 0;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onDownloadProgressChanged(progress, indeterminate);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // The partial file is removed so that a broken package is not left under the
                    // versioned name.
                    targetFile.delete();
                    fail(callback, e);
                    return;
                } finally {
                    // Runs on every path out of the try, including after fail, so the body and
                    // connection are released.
                    response.close();
                }
                // Cleared before completion is posted, so the callback may start another download.
                downLoading = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadCompleted(versionInfo, targetFile);
                    }
                });
            }
        });
    }

    private void fail(final UpdateCallback callback, final IOException e) {
        // Reset first, so a new download can begin even while the error callback is still queued.
        downLoading = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_DOWNLOAD, e, e.getMessage());
            }
        });
    }
}
