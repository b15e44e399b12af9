/*
 * Signs chat-server requests and hands out the chat module's preference store. getSign turns a
 * parameter map into a lowercase MD5 hex string over its sorted, non-null pairs plus the secret.
 * getTimestampString supplies the seconds value a request typically carries alongside it.
 */
package com.garmefen.chat.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 聊天通用工具类
 */
public class CommonUtil {
    /**
     * Secret shared with the chat server, appended when signing a request.
     */
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public static SharedFileUtils getSharedFileUtils(Context context) {
        // Each call builds a new wrapper over the same "chat_file" preferences.
        return new SharedFileUtils(context);
    }

    /**
     * 当前时间戳（秒），例如 "1700000000"
     */
    public static String getTimestampString() {
        // Integer division drops the milliseconds, e.g. 1700000000999 ms becomes "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 签名：map中的键按字典序排列拼成 "k1=v1&k2=v2"（值为null的项跳过），末尾接 "&key=" 与应用密钥，
     * 取MD5的32位小写十六进制。Signs the map as it stands, so "sign" itself must be added after.
     */
    public static String getSign(Map<String, Object> map) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in natural String order, so uppercase letters sort before
        // lowercase, and the caller's map is left unchanged.
        for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append("&key=").append(APP_SECRET);
        byte[] hash = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xff keeps a negative byte such as -1 printing as "ff"; 16 digest bytes
            // give 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
