/*
 * Describes one name and value row for the goods details dialog. It is built locally by the
 * constructor and has no setters, so each row is fixed once made.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

/**
 * 商品详情弹窗中的一行：名称和值。
 */
public class GoodsDetailBaseInfo implements Visitable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public GoodsDetailBaseInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this, so the factory's GoodsDetailBaseInfo overload types the row.
        return typeFactory.type(this);
    }
}
