/*
 * Generic reply envelope. T is the payload type, which lets one class parse replies whose data
 * parts differ.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * 接口统一返回：code为1表示成功，msg为提示信息，data为具体数据。
 */
public class BaseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
