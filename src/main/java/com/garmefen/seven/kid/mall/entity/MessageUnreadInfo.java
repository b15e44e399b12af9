/*
 * Bean holding two int message counts, both 0 until set. sum_message is stored as given, not
 * computed from system_count_message.
 */
package com.garmefen.seven.kid.mall.entity;

public class MessageUnreadInfo {
    private int system_count_message;

    public int getSystem_count_message() {
        return system_count_message;
    }

    public void setSystem_count_message(int system_count_message) {
        this.system_count_message = system_count_message;
    }

    public int getSum_message() {
        return sum_message;
    }

    public void setSum_message(int sum_message) {
        this.sum_message = sum_message;
    }

    private int sum_message;
}
