/*
 * Supplies text for a tip view through onToString.
 */
package com.garmefen.seven.kid.mall.interfaces;

public interface OnTipViewStringListener {

    public String onToString();

}
