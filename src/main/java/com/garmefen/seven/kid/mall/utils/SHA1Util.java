package com.garmefen.seven.kid.mall.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA1 校验
 */
public class SHA1Util {

    /**
     * 字符串（UTF-8）的SHA-1，40位小写十六进制，例如 "abc" 得
     * "a9993e364706816aba3e25717850c26c9cd0d89d"
     */
    public static String sum(String text) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
