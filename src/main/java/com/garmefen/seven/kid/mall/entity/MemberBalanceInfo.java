/*
 * Bean holding two double balances, balance_account and qz_counpon_balance, which default to 0.0
 * and are stored without rounding or checks; it is not Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

public class MemberBalanceInfo {
    private double balance_account;
    private double qz_counpon_balance;

    public double getBalance_account() {
        return balance_account;
    }

    public void setBalance_account(double balance_account) {
        this.balance_account = balance_account;
    }

    public double getQz_counpon_balance() {
        return qz_counpon_balance;
    }

    public void setQz_counpon_balance(double qz_counpon_balance) {
        this.qz_counpon_balance = qz_counpon_balance;
    }
}
