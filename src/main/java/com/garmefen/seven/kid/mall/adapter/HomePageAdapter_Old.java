/*
 * Builds the home page of the mall as one RecyclerView whose entries are mixed objects, and picks
 * each row's layout and binding from the runtime type of the entry: a non-empty List is classified
 * by its first element, while a Map, String, GoodsInfo or StoreInfo is classified by its own type.
 * getItemViewType and onCreateViewHolder map entries to view-type constants and inflate holders,
 * and onBindViewHolder runs the same type checks again to call one private bind method per
 * section. The banner and top-news holders are kept in fields so the hosting screen can later
 * start or stop the 5-second banner timer and the news flipper. Most section binders build a
 * nested MultiTypeAdapter, and clicks open WebViewActivity or CommodityDetailsActivity through the
 * context passed to the constructor. The skin string, read at holder creation and bind time,
 * switches section headers and the reserve block between image and text styles.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.entity.BannerInfo;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.FishStoreInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.entity.MarketGoodsListInfo;
import com.garmefen.seven.kid.mall.entity.MenuInfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.entity.TopNewsInfo;
import com.garmefen.seven.kid.mall.holder.HomeBannerViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeBindStoreViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeCustomHeaderViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleViewHolder_Mask;
import com.garmefen.seven.kid.mall.holder.HomeImgTitleHolder;
import com.garmefen.seven.kid.mall.holder.HomeMenuViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeRecommendGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeReserveViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeStoreTwoViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeTopNewsViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Adapter over a heterogeneous list; T is never constrained, so every decision is made with
 * instanceof on the stored entries rather than through the type parameter.
 */
public class HomePageAdapter_Old<T> extends BaseRecyclerAdapter {

    private static final String TAG = "HomePageAdapter";
    /**
     * The backing list as handed to the constructor, kept by reference, so changes made by the
     * caller show up after a notify call; getItemCount and both dispatch methods index into it.
     */
    private List<T> dataList;
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; any entry that
     * fits none of them falls back to the base adapter's view type.
     */
    private final int TYPE_BANNER = 1000;
    private final int TYPE_MENU = 1001;
    private final int TYPE_BINDSTORE_LIST = 1002;
    private final int TYPE_TOP_NEWS = 1003;
    private final int TYPE_RESERVE = 1004;
    private final int TYPE_HOT_SALE = 1005;
    private final int TYPE_STORE_LIST = 1006;
    private final int TYPE_RECOMMEND_GOODS = 1007;
    private final int TYPE_CUSTOM_HEADER = 1008;
    private final int TYPE_FISHSTORE_LIST = 1009;
    private final int TYPE_HOT_SALE_MASK = 1010;

    /**
     * Holds the last created banner holder; bindBannerData, initBannerDots and the auto-scroll
     * subscriber all work on this field rather than on the holder handed to onBindViewHolder.
     */
    private HomeBannerViewHolder viewHolderBanner;
    private OnRecyclerClickListener mSecondListener;
    // 顶部新闻栏
    private HomeTopNewsViewHolder topNewsViewHolder;
    /************** banner start ****************/
    private List<BannerInfo> bannerList;
    private BannerAdapter adapterBanner;
    private Subscriber mSubscriberBanner;
    private ShowHomeOperateListener mShowHomeOperateListener;

    private int positionLastStore = 0;

    /**
     * Header titles compared against String entries in onBindViewHolder to choose a header image
     * and whether its divider line shows.
     */
    public static final String RECOMMEND_TIELE = "热门推荐商品";
    public static final String SALE_TIELE = "热销专题";
    public static final String TUYE_TIELE = "土嘢专区";
    /**
     * Skin flag; only the exact value "1" selects the image-title header and the image background
     * in the reserve block, and any other value, null included, keeps the text style.
     */
    private String skin = "0";

    /**
     * A null list is replaced by a new empty list, so getItemCount and the bind methods never see
     * a null dataList.
     */
    public HomePageAdapter_Old(Context context, List<T> list) {
        super(context);
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
    }

    /**
     * Inflates the layout for the view type computed by getItemViewType; both store-list types
     * share one layout and holder class and differ only in how they are bound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_BANNER) {
            view = inflater.inflate(R.layout.layout_main_banner, parent, false);
            // Stored so the page-change listener and the banner timer can reach the ViewPager and
            // the dots container later.
            viewHolderBanner = new HomeBannerViewHolder(view);
            return viewHolderBanner;
        } else if (viewType == TYPE_MENU) {
            view = inflater.inflate(R.layout.layout_main_center_menu_new, parent, false);
            return new HomeMenuViewHolder(view);
        } else if (viewType == TYPE_BINDSTORE_LIST) {
            view = inflater.inflate(R.layout.layout_main_bind_store, parent, false);
            return new HomeBindStoreViewHolder(view);
        } else if (viewType == TYPE_FISHSTORE_LIST) {
            view = inflater.inflate(R.layout.layout_main_bind_store, parent, false);
            return new HomeBindStoreViewHolder(view);
        } else if (viewType == TYPE_TOP_NEWS) {
            view = inflater.inflate(R.layout.layout_main_top_news, parent, false);
            // Stored so startScrollTopNews and stopScrollTopNews can reach the flipper from
            // outside the bind pass.
            topNewsViewHolder = new HomeTopNewsViewHolder(view);
            return topNewsViewHolder;
        } else if (viewType == TYPE_RESERVE) {
            view = inflater.inflate(R.layout.layout_main_reserve, parent, false);
            return new HomeReserveViewHolder(view);
        } else if (viewType == TYPE_HOT_SALE) {
            view = inflater.inflate(R.layout.layout_main_hot_sale, parent, false);
            return new HomeHotSaleViewHolder(view);
        } else if (viewType == TYPE_HOT_SALE_MASK) {
            view = inflater.inflate(R.layout.layout_main_hot_sale_mask, parent, false);
            return new HomeHotSaleViewHolder_Mask(view);
        } else if (viewType == TYPE_STORE_LIST) {
            view = inflater.inflate(R.layout.listview_homepage_supermarket, parent, false);
            return new HomeStoreTwoViewHolder(view);
        } else if (viewType == TYPE_CUSTOM_HEADER) {
            // The header type switches holder class on skin at creation time, so changing skin
            // affects only headers created afterwards; bind-time instanceof checks then pick the
            // matching branch.
            if (!TextUtils.isEmpty(skin) && "1".equals(skin)) {
                view = inflater.inflate(R.layout.item_home_img_title_layout, parent, false);
                return new HomeImgTitleHolder(view);
            } else {
                view = inflater.inflate(R.layout.layout_main_custom_header, parent, false);
                return new HomeCustomHeaderViewHolder(view);
            }
        } else if (viewType == TYPE_RECOMMEND_GOODS) {
            view = inflater.inflate(R.layout.listview_homepage_goodslist, parent, false);
            return new HomeRecommendGoodsViewHolder(view);
        }
        // Reached for the fallback view type of the base adapter, which has no layout here.
        return null;
    }

    /**
     * Dispatches each entry to its binder using the same type tests as getItemViewType, and also
     * checks the holder class so an entry is never bound into a holder of the wrong kind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A List entry must hold at least one element, because its first element alone decides
        // which section it is.
        T t = dataList.get(position);
        if (t instanceof List) {
            List list = (List) t;
            if (list.get(0) instanceof BannerInfo) {
                if (holder instanceof HomeBannerViewHolder) {
                    // Binding goes through the viewHolderBanner field, which is the holder most
                    // recently created for the banner type.
                    bindBannerData(position, viewHolderBanner, list);
                }
            } else if (list.get(0) instanceof MenuInfo) {
                if (holder instanceof HomeMenuViewHolder) {
                    bindMenuData(position, (HomeMenuViewHolder) holder, list);
                }
            } else if (list.get(0) instanceof BindStoreInfo) {
                if (holder instanceof HomeBindStoreViewHolder) {
                    bindBindStore(position, (HomeBindStoreViewHolder) holder, list);
                }
            } else if (list.get(0) instanceof FishStoreInfo) {
                if (holder instanceof HomeBindStoreViewHolder) {
                    bindFishStore(position, (HomeBindStoreViewHolder) holder, list);
                }
            } else if (list.get(0) instanceof TopNewsInfo) {
                if (holder instanceof HomeTopNewsViewHolder) {
                    bindTopNewsData(position, topNewsViewHolder, list);
                }
            } else if (list.get(0) instanceof HomePicInfo.InsideBean) {
                if (holder instanceof HomeHotSaleViewHolder) {
                    bindHotSaleData(position, (HomeHotSaleViewHolder) holder, list);
                }
            } else if (list.get(0) instanceof InsideBean_Mask) {
                if (holder instanceof HomeHotSaleViewHolder_Mask) {
                    bindHotSaleData_mask(position, (HomeHotSaleViewHolder_Mask) holder, list);
                }
            }
        } else if (t instanceof StoreInfo) { // 超市
            // A lone StoreInfo entry is one store card, bound with its discount list and up to
            // three goods.
            if (holder instanceof HomeStoreTwoViewHolder) {
                StoreInfo storeInfo = (StoreInfo) t;
                bindStoreData(position, (HomeStoreTwoViewHolder) holder, storeInfo);
            }
        } else if (t instanceof Map) {
            // A Map entry is taken to map string keys to InsideBean ads for the reserve block; the
            // cast is unchecked, so values of another type would fail only when read.
            Map<String, HomePicInfo.InsideBean> map = (Map<String, HomePicInfo.InsideBean>) t;
            if (holder instanceof HomeReserveViewHolder) {
                bindReserveData(position, (HomeReserveViewHolder) holder, map);
            }
        } else if (t instanceof String) {
            // A String entry is a section title, drawn either as text or as an image depending on
            // which header holder was created.
            String strTitle = (String) t;
            if (holder instanceof HomeCustomHeaderViewHolder) {
                HomeCustomHeaderViewHolder customHeaderViewHolder = (HomeCustomHeaderViewHolder) holder;
                customHeaderViewHolder.tvHeaderName.setText(strTitle);
                // Only the SALE_TIELE header hides its divider line; every other text header shows
                // it.
                if (SALE_TIELE.equals(strTitle)) {
                    customHeaderViewHolder.vLineLmch.setVisibility(View.GONE);
                } else {
                    customHeaderViewHolder.vLineLmch.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof HomeImgTitleHolder) {
                HomeImgTitleHolder mHolder = (HomeImgTitleHolder) holder;
                mHolder.vLineLmhs.setVisibility(View.VISIBLE);
                // Titles not matching any case keep the TUYE_TIELE image and a visible divider, as
                // set before the switch.
                int resId = R.mipmap.ic_toye_title;
                switch (strTitle) {
                    case TUYE_TIELE:
                        resId = R.mipmap.ic_toye_title;
                        break;
                    case SALE_TIELE:
                        resId = R.mipmap.icon_hot_sale_new;
                        mHolder.vLineLmhs.setVisibility(View.GONE);
                        break;
                    case RECOMMEND_TIELE:
                        resId = R.mipmap.icon_recommend_title_new;
                        mHolder.vLineLmhs.setVisibility(View.GONE);
                        break;
                }
                mHolder.ivHotSaleTitleLmhs.setImageResource(resId);
            }
        } else if (t instanceof GoodsInfo) {
            GoodsInfo goodsInfo = (GoodsInfo) t;
            if (holder instanceof HomeRecommendGoodsViewHolder) {
                bindRecommendGoodsData(position, (HomeRecommendGoodsViewHolder) holder, goodsInfo);
            }
        }
    }

    /**
     * Binds one store card: clicks on the container and on the story text go through
     * addItemListener with the StoreInfo, and two nested lists are rebuilt on every bind.
     */
    private void bindStoreData(int position, HomeStoreTwoViewHolder holder, StoreInfo storeInfo) {
        addItemListener(holder.ll_container, position, storeInfo);
        addItemListener(holder.tv_povertystory, position, storeInfo);

        loadImageByGlide(storeInfo.getStore_img(), holder.iv_goodsImg);
        holder.tv_storename.setText(storeInfo.getStore_name());
        // Both texts are built by concatenation, so a null store name or bind count is printed as
        // the word null.
        holder.tv_storeintroduce.setText(storeInfo.getStore_name() + "感谢您对扶贫事业的支持");
        holder.tv_povertynum.setText("扶贫人数:" + storeInfo.getBind_num());

        // Discount entries are shown in a vertical list with pull-to-refresh and load-more turned
        // off, because the outer list does the scrolling.
        MultiTypeAdapter hsAdapter = new MultiTypeAdapter(context, storeInfo.getStore_discount_info());
        holder.rvDiscountlist.setLayoutManager(new LinearLayoutManager(context));
        holder.rvDiscountlist.setPullRefreshEnabled(false);
        holder.rvDiscountlist.setLoadingMoreEnabled(false);
        holder.rvDiscountlist.setAdapter(hsAdapter);

        MultiTypeAdapter hsGoodsAdapter;
        // The goods grid shows at most three items; for example a store with five goods passes
        // subList(0, 3), a view over the first three, so the three-column grid below holds exactly
        // one row.
        if (storeInfo.getGoodsList().size() > 3) {
            List<MarketGoodsListInfo> storeInfos = storeInfo.getGoodsList().subList(0, 3);
            hsGoodsAdapter = new MultiTypeAdapter(context, storeInfos);
        } else {
            hsGoodsAdapter = new MultiTypeAdapter(context, storeInfo.getGoodsList());
        }
        holder.xRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.xRecyclerView.setPullRefreshEnabled(false);
        holder.xRecyclerView.setLoadingMoreEnabled(false);
        holder.xRecyclerView.setAdapter(hsGoodsAdapter);
        // Signals the hosting screen each time a store card is bound; the listener is optional and
        // may be called many times.
        if (mShowHomeOperateListener != null) {
            mShowHomeOperateListener.showHomeOperateTip(); // 通知显示首页运营位引导
        }
        hsGoodsAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                // The nested adapter is expected to tag each item view with its
                // MarketGoodsListInfo; the id, goods type and store id are passed as extras to the
                // detail screen.
                MarketGoodsListInfo marketGoodsListInfo = (MarketGoodsListInfo) v.getTag();
                if (marketGoodsListInfo != null && marketGoodsListInfo != null) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("COMMODITY_DETAILS", marketGoodsListInfo.getGoods_id());
                    intent.putExtra("goodsType", marketGoodsListInfo.getGoods_type());
                    intent.putExtra("buyStoreId", marketGoodsListInfo.getStore_id());
                    context.startActivity(intent);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    /**
     * Maps an entry to a view-type id, using the same first-element rule for List entries as
     * onBindViewHolder; the two must stay in step or a row gets a holder its binder skips.
     */
    @Override
    public int getItemViewType(int position) {
        // dataList is never null after the constructor, so this branch is not reached through
        // normal use.
        if (dataList == null) {
            return super.getItemViewType(position);
        }
        T t = dataList.get(position);
        if (t instanceof List) {
            List list = (List) t;
            // An empty List entry throws here, since get(0) is read before any size check.
            if (list.get(0) instanceof BannerInfo) {
                return TYPE_BANNER;
            } else if (list.get(0) instanceof BindStoreInfo) {
                return TYPE_BINDSTORE_LIST;
            } else if (list.get(0) instanceof MenuInfo) {
                return TYPE_MENU;
            } else if (list.get(0) instanceof TopNewsInfo) {
                return TYPE_TOP_NEWS;
            } else if (list.get(0) instanceof HomePicInfo.InsideBean) {
                return TYPE_HOT_SALE;
            } else if (list.get(0) instanceof InsideBean_Mask) {
                return TYPE_HOT_SALE_MASK;
            } else if (list.get(0) instanceof FishStoreInfo) {
                return TYPE_FISHSTORE_LIST;
            } else {
                // A List whose first element matches no known class gets the base view type, which
                // onCreateViewHolder answers with null.
                return super.getItemViewType(position);
            }
        } else {
            // Non-list entries are matched on their own class, and the order matters only if one
            // object fits several of these types.
            if (t instanceof Map) {
                return TYPE_RESERVE;
            } else if (t instanceof GoodsInfo) {
                return TYPE_RECOMMEND_GOODS;
            } else if (t instanceof String) {
                return TYPE_CUSTOM_HEADER;
            } else if (t instanceof StoreInfo) {
                return TYPE_STORE_LIST;
            } else {
                return super.getItemViewType(position);
            }
        }
    }


    /**
     * One row per entry in dataList, with no extra header or footer rows.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * 广告图
     *
     * @param position
     * @param holder
     * @param list
     */
    private void bindBannerData(final int position, HomeBannerViewHolder holder, final List<BannerInfo> list) {
        // Each bind builds a new BannerAdapter over the given list and stores it in bannerList,
        // which the dots, the page listener and the timer read afterwards.
        this.bannerList = list;
        adapterBanner = new BannerAdapter(this.bannerList, context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The BannerAdapter is expected to tag each page view with its ViewHolder; pages
                // with an empty b_url do nothing on click.
                BannerAdapter.ViewHolder holder = (BannerAdapter.ViewHolder) view.getTag();
                if (holder != null) {
                    BannerInfo info = holder.banner;
                    if (info != null && !TextUtils.isEmpty(info.getB_url())) {
                        toWebViewActivity(info.getB_title(), info.getB_url());
                    }
                }
            }
        });
        viewHolderBanner.viewpagerBanner.setAdapter(adapterBanner);
        // Removing before adding keeps exactly one copy of mOnPageListener on the pager when the
        // banner is bound again.
        viewHolderBanner.viewpagerBanner.removeOnPageChangeListener(mOnPageListener);
        viewHolderBanner.viewpagerBanner.addOnPageChangeListener(mOnPageListener);

        // With one banner there are no dots and no auto-scroll, and a single page stays still.
        if (bannerList.size() > 1) {
            initBannerDots();
            startSwitchBanner();
        }
    }

    /**
     * Redraws the dots on every page change and pauses the timer while the user drags the banner.
     */
    private ViewPager.OnPageChangeListener mOnPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Rebuilds the whole dot row so that only the dot for the newly selected page is
            // enabled.
            if (bannerList.size() > 1) { // 处理banner图切换原点的显示
                initBannerDots();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The numbers are ViewPager scroll states: 2 is settling after release, 1 is dragging
            // and 0 is idle; dragging stops the timer and the other two restart it, which also
            // resets the 5-second wait.
            if (state == 2) { // <=> SCROLL_STATE_SETTLING 已开启定时轮播
                // 用户释放滑动控件之后
                startSwitchBanner();
            } else if (state == 1) { // <=> SCROLL_STATE_DRAGGING 定时轮播失效
                // 用户开始滑动控件
                stopSwitchBanner();
            } else if (state == 0) { // <=> SCROLL_STATE_IDLE 已开启定时轮播
                startSwitchBanner();
            }
        }
    };

    /**
     * Clears and rebuilds one 7dp dot per banner, with a 7dp left margin on all but the first,
     * using the selector background to draw the enabled dot differently.
     */
    private void initBannerDots() {
        if (viewHolderBanner.layoutCircleGroups.getChildCount() > 0) {
            viewHolderBanner.layoutCircleGroups.removeAllViews();
        }
        for (int i = 0; i < bannerList.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 7), DensityUtil.dp2px(context, 7));
            View view = new View(context);
            view.setBackgroundResource(R.drawable.selector_banner_dots);
            if (i != 0) {
                params.leftMargin = DensityUtil.dp2px(context, 7);
            }
            view.setLayoutParams(params);
            // The current pager item is reduced modulo the banner count; for example item 7 with 3
            // banners enables dot 1.
            if (i == viewHolderBanner.viewpagerBanner.getCurrentItem() % bannerList.size()) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            viewHolderBanner.layoutCircleGroups.addView(view);
        }
    }

    /**
     * Starts a fresh 5-second auto-advance timer, cancelling any previous one first so only one
     * subscription ever moves the pager.
     */
    public void startSwitchBanner() {
        if (viewHolderBanner != null && bannerList.size() > 1) {
            stopSwitchBanner();
            mSubscriberBanner = new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object o) {
                    // Each tick moves the pager forward by one item on the main thread; how it
                    // behaves past the last page depends on BannerAdapter.
                    viewHolderBanner.viewpagerBanner.setCurrentItem(viewHolderBanner.viewpagerBanner.getCurrentItem() + 1);
                }
            };
            // 间隔5秒滑动一次
            Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mSubscriberBanner);
        }
    }

    /**
     * Unsubscribes the current timer if one exists; calling it again is harmless because the
     * subscriber stays unsubscribed.
     */
    public void stopSwitchBanner() {
        if (mSubscriberBanner != null) {
            mSubscriberBanner.unsubscribe();
        }
    }

    /**
     * 绑定商铺信息
     *
     * @param position
     * @param viewHolder
     * @param list
     */
    private void bindBindStore(final int position, final HomeBindStoreViewHolder viewHolder, List<BindStoreInfo> list) {
        // Fills up to three store tiles from the first three entries and the more button from the
        // first one; an empty list hides the whole block.
        if (list.size() > 0) {
            addItemListener(viewHolder.rl_gomore, position, list.get(0));
            addItemListener(viewHolder.rl_store, position, list.get(0));
            viewHolder.tv_storename.setText(list.get(0).getStore_name());
            // An is_spread of 0 shows one label and any other value shows the other, for each of
            // the three tiles.
            if (list.get(0).getIs_spread() == 0) {
                viewHolder.tv_bind.setText("关注");
            } else {
                viewHolder.tv_bind.setText("推荐");
            }
            // Missing second or third entries make their tiles invisible and drop their click
            // listeners, so a recycled holder cannot open a store from an older bind.
            if (list.size() > 1) {
                viewHolder.rl_store2.setVisibility(View.VISIBLE);
                viewHolder.tv_storenameone.setVisibility(View.VISIBLE);
                addItemListener(viewHolder.rl_store2, position, list.get(1));
                viewHolder.tv_storenameone.setText(list.get(1).getStore_name());
                if (list.get(1).getIs_spread() == 0) {
                    viewHolder.tv_bind2.setText("关注");
                } else {
                    viewHolder.tv_bind2.setText("推荐");
                }
            } else {
                viewHolder.rl_store2.setVisibility(View.INVISIBLE);
                viewHolder.rl_store2.setOnClickListener(null);
                viewHolder.tv_storenameone.setVisibility(View.INVISIBLE);
            }
            if (list.size() > 2) {
                viewHolder.rl_store3.setVisibility(View.VISIBLE);
                viewHolder.tv_storenametwo.setVisibility(View.VISIBLE);
                addItemListener(viewHolder.rl_store3, position, list.get(2));
                viewHolder.tv_storenametwo.setText(list.get(2).getStore_name());
                if (list.get(2).getIs_spread() == 0) {
                    viewHolder.tv_bind3.setText("关注");
                } else {
                    viewHolder.tv_bind3.setText("推荐");
                }
            } else {
                viewHolder.rl_store3.setVisibility(View.INVISIBLE);
                viewHolder.rl_store3.setOnClickListener(null);
                viewHolder.tv_storenametwo.setVisibility(View.INVISIBLE);
            }
            // Deferred with post so the first image has been measured before its width is used to
            // size the tiles.
            viewHolder.iv_storelist.post(new Runnable() {
                @Override
                public void run() {
                    int imgWidth = viewHolder.iv_storelist.getMeasuredWidth();
                    // Tile height is three fifths of the measured width; for example a 500px wide
                    // image gives (500 * 3) / 5 = 300px, and the 1.6666666 ratio on the tiles is
                    // the matching 5:3 shape.
                    double imgWidth2 = imgWidth * 3;
                    int imgHeight = (int) (imgWidth2 / 5);
                    viewHolder.rl_store.setRatio(1.6666666f);
                    viewHolder.rl_store2.setRatio(1.6666666f);
                    viewHolder.rl_store3.setRatio(1.6666666f);
                    setImageHeight(viewHolder.iv_storelist, imgHeight);
                    setImageHeight(viewHolder.iv_storelist2, imgHeight);
                    setImageHeight(viewHolder.iv_storelist3, imgHeight);
                    setImageHeight(viewHolder.rl_gomore, imgHeight);
                    if (list.size() > 0) {
                        loadImageByGlide(list.get(0).getStore_img(), viewHolder.iv_storelist);
                    }
                    if (list.size() > 1) {
                        loadImageByGlide(list.get(1).getStore_img(), viewHolder.iv_storelist2);
                    }
                    if (list.size() > 2) {
                        loadImageByGlide(list.get(2).getStore_img(), viewHolder.iv_storelist3);
                    }

                    // 延迟计算控件的大小
                    viewHolder.ll_store_parent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Read 200ms later so the resized tiles have been laid out; the
                            // right-hand more column is then given the same height as the store
                            // row.
                            int measuredHeight = viewHolder.ll_store_parent.getHeight();
                            setImageHeight(viewHolder.ll_store_more_parent, measuredHeight);
                            LogUtil.d("measured", "measuredWidth :" + viewHolder.iv_storelist.getWidth() + "   measuredHeight  :" + measuredHeight);
                            // The outer block is 32dp taller than the store row; for example a
                            // 300px row at density 3 gives 300 + 96 = 396px.
                            int height = measuredHeight + DensityUtil.dp2px(context, 32);
                            setImageHeight(viewHolder.ll_allStore, height);
                        }
                    }, 200);
                }
            });
        } else {
            // Only the outer block is hidden here, so a holder reused by a later non-empty list
            // needs that container made visible again by its layout or other code.
            viewHolder.ll_allStore.setVisibility(View.GONE);
        }
    }

    /**
     * Same tile layout and timed sizing as bindBindStore, but for FishStoreInfo: the labels under
     * each tile are hidden and images come from new_store_img with 2dp rounded corners.
     */
    private void bindFishStore(final int position, final HomeBindStoreViewHolder viewHolder, List<FishStoreInfo> list) {
        if (list.size() > 0) {
            addItemListener(viewHolder.rl_gomore, position, list.get(0));
            addItemListener(viewHolder.rl_store, position, list.get(0));
            viewHolder.tv_storename.setText(list.get(0).getStore_name());
            // Only the labels are hidden here; the second and third tiles are set visible only
            // when they are shown in bindBindStore.
            viewHolder.tv_bind.setVisibility(View.GONE);
            if (list.size() > 1) {
                addItemListener(viewHolder.rl_store2, position, list.get(1));
                viewHolder.tv_storenameone.setText(list.get(1).getStore_name());
                viewHolder.tv_bind2.setVisibility(View.GONE);
            } else {
                viewHolder.rl_store2.setVisibility(View.INVISIBLE);
                viewHolder.rl_store2.setOnClickListener(null);
                viewHolder.tv_storenameone.setVisibility(View.INVISIBLE);
            }
            if (list.size() > 2) {
                addItemListener(viewHolder.rl_store3, position, list.get(2));
                viewHolder.tv_storenametwo.setText(list.get(2).getStore_name());
                viewHolder.tv_bind3.setVisibility(View.GONE);
            } else {
                viewHolder.rl_store3.setVisibility(View.INVISIBLE);
                viewHolder.rl_store3.setOnClickListener(null);
                viewHolder.tv_storenametwo.setVisibility(View.INVISIBLE);
            }
            viewHolder.iv_storelist.post(new Runnable() {
                @Override
                public void run() {
                    int imgWidth = viewHolder.iv_storelist.getMeasuredWidth();
                    double imgWidth2 = imgWidth * 3;
                    int imgHeight = (int) (imgWidth2 / 5);
                    viewHolder.rl_store.setRatio(1.6666666f);
                    viewHolder.rl_store2.setRatio(1.6666666f);
                    viewHolder.rl_store3.setRatio(1.6666666f);
                    setImageHeight(viewHolder.iv_storelist, imgHeight);
                    setImageHeight(viewHolder.iv_storelist2, imgHeight);
                    setImageHeight(viewHolder.iv_storelist3, imgHeight);
                    setImageHeight(viewHolder.rl_gomore, imgHeight);
                    if (list.size() > 0) {
                        // Loads into a rounded rectangle, with the preload colour while loading
                        // and the fail image on error.
                        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, list.get(0).getNew_store_img(),
                                R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_storelist, DensityUtil.dp2px(context, 2));
                    }
                    if (list.size() > 1) {
                        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, list.get(1).getNew_store_img(),
                                R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_storelist2, DensityUtil.dp2px(context, 2));
                    }
                    if (list.size() > 2) {
                        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, list.get(2).getNew_store_img(),
                                R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_storelist3, DensityUtil.dp2px(context, 2));
                    }
                    // 延迟计算控件的大小
                    viewHolder.ll_store_parent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int measuredHeight = viewHolder.ll_store_parent.getHeight();
                            setImageHeight(viewHolder.ll_store_more_parent, measuredHeight);

                            LogUtil.d("measured1", "iv_storelist :" + viewHolder.iv_storelist.getHeight() + "   tv_bind  :" + viewHolder.tv_bind.getHeight()
                                    + "  ll_allStore  : " + viewHolder.ll_allStore.getHeight());
                            int height = measuredHeight + DensityUtil.dp2px(context, 32);
                            setImageHeight(viewHolder.ll_allStore, height);
                        }
                    }, 200);

                }
            });
        } else {
            viewHolder.ll_allStore.setVisibility(View.GONE);
        }
    }


    /**
     * 设置控件的高度
     *
     * @param view
     * @param height
     */
    private void setImageHeight(View view, int height) {
        // Overwrites only the height of the view's existing layout params, so the view must
        // already have params, for instance from being inflated inside a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 绑定菜单
     *
     * @param position
     * @param holder
     * @param list
     */
    private void bindMenuData(int position, HomeMenuViewHolder holder, List<MenuInfo> list) {
        // Shows the menu entries in a four-column grid; for example eight menu items fill two
        // rows.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(context, list);
        holder.mRecyclerViewMainMenu.setLayoutManager(new GridLayoutManager(context, 4));
        holder.mRecyclerViewMainMenu.setPullRefreshEnabled(false);
        holder.mRecyclerViewMainMenu.setLoadingMoreEnabled(false);
        holder.mRecyclerViewMainMenu.setAdapter(adapter);
        // Signals the hosting screen after the menu is bound, the same hook used by bindStoreData.
        if (mShowHomeOperateListener != null) {
            mShowHomeOperateListener.showHomeOperateTip(); // 通知显示首页运营位引导
        }
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                // The nested adapter is expected to tag each item view with its MenuInfo; the
                // click is reported to analytics before any navigation.
                MenuInfo itemInfo = (MenuInfo) v.getTag();
                onUMengEvent(itemInfo);
                if (itemInfo != null && !TextUtils.isEmpty(itemInfo.getIm_url())) {
                    if ("建材网".equals(itemInfo.getIm_title())) {
                        toWebViewActivity(itemInfo.getIm_title(), itemInfo.getIm_url());
                    } else {
                        toWebViewActivity(itemInfo.getIm_title(), itemInfo.getIm_url());
                    }
                } else {
                    // Menu items without a URL show a short toast instead of opening a page.
                    ToastUtils.showShort(context, "敬请期待！");
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    /**
     * Maps a menu title to an event id for UmengUtils; a null item, null title or unmatched title
     * sends an empty id.
     */
    private void onUMengEvent(MenuInfo itemInfo) {
        String umengID = "";
        switch (itemInfo == null || itemInfo.getIm_title() == null ? "" : itemInfo.getIm_title()) {
            case "政企采购":
                umengID = "1";
                break;
            case "致富超市":
                umengID = "2";
                break;
            case "万讯商城":
                umengID = "3";
                break;
            case "福利专区":
                umengID = "4";
                break;
            case "团购":
                umengID = "5";
                break;
            case "建材网":
                umengID = "6";
                break;
            case "菜篮子":
                umengID = "7";
                break;
            case "美家医":
                umengID = "8";
                break;
            case "茂商超市":
                umengID = "9";
                break;
        }
        UmengUtils.umengEvent(context, umengID);
    }

    /**
     * 绑定新闻栏
     *
     * @param position
     * @param viewHolder
     * @param infos
     */
    private void bindTopNewsData(final int position, final HomeTopNewsViewHolder viewHolder, final List<TopNewsInfo> infos) {
        // Stops the flipper and removes old children before adding new ones, so a rebind never
        // repeats headlines.
        if (viewHolder.tvNewsTipView.getChildCount() > 0) {
            viewHolder.tvNewsTipView.stopFlipping();
            viewHolder.tvNewsTipView.removeAllViews();
        }
        viewHolder.tvNewsTipView.stopFlipping();
        viewHolder.tvNewsTipView.setFlipInterval(3000);
        // One two-line, end-ellipsized 12sp TextView per headline, added in list order so child
        // index equals list index.
        for (int i = 0; i < infos.size(); i++) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(2);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(ContextCompat.getColor(context, R.color.text_color_01));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setText(infos.get(i).getA_comment());
            viewHolder.tvNewsTipView.addView(tv);
        }
        // Flipping starts 2 seconds after binding and then moves every 3 seconds.
        viewHolder.tvNewsTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewHolder.tvNewsTipView.startFlipping();
            }
        }, 2000);
        viewHolder.tvNewsTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed child index picks the headline, which is valid because children
                // were added in the same order as infos.
                toWebViewActivity("", infos.get(viewHolder.tvNewsTipView.getDisplayedChild()).getA_url());
            }
        });
    }

    /**
     * Lets the hosting screen pause the headline flipper; it does nothing before the top-news
     * holder has been created.
     */
    public void stopScrollTopNews() {
        if (topNewsViewHolder != null) {
            topNewsViewHolder.tvNewsTipView.stopFlipping();
        }
    }

    /**
     * Resumes the headline flipper; it does nothing before the top-news holder has been created.
     */
    public void startScrollTopNews() {
        if (topNewsViewHolder != null) {
            topNewsViewHolder.tvNewsTipView.startFlipping();
        }
    }


    /**
     * 绑定扶贫预定布局
     *
     * @param position
     * @param holder
     */
    private void bindReserveData(final int position, final HomeReserveViewHolder holder, Map<String, HomePicInfo.InsideBean> map) {

        // Shows or hides each ad slot by the key present in the map, and hides the whole block
        // when the map is null or empty.
        if (map != null && map.size() > 0) {
            // 设置背景
            @DrawableRes int layout = 0;

            holder.llTuYeBgLmr.setVisibility(View.VISIBLE);
            // With any skin other than "1" the background resource is 0, which removes the
            // background; the title image shows only for skin "1" and the text title only
            // otherwise.
            holder.llTuYeBgLmr.setBackgroundResource(!TextUtils.isEmpty(skin) && "1".equals(skin) ? R.mipmap.ic_home_tuye_bg : layout);
            holder.ivHotSaleTitleLmhs.setVisibility(!TextUtils.isEmpty(skin) && "1".equals(skin) ? View.VISIBLE : View.GONE);
            holder.llTextTitleLmr.setVisibility(!TextUtils.isEmpty(skin) && "1".equals(skin) ? View.GONE : View.VISIBLE);
            if (map != null) {
                // Each slot is visible only when its key is present with a non-null value; a
                // present key mapped to null also hides the slot.
                if (map.containsKey("yyq")) {
                    holder.layoutYyq.setVisibility(View.VISIBLE);
                    final HomePicInfo.InsideBean yyqInfo = map.get("yyq");
                    if (yyqInfo != null) {
                        loadImageByGlide(yyqInfo.getAd_img(), holder.imgYyq);
                        holder.layoutYyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", yyqInfo.getAd_url());
                            }
                        });
                    } else {
                        holder.layoutYyq.setVisibility(View.GONE);
                    }
                } else {
                    holder.layoutYyq.setVisibility(View.GONE);
                }

                if (map.containsKey("zxq")) {
                    holder.layoutZxq.setVisibility(View.VISIBLE);
                    final HomePicInfo.InsideBean zxqInfo = map.get("zxq");
                    if (zxqInfo != null) {
                        loadImageByGlide(zxqInfo.getAd_img(), holder.imgZxq);
                        holder.layoutZxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", zxqInfo.getAd_url());
                            }
                        });
                    } else {
                        holder.layoutZxq.setVisibility(View.GONE);
                    }
                } else {
                    holder.layoutZxq.setVisibility(View.GONE);
                }

                if (map.containsKey("yxq")) {
                    holder.layoutYxq.setVisibility(View.VISIBLE);
                    final HomePicInfo.InsideBean yxqInfo = map.get("yxq");
                    if (yxqInfo != null) {
                        loadImageByGlide(yxqInfo.getAd_img(), holder.imgYxq);
                        holder.layoutYxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", yxqInfo.getAd_url());
                            }
                        });
                    } else {
                        holder.layoutYxq.setVisibility(View.GONE);
                    }
                } else {
                    holder.layoutYxq.setVisibility(View.GONE);
                }

                // This key reuses layoutYyq and imgYyq, and runs after the yyq block, so its image
                // and click replace those set for yyq, and its absence hides layoutYyq even when
                // yyq was present.
                if (map.containsKey("lfyzq")) {
                    final HomePicInfo.InsideBean lfyInfo = map.get("lfyzq");
                    if (lfyInfo != null) {
                        holder.layoutYyq.setVisibility(View.VISIBLE);
                        holder.ll_item_zq.setVisibility(View.VISIBLE);
                        holder.tvHeaderName.setText(lfyInfo.getAd_title());
                        loadImageByGlide(lfyInfo.getAd_img(), holder.imgYyq);
                        holder.layoutYyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", lfyInfo.getAd_url());
                            }
                        });
                    } else {
                        holder.ll_item_zq.setVisibility(View.GONE);
                        holder.layoutYyq.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_item_zq.setVisibility(View.GONE);
                    holder.layoutYyq.setVisibility(View.GONE);
                }

                // The last two slots also set their own title text from ad_title before loading
                // the image.
                if (map.containsKey("xnnfcp")) {
                    final HomePicInfo.InsideBean xnnfcpInfo = map.get("xnnfcp");
                    if (xnnfcpInfo != null) {
                        holder.ll_XN.setVisibility(View.VISIBLE);
                        holder.tv_xn_HeaderName.setText(xnnfcpInfo.getAd_title());
                        loadImageByGlide(xnnfcpInfo.getAd_img(), holder.imgXN);
                        holder.ll_XN.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", xnnfcpInfo.getAd_url());
                            }
                        });
                    } else {
                        holder.ll_XN.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_XN.setVisibility(View.GONE);
                }
                if (map.containsKey("mszq")) {
                    final HomePicInfo.InsideBean mszqInfo = map.get("mszq");
                    if (mszqInfo != null) {
                        holder.ll_mszq.setVisibility(View.VISIBLE);
                        holder.tv_mszq_HeaderName.setText(mszqInfo.getAd_title());
                        loadImageByGlide(mszqInfo.getAd_img(), holder.img_mszq);
                        holder.ll_mszq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", mszqInfo.getAd_url());
                            }
                        });
                    } else {
                        holder.ll_mszq.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_mszq.setVisibility(View.GONE);
                }
            }
        } else {
            // An empty or null map hides only the background container; the slot views keep their
            // state from any previous bind.
            holder.llTuYeBgLmr.setVisibility(View.GONE);
        }
    }


    /**
     * Chooses a layout by item count: exactly three items go into a two-column staggered grid, and
     * any other count uses a six-span grid sized per item below.
     */
    private void bindHotSaleData(int position, HomeHotSaleViewHolder holder, final List<HomePicInfo.InsideBean> infos) {
        MultiTypeAdapter hotSaleAdapter = new MultiTypeAdapter(context, infos);

        if (infos.size() == 3) {
            StaggeredGridLayoutManager straggedManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            holder.mRecyclerViewHotSaleImg.setLayoutManager(straggedManager);
        } else {
            // Six spans allow both halves and thirds of a row, so rows can hold two items of span
            // 3 or three items of span 2.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
            holder.mRecyclerViewHotSaleImg.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Spans per item for a given size: 2 or 4 give halves; 5 or 8 give two halves
                    // then thirds, for example 5 is one row of 3+3 and one of 2+2+2; 6 or 9 give
                    // thirds; 7 gives one full-width item then six thirds.
                    int size = infos.size();
                    int spanSize = gridLayoutManager.getSpanCount();
                    int newPosition = position + 1;
                    switch (size) {
                        case 2:
                            return spanSize / 2;
                        case 4:
                            return spanSize / 2;
                        case 5:
                        case 8:
                            return newPosition == 1 || newPosition == 2 ? spanSize / 2 : spanSize / 3;
                        case 6:
                            return spanSize / 3;
                        case 7:
                            return newPosition == 1 ? spanSize : spanSize / 3;
                        case 9:
                            return spanSize / 3;
                        default:
                            // Other sizes follow the remainder by three: 0 gives all thirds, 1
                            // gives a full-width first item then thirds, for example 10 is 1 full
                            // row and 3 rows of three, and 2 gives two halves then thirds, for
                            // example 11.
                            switch (size % 3) {
                                case 0:
                                    return spanSize / 3;
                                case 1:
                                    return newPosition == 1 ? spanSize : spanSize / 3;
                                case 2:
                                    return newPosition == 1 || newPosition == 2 ? spanSize / 2 : spanSize / 3;
                            }
                    }
                    return spanSize;
                }
            });
        }
        holder.mRecyclerViewHotSaleImg.setAdapter(hotSaleAdapter);
        hotSaleAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                HomePicInfo.InsideBean homePic = (HomePicInfo.InsideBean) v.getTag();
                if (homePic != null) {
                    toWebViewActivity("", homePic.getAd_url());
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    /**
     * 绑定掩图列表
     *
     * @param position
     * @param mask
     * @param list
     */
    private void bindHotSaleData_mask(int position, HomeHotSaleViewHolder_Mask mask, List<InsideBean_Mask> list) {
        // Mask ads are listed one per row in a vertical list, and a click opens the tagged item's
        // ad_url.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, list);
        mask.mRecyclerViewHotSaleImg.setLayoutManager(new LinearLayoutManager(context));
        mask.mRecyclerViewHotSaleImg.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                InsideBean_Mask bean_mask = (InsideBean_Mask) v.getTag();
                if (bean_mask != null) {
                    toWebViewActivity("", bean_mask.getAd_url());
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    /**
     * 热门推荐商品栏
     *
     * @param position
     * @param viewHolder
     * @param info
     */
    private void bindRecommendGoodsData(int position, HomeRecommendGoodsViewHolder viewHolder, GoodsInfo info) {
        // Binds one recommended goods card; a sale_status of 1 shows the pre-mark and any other
        // value hides it.
        loadImageByGlide(info.getGoods_img(), viewHolder.imgPic);
        addItemListener(viewHolder.container, position, info);
        viewHolder.tv_pre_mark.setVisibility(info.getSale_status() == 1 ? View.VISIBLE : View.GONE);
        // Own-shop goods get a rounded badge span in front of the name, separated by two spaces;
        // other goods show the plain name.
        if (info.getIs_own_shop() == 1) {
            viewHolder.tvName.setText(SpanStringUtils.setTextRadius("万讯自营", "#FF7033", "#FFFFFF", 10)
                    .append("  " + info.getGoods_name()));
        } else {
            viewHolder.tvName.setText(info.getGoods_name());
        }

        // The price is the RMB string resource followed by the price value; the first character is
        // drawn at 14dp and the rest at 16dp, for example a four-character price string gives one
        // 14dp character and three at 16dp.
        SpannableString spannableString = new SpannableString(context.getString(R.string.RMB) + info.getGoods_price());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan2, 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(spannableString);

        // The sales label prints moon_salenum as is, so a null value shows as the word null.
        viewHolder.tvUnit.setText("销量" + info.getMoon_salenum());
    }

    /**
     * When the outer list uses a staggered grid, every row except recommended goods spans all
     * columns, so only goods cards sit side by side.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder); // 在StaggeredGridLayout视图中的设置全屏
        if (!(holder instanceof HomeRecommendGoodsViewHolder)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Opens WebViewActivity with the URL and title as extras; callers pass an empty title for ads
     * and headlines.
     */
    private void toWebViewActivity(String title, String url) {
        // 跳转网页页面
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * Stores a second click listener for callers; nothing shown in this adapter invokes it.
     */
    public void setSecondClickListener(OnRecyclerClickListener listener) {
        mSecondListener = listener;
    }

    /**
     * Callback fired each time the menu or a store card is bound, so the hosting screen can show
     * its operation tip.
     */
    public interface ShowHomeOperateListener {
        void showHomeOperateTip();
    }

    /**
     * Replaces the tip listener; null is allowed and turns the callbacks off.
     */
    public void setShowHomeOperateListener(ShowHomeOperateListener mShowHomeOperateListener) {
        this.mShowHomeOperateListener = mShowHomeOperateListener;
    }

    public String getSkin() {
        return skin;
    }

    /**
     * Takes effect for headers created and reserve blocks bound afterwards; rows already on screen
     * keep their look until rebound or recreated.
     */
    public void setSkin(String skin) {
        this.skin = skin;
    }

    /**
     * The single toast kept by showToast, so a newer message replaces the one still showing.
     */
    private Toast toast;

    /**
     * Cancels any toast already shown before making a new one, so quick repeated calls show only
     * the latest message instead of queueing them.
     */
    public void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
