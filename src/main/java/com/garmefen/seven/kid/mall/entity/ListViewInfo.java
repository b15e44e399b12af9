/*
 * Holds a menu row's icon id, name, layout type and unread mark, and reports its list type through
 * the given TypeFactory. Only the name and the unread mark can change after construction.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A menu row with an icon resource id and a name. type 1 selects the newer grid layout; unRead
 * shows the unread mark.
 */
public class ListViewInfo implements Serializable, Visitable {
    private int iconId;
    private String itemName;
    private int type;
    private boolean unRead;

    /**
     * iconId and type stay 0 here, so type is not 1 and the newer grid layout is not chosen.
     */
    public ListViewInfo(String itemName) {
        this.itemName = itemName;
    }

    /**
     * type stays 0 here too; only the three-argument constructor can set type 1.
     */
    public ListViewInfo(int iconId, String itemName) {
        this.iconId = iconId;
        this.itemName = itemName;
    }

    public ListViewInfo(int iconId, String itemName, int type) {
        this.iconId = iconId;
        this.itemName = itemName;
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getType() {
        return type;
    }

    public boolean isUnRead() {
        return unRead;
    }

    /**
     * unRead starts false in every constructor, so a row shows no mark until this is called with
     * true.
     */
    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
