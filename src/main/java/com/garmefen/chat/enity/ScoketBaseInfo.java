package com.garmefen.chat.enity;

/**
 * Envelope of every socket "callback" reply. code 0 is success; event names the request; data is
 * left as a generic tree and parsed again per event; unique_id echoes the request id.
 */
public class ScoketBaseInfo {
    private int code;
    private String msg;
    private String event;
    private String unique_id;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
