package com.garmefen.chat.enity;

/**
 * Data of the socket "login" reply.
 */
public class LoginInfo {
    private String token;

    public String getToken() {
        return token;
    }
}
