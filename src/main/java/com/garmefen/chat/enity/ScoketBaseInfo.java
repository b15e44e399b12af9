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

    public String getMsg() {
        return msg;
    }

    public String getEvent() {
        return event;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public Object getData() {
        return data;
    }
}
