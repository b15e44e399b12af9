/*
 * Carries a live-module token as a key and value pair. The class only reads the two fields and has
 * no setter for either.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Token pair for the live module.
 */
public class LoginLiveInfo implements Serializable {
    private String token_key;
    private String token_value;

    public String getToken_key() {
        return token_key;
    }

    public String getToken_value() {
        return token_value;
    }
}
