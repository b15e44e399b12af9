/*
 * Declares a double-dispatch scheme for choosing list row layouts: each list entity class gets its
 * own type overload returning an int view type, and onCreateViewHolder turns such an int plus a
 * row View into a BaseViewHolder. An implementation must keep the two sides consistent, so every
 * int a type overload can return must also be handled when holders are created. The compiler picks
 * the overload from the argument's declared class, so callers must hold the entity under its own
 * class rather than Object or a supertype.
 */
package com.garmefen.seven.kid.mall.interfaces;

import android.view.View;

import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.entity.CategoryGoodsInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.entity.CollectionListBean;
import com.garmefen.seven.kid.mall.entity.CommentImgsInfo;
import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.entity.EvaluationEntity;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.GoodsBean;
import com.garmefen.seven.kid.mall.entity.GoodsCartInfo;
import com.garmefen.seven.kid.mall.entity.GoodsDetailBaseInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.InsideBean_AD;
import com.garmefen.seven.kid.mall.entity.InsideBean_BK;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.entity.ItemSelectInfo;
import com.garmefen.seven.kid.mall.entity.ListViewInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsMessageInfo;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishNewsInfo;
import com.garmefen.seven.kid.mall.entity.MarketGoodsListInfo;
import com.garmefen.seven.kid.mall.entity.MenuInfo;
import com.garmefen.seven.kid.mall.entity.MessageCenterInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreHotInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreInfo;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailListInfo;
import com.garmefen.seven.kid.mall.entity.PreGoodsInfo;
import com.garmefen.seven.kid.mall.entity.RecommendGoodsBean;
import com.garmefen.seven.kid.mall.entity.RelevantListBean;
import com.garmefen.seven.kid.mall.entity.SearchRecommenInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartSupplierInfo;
import com.garmefen.seven.kid.mall.entity.StoreDiscountInfoBean;
import com.garmefen.seven.kid.mall.entity.StoreGoodsnfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;
import com.garmefen.seven.kid.mall.entity.TransactionRecordInfo;
import com.garmefen.seven.kid.mall.entity.VoucherImgsEntity;
import com.garmefen.seven.kid.mall.entity.WithdrawStyleInfo;
import com.garmefen.seven.kid.mall.holder.BaseViewHolder;

public interface TypeFactory {
    /**
     * Receives an int view type, as returned by the overloads below, and the row View, and builds
     * the matching BaseViewHolder.
     */
    BaseViewHolder onCreateViewHolder(int type, View view);

    /**
     * A null literal argument will not compile against these overloads, because it matches many of
     * them equally; callers need a typed reference.
     */
    int type(GoodsInfo entity);

    /**
     * The category name is passed in beside the entity, so the chosen type can depend on it and
     * not on CategoryInfo alone.
     */
    int type(CategoryInfo entity, String categoryName);

    int type(CategoryGoodsInfo entity);

    int type(GoodsBean entity);

    int type(GoodsCartInfo entity);

    int type(ShopCartInfo entity);

    /**
     * Written with its full path because several classes here nest a GoodsListBean;
     * ShopCartInfo.GoodsListBean, SubmitOrderInfo.GoodsListBean and
     * SubmitMergeOrderInfo.StoreListDataBean.GoodsListBean are distinct types, so each gets its
     * own overload without clashing.
     */
    int type(com.garmefen.seven.kid.mall.entity.ShopCartInfo.GoodsListBean entity);

    int type(ShopCartSupplierInfo entity);

    int type(CommentListInfo entity);

    int type(TransactionRecordInfo entity);

    /**
     * The discountEnable flag is an input to the type choice, so the same GoodsNewInfo may yield
     * different view types.
     */
    int type(GoodsNewInfo entity, boolean discountEnable);

    int type(GoodsActiveInfo entity);

    int type(ListViewInfo entity);

    int type(RelevantListBean entity);

    int type(StoreDiscountInfoBean entity);

    int type(StoreNewInfo entity);

    int type(StoreGoodsnfo entity);

    int type(MarketGoodsListInfo entity);

    int type(StoreInfo entity);

    int type(com.garmefen.seven.kid.mall.entity.MyOrderInfo entity);

    int type(GoodsDetailBaseInfo entity);

    int type(SearchRecommenInfo.SearchRecommen entity);

    /**
     * supplierIndex is passed alongside the goods item as a further input to the type choice.
     */
    int type(SubmitOrderInfo.GoodsListBean entity, int supplierIndex);

    int type(CartCountListInfo entity);

    /**
     * CartCountListInfo and its nested OrderListBean each have an overload, so parent and nested
     * entries can map to separate view types.
     */
    int type(CartCountListInfo.OrderListBean entity);

    int type(LuoFeiFishNewsInfo entity);

    int type(InsideBean_Mask entity);

    int type(InsideBean_AD entity);

    int type(InsideBean_BK entity);

    int type(HouseItemInfo.ListBean entity);

    int type(BrandInfo entity);

    int type(SubmitMergeOrderInfo.StoreListDataBean.GoodsListBean entity);

    int type(SubmitMergeOrderInfo.StoreListDataBean entity);

    int type(PreGoodsInfo entity);

    int type(AddressInfo entity);

    /**
     * HomePicInfo.InsideBean is a separate type from InsideBean_Mask, InsideBean_AD and
     * InsideBean_BK, so it resolves to this overload and not to theirs.
     */
    int type(HomePicInfo.InsideBean entity);

    int type(MenuInfo entity);

    int type(OrderCardCouponsInfo entity);

    int type(MyCardCouponsInfo entity);

    int type(LogisticsInfo.LogisticsListBean entity);

    int type(LogisticsMessageInfo entity);

    int type(MessageCenterInfo entity);

    int type(CommentImgsInfo entity);

    int type(ItemSelectInfo entity);

    int type(SystemMessageInfo entity);

    int type(InvoiceInfo streetsEntity);

    int type(OrderDetailListInfo entity);

    int type(RecommendGoodsBean entity);

    int type(MoreStoreInfo entity);

    int type(MoreStoreHotInfo entity);

    int type(CollectionListBean entity);

    int type(EvaluationEntity entity);

    int type(VoucherImgsEntity entity);

    int type(WithdrawStyleInfo entity);
}
