/*
 * Holds one saved invoice title with its tax number, receiving phone and email, registration
 * address and phone, and bank details, all read-only, and reports its list type through the given
 * TypeFactory.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A saved invoice title. is_company and is_default are "1" or "0" strings.
 */
public class InvoiceInfo implements Serializable, Visitable {
    private String invoice_id;
    private String title;
    /**
     * Both flags stay strings, so a test compares text: "1".equals(getIs_company()) is false when
     * the value is null instead of throwing.
     */
    private String is_company;
    private String is_default;
    /**
     * These fields are not checked against is_company here, so any of them may be null whichever
     * value is_company holds.
     */
    private String tax_number;
    private String receive_phone;
    private String receive_email;
    private String register_address;
    private String register_phone;
    private String bank;
    private String bank_account;

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_company() {
        return is_company;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getTax_number() {
        return tax_number;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public String getReceive_email() {
        return receive_email;
    }

    public String getRegister_address() {
        return register_address;
    }

    public String getRegister_phone() {
        return register_phone;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
