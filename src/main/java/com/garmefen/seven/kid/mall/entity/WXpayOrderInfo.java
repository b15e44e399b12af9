package com.garmefen.seven.kid.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order: the amount and the signed parameters for PayReq.
 */
public class WXpayOrderInfo {
    private String order_amount;
    private PayDataBean pay_data;

    public String getOrder_amount() {
        return order_amount;
    }

    public PayDataBean getPay_data() {
        return pay_data;
    }

    /**
     * Signed request values. The JSON key "package" is a Java keyword, so it is held in packageX.
     */
    public static class PayDataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
