/*
 * Gson fills these fields from each pushed message. Since the class has only getters, ChatActivity
 * copies its fields into a MessageInfo, with send_user_id as user_id and message_content parsed
 * again into a SendMessageInfo.
 */
package com.garmefen.chat.enity;

/**
 * A pushed "new_message". message_content is itself a JSON string of a SendMessageInfo.
 */
public class MessageNInfo {
    private String send_user_id;
    private String user_nickname;
    private String user_avatar;
    private int no_read_num;
    private long send_time;
    private String message_type;
    private String message_content;

    public String getSend_user_id() {
        return send_user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getNo_read_num() {
        return no_read_num;
    }

    public long getSend_time() {
        return send_time;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getMessage_content() {
        return message_content;
    }
}
