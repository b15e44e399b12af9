package com.garmefen.seven.kid.mall.entity;

/**
 * Implemented by every shop cart row, supplier header and goods alike, so the cart can switch edit
 * mode and select all rows without a type check.
 */
public interface SelectInfo {

    void setSelect(boolean select);

    void setEdit(boolean edit);
}
