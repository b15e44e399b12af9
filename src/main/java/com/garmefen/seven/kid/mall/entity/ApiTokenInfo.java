/*
 * Holds an API token string and its creation time as an int. Each has a getter and setter, and the
 * class implements Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class ApiTokenInfo implements Serializable{

    private String api_token;
    private int create_time;

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}
