/*
 * Lets a filter panel reset its choices and report whether any are made.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

public interface ITabView {
    void clearItem();

    boolean checkData();
}
