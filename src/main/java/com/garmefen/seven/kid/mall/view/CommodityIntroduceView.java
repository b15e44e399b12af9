/*
 * Callback interface, on top of IBaseInterfacesView, that a screen implements to receive a
 * GoosDetailSecondInfo, a SubGoodsInfo, a CarNumInfo, a CheckEnterPageInfo together with a page
 * number, and two signals that carry no data.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.CheckEnterPageInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.SubGoodsInfo;

public interface CommodityIntroduceView extends IBaseInterfacesView{
    public void setCommodityIntroduce(GoosDetailSecondInfo useInstruction);
    public void refresh();
    public void subSucess(SubGoodsInfo useInstruction);
    public void getCarGoodsNum(CarNumInfo carInstruction);//获取购物车数量
    public void checkEnterPage(CheckEnterPageInfo checkEnterPageInfo,int page);
    public void successCollection();//成功收藏
}
