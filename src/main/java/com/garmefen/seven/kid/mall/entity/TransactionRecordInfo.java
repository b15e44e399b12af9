/*
 * Holds one transaction record row, of which only the creation time is kept, and reports its row
 * type by passing itself to the TypeFactory.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * One transaction record row.
 */
public class TransactionRecordInfo implements Serializable, Visitable {
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
