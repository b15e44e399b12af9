package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * One day cell of the sign-in calendar; dayType holds a SignView.DayType value.
 */
public class SignEntity implements Serializable {
    private int dayType;

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }
}
