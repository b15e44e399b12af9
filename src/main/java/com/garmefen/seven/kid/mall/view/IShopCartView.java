/*
 * Shopping-cart callbacks: cart contents, recommended goods and their cart counts, quantity
 * updates, deletion, adding goods and checkout data. setShopCartGoodsNumSucceed reports a state
 * and a parameter string for plus, minus or edited quantities.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.entity.GoodsCartInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;

import java.util.List;

public interface IShopCartView extends IBaseInterfacesView{
    void getShopCartDataSucceed(List<ShopCartInfo> shopCart);   // 购物车数据
    void getRecommendListSucceed(List<GoodsCartInfo> goodsCartInfoList);    // 购物车商品推荐列表
    void getCartCountListSucceed(List<CartCountListInfo> getCartCountList); // 购物车推荐商品数量列表
    void setShopCartGoodsNumSucceed(int state, String pamsValue); // 更新购物车商品数量（+，-，编辑时）
    void deleteShopCartGoodsSucceed(); // 删除购物车商品
    void getSubmitOrderInfoSucceed(SubmitOrderInfo submitOrderInfo); // 提交订单获取信息
    void addShoppingcarSucceed(); // 购物车添加商品
}
