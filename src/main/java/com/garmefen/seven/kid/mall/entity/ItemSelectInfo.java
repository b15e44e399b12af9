package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * One selectable row, such as a pay method. type is the caller's own code for the row and iconId a
 * drawable resource id, 0 when there is no icon.
 */
public class ItemSelectInfo implements Serializable, Visitable {
    private int iconId;
    private String name;
    private boolean select;
    private int type;

    public ItemSelectInfo(int iconId, String name, boolean select) {
        this.iconId = iconId;
        this.name = name;
        this.select = select;
    }

    public ItemSelectInfo(int iconId, String name, boolean select, int type) {
        this.iconId = iconId;
        this.name = name;
        this.select = select;
        this.type = type;
    }

    public ItemSelectInfo(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
