/*
 * View contract with a single callback taking a GoosDetailSecondInfo, on top of
 * IBaseInterfacesView.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;

public interface ContentDetailView extends IBaseInterfacesView{
    public void setCommodityIntroduce(GoosDetailSecondInfo useInstruction);
}
