/*
 * Models a member information response as nested beans: a top-level int type, an InfoBean of
 * user-facing fields and flags, and an AccountBean grouping BalanceBean, InfoAmountBean and
 * TerraceAmountBean. Callers reach a value by walking getInfo() or getAccount() and then the inner
 * getters. No level is created automatically, so any nested object stays null until a setter or a
 * binding step fills it. None of these classes implement Serializable, so, unlike the Serializable
 * entities beside them, they cannot go through Java serialization.
 */
package com.garmefen.seven.kid.mall.entity;

public class InformationInfo {

    /**
     * Plain int with no constants or checks defined here; it reads 0 when never assigned.
     */
    private int type;
    /**
     * Null until setInfo runs, so getInfo().getNickname() on a fresh instance throws
     * NullPointerException.
     */
    private InfoBean info;
    private AccountBean account;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Static nested class, so it can be built without an outer InformationInfo and attached later
     * through setInfo.
     */
    public static class InfoBean {

        private String bg;
        private int level;
        private String nickname;
        /**
         * The numeric level and this display text are separate fields. Setting one leaves the
         * other unchanged, so callers must keep them in step.
         */
        private String level_name;
        private String member_avatar;
        /**
         * The int fields status, is_company, member_pass and is_store default to 0 and accept any
         * int. This class gives no meaning to their values.
         */
        private int status;
        private int is_company;
        private String person_auto;
        private int member_pass;
        private String member_mobile;
        private int is_store;

        public int getIs_store() {
            return is_store;
        }

        public void setIs_store(int is_store) {
            this.is_store = is_store;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public int getMember_pass() {
            return member_pass;
        }

        public void setMember_pass(int member_pass) {
            this.member_pass = member_pass;
        }

        public String getPerson_auto() {
            return person_auto;
        }

        public void setPerson_auto(String person_auto) {
            this.person_auto = person_auto;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevel_name() {
            return level_name;
        }

        /**
         * Reads qrcode_url, which is declared further down. Java fields are visible throughout the
         * class, so declaration order has no effect here.
         */
        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        /**
         * Declared after the accessors that use it; the position changes neither behaviour nor the
         * null default.
         */
        private String qrcode_url;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_company() {
            return is_company;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }
    }

    /**
     * Groups three independent sub-beans, each starting null, so check getBalance(),
     * getInfo_amount() and getTerrace_amount() before reading inner values.
     */
    public static class AccountBean {

        private BalanceBean balance;
        private InfoAmountBean info_amount;
        private TerraceAmountBean terrace_amount;

        public BalanceBean getBalance() {
            return balance;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        public InfoAmountBean getInfo_amount() {
            return info_amount;
        }

        public void setInfo_amount(InfoAmountBean info_amount) {
            this.info_amount = info_amount;
        }

        public TerraceAmountBean getTerrace_amount() {
            return terrace_amount;
        }

        public void setTerrace_amount(TerraceAmountBean terrace_amount) {
            this.terrace_amount = terrace_amount;
        }

        /**
         * Mixes types: six amounts are Strings, which need parsing before arithmetic, while
         * qz_coupon_balance is a double that defaults to 0.0 instead of null.
         */
        public static class BalanceBean {

            private String consume_balance;
            private String return_balance;
            private String entrepre_balance;
            private String pay_balance;
            /**
             * The only numeric field in this bean, so a missing value reads as 0.0 and cannot be
             * told apart from a real zero.
             */
            private double qz_coupon_balance;
            private String usable_balance;
            private String recharge_balance;

            public String getRecharge_balance() {
                return recharge_balance;
            }

            public void setRecharge_balance(String recharge_balance) {
                this.recharge_balance = recharge_balance;
            }

            public double getQz_coupon_balance() {
                return qz_coupon_balance;
            }

            public void setQz_coupon_balance(double qz_coupon_balance) {
                this.qz_coupon_balance = qz_coupon_balance;
            }

            public String getConsume_balance() {
                return consume_balance;
            }

            public void setConsume_balance(String consume_balance) {
                this.consume_balance = consume_balance;
            }

            public String getReturn_balance() {
                return return_balance;
            }

            public void setReturn_balance(String return_balance) {
                this.return_balance = return_balance;
            }

            public String getEntrepre_balance() {
                return entrepre_balance;
            }

            public void setEntrepre_balance(String entrepre_balance) {
                this.entrepre_balance = entrepre_balance;
            }

            public String getPay_balance() {
                return pay_balance;
            }

            public void setPay_balance(String pay_balance) {
                this.pay_balance = pay_balance;
            }

            public String getUsable_balance() {
                return usable_balance;
            }

            public void setUsable_balance(String usable_balance) {
                this.usable_balance = usable_balance;
            }
        }

        /**
         * All three amounts are strings. integral_balance_red_today is stored independently of
         * integral_balance_red, with no sum or consistency check between them.
         */
        public static class InfoAmountBean {

            private String integral_balance_white;
            private String integral_balance_red;
            private String integral_balance_red_today;

            public String getIntegral_balance_white() {
                return integral_balance_white;
            }

            public void setIntegral_balance_white(String integral_balance_white) {
                this.integral_balance_white = integral_balance_white;
            }

            public String getIntegral_balance_red() {
                return integral_balance_red;
            }

            public void setIntegral_balance_red(String integral_balance_red) {
                this.integral_balance_red = integral_balance_red;
            }

            public String getIntegral_balance_red_today() {
                return integral_balance_red_today;
            }

            public void setIntegral_balance_red_today(String integral_balance_red_today) {
                this.integral_balance_red_today = integral_balance_red_today;
            }
        }

        /**
         * total_balance is stored as given, not computed from white_balance and red_balance, so
         * the three values may disagree.
         */
        public static class TerraceAmountBean {

            private String white_balance;
            private String red_balance;
            /**
             * Kept as text like the amounts, with no format or range enforced.
             */
            private String return_rates;
            private String total_balance;

            public String getWhite_balance() {
                return white_balance;
            }

            public void setWhite_balance(String white_balance) {
                this.white_balance = white_balance;
            }

            public String getRed_balance() {
                return red_balance;
            }

            public void setRed_balance(String red_balance) {
                this.red_balance = red_balance;
            }

            public String getReturn_rates() {
                return return_rates;
            }

            public void setReturn_rates(String return_rates) {
                this.return_rates = return_rates;
            }

            public String getTotal_balance() {
                return total_balance;
            }

            public void setTotal_balance(String total_balance) {
                this.total_balance = total_balance;
            }
        }
    }
}
