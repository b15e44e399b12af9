package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * One withdraw method. type is a numeric string; select is the local check state.
 */
public class WithdrawStyleInfo implements Serializable, Visitable {
    /** The account's id, sent as bank_id when withdrawing to it. */
    private String id;
    private String type;
    private String bank_card_number;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
