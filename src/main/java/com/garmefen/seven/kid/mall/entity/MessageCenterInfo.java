/*
 * Holds one message center row that is built in code through its setters, unlike the read-only
 * entities around it. It reports its view type by handing itself to the TypeFactory overload for
 * MessageCenterInfo.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * A message center row: icon resource id, name and unread count.
 */
public class MessageCenterInfo implements Serializable, Visitable {
    private int iconId;
    private String name;
    /**
     * Zero by default until setMsgNum is called. No setter rejects negative values.
     */
    private int msgNum;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
