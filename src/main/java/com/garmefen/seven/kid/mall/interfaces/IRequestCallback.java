/*
 * Notified when a request starts, then given its result or exception.
 */
package com.garmefen.seven.kid.mall.interfaces;

public interface IRequestCallback {
    void onStart();

    void onSuccess(String result);

    void onFailure(Exception e);
}
