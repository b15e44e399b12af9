/*
 * Image captcha reply parsed on its own rather than through BaseResult, with its own code, msg and
 * payload.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * 图片验证码接口返回。img_id must be sent back with the typed code.
 */
public class CustomVerificationInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The payload: img_url is the picture to show, and img_id identifies it.
     */
    public static class DataBean {

        private String img_id;
        private String img_url;

        public String getImg_id() {
            return img_id;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
