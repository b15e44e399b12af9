/*
 * A click callback for a tip view, carrying a value of type T.
 */
package com.garmefen.seven.kid.mall.interfaces;

public interface OnTipViewClickListener<T> {

     public void onTipViewClick(T t);
}
