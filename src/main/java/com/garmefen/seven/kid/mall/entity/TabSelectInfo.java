/*
 * Holds a tab's id, name and selection flag as private serializable state.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class TabSelectInfo implements Serializable {
    private int id;
    private String name;
    private boolean isSelected;
}
