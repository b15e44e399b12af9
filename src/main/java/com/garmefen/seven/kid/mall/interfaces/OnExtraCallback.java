/*
 * A generic callback that hands one value of type T to doExtras.
 */
package com.garmefen.seven.kid.mall.interfaces;

public interface OnExtraCallback<T>{
    public void doExtras(T t);
}
