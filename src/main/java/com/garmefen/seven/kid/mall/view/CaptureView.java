/*
 * View callback that reports a successful bind.
 */
package com.garmefen.seven.kid.mall.view;

public interface CaptureView extends IBaseInterfacesView {
    void successBind();
}
