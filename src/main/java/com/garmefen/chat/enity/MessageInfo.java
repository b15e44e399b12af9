package com.garmefen.chat.enity;

/**
 * One conversation row: the other user, the last message and the unread count. send_time orders the
 * list. The chat history ("getMessageList") has rows of the same shape, one per message, where
 * user_id is the sender.
 */
public class MessageInfo {
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private int no_read_num;
    private long send_time;
    private String message_type;
    private SendMessageInfo message_content;
    /**
     * Set in the chat history rows: 1 when the current user sent the message.
     */
    private int is_mine;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getNo_read_num() {
        return no_read_num;
    }

    public void setNo_read_num(int no_read_num) {
        this.no_read_num = no_read_num;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public SendMessageInfo getMessage_content() {
        return message_content;
    }

    public void setMessage_content(SendMessageInfo message_content) {
        this.message_content = message_content;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }
}
