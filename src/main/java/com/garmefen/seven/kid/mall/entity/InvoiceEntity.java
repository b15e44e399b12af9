/*
 * Serializable bean carrying invoice details: type, title, receiving phone and email, and tax
 * number. These are five strings with plain accessors and no validation.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class InvoiceEntity implements Serializable {
    /**
     * invoice_type is free text, not an enum, so any value passes. The other four fields are
     * likewise stored unchecked and default to null.
     */
    private String invoice_type;
    private String invoice_title;
    private String invoice_receive_phone;
    private String invoice_receive_email;
    private String tax_number;

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getInvoice_receive_phone() {
        return invoice_receive_phone;
    }

    public void setInvoice_receive_phone(String invoice_receive_phone) {
        this.invoice_receive_phone = invoice_receive_phone;
    }

    public String getInvoice_receive_email() {
        return invoice_receive_email;
    }

    public void setInvoice_receive_email(String invoice_receive_email) {
        this.invoice_receive_email = invoice_receive_email;
    }

    public String getTax_number() {
        return tax_number;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }
}
