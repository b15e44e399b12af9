/*
 * Holds the account holder name, account number and bank name as read-only strings.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Company bank account shown for enterprise transfer payment.
 */
public class OptionTipsInfo implements Serializable {
    private String name;
    private String num;
    private String bank;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getBank() {
        return bank;
    }
}
