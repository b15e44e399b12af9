package com.garmefen.chat.enity;

/**
 * Content of one chat message, parsed from MessageNInfo.message_content. It is sent as its JSON
 * text, e.g. {"content":"你好"}.
 */
public class SendMessageInfo {
    /**
     * 文字消息的内容
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
