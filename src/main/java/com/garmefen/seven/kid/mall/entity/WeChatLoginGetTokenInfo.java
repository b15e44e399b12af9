/*
 * Holds the access token and openid read from a WeChat OAuth token reply.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * WeChat OAuth token response.
 */
public class WeChatLoginGetTokenInfo {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
