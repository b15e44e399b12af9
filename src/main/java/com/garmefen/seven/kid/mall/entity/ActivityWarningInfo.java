/*
 * Holds a warning notice: a title, two text bodies, two prompt URLs, an interval in days, a time
 * value and a show flag. Each field has a plain getter and setter, and the class contains no
 * logic. It implements Serializable, so instances can be written with Java serialization.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**活动警告
 */
public class ActivityWarningInfo implements Serializable{

    private String title;
    private String content1;
    private String content2;
    private String prompt_url1;
    private String prompt_url2;
    /**
     * Numeric fields stay at 0 until set. This class gives no meaning to their values.
     */
    private int interval_days;
    private long time;
    /**
     * is_show is an int rather than a boolean, and this class doesn't interpret its values.
     */
    private int is_show;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getPrompt_url1() {
        return prompt_url1;
    }

    public void setPrompt_url1(String prompt_url1) {
        this.prompt_url1 = prompt_url1;
    }

    public String getPrompt_url2() {
        return prompt_url2;
    }

    public void setPrompt_url2(String prompt_url2) {
        this.prompt_url2 = prompt_url2;
    }

    public int getInterval_days() {
        return interval_days;
    }

    public void setInterval_days(int interval_days) {
        this.interval_days = interval_days;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
