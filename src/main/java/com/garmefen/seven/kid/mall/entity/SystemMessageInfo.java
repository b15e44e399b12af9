/*
 * Holds one system notice for a list and reports its row type by passing itself to the
 * TypeFactory. All four values are strings with getters only.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * One system notice. is_read "1" means read.
 */
public class SystemMessageInfo implements Serializable, Visitable {
    private String message_title;
    private String message_value;
    private String createtime;
    /**
     * A string, so the read check must compare text with "1", not a number.
     */
    private String is_read;

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_value() {
        return message_value;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIs_read() {
        return is_read;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
