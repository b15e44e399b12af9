package com.garmefen.chat.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat module's own preference file (e.g. the socket token under "token_chat"), separate from
 * the mall's store.
 */
public class SharedFileUtils {
    private static final String FILE_NAME = "chat_file";
    public static final String TOKEN_CHAT = "token_chat";
    private SharedPreferences sp;

    public SharedFileUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as an empty string.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 清除聊天的登录用户数据，下次进入聊天时重新登录
     */
    public void removeAllUser() {
        sp.edit().remove(TOKEN_CHAT).apply();
    }
}
