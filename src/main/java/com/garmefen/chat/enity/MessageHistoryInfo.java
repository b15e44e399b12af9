package com.garmefen.chat.enity;

import java.util.List;

/**
 * Data of the "getUserRecordList" reply: one page of conversations and the total count.
 */
public class MessageHistoryInfo {
    private int total;
    private List<MessageInfo> lists;

    public int getTotal() {
        return total;
    }

    public List<MessageInfo> getLists() {
        return lists;
    }
}
