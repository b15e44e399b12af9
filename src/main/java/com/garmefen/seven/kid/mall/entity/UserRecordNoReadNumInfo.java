/*
 * Holds a total unread count and two unread counts split by recipient kind. The total is stored,
 * not computed, so nothing keeps it equal to the sum of the other two.
 */
package com.garmefen.seven.kid.mall.entity;

public class UserRecordNoReadNumInfo {

    /**
     * 总未读数量
     */
    public int no_read_num;

    /**
     * 商户未读消息
     */
    private int business_no_read_num;

    /**
     * 消费者未读消息的数量
     */
    private int consumer_no_read_num;

    /**
     * Besides this getter, the field itself is public and can be read or written directly,
     * bypassing the accessors.
     */
    public int getNo_read_num() {
        return no_read_num;
    }

    public void setNo_read_num(int no_read_num) {
        this.no_read_num = no_read_num;
    }

    public int getBusiness_no_read_num() {
        return business_no_read_num;
    }

    public void setBusiness_no_read_num(int business_no_read_num) {
        this.business_no_read_num = business_no_read_num;
    }

    public int getConsumer_no_read_num() {
        return consumer_no_read_num;
    }

    public void setConsumer_no_read_num(int consumer_no_read_num) {
        this.consumer_no_read_num = consumer_no_read_num;
    }
}
