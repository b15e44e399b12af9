/*
 * Builds a Uri for a file and puts it on an Intent. From Android 7.0 (API 24) the Uri comes from
 * FileProvider under the authority "package name + .fileprovider"; on older versions it is a plain
 * file Uri. setIntentDataAndType gets its Uri from getUriForFile and adds permission grants only
 * on the FileProvider path.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件Uri：Android 7.0 起通过FileProvider（authority为 "包名.fileprovider"）生成content://，之前为file://
 */
public class UriUtils {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match a FileProvider declared for this package.
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside its
            // configured paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 给intent设置文件的Uri和MIME类型，并授予读权限（writeAble为true时同时授予写权限）
     */
    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        intent.setDataAndType(getUriForFile(context, file), type);
        // This uses the same API 24 check as getUriForFile, so read (and optional write) grants go
        // only with the content Uri that needs them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }
}
