/*
 * Converts between bytes and Base64 text with a 64-character table. encode packs each 3 bytes into
 * 4 characters and pads a short final group with '='. decodeToByteArray shifts 6 bits per
 * character into an int buffer and writes a byte each time 8 bits are available.
 */
package com.garmefen.seven.kid.mall.utils;

import java.io.ByteArrayOutputStream;

/**
 * Base64 编解码（标准字母表，带"="补齐，不换行）
 */
public class Base64 {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * 编码，例如 "Man" 的字节得 "TWFu"，"Ma" 得 "TWE="
     */
    public static String encode(byte[] data) {
        // The capacity is the exact output length: 2 bytes give (2+2)/3*4 = 4 characters.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            sb.append(ALPHABET[b0 >> 2]);
            sb.append(ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)]);
            // For "Ma" (77, 97) this gives ((97 & 0x0f) << 2) | 0 = 4, which is "E"; the next
            // character becomes "=" because there is no third byte.
            sb.append(i + 1 < data.length ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            sb.append(i + 2 < data.length ? ALPHABET[b2 & 0x3f] : '=');
        }
        return sb.toString();
    }

    /**
     * 解码；跳过空白字符，遇到"="结束，其它非法字符抛IllegalArgumentException
     */
    public static byte[] decodeToByteArray(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '=') {
                break;
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            buffer = (buffer << 6) | valueOf(c);
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                // Trace "TWE=": T=19 and W=22 give buffer 1238 with 12 bits, so byte 1238>>4 = 77;
                // E=4 gives 79236 with 10 bits, so (79236>>2)&0xff = 97; "=" then stops the loop
                // and the 2 leftover bits are dropped.
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }

    private static int valueOf(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+') return 62;
        if (c == '/') return 63;
        throw new IllegalArgumentException("Illegal base64 character: " + c);
    }
}
