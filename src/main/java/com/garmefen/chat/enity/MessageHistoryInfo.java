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

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessageInfo> getLists() {
        return lists;
    }

    public void setLists(List<MessageInfo> lists) {
        this.lists = lists;
    }
}
