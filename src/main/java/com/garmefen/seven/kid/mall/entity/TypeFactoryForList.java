/*
 * Matches each list data bean to an integer view type, and later matches that view type back to
 * the holder that binds the row. Every view type is a layout resource ID, so one number both names
 * the row's layout and picks its holder in onCreateViewHolder. A caller first asks one of the
 * overloaded type methods for each item, then passes the value it got back, along with the row
 * view, to onCreateViewHolder. The two halves must stay in step: a constant that a type method
 * returns but the holder chain does not match yields a null holder.
 */
package com.garmefen.seven.kid.mall.entity;

import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.holder.AddressListViewHolder;
import com.garmefen.seven.kid.mall.holder.BaseViewHolder;
import com.garmefen.seven.kid.mall.holder.BottomViewHolder;
import com.garmefen.seven.kid.mall.holder.CardCouponsHolder;
import com.garmefen.seven.kid.mall.holder.CartCountsSuppliersPurchaseBaViewHolder;
import com.garmefen.seven.kid.mall.holder.CartCountsSuppliersViewHolder;
import com.garmefen.seven.kid.mall.holder.CategoryBrandViewHolder;
import com.garmefen.seven.kid.mall.holder.CategoryLeftViewHolder;
import com.garmefen.seven.kid.mall.holder.CategoryRightViewHolder;
import com.garmefen.seven.kid.mall.holder.CollectionViewHolder;
import com.garmefen.seven.kid.mall.holder.CommentImgsHolder;
import com.garmefen.seven.kid.mall.holder.CommentViewHolder;
import com.garmefen.seven.kid.mall.holder.DetailGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.DiscountListViewHolder;
import com.garmefen.seven.kid.mall.holder.DropDownViewHolder;
import com.garmefen.seven.kid.mall.holder.EvaluationViewHolder;
import com.garmefen.seven.kid.mall.holder.GoodsDetailBaseHolder;
import com.garmefen.seven.kid.mall.holder.GoodsSearchGridItemViewHolder;
import com.garmefen.seven.kid.mall.holder.GoodsSearchListItemViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleItemViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleItemViewHolder_AD;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleItemViewHolder_BK;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleItemViewHolder_Mask;
import com.garmefen.seven.kid.mall.holder.HomeMenuItemViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeStoreGoodsTwoViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeStoreGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.HouseResourceItem_NewViewHolder;
import com.garmefen.seven.kid.mall.holder.HouseResourceRecommendItemViewHolder;
import com.garmefen.seven.kid.mall.holder.InvoiceListViewHolder;
import com.garmefen.seven.kid.mall.holder.ItemSelectHolder;
import com.garmefen.seven.kid.mall.holder.LogisticsEventViewHolder;
import com.garmefen.seven.kid.mall.holder.LogisticsMessageViewHolder;
import com.garmefen.seven.kid.mall.holder.LuoFeiFishNewsItemViewHolder;
import com.garmefen.seven.kid.mall.holder.MarketGoodsListViewHolder;
import com.garmefen.seven.kid.mall.holder.MergeSubmitOrderViewHolder;
import com.garmefen.seven.kid.mall.holder.MessageCenterViewHolder;
import com.garmefen.seven.kid.mall.holder.MoreStoreHotViewHolder;
import com.garmefen.seven.kid.mall.holder.MoreStoreViewHolder;
import com.garmefen.seven.kid.mall.holder.MyOrderGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.OrderCouponsHolder;
import com.garmefen.seven.kid.mall.holder.OrderDetailGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.OrderGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.OrderViewHolder;
import com.garmefen.seven.kid.mall.holder.PreGoodsItemViewHolder;
import com.garmefen.seven.kid.mall.holder.SearchRecommendItemViewHolder;
import com.garmefen.seven.kid.mall.holder.ShopCartAccountsViewHolder;
import com.garmefen.seven.kid.mall.holder.ShopCartGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.ShopCartViewHolder;
import com.garmefen.seven.kid.mall.holder.StoreSearchListItemViewHolder;
import com.garmefen.seven.kid.mall.holder.SubmitGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.SubmitPayVoucherViewHolder;
import com.garmefen.seven.kid.mall.holder.SystemMessageViewHolder;
import com.garmefen.seven.kid.mall.holder.TransactionRecordHolder;
import com.garmefen.seven.kid.mall.holder.WithdrawViewHolder;
import com.garmefen.seven.kid.mall.interfaces.TypeFactory;

/**
 * Holds no state that changes after construction: every field is a final layout ID, the type
 * methods only read their arguments, and onCreateViewHolder builds a new holder on each call.
 */
public class TypeFactoryForList implements TypeFactory {
    //商品分类大类别
    private final int TYPE_CATEGORY_LEFT = R.layout.listview_item_category;
    //商品分类大类别内容
    private final int TYPE_CATEGORY_RIGHT = R.layout.listview_item_category_detail;
    //商品品牌分类
    private final int TYPE_BRAND = R.layout.listview_item_brand;
    //首页 菜单
    private final int TYPE_HOME_MENU = R.layout.listview_item_home_menu;
    //首页配图
    private final int TYPE_HOT_SALE = R.layout.listview_item_hot_sale;
    //首页配图 入口报名
    private final int TYPE_HOT_SALE_MASK = R.layout.listview_item_hot_sale_mask;
    //首页配图 易站
    private final int TYPE_HOT_SALE_BK = R.layout.listview_item_hot_sale_bk;
    /**
     * Each home picture variant has its own layout ID and therefore its own view type, so
     * HomeHotSaleItemViewHolder_AD is built only for rows whose bean went through
     * type(InsideBean_AD).
     */
    private final int TYPE_HOT_SALE_AD = R.layout.listview_item_hot_sale_ad;
    /**
     * Returned for every GoodsInfo bean and resolved in the holder chain to
     * HomeStoreGoodsViewHolder.
     */
    private final int TYPE_STORE_GOODS = R.layout.listview_item_store_goods;
    //购物车列表
    private final int TYPE_SHOP_CART = R.layout.item_shop_cart;
    //购物车店铺
    private final int TYPE_SHOP_CART_GOODS = R.layout.item_shop_sweep_view;
    //结算
    private final int TYPE_SHOP_CART_ACCOUNTS_DIALOG = R.layout.item_shop_cart_accounts_dialog;
    //外贸管家结算
    private final int TYPE_SHOP_CART_ACCOUNTS_COUNTS_DIALOG = R.layout.item_shop_cart_accounts_counts_dialog;
    //外贸管家结算
    private final int TYPE_SHOP_CART_ACCOUNTS_COUNTS_DIALOG_ITEM = R.layout.item_shop_cart_accounts_counts_dialog_item;
    //订单列表
    private final int TYPE_STORE_ORDER = R.layout.listview_item_order_list;
    /**
     * This constant and the next one are the two outcomes of type(GoodsBean), which picks between
     * them by the bean's own order flag.
     */
    private final int TYPE_ORDER_GOODS = R.layout.listview_orderdetail_list;
    /**
     * Resolves to MyOrderGoodsViewHolder, while the constant above resolves to
     * OrderGoodsViewHolder, so the two order goods rows get different layouts and holders.
     */
    private final int TYPE_ORDER_GOODS_MY = R.layout.listview_my_orderdetail_list;
    //首页菜单listview/微淘
    private final int TYPE_RECOMMENDGOODS = R.layout.listview_item_introduce;
    /**
     * Holds the same layout ID as TYPE_RECOMMENDGOODS. RelevantListBean rows therefore carry the
     * same view type as RecommendGoodsBean rows, and both reach DetailGoodsViewHolder through the
     * TYPE_RECOMMENDGOODS branch, since the chain compares values.
     */
    private final int TYPE_RECOMMENDGOODSLIST = R.layout.listview_item_introduce;
    //评价
    private final int TYPE_COMMENTLIST = R.layout.listview_item_comment;
    //地址
    private final int TYPE_ADDRESS_LIST = R.layout.item_address_list;
    //采购商品
    private final int TYPE_GOODS_PURCHASE = R.layout.item_goods_purchase;
    //下拉条
    private final int TYPE_ARROWS_DOWN = R.layout.item_arrows_layout;
    //收藏列表
    private final int TYPE_COLLECTION = R.layout.listview_collection_list;
    // 订单详情 商品列表
    private final int TYPE_ORDER_DETAIL_LIST = R.layout.listview_order_detail_list;
    // 评论图片
    private final int TYPE_GOODS_COMMENT_IMGS = R.layout.listview_commentimgs;
    // 商户管家 我的券
    private final int TYPE_INFORMATION_CARD = R.layout.listview_item_cardvisable;
    // 订单券
    private final int TYPE_ORDER_CARD = R.layout.listview_item_ordercard;
    // 商户管家--订单详情--提现方式
    private final int TYPE_WITHDRAW_STYLE_ITEM = R.layout.item_withdraw_style_layout;
    // 交易记录
    private final int TYPE_TRANSACTION_RECORD = R.layout.listview_item_transaction;
    // 绑定店铺
    private final int TYPE_MORE_STORE_BIND_IMTE = R.layout.item_more_store_bind;
    //热门店铺
    private final int TYPE_MORE_STORE_HOT_IMTE = R.layout.item_more_store_hot;
    /**
     * StoreInfo rows use this layout rather than TYPE_STORE_GOODS and resolve to
     * HomeStoreGoodsTwoViewHolder.
     */
    private final int TYPE_INDEX_STORE = R.layout.listview_item_home_store;
    private final int TYPE_MARKET_GOODSLIST = R.layout.listview_item_market_goodslist;
    /**
     * Store-level rows of a merged order use this layout (MergeSubmitOrderViewHolder), while the
     * goods inside each store use TYPE_GOODS_PURCHASE.
     */
    private final int TYPE_PURCHASE_MERGE_ORDER = R.layout.item_layout_purchase_item_multi;
    private final int TYPE_DISCOUNT_LIST = R.layout.listview_discount_list;
    /**
     * TYPE_LIST_GRID and TYPE_INFO_LIST_GRID are different layouts, but both branches build a
     * BottomViewHolder, so that holder is constructed over either layout's views.
     */
    private final int TYPE_LIST_GRID = R.layout.item_grid_information;
    private final int TYPE_INFO_LIST_GRID = R.layout.item_grid_information_new;
    private final int TYPE_MESSAGE_CENTER = R.layout.item_message_center;
    private final int TYPE_SELECT_ITEM = R.layout.layout_item_select;
    /**
     * System and logistics message rows have separate layouts and separate holders
     * (SystemMessageViewHolder, LogisticsMessageViewHolder), unlike the grid pair above.
     */
    private final int TYPE_SYSTEM_MESSAGE = R.layout.item_message_system_list;
    private final int TYPE_LOGISTICS_MESSAGE = R.layout.item_message_logistics_list;
    //物流
    private final int TYPE_LOGISTICS_EVENT = R.layout.item_logistics_event;
    //评论
    private final int TYPE_EVALUATION = R.layout.item_evaluation;
    /**
     * Returned for VoucherImgsEntity rows and resolved to SubmitPayVoucherViewHolder.
     */
    private final int TYPE_VOUCHAR_IMGS = R.layout.item_voucher_imgs;
    //商品详情-基本信息
    private final int TYPE_GOODS_DETAIL_INFO_DIALOG_ITEM = R.layout.item_goods_detail_info_dialog_layout;
    /**
     * Returned for InvoiceInfo rows and resolved to InvoiceListViewHolder.
     */
    private final int TYPE_INVOICE_LIST_ITEM = R.layout.item_invoice_list;
    private final int TYPE_LUOFEIFISH_NEWS_ITEM = R.layout.item_luofeifish_news;
    private final int TYPE_PREGOODS_ITEM = R.layout.item_pre_goods;//预售商品

    //房源信息
    private final int TYPE_HOUSE_RESOURCE_ITEM = R.layout.item_house_resource2;
    //房源信息-推荐
    private final int TYPE_HOUSE_RESOURCE_ITEM_RECOMMEND = R.layout.item_house_resource_recommend;
    //房源信息-搜索推荐
    private final int TYPE_SEARCH_RECOMMEND_ITEM = R.layout.item_search_recommend;

    //商户搜索-商品搜索结果-列表
    private final int TYPE_GOODS_SEARCH_LIST_ITEM = R.layout.item_goods_search_list;
    //商户搜索-商品搜索结果-格子
    private final int TYPE_GOODS_SEARCH_GRID_ITEM = R.layout.item_goods_search_grid;
    //商户搜索-店铺搜索结果
    private final int TYPE_STORE_SEARCH_LIST_ITEM = R.layout.item_store_search_list;
    //店铺列表
    private final int ITEM_STORE_SHOP_LIST = R.layout.item_store_shop_list;

    //商品分类页面item
    private final int ITEM_CATEGORY_GOODS_LIST = R.layout.item_goods_category_grid;

    //购物车商品item
    private final int ITEM_CART_GOODS_LIST = R.layout.listview_homepage_goodslist;

    //活动商品item
    private final int ITEM_ACTIVE_GOODS_LIST = R.layout.item_active_good_list;


    /**
     * Compares type with the layout constants one branch at a time and builds the holder of the
     * first match around itemView. Because the comparison is by value, constants that share an ID
     * all reach the earliest matching branch. An int that matches no constant, such as 0 or a
     * layout ID not listed in the fields, leaves holder null, and null is returned. To add a row
     * kind, a maintainer needs a new constant, a type overload that returns it, and a branch here.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(int type, View itemView) {
        // Stays null unless a branch below matches, and that null is what the method hands back
        // for an unknown type.
        BaseViewHolder holder = null;
        // Every branch passes the same itemView to a new holder. Nothing is cached, so two calls
        // with equal arguments give two distinct holders.
        if (type == TYPE_CATEGORY_LEFT) {
            holder = new CategoryLeftViewHolder(itemView);
        } else if (type == TYPE_CATEGORY_RIGHT) {
            holder = new CategoryRightViewHolder(itemView);
        } else if (type == TYPE_BRAND) {
            holder = new CategoryBrandViewHolder(itemView);
        } else if (type == TYPE_HOME_MENU) {
            holder = new HomeMenuItemViewHolder(itemView);
        } else if (type == TYPE_HOT_SALE) {
            holder = new HomeHotSaleItemViewHolder(itemView);
        } else if (type == TYPE_HOT_SALE_MASK) {
            holder = new HomeHotSaleItemViewHolder_Mask(itemView);
        } else if (type == TYPE_HOT_SALE_BK) {
            holder = new HomeHotSaleItemViewHolder_BK(itemView);
        } else if (type == TYPE_HOT_SALE_AD) {
            holder = new HomeHotSaleItemViewHolder_AD(itemView);
        } else if (type == TYPE_STORE_GOODS) {
            holder = new HomeStoreGoodsViewHolder(itemView);
        } else if (type == TYPE_SHOP_CART) {
            holder = new ShopCartViewHolder(itemView);
        } else if (type == TYPE_SHOP_CART_GOODS) {
            holder = new ShopCartGoodsViewHolder(itemView);
        } else if (type == TYPE_SHOP_CART_ACCOUNTS_DIALOG) {
            holder = new ShopCartAccountsViewHolder(itemView);
        } else if (type == TYPE_STORE_ORDER) {
            holder = new OrderViewHolder(itemView);
        } else if (type == TYPE_ORDER_GOODS) {
            holder = new OrderGoodsViewHolder(itemView);
        } else if (type == TYPE_ORDER_GOODS_MY) {
            holder = new MyOrderGoodsViewHolder(itemView);
        } else if (type == TYPE_RECOMMENDGOODS) {
            holder = new DetailGoodsViewHolder(itemView);
        } else if (type == TYPE_COMMENTLIST) {
            holder = new CommentViewHolder(itemView);
        } else if (type == TYPE_ADDRESS_LIST) {
            holder = new AddressListViewHolder(itemView);
        } else if (type == TYPE_GOODS_PURCHASE) {
            holder = new SubmitGoodsViewHolder(itemView);
        } else if (type == TYPE_ARROWS_DOWN) {
            holder = new DropDownViewHolder(itemView);
        } else if (type == TYPE_COLLECTION) {
            holder = new CollectionViewHolder(itemView);
        } else if (type == TYPE_SHOP_CART_ACCOUNTS_COUNTS_DIALOG) {
            holder = new CartCountsSuppliersViewHolder(itemView);
        } else if (type == TYPE_SHOP_CART_ACCOUNTS_COUNTS_DIALOG_ITEM) {
            holder = new CartCountsSuppliersPurchaseBaViewHolder(itemView);
        } else if (type == TYPE_ORDER_DETAIL_LIST) {
            holder = new OrderDetailGoodsViewHolder(itemView);
        } else if (type == TYPE_GOODS_COMMENT_IMGS) {
            holder = new CommentImgsHolder(itemView);
        } else if (type == TYPE_INFORMATION_CARD) {
            holder = new CardCouponsHolder(itemView);
        } else if (type == TYPE_ORDER_CARD) {
            holder = new OrderCouponsHolder(itemView);
        } else if (type == TYPE_WITHDRAW_STYLE_ITEM) {
            holder = new WithdrawViewHolder(itemView);
        } else if (type == TYPE_TRANSACTION_RECORD) {
            holder = new TransactionRecordHolder(itemView);
        } else if (type == TYPE_MORE_STORE_BIND_IMTE) {
            holder = new MoreStoreViewHolder(itemView);
        } else if (type == TYPE_MORE_STORE_HOT_IMTE) {
            holder = new MoreStoreHotViewHolder(itemView);
        } else if (type == TYPE_INDEX_STORE) {
            holder = new HomeStoreGoodsTwoViewHolder(itemView);
        } else if (type == TYPE_MARKET_GOODSLIST) {
            holder = new MarketGoodsListViewHolder(itemView);
        } else if (type == TYPE_PURCHASE_MERGE_ORDER) {
            holder = new MergeSubmitOrderViewHolder(itemView);
        } else if (type == TYPE_DISCOUNT_LIST) {
            holder = new DiscountListViewHolder(itemView);
        } else if (type == TYPE_LIST_GRID) {
            holder = new BottomViewHolder(itemView);
        } else if (type == TYPE_INFO_LIST_GRID) {
            holder = new BottomViewHolder(itemView);
        } else if (type == TYPE_MESSAGE_CENTER) {
            holder = new MessageCenterViewHolder(itemView);
        } else if (type == TYPE_SELECT_ITEM) {
            holder = new ItemSelectHolder(itemView);
        } else if (type == TYPE_SYSTEM_MESSAGE) {
            holder = new SystemMessageViewHolder(itemView);
        } else if (type == TYPE_LOGISTICS_MESSAGE) {
            holder = new LogisticsMessageViewHolder(itemView);
        } else if (type == TYPE_LOGISTICS_EVENT) {
            holder = new LogisticsEventViewHolder(itemView);
        } else if (type == TYPE_EVALUATION) {
            holder = new EvaluationViewHolder(itemView);
        } else if (type == TYPE_VOUCHAR_IMGS) {
            holder = new SubmitPayVoucherViewHolder(itemView);
        } else if (type == TYPE_GOODS_DETAIL_INFO_DIALOG_ITEM) {
            holder = new GoodsDetailBaseHolder(itemView);
        } else if (type == TYPE_INVOICE_LIST_ITEM) {
            holder = new InvoiceListViewHolder(itemView);
        } else if (type == TYPE_LUOFEIFISH_NEWS_ITEM) {
            holder = new LuoFeiFishNewsItemViewHolder(itemView);
        } else if (type == TYPE_PREGOODS_ITEM) {
            holder = new PreGoodsItemViewHolder(itemView);
        } else if (type == TYPE_HOUSE_RESOURCE_ITEM) {
            holder = new HouseResourceItem_NewViewHolder(itemView);
        } else if (type == TYPE_HOUSE_RESOURCE_ITEM_RECOMMEND) {
            holder = new HouseResourceRecommendItemViewHolder(itemView);
        } else if (type == TYPE_SEARCH_RECOMMEND_ITEM) {
            holder = new SearchRecommendItemViewHolder(itemView);
        } else if (type == TYPE_GOODS_SEARCH_LIST_ITEM) {
            holder = new GoodsSearchListItemViewHolder(itemView);
        } else if (type == TYPE_GOODS_SEARCH_GRID_ITEM) {
            holder = new GoodsSearchGridItemViewHolder(itemView);
        } else if (type == TYPE_STORE_SEARCH_LIST_ITEM) {
            holder = new StoreSearchListItemViewHolder(itemView);
        } else if (type == ITEM_STORE_SHOP_LIST) {
            holder = new StoreShopListItemViewHolder(itemView);
        } else if (type == ITEM_CATEGORY_GOODS_LIST) {
            holder = new GoodsCategoryGridItemViewHolder(itemView);
        } else if (type == ITEM_CART_GOODS_LIST) {
            holder = new CartGoodsViewHolder(itemView);
        } else if (type == ITEM_ACTIVE_GOODS_LIST) {
            holder = new ActiveGoodsViewHolder(itemView);
        }
        // Null here means no branch matched, so the caller gets no holder for that view type.
        return holder;
    }

    /**
     * Picks the category column from the category string. For example, "1" yields
     * TYPE_CATEGORY_LEFT (CategoryLeftViewHolder), and any other value, such as "2" or an empty
     * string, yields TYPE_CATEGORY_RIGHT. The comparison is case- and whitespace-sensitive, so "
     * 1" also goes right. Because equals is called on category itself, a null category throws
     * NullPointerException.
     */
    @Override
    public int type(CategoryInfo data, String category) {
        if (category.equals("1")) {
            return TYPE_CATEGORY_LEFT;
        } else {
            return TYPE_CATEGORY_RIGHT;
        }
    }

    /**
     * An order goods bean whose flag is true maps to TYPE_ORDER_GOODS_MY and so gets
     * MyOrderGoodsViewHolder. When the flag is false it maps to TYPE_ORDER_GOODS and gets
     * OrderGoodsViewHolder.
     */
    @Override
    public int type(GoodsBean data) {
        if (data.isIs_my_order()) {
            return TYPE_ORDER_GOODS_MY;
        } else {
            return TYPE_ORDER_GOODS;
        }
    }

    /**
     * Only a bean type of exactly 1 selects the new information grid layout. Any other value, for
     * example 0, 2 or -1, falls through to TYPE_LIST_GRID. Both results end at BottomViewHolder,
     * so the value changes the layout but not the holder class.
     */
    @Override
    public int type(ListViewInfo data) {
        if (data.getType() == 1) {
            return TYPE_INFO_LIST_GRID;
        }
        return TYPE_LIST_GRID;

    }

    /**
     * A house item flagged as recommended gets the recommend layout and
     * HouseResourceRecommendItemViewHolder. Every other item gets TYPE_HOUSE_RESOURCE_ITEM and
     * HouseResourceItem_NewViewHolder.
     */
    @Override
    public int type(HouseItemInfo.ListBean data) {
        if (data.isRecommend()) {
            return TYPE_HOUSE_RESOURCE_ITEM_RECOMMEND;
        }
        return TYPE_HOUSE_RESOURCE_ITEM;
    }

    /**
     * Java picks among these overloads by the declared type of the argument at the call site. Each
     * one from here down returns a single fixed constant, so its bean class always maps to one
     * layout and one holder.
     */
    @Override
    public int type(AddressInfo data) {
        return TYPE_ADDRESS_LIST;
    }

    @Override
    public int type(BrandInfo data) {
        return TYPE_BRAND;
    }

    /**
     * A nested order entry maps to the dialog item layout
     * (CartCountsSuppliersPurchaseBaViewHolder), while its enclosing CartCountListInfo, handled
     * next, maps to the dialog layout itself (CartCountsSuppliersViewHolder).
     */
    @Override
    public int type(CartCountListInfo.OrderListBean data) {
        return TYPE_SHOP_CART_ACCOUNTS_COUNTS_DIALOG_ITEM;
    }

    @Override
    public int type(CartCountListInfo data) {
        return TYPE_SHOP_CART_ACCOUNTS_COUNTS_DIALOG;
    }

    /**
     * Category goods rows map to ITEM_CATEGORY_GOODS_LIST, which the chain resolves to
     * GoodsCategoryGridItemViewHolder.
     */
    @Override
    public int type(CategoryGoodsInfo data) {
        return ITEM_CATEGORY_GOODS_LIST;
    }

    @Override
    public int type(CollectionListBean data) {
        return TYPE_COLLECTION;
    }

    @Override
    public int type(CommentImgsInfo data) {
        return TYPE_GOODS_COMMENT_IMGS;
    }

    @Override
    public int type(CommentListInfo data) {
        return TYPE_COMMENTLIST;
    }

    @Override
    public int type(EvaluationEntity data) {
        return TYPE_EVALUATION;
    }

    @Override
    public int type(GoodsActiveInfo data) {
        return ITEM_ACTIVE_GOODS_LIST;
    }

    @Override
    public int type(GoodsCartInfo data) {
        return ITEM_CART_GOODS_LIST;
    }

    @Override
    public int type(GoodsDetailBaseInfo data) {
        return TYPE_GOODS_DETAIL_INFO_DIALOG_ITEM;
    }

    @Override
    public int type(GoodsInfo data) {
        return TYPE_STORE_GOODS;
    }

    /**
     * The same goods bean can show in two ways, chosen by the caller's flag. A true isList gives
     * TYPE_GOODS_SEARCH_LIST_ITEM (GoodsSearchListItemViewHolder), and false gives
     * TYPE_GOODS_SEARCH_GRID_ITEM (GoodsSearchGridItemViewHolder).
     */
    @Override
    public int type(GoodsNewInfo data, boolean isList) {
        if (isList) {
            return TYPE_GOODS_SEARCH_LIST_ITEM;
        } else {
            return TYPE_GOODS_SEARCH_GRID_ITEM;
        }
    }

    /**
     * The plain home picture bean and the three variants below each return a different constant. A
     * list mixing them gets a different holder class for each variant.
     */
    @Override
    public int type(HomePicInfo.InsideBean data) {
        return TYPE_HOT_SALE;
    }

    @Override
    public int type(InsideBean_AD insideBean_ad) {
        return TYPE_HOT_SALE_AD;
    }

    @Override
    public int type(InsideBean_BK insideBean_bk) {
        return TYPE_HOT_SALE_BK;
    }

    @Override
    public int type(InsideBean_Mask insideBean_mask) {
        return TYPE_HOT_SALE_MASK;
    }

    @Override
    public int type(InvoiceInfo data) {
        return TYPE_INVOICE_LIST_ITEM;
    }

    @Override
    public int type(ItemSelectInfo data) {
        return TYPE_SELECT_ITEM;
    }

    /**
     * A logistics event from a logistics list maps to TYPE_LOGISTICS_EVENT. This is a different
     * layout and holder from the message row that type(LogisticsMessageInfo) returns.
     */
    @Override
    public int type(LogisticsInfo.LogisticsListBean data) {
        return TYPE_LOGISTICS_EVENT;
    }

    @Override
    public int type(LogisticsMessageInfo data) {
        return TYPE_LOGISTICS_MESSAGE;
    }

    @Override
    public int type(LuoFeiFishNewsInfo data) {
        return TYPE_LUOFEIFISH_NEWS_ITEM;
    }

    @Override
    public int type(MarketGoodsListInfo data) {
        return TYPE_MARKET_GOODSLIST;
    }

    @Override
    public int type(MenuInfo data) {
        return TYPE_HOME_MENU;
    }

    @Override
    public int type(MessageCenterInfo data) {
        return TYPE_MESSAGE_CENTER;
    }

    @Override
    public int type(MoreStoreHotInfo data) {
        return TYPE_MORE_STORE_HOT_IMTE;
    }

    @Override
    public int type(MoreStoreInfo data) {
        return TYPE_MORE_STORE_BIND_IMTE;
    }

    @Override
    public int type(MyCardCouponsInfo data) {
        return TYPE_INFORMATION_CARD;
    }

    @Override
    public int type(MyOrderInfo data) {
        return TYPE_STORE_ORDER;
    }

    @Override
    public int type(OrderCardCouponsInfo data) {
        return TYPE_ORDER_CARD;
    }

    @Override
    public int type(OrderDetailListInfo data) {
        return TYPE_ORDER_DETAIL_LIST;
    }

    @Override
    public int type(PreGoodsInfo data) {
        return TYPE_PREGOODS_ITEM;
    }

    /**
     * Returns the same value as type(RelevantListBean) below, because both constants hold one
     * layout ID, so both bean kinds bind through DetailGoodsViewHolder.
     */
    @Override
    public int type(RecommendGoodsBean data) {
        return TYPE_RECOMMENDGOODS;
    }

    @Override
    public int type(RelevantListBean data) {
        return TYPE_RECOMMENDGOODSLIST;
    }

    @Override
    public int type(SearchRecommenInfo.SearchRecommen data) {
        return TYPE_SEARCH_RECOMMEND_ITEM;
    }

    /**
     * Cart goods entries map to the sweep view layout (ShopCartGoodsViewHolder), while their
     * enclosing ShopCartInfo, handled next, maps to the cart row (ShopCartViewHolder).
     */
    @Override
    public int type(ShopCartInfo.GoodsListBean data) {
        return TYPE_SHOP_CART_GOODS;
    }

    @Override
    public int type(ShopCartInfo data) {
        return TYPE_SHOP_CART;
    }

    @Override
    public int type(ShopCartSupplierInfo data) {
        return TYPE_SHOP_CART_ACCOUNTS_DIALOG;
    }

    @Override
    public int type(StoreDiscountInfoBean data) {
        return TYPE_DISCOUNT_LIST;
    }

    /**
     * Returns ITEM_STORE_SHOP_LIST, which the chain resolves to StoreShopListItemViewHolder.
     */
    @Override
    public int type(StoreGoodsnfo data) {
        return ITEM_STORE_SHOP_LIST;
    }

    @Override
    public int type(StoreInfo data) {
        return TYPE_INDEX_STORE;
    }

    @Override
    public int type(StoreNewInfo data) {
        return TYPE_STORE_SEARCH_LIST_ITEM;
    }

    /**
     * Goods inside a merged order's store map to TYPE_GOODS_PURCHASE, the same constant as goods
     * in a single submitted order, so both are bound by SubmitGoodsViewHolder.
     */
    @Override
    public int type(SubmitMergeOrderInfo.StoreListDataBean.GoodsListBean data) {
        return TYPE_GOODS_PURCHASE;
    }

    /**
     * The store entry that groups those goods gets TYPE_PURCHASE_MERGE_ORDER, so each store row
     * and each goods row below it build different holders.
     */
    @Override
    public int type(SubmitMergeOrderInfo.StoreListDataBean data) {
        return TYPE_PURCHASE_MERGE_ORDER;
    }

    /**
     * Returns TYPE_GOODS_PURCHASE for every value of t, matching the merged order goods overload
     * above.
     */
    @Override
    public int type(SubmitOrderInfo.GoodsListBean data, int t) {   // 采购
        return TYPE_GOODS_PURCHASE;
    }

    @Override
    public int type(SystemMessageInfo data) {
        return TYPE_SYSTEM_MESSAGE;
    }

    @Override
    public int type(TransactionRecordInfo data) {
        return TYPE_TRANSACTION_RECORD;
    }

    /**
     * Voucher image entries map to TYPE_VOUCHAR_IMGS and are bound by SubmitPayVoucherViewHolder.
     */
    @Override
    public int type(VoucherImgsEntity data) {
        return TYPE_VOUCHAR_IMGS;
    }

    /**
     * Withdrawal style entries map to TYPE_WITHDRAW_STYLE_ITEM, which the chain resolves to
     * WithdrawViewHolder.
     */
    @Override
    public int type(WithdrawStyleInfo data) {
        return TYPE_WITHDRAW_STYLE_ITEM;
    }
}
