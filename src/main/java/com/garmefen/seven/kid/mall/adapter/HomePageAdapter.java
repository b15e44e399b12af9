/*
 * Drives the home-page RecyclerView from one list of mixed entries. Each entry's runtime type
 * picks a view type in getItemViewType, a layout in onCreateViewHolder and a bind method in
 * onBindViewHolder; for List entries the type of the first element decides. Bind methods fill
 * nested RecyclerViews, a banner ViewPager, a headline flipper or fixed image slots. Taps go to
 * WebViewActivity, the house home screen or the commodity detail screen. The banner holder and its
 * list, the top-news holder, the shared background drawable and the skin flag are fields shared
 * across binds, and the host pauses or resumes the banner timer and headline flipping through
 * public start/stop methods.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.activity.house.HouseHome_NewActivity;
import com.garmefen.seven.kid.mall.entity.BannerInfo;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.FishStoreInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.entity.InsideBean_AD;
import com.garmefen.seven.kid.mall.entity.InsideBean_BK;
import com.garmefen.seven.kid.mall.entity.InsideBean_Industry;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.entity.MarketGoodsListInfo;
import com.garmefen.seven.kid.mall.entity.MenuInfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.entity.TopNewsInfo;
import com.garmefen.seven.kid.mall.holder.HomeBannerViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeBindStoreViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeBindStore_NewViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeCustomHeaderViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleNewViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeHotSaleViewHolder_Mask;
import com.garmefen.seven.kid.mall.holder.HomeImgTitleHolder;
import com.garmefen.seven.kid.mall.holder.HomeIndustryAllianceViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeMenuViewHolder;
import com.garmefen.seven.kid.mall.holder.HomePovertyReliefModuleHolder;
import com.garmefen.seven.kid.mall.holder.HomeRecommendGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeReserveViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeStoreTwoViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeTopNewsViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.view.DividerGridSpaceItemDecoration;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 首页列表适配器，置入数据集合，通过不同的 instance of 来显示不同的数据
 * <p>
 * 实体类参数：T 实体类
 */
public class HomePageAdapter<T> extends BaseRecyclerAdapter {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from one another. Adding a section means adding an id here, a branch in
     * getItemViewType, a branch in onCreateViewHolder and a branch in onBindViewHolder.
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
    private final int TYPE_HOT_SALE_BK = 1011;
    private final int TYPE_HOT_SALE_AD = 1012;
    private final int TYPE_INDUSTRY_ALLIANCE = 1013;

    /**
     * Entries are mixed: non-empty Lists of one entity type, a Map of picture entries, a String
     * header name, a StoreInfo or a GoodsInfo. The constructor keeps the caller's list object, so
     * changes the caller makes show up here once the adapter is notified.
     */
    private List<T> dataList;
    /**
     * Holder created most recently for TYPE_BANNER. Banner binding, the dot row and the
     * auto-scroll timer all read this field rather than the holder passed to onBindViewHolder.
     */
    private HomeBannerViewHolder viewHolderBanner;
    /**
     * Holder created most recently for TYPE_TOP_NEWS, kept so the host can pause and resume
     * flipping through stopScrollTopNews and startScrollTopNews.
     */
    private HomeTopNewsViewHolder topNewsViewHolder;

    /**
     * Section names that double as keys when a String entry is bound to an image header:
     * onBindViewHolder switches on them to choose the title picture.
     */
    public static final String TUYE_TIELE = "\u571f\u5622\u4e13\u533a";
    public static final String SALE_TIELE = "热销专题";
    public static final String RECOMMEND_TIELE = "热门推荐商品";
    /**
     * Current auto-scroll subscription. startSwitchBanner always stops the previous one before
     * replacing it, so starts made through it leave one five-second timer driving the pager.
     */
    private Subscriber mSubscriberBanner;
    /**
     * Pager adapter built fresh from bannerList on every banner bind.
     */
    private BannerAdapter adapterBanner;

    private OnRecyclerClickListener mSecondListener;
    /**
     * Optional callback fired each time a menu row or a supermarket row binds; when null, nothing
     * is notified.
     */
    private ShowHomeOperateListener mShowHomeOperateListener;

    /**
     * Banner entries from the latest bind. Page-change callbacks, the dot row and the timer read
     * its size to decide what to draw.
     */
    private List<BannerInfo> bannerList;

    /**
     * One background drawable reused by getDrawable. Each call recolours and reshapes this same
     * object, so every view given it shows the latest colour.
     */
    private GradientDrawable mBgDrawable;

    private static final String TAG = "HomePageAdapter";

    private int positionLastStore = 0;

    /**
     * Page listener that redraws the dots on page change when there is more than one banner, and
     * stops or restarts the timer by scroll state. bindBannerData attaches its own inline listener
     * with the same state handling.
     */
    private ViewPager.OnPageChangeListener mOnPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            if (bannerList.size() > 1) {
                initBannerDots();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // ViewPager scroll states: 2 is settling, 1 is dragging and 0 is idle. The timer stops
            // while the user drags and restarts as soon as the pager settles or comes to rest.
            if (i == 2) {
                startSwitchBanner();
            } else if (i == 1) {
                stopSwitchBanner();
            } else if (i == 0) {
                startSwitchBanner();
            }
        }
    };

    /**
     * A null list becomes an empty ArrayList, so getItemCount and the bind path never dereference
     * null. A non-null list is kept as the same object, not copied.
     */
    public HomePageAdapter(Context context, List<T> dataList) {
        super(context);

        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type to a layout and a holder class. TYPE_HOT_SALE_BK and
        // TYPE_HOT_SALE_AD share the HomeHotSaleViewHolder_Mask class with different layouts.
        // TYPE_RESERVE builds a HomePovertyReliefModuleHolder, which is the holder
        // onBindViewHolder expects for Map entries.
        if (viewType == TYPE_BANNER) {
            View viewBanner = inflater.inflate(R.layout.layout_main_banner, parent, false);
            // Stored so banner code outside onBindViewHolder can reach the pager, the dots and the
            // header background. If several banner holders are created, only the last one is kept.
            viewHolderBanner = new HomeBannerViewHolder(viewBanner);
            return viewHolderBanner;
        } else if (viewType == TYPE_MENU) {
            View view = inflater.inflate(R.layout.layout_main_center_menu_new, parent, false);
            HomeMenuViewHolder menuViewHolder = new HomeMenuViewHolder(view);
            return menuViewHolder;
        } else if (viewType == TYPE_BINDSTORE_LIST) {
            View view = inflater.inflate(R.layout.layout_main_bind_store_new, parent, false);
            HomeBindStore_NewViewHolder bindViewHolder = new HomeBindStore_NewViewHolder(view);
            return bindViewHolder;
        }  else if (viewType == TYPE_FISHSTORE_LIST) {
            View view = inflater.inflate(R.layout.layout_main_bind_store, parent, false);
            HomeBindStoreViewHolder bindViewHolder = new HomeBindStoreViewHolder(view);
            return bindViewHolder;
        }
        else if (viewType == TYPE_TOP_NEWS) {
            View viewNews = inflater.inflate(R.layout.layout_main_top_news, parent, false);
            topNewsViewHolder = new HomeTopNewsViewHolder(viewNews);
            return topNewsViewHolder;
        } else if (viewType == TYPE_RESERVE) {
            View v = inflater.inflate(R.layout.layout_main_poverty_relief_module, parent, false);
            HomePovertyReliefModuleHolder homePovertyModuleHolder = new HomePovertyReliefModuleHolder(v);
            return homePovertyModuleHolder;
        } else if (viewType == TYPE_INDUSTRY_ALLIANCE) {
            View view = inflater.inflate(R.layout.layout_main_industry_alliance, parent, false);
            HomeIndustryAllianceViewHolder industryAllianceViewHolder = new HomeIndustryAllianceViewHolder(view);
            return industryAllianceViewHolder;
        } else if (viewType == TYPE_HOT_SALE) {
            View v = inflater.inflate(R.layout.layout_main_hot_sale, parent, false);
            HomeHotSaleViewHolder hotSaleViewHolder = new HomeHotSaleViewHolder(v);
            return hotSaleViewHolder;
        }  else if (viewType == TYPE_HOT_SALE_MASK) {
            View v = inflater.inflate(R.layout.layout_main_hot_sale_new, parent, false);
            HomeHotSaleNewViewHolder hotSaleViewHolder = new HomeHotSaleNewViewHolder(v);
            return hotSaleViewHolder;
        }else if (viewType == TYPE_HOT_SALE_BK) {
            View v = inflater.inflate(R.layout.layout_main_hot_sale_bk, parent, false);
            HomeHotSaleViewHolder_Mask hotSaleViewHolder = new HomeHotSaleViewHolder_Mask(v);
            return hotSaleViewHolder;
        } else if (viewType == TYPE_HOT_SALE_AD) {
            View v = inflater.inflate(R.layout.layout_main_hot_sale_ad, parent, false);
            HomeHotSaleViewHolder_Mask hotSaleViewHolder = new HomeHotSaleViewHolder_Mask(v);
            return hotSaleViewHolder;
        } else if (viewType == TYPE_STORE_LIST) {
            View v = inflater.inflate(R.layout.listview_homepage_supermarket, parent, false);
            HomeStoreTwoViewHolder storeHolder = new HomeStoreTwoViewHolder(v);
            return storeHolder;
        } else if (viewType == TYPE_CUSTOM_HEADER) {
            // The skin value at creation time picks the header layout: "1" gives the image-title
            // holder, and anything else, including null or empty, gives the plain text header.
            // onBindViewHolder checks for both holder classes, so either kind binds.
            if (!TextUtils.isEmpty(skin) && "1".equals(skin)){
                View v = inflater.inflate(R.layout.item_home_img_title_layout, parent, false);
                HomeImgTitleHolder homeImgTitleHolder = new HomeImgTitleHolder(v);
                return homeImgTitleHolder;
            }else{
                View v = inflater.inflate(R.layout.layout_main_custom_header, parent, false);
                HomeCustomHeaderViewHolder headerViewHolder = new HomeCustomHeaderViewHolder(v);
                return headerViewHolder;
            }

        } else if (viewType == TYPE_RECOMMEND_GOODS) {
            View v = inflater.inflate(R.layout.listview_homepage_goodslist, parent, false);
            HomeRecommendGoodsViewHolder recommendGoodsViewHolder = new HomeRecommendGoodsViewHolder(v);
            return recommendGoodsViewHolder;
        }

        // A view type with no branch above falls through to null, so every id getItemViewType can
        // return needs a branch here.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the same entry types as getItemViewType. Each branch also checks the
        // holder class before casting, so an entry paired with a holder of another class is left
        // unbound instead of throwing a ClassCastException.
        T obj = dataList.get(position);

        if (obj instanceof List) {
            List list = (List) obj;

            // The list kind is read from its first element, so every List entry must hold at least
            // one item; an empty list makes get(0) throw IndexOutOfBoundsException.
            if (list.get(0) instanceof BannerInfo) {//banner
                if (holder instanceof HomeBannerViewHolder) {
                    // The banner and top-news branches pass the stored field, not the holder
                    // argument. Both refer to the same object while only one holder of that type
                    // has been created.
                    bindBannerData(position, viewHolderBanner, list);
                }

            } else if (list.get(0) instanceof MenuInfo) {//菜单
                if (holder instanceof HomeMenuViewHolder) {
                    bindMenuData(position, (HomeMenuViewHolder) holder, list);
                }

            } else if (list.get(0) instanceof BindStoreInfo) {//店铺绑定
                if (holder instanceof HomeBindStore_NewViewHolder) {
                    bindBindStore_New(position, (HomeBindStore_NewViewHolder) holder, list);
                }
            }else if (list.get(0) instanceof FishStoreInfo) {//生鲜店铺
                if (holder instanceof HomeBindStoreViewHolder) {
                    bindFishStore(position, (HomeBindStoreViewHolder) holder, list);
                }
            } else if (list.get(0) instanceof TopNewsInfo) {//头条信息
                if (holder instanceof HomeTopNewsViewHolder) {
                    bindTopNewsData(position, topNewsViewHolder, list);
                }
            } else if (list.get(0) instanceof HomePicInfo.InsideBean) {//热门活动
                if (holder instanceof HomeHotSaleViewHolder) {
                    HomeHotSaleViewHolder hotSaleViewHolder = (HomeHotSaleViewHolder) holder;
                    bindHotSaleData(position, hotSaleViewHolder, list);
                }
            } else if (list.get(0) instanceof InsideBean_Mask) {//换肤热门活动
                if (holder instanceof HomeHotSaleNewViewHolder) {
                    HomeHotSaleNewViewHolder hotSaleViewHolder = (HomeHotSaleNewViewHolder) holder;
                    bindHotSaleDataNew(position, hotSaleViewHolder, list);
                }
            }else if (list.get(0) instanceof InsideBean_BK) {//换肤热门活动
                if (holder instanceof HomeHotSaleViewHolder_Mask) {
                    HomeHotSaleViewHolder_Mask hotSaleViewHolder = (HomeHotSaleViewHolder_Mask) holder;
                    bindHotSaleData_BK(position, hotSaleViewHolder, list);
                }
            }else if (list.get(0) instanceof InsideBean_AD) {//换肤热门活动
                if (holder instanceof HomeHotSaleViewHolder_Mask) {
                    HomeHotSaleViewHolder_Mask hotSaleViewHolder = (HomeHotSaleViewHolder_Mask) holder;
                    bindHotSaleData_AD(position, hotSaleViewHolder, list);
                }
            } else if (list.get(0) instanceof InsideBean_Industry) {//行业联盟
                if (holder instanceof HomeIndustryAllianceViewHolder) {
                    HomeIndustryAllianceViewHolder allianceViewHolder = (HomeIndustryAllianceViewHolder) holder;
                    bindIndustryAllianceData(position, allianceViewHolder, list);
                }
            }

        } else if (obj instanceof StoreInfo) {//超市列表
            if (holder instanceof HomeStoreTwoViewHolder) {
                HomeStoreTwoViewHolder storeTwoViewHolder = (HomeStoreTwoViewHolder) holder;
                StoreInfo storeInfo = (StoreInfo) obj;
                bindStoreData(position, storeTwoViewHolder, storeInfo);
            }

        } else if (obj instanceof Map) {
            // Unchecked cast: Map entries are treated as picture entries keyed by section name.
            // bindPovertyModuleData reads only the "lfyzq" and "xnnfcp" keys and ignores any other
            // key.
            Map<String, HomePicInfo.InsideBean> map = (Map<String, HomePicInfo.InsideBean>) obj;

            if (holder instanceof HomePovertyReliefModuleHolder) {
                HomePovertyReliefModuleHolder reliefModuleHolder = (HomePovertyReliefModuleHolder) holder;
                bindPovertyModuleData(position, reliefModuleHolder, map);
            }

        } else if (obj instanceof String) {
            String name = (String) obj;
            if (holder instanceof HomeCustomHeaderViewHolder) {
                HomeCustomHeaderViewHolder headerViewHolder = (HomeCustomHeaderViewHolder) holder;
                headerViewHolder.tvHeaderName.setText(name);
            } else if (holder instanceof HomeImgTitleHolder) {
                HomeImgTitleHolder holderImgTitle = (HomeImgTitleHolder) holder;
                // The divider line is reset to visible before the switch because a recycled holder
                // may still have it hidden from a previous header. Only the hot-sale and recommend
                // headers hide it again.
                holderImgTitle.vLineLmhs.setVisibility(View.VISIBLE);
                int res = R.mipmap.ic_toye_title;
                // The switch on the name picks the header picture. A name matching none of the
                // three constants keeps the default picture set above, which is the same one used
                // for TUYE_TIELE. A null name would throw NullPointerException in this String
                // switch.
                switch (name) {
                    case TUYE_TIELE:
                        res = R.mipmap.ic_toye_title;
                        break;
                    case SALE_TIELE:
                        res = R.mipmap.icon_hot_sale_new;
                        holderImgTitle.vLineLmhs.setVisibility(View.GONE);
                        break;
                    case RECOMMEND_TIELE:
                        res = R.mipmap.icon_recommend_title_new;
                        holderImgTitle.vLineLmhs.setVisibility(View.GONE);
                        break;
                }
                holderImgTitle.ivHotSaleTitleLmhs.setImageResource(res);
            }

        } else if (obj instanceof GoodsInfo) {//热门商品
            GoodsInfo goodsInfo = (GoodsInfo) obj;
            if (holder instanceof HomeRecommendGoodsViewHolder) {
                HomeRecommendGoodsViewHolder recommendGoodsViewHolder = (HomeRecommendGoodsViewHolder) holder;
                bindRecommendGoodsData(position, recommendGoodsViewHolder, goodsInfo);
            }

        }

    }

    /**
     * Binds one supermarket card. The container and the story text register the StoreInfo through
     * addItemListener. Two nested lists are rebuilt on every bind: a one-column discount list and
     * a three-column goods grid.
     */
    private void bindStoreData(final int position, final HomeStoreTwoViewHolder viewHolder, StoreInfo storeInfo) {
        addItemListener(viewHolder.ll_container, position, storeInfo);
        addItemListener(viewHolder.tv_povertystory, position, storeInfo);
        loadImageByGlide(storeInfo.getStore_img(), viewHolder.iv_goodsImg);
        viewHolder.tv_storename.setText(storeInfo.getStore_name());
        // The introduction line is the store name followed by a fixed thank-you suffix, and the
        // count line puts a fixed label in front of bind_num.
        viewHolder.tv_storeintroduce.setText(storeInfo.getStore_name() + "感谢您对扶贫事业的支持");
        viewHolder.tv_povertynum.setText("扶贫人数:" + storeInfo.getBind_num());


        // Refresh and load-more are disabled on both nested lists, which only display the store's
        // own data.
        MultiTypeAdapter discountAdapter = new MultiTypeAdapter(context, storeInfo.getStore_discount_info());
        viewHolder.rvDiscountlist.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvDiscountlist.setPullRefreshEnabled(false);
        viewHolder.rvDiscountlist.setLoadingMoreEnabled(false);
        viewHolder.rvDiscountlist.setAdapter(discountAdapter);

        MultiTypeAdapter adapter;
        // Only the first three goods are shown, filling one grid row. A store with 5 goods passes
        // subList(0, 3), a view onto items 0 to 2; a store with 2 goods shows both.
        if (storeInfo.getGoodsList().size() > 3) {
            List<MarketGoodsListInfo> list = storeInfo.getGoodsList().subList(0, 3);
            adapter = new MultiTypeAdapter(context, list);
        } else {
            adapter = new MultiTypeAdapter(context, storeInfo.getGoodsList());
        }
        viewHolder.xRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        viewHolder.xRecyclerView.setPullRefreshEnabled(false);
        viewHolder.xRecyclerView.setLoadingMoreEnabled(false);
        viewHolder.xRecyclerView.setAdapter(adapter);

        // The operate-tip callback runs on every bind of this row, so it can fire many times as
        // the page scrolls.
        if (mShowHomeOperateListener != null) {
            mShowHomeOperateListener.showHomeOperateTip();
        }

        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // The nested adapter is expected to tag each item view with its
                // MarketGoodsListInfo, and a view without a tag is ignored. The detail screen gets
                // the goods id, goods type and store id as extras.
                MarketGoodsListInfo marketGoodsListInfo = (MarketGoodsListInfo) view.getTag();
                if (marketGoodsListInfo != null) {
                    if (marketGoodsListInfo == null) {
                        return;
                    } else {
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        intent.putExtra("COMMODITY_DETAILS", marketGoodsListInfo.getGoods_id());
                        intent.putExtra("goodsType", marketGoodsListInfo.getGoods_type());
                        intent.putExtra("buyStoreId", marketGoodsListInfo.getStore_id());
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
                //商品列表
            }
        });

    }


    /**
     * Picks the view type from the entry at the position: List entries by the class of their first
     * element, other entries by their own class. A list whose first element matches none of the
     * listed classes, and any other entry type, falls back to the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList == null) {

            return super.getItemViewType(position);
        }

        T obj = dataList.get(position);
        if (obj instanceof List) {
            List list = (List) obj;

            // The element type of each list must line up with the holder its onBindViewHolder
            // branch expects. For example, BindStoreInfo lists get TYPE_BINDSTORE_LIST and bind
            // through HomeBindStore_NewViewHolder, while FishStoreInfo lists use the older
            // HomeBindStoreViewHolder.
            if (list.get(0) instanceof BannerInfo) {
                return this.TYPE_BANNER;
            } else if (list.get(0) instanceof BindStoreInfo) {
                return this.TYPE_BINDSTORE_LIST;
            } else if (list.get(0) instanceof MenuInfo) {
                return this.TYPE_MENU;
            } else if (list.get(0) instanceof TopNewsInfo) {
                return this.TYPE_TOP_NEWS;
            }else if (list.get(0) instanceof HomePicInfo.InsideBean) {
                return  this.TYPE_HOT_SALE;
            } else if (list.get(0) instanceof InsideBean_Mask) {
                return  this.TYPE_HOT_SALE_MASK;
            }else if (list.get(0) instanceof InsideBean_BK) {
                return this.TYPE_HOT_SALE_BK;
            }else if (list.get(0) instanceof InsideBean_AD) {
                return this.TYPE_HOT_SALE_AD;
            } else if (list.get(0) instanceof FishStoreInfo) {
                return this.TYPE_FISHSTORE_LIST;
            }else if(list.get(0) instanceof InsideBean_Industry){
                return this.TYPE_INDUSTRY_ALLIANCE;
            }

        } else if (obj instanceof Map) {
            return this.TYPE_RESERVE;
        } else if (obj instanceof GoodsInfo) {
            return this.TYPE_RECOMMEND_GOODS;
        } else if (obj instanceof String) {
            return this.TYPE_CUSTOM_HEADER;
        } else if (obj instanceof StoreInfo) {
            return this.TYPE_STORE_LIST;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts top-level entries, so a whole banner list or menu list counts as one row.
        return dataList.size();
    }

    /**
     * banner 数据绑定
     *
     * @param position
     * @param viewHolder
     * @param list
     */
    private void bindBannerData(final int position, final HomeBannerViewHolder viewHolder, final List<BannerInfo> list) {

        // The spacer at the top of the banner takes the status-bar height from CommonUtils. The
        // cast requires its layout params to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderBanner.view_statusbar.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusBarHeight(context);
        viewHolderBanner.view_statusbar.setLayoutParams(layoutParams);

        // The search box, camera and category views all pass the first banner entry as their data,
        // so only the view differs between them.
        addItemListener(viewHolder.layoutSearch, position, list.get(0));
        addItemListener(viewHolder.imgCamera, position, list.get(0));
        addItemListener(viewHolder.ivCategory, position, list.get(0));

        bannerList = list;
        // A banner tap reads the holder that BannerAdapter tagged on the page view. Entries with
        // an empty b_url do nothing, entries whose url_type is "house" open the house home screen,
        // and the rest open the web view with the banner title.
        adapterBanner = new BannerAdapter(bannerList, context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BannerAdapter.ViewHolder holder = (BannerAdapter.ViewHolder)
                        view.getTag();
                if (holder != null) {
                    BannerInfo bannerInfo = holder.banner;
                    if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.getB_url())) {
                        if ("house".equals(bannerInfo.getUrl_type())) {
                            openActivity(HouseHome_NewActivity.class, null);
                        } else {
                            toWebViewActivity(bannerInfo.getB_title(), bannerInfo.getB_url());
                        }
                    }
                }
            }
        });
        viewHolderBanner.viewpagerBanner.setAdapter(adapterBanner);
        // Earlier listeners are cleared first so that rebinds do not stack one listener per bind,
        // each of which would redraw the dots and restart the timer.
        viewHolderBanner.viewpagerBanner.clearOnPageChangeListeners();

        viewHolderBanner.viewpagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Guarded so that a failure while redrawing or recolouring, such as a colour
                // string Color.parseColor rejects, is printed instead of crashing the page change.
                try {
                    if (bannerList.size() >= 1) {
                        initBannerDots();

                        // The page index is reduced modulo the banner count, so it still maps to a
                        // banner when the pager index runs past the list; with 3 banners, page 7
                        // uses banner 1.
                        String color = list.get(i % bannerList.size()).getB_bg_color();
                        float radius = CommonUtils.dip2px_(context, 24);
                        // GradientDrawable radii come as x/y pairs for top-left, top-right,
                        // bottom-right and bottom-left, so this rounds only the two bottom corners
                        // by 24dp.
                        float[] radius_arr = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                        viewHolder.ll_head_bg.setBackground(getDrawable(color, radius_arr));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == 2) {// 拖动结束，正在自动归位
                    startSwitchBanner();
                } else if (i == 1) {// 正在拖动轮播图
                    stopSwitchBanner();
                } else if (i == 0) {// 轮播图静止
                    startSwitchBanner();
                }
            }
        });

        // The first state is drawn right away: the dots, the timer and the header colour from
        // banner 0. onPageSelected only fires on a later page change.
        if (bannerList.size() >= 1) {
            initBannerDots();
            startSwitchBanner();

            String color = bannerList.get(0).getB_bg_color();
            float radius = CommonUtils.dip2px_(context, 24);
            float[] radius_arr = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
            viewHolder.ll_head_bg.setBackground(getDrawable(color, radius_arr));
        }
    }

    /**
     * Returns the shared mBgDrawable after setting its corner radii and colour. An empty or null
     * colour falls back to a fixed default hex value. A non-empty string that Color.parseColor
     * cannot read throws IllegalArgumentException.
     */
    public Drawable getDrawable(String color, float[] radius_arr) {
        if (mBgDrawable == null)
            mBgDrawable = new GradientDrawable();

        if (TextUtils.isEmpty(color))
            color = "#FD762E";

        mBgDrawable.setCornerRadii(radius_arr);
        mBgDrawable.setColor(Color.parseColor(color));

        return mBgDrawable;
    }

    /**
     * 设置顶部banner底部的点
     */
    private void initBannerDots() {
        // Rebuilds the dot row from scratch on each call: one 12dp by 3dp view per banner, with a
        // 7dp left margin on every dot after the first. Only the dot for the current page is
        // enabled, so the selector drawable can style it differently.
        if (viewHolderBanner.layoutCircleGroups.getChildCount() > 0) {
            viewHolderBanner.layoutCircleGroups.removeAllViews();
        }
        for (int i = 0; i < bannerList.size(); i++) {
            LinearLayout.LayoutParams laparam = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 12),
                    DensityUtil.dp2px(context, 3));
            View view = new View(context);
            view.setBackgroundResource(R.drawable.selector_banner_dots);
            if (i != 0) {
                laparam.leftMargin = (DensityUtil.dp2px(context, 7));
            }
            view.setLayoutParams(laparam);
            // The current pager item modulo the banner count picks the enabled dot; with 4 banners
            // and current item 9, dot 1 is enabled.
            if (i == viewHolderBanner.viewpagerBanner.getCurrentItem() % bannerList.size()) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            viewHolderBanner.layoutCircleGroups.addView(view);
        }
    }

    /**
     * 开启文章banner的轮播动画
     */
    public void startSwitchBanner() {
        // Starts a fresh timer that moves the pager forward one page every five seconds. It
        // returns early when no banner holder exists or the list is empty. It stops any previous
        // subscription first, so repeated calls from scroll-state changes do not leave two timers
        // running.
        if (viewHolderBanner == null || bannerList.size() < 1)
            return;

        stopSwitchBanner();

        mSubscriberBanner = new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Object o) {
                //切换Viewpager
                viewHolderBanner.viewpagerBanner.setCurrentItem(viewHolderBanner.viewpagerBanner.getCurrentItem() + 1);
            }
        };
        // interval emits on a background scheduler; observeOn moves each tick to the main thread
        // because setCurrentItem touches views. The first tick arrives after five seconds, not
        // immediately.
        Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriberBanner);
    }

    /**
     * 停止轮播
     */
    public void stopSwitchBanner() {
        // Calling this before any start does nothing, because a null subscription is skipped.
        if (mSubscriberBanner != null)
            mSubscriberBanner.unsubscribe();
    }


    /**
     * Fills up to three store tiles from the first three entries, and the more tile and the first
     * tile both report entry 0. A missing second or third entry hides its tile with INVISIBLE,
     * which keeps its space, and removes its click listener. An empty list hides the whole
     * section.
     */
    private void bindBindStore(int position, final HomeBindStoreViewHolder viewHolder, final List<BindStoreInfo> list) {
        if (list.size() > 0) {

            addItemListener(viewHolder.rl_gomore, position, list.get(0));
            addItemListener(viewHolder.rl_store, position, list.get(0));
            viewHolder.tv_storename.setText(list.get(0).getStore_name());
            // is_spread 0 shows the follow label; any other value shows the recommend label.
            if (list.get(0).getIs_spread() == 0) {
                viewHolder.tv_bind.setText("关注");
            } else {
                viewHolder.tv_bind.setText("推荐");
            }
            if (list.size() > 1) {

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

            // Sizing waits for post so the first image has been measured; before layout, its
            // measured width would be 0.
            viewHolder.iv_storelist.post(new Runnable() {
                @Override
                public void run() {

                    int width = viewHolder.iv_storelist.getMeasuredWidth();
                    // Image height is 3/5 of the measured width, giving a 5:3 tile; a 500px-wide
                    // image gets 300px.
                    int height = (int) (3 * width / 5.0);
                    viewHolder.rl_store.setRatio(5.0f / 3.0f);
                    viewHolder.rl_store2.setRatio(5.0f / 3.0f);
                    viewHolder.rl_store3.setRatio(5.0f / 3.0f);

                    setImageHeight(viewHolder.iv_storelist, height);
                    setImageHeight(viewHolder.iv_storelist2, height);
                    setImageHeight(viewHolder.iv_storelist3, height);
                    setImageHeight(viewHolder.rl_gomore, height);

                    if (list.size() > 0) {
                        loadImageByGlide(list.get(0).getStore_img(), viewHolder.iv_storelist);
                    }

                    if (list.size() > 1) {
                        loadImageByGlide(list.get(1).getStore_img(), viewHolder.iv_storelist2);
                    }
                    if (list.size() > 2) {
                        loadImageByGlide(list.get(2).getStore_img(), viewHolder.iv_storelist3);
                    }
                    // After another 200ms, the row's laid-out height is copied to the more column,
                    // and the section is set to that height plus 32dp. A 300px row on a density of
                    // 2 gives 300 + 64 = 364px.
                    viewHolder.ll_store_parent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int measuredHeight = viewHolder.ll_store_parent.getHeight();
                            setImageHeight(viewHolder.ll_store_more_parent, measuredHeight);
                            LogUtil.d("measured", "measuredWidth :"+viewHolder.iv_storelist.getWidth()+"   measuredHeight  :" + measuredHeight);
                            setImageHeight(viewHolder.ll_allStore, measuredHeight + DensityUtil.dp2px(context, 32));

                        }
                    }, 200);

                }
            });

        } else {
            viewHolder.ll_allStore.setVisibility(View.GONE);
        }
    }

    /**
     * Same three-tile pattern as bindBindStore but without measuring. Each tile that has an entry
     * is made VISIBLE again, because a recycled holder may have hidden it on an earlier bind with
     * fewer stores. The tile is then filled with the name, store number and follow state.
     */
    private void bindBindStore_New(int position, final HomeBindStore_NewViewHolder viewHolder, final List<BindStoreInfo> list) {
        if (list.size() > 0) {
            viewHolder.ll_allStore.setVisibility(View.VISIBLE);
            addItemListener(viewHolder.tv_bind_store_more, position, list.get(0));
            addItemListener(viewHolder.rl_store_1, position, list.get(0));
            viewHolder.tv_storename_1.setText(list.get(0).getStore_name());
            viewHolder.tv_tv_store_no_1.setText(list.get(0).getStore_no());
            // is_spread 0 shows the followed label and marks the view selected so a selector can
            // style it; any other value shows the recommend label unselected.
            if (list.get(0).getIs_spread() == 0) {
                viewHolder.tv_tv_store_focus_1.setText("已关注");
                viewHolder.tv_tv_store_focus_1.setSelected(true);
            } else {
                viewHolder.tv_tv_store_focus_1.setText("推荐");
                viewHolder.tv_tv_store_focus_1.setSelected(false);
            }
            if (list.size() > 1) {

                viewHolder.rl_store_2.setVisibility(View.VISIBLE);
                viewHolder.tv_storename_2.setVisibility(View.VISIBLE);
                addItemListener(viewHolder.rl_store_2, position, list.get(1));
                viewHolder.tv_storename_2.setText(list.get(1).getStore_name());
                viewHolder.tv_tv_store_no_2.setText(list.get(1).getStore_no());
                if (list.get(1).getIs_spread() == 0) {
                    viewHolder.tv_tv_store_focus_2.setText("已关注");
                    viewHolder.tv_tv_store_focus_2.setSelected(true);
                } else {
                    viewHolder.tv_tv_store_focus_2.setText("推荐");
                    viewHolder.tv_tv_store_focus_2.setSelected(false);
                }
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining tiles
                // keep their positions.
                viewHolder.rl_store_2.setVisibility(View.INVISIBLE);
                viewHolder.rl_store_2.setOnClickListener(null);
                viewHolder.tv_storename_2.setVisibility(View.INVISIBLE);
            }

            if (list.size() > 2) {
                viewHolder.rl_store_3.setVisibility(View.VISIBLE);
                viewHolder.tv_storename_3.setVisibility(View.VISIBLE);
                addItemListener(viewHolder.rl_store_3, position, list.get(2));
                viewHolder.tv_storename_3.setText(list.get(2).getStore_name());
                viewHolder.tv_tv_store_no_3.setText(list.get(2).getStore_no());
                if (list.get(2).getIs_spread() == 0) {

                    viewHolder.tv_tv_store_focus_3.setText("已关注");
                    viewHolder.tv_tv_store_focus_3.setSelected(true);

                } else {

                    viewHolder.tv_tv_store_focus_3.setText("推荐");
                    viewHolder.tv_tv_store_focus_3.setSelected(false);
                }
            } else {
                viewHolder.rl_store_3.setVisibility(View.INVISIBLE);
                viewHolder.rl_store_3.setOnClickListener(null);
                viewHolder.tv_storename_3.setVisibility(View.INVISIBLE);
            }

            // Images load only for tiles that have an entry.
            if (list.size() > 0) {
                loadImageByGlide(list.get(0).getStore_img(), viewHolder.iv_storelist_1);
            }

            if (list.size() > 1) {
                loadImageByGlide(list.get(1).getStore_img(), viewHolder.iv_storelist_2);
            }
            if (list.size() > 2) {
                loadImageByGlide(list.get(2).getStore_img(), viewHolder.iv_storelist_3);
            }

        } else {
            viewHolder.ll_allStore.setVisibility(View.GONE);
        }
    }


    /**
     * Binds FishStoreInfo lists into the older three-tile holder. There is no follow label, and
     * tiles are shown again when an entry exists. Images come from new_store_img with 2dp rounded
     * corners, inside the same post and postDelayed sizing that bindBindStore uses.
     */
    private void bindFishStore(int position, final HomeBindStoreViewHolder viewHolder, final List<FishStoreInfo> list) {
        if (list.size() > 0) {

            addItemListener(viewHolder.rl_gomore, position, list.get(0));
            addItemListener(viewHolder.rl_store, position, list.get(0));
            viewHolder.tv_storename.setText(list.get(0).getStore_name());
            // The follow label is hidden on every tile that shows a store.
            viewHolder.tv_bind.setVisibility(View.GONE);
            if (list.size() > 1) {

                addItemListener(viewHolder.rl_store2, position, list.get(1));
                viewHolder.tv_storenameone.setText(list.get(1).getStore_name());
                viewHolder.tv_bind2.setVisibility(View.GONE);
                viewHolder.rl_store2.setVisibility(View.VISIBLE);
                viewHolder.tv_storenameone.setVisibility(View.VISIBLE);

            } else {
                viewHolder.rl_store2.setVisibility(View.INVISIBLE);
                viewHolder.rl_store2.setOnClickListener(null);
                viewHolder.tv_storenameone.setVisibility(View.INVISIBLE);
            }

            if (list.size() > 2) {
                addItemListener(viewHolder.rl_store3, position, list.get(2));
                viewHolder.tv_storenametwo.setText(list.get(2).getStore_name());
                viewHolder.tv_bind3.setVisibility(View.GONE);
                viewHolder.rl_store3.setVisibility(View.VISIBLE);
                viewHolder.tv_storenametwo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_store3.setVisibility(View.INVISIBLE);
                viewHolder.rl_store3.setOnClickListener(null);
                viewHolder.tv_storenametwo.setVisibility(View.INVISIBLE);
            }

            viewHolder.iv_storelist.post(new Runnable() {
                @Override
                public void run() {

                    int width = viewHolder.iv_storelist.getMeasuredWidth();
                    int height = (int) (3 * width / 5.0);
                    viewHolder.rl_store.setRatio(5.0f / 3.0f);
                    viewHolder.rl_store2.setRatio(5.0f / 3.0f);
                    viewHolder.rl_store3.setRatio(5.0f / 3.0f);

                    setImageHeight(viewHolder.iv_storelist, height);
                    setImageHeight(viewHolder.iv_storelist2, height);
                    setImageHeight(viewHolder.iv_storelist3, height);
                    setImageHeight(viewHolder.rl_gomore, height);

                    // The images load inside the posted runnable, after the heights above are
                    // applied, so each one goes into a tile of its final size.
                    if (list.size() > 0) {
                        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, list.get(0).getNew_store_img(),
                                R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_storelist,
                                DensityUtil.dp2px(context, 2));
                    }

                    if (list.size() > 1) {
                        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, list.get(1).getNew_store_img(),
                                R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_storelist2,
                                DensityUtil.dp2px(context, 2));
                    }
                    if (list.size() > 2) {
                        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, list.get(2).getNew_store_img(),
                                R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_storelist3,
                                DensityUtil.dp2px(context, 2));
                    }

                    viewHolder.ll_store_parent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int measuredHeight = viewHolder.ll_store_parent.getHeight();
                            setImageHeight(viewHolder.ll_store_more_parent, measuredHeight);
                            LogUtil.d("measured1","iv_storelist :"+viewHolder.iv_storelist.getHeight()+"   tv_bind  :"+viewHolder.tv_bind.getHeight()+"  ll_allStore  : "+viewHolder.ll_allStore.getHeight());
                            setImageHeight(viewHolder.ll_allStore, measuredHeight + DensityUtil.dp2px(context, 32));

                        }
                    }, 200);

                }
            });

        } else {
            viewHolder.ll_allStore.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the height on the view's existing layout params. The view must already have
     * params, or getLayoutParams returns null and this throws.
     */
    private void setImageHeight(View iv_storelist, int height) {
        ViewGroup.LayoutParams params = iv_storelist.getLayoutParams();
        params.height = height;
        iv_storelist.setLayoutParams(params);
    }

    /**
     * 首页菜单 数据绑定
     *
     * @param position
     * @param viewHolder
     */
    private void bindMenuData(int position, final HomeMenuViewHolder viewHolder, final List<MenuInfo> list) {

        // Shows all menu entries in a four-column grid built fresh on each bind. A tap records an
        // analytics event through onUMengEvent, then opens the house screen or a web page.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, list);
        viewHolder.mRecyclerViewMainMenu.setLayoutManager(new GridLayoutManager(context, 4));
        viewHolder.mRecyclerViewMainMenu.setPullRefreshEnabled(false);
        viewHolder.mRecyclerViewMainMenu.setLoadingMoreEnabled(false);
        viewHolder.mRecyclerViewMainMenu.setAdapter(adapter);

        if (mShowHomeOperateListener != null) {
            mShowHomeOperateListener.showHomeOperateTip();
        }

        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {

                // The nested adapter's tag is read as the tapped MenuInfo. String.valueOf turns a
                // null url_type into the text "null", so it falls to the default branch instead of
                // throwing.
                MenuInfo menuInfo = (MenuInfo) view.getTag();
                onUMengEvent(menuInfo);
                switch (String.valueOf(menuInfo.getUrl_type())) {
                    case "house":
                        Intent intent = new Intent(context, HouseHome_NewActivity.class);
                        context.startActivity(intent);
                        break;
                    default:
                        if (menuInfo != null && !TextUtils.isEmpty(menuInfo.getIm_url())) {
                            // The "Menu" tag goes to the web view as an extra, and the slide
                            // transition is applied right after the activity starts; the cast
                            // needs context to be an Activity.
                            toWebViewActivity(menuInfo.getIm_title(), menuInfo.getIm_url(), "Menu");
                            ((Activity) context).overridePendingTransition(R.anim.translate_right_in, R.anim.translate_left_out);
                        } else {
                            // Entries without a URL show a coming-soon toast instead of
                            // navigating.
                            ToastUtils.showShort(context, "敬请期待！");
                        }
                        break;
                }

            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });

    }

    /**
     * Maps known menu titles to event ids "1" to "9". Any other title, or a null one that
     * String.valueOf turns into "null", sends an empty id.
     */
    private void onUMengEvent(MenuInfo menuInfo) {
        String umengID = "";
        switch (String.valueOf(menuInfo.getIm_title())) {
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
            default:
                break;
        }
        UmengUtils.umengEvent(context, umengID);
    }

    /**
     * 顶部头条新闻 数据绑定
     *
     * @param position
     * @param viewHolder
     */
    private void bindTopNewsData(int position, final HomeTopNewsViewHolder viewHolder, final List<TopNewsInfo> list) {
        // The flipper is emptied before it is refilled, so a rebind does not append a second copy
        // of the headlines.
        if (viewHolder.tvNewsTipView.getChildCount() > 0) {
            viewHolder.tvNewsTipView.stopFlipping();
            viewHolder.tvNewsTipView.removeAllViews();
        }
        viewHolder.tvNewsTipView.stopFlipping();
        // One text view per headline, flipping every 3000ms. Each view is two lines high and ends
        // with an ellipsis when the text is longer.
        viewHolder.tvNewsTipView.setFlipInterval(3000);
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_01));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setText(list.get(i).getA_comment());
            viewHolder.tvNewsTipView.addView(textView);
        }

        // Flipping starts 2000ms after the bind rather than at once; the stopFlipping calls above
        // keep the flipper still until then.
        viewHolder.tvNewsTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewHolder.tvNewsTipView.startFlipping();
            }
        }, 2000);

        viewHolder.tvNewsTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the headline currently shown. getDisplayedChild gives the child
                // index, which matches the list index because one child is added per headline, in
                // list order. An empty a_url makes the tap do nothing.
                toWebViewActivity("", list.get(viewHolder.tvNewsTipView.getDisplayedChild()).getA_url());
            }
        });
    }

    /**
     * Pauses the headline flipper of the stored top-news holder, and does nothing before that
     * holder exists.
     */
    public void stopScrollTopNews() {
        if (topNewsViewHolder != null) {
            topNewsViewHolder.tvNewsTipView.stopFlipping();
        }
    }

    /**
     * Resumes flipping on the stored holder right away, without the 2000ms delay used at bind
     * time.
     */
    public void startScrollTopNews() {
        if (topNewsViewHolder != null) {
            topNewsViewHolder.tvNewsTipView.startFlipping();
        }
    }


    /**
     * 首页图片专区 数据绑定
     *
     * @param position
     * @param viewHolder
     * @param map
     */
    private void bindReserveData(int position, HomeReserveViewHolder viewHolder, Map<String, HomePicInfo.InsideBean> map) {
        // Fills up to six picture slots of HomeReserveViewHolder from map keys. A slot is shown
        // only when its key is present with a non-null value; it then gets the picture and a tap
        // that opens that entry's ad_url. An empty or null map hides the background layout.
        if (map != null && map.size() > 0) {
            // Skin "1" shows the background picture and the image title and hides the text title.
            // Any other skin clears the background resource and shows the text title.
            viewHolder.llTuYeBgLmr.setBackgroundResource(!TextUtils.isEmpty(skin) && "1".equals(skin) ? R.mipmap.ic_home_tuye_bg : 0);
            viewHolder.ivHotSaleTitleLmhs.setVisibility(!TextUtils.isEmpty(skin) && "1".equals(skin) ? View.VISIBLE : View.GONE);
            viewHolder.llTextTitleLmr.setVisibility(!TextUtils.isEmpty(skin) && "1".equals(skin) ? View.GONE : View.VISIBLE);

            if (map != null) {

                // "yyq", "zxq" and "yxq" each drive their own slot. A slot is shown with its
                // picture and tap when its value exists and hidden otherwise, so a slot from an
                // earlier bind is not left showing.
                if (map.containsKey("yyq")) {
                    viewHolder.layoutYyq.setVisibility(View.VISIBLE);
                    final HomePicInfo.InsideBean yyqInsideBean = map.get("yyq");
                    if (yyqInsideBean != null) {
                        loadImageByGlide(yyqInsideBean.getAd_img(), viewHolder.imgYyq);
                        viewHolder.layoutYyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", yyqInsideBean.getAd_url());
                            }
                        });
                    } else {
                        viewHolder.layoutYyq.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.layoutYyq.setVisibility(View.GONE);
                }
                if (map.containsKey("zxq")) {
                    viewHolder.layoutZxq.setVisibility(View.VISIBLE);
                    final HomePicInfo.InsideBean zxqInsideBean = map.get("zxq");
                    if (zxqInsideBean != null) {
                        loadImageByGlide(zxqInsideBean.getAd_img(), viewHolder.imgZxq);
                        viewHolder.layoutZxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", zxqInsideBean.getAd_url());
                            }
                        });
                    } else {
                        viewHolder.layoutZxq.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.layoutZxq.setVisibility(View.GONE);
                }
                if (map.containsKey("yxq")) {
                    viewHolder.layoutYxq.setVisibility(View.VISIBLE);
                    final HomePicInfo.InsideBean yxqInsideBean = map.get("yxq");
                    if (yxqInsideBean != null) {
                        loadImageByGlide(yxqInsideBean.getAd_img(), viewHolder.imgYxq);
                        viewHolder.layoutYxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", yxqInsideBean.getAd_url());
                            }
                        });
                    } else {
                        viewHolder.layoutYxq.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.layoutYxq.setVisibility(View.GONE);
                }
                // The "lfyzq" entry reuses the layoutYyq slot and the imgYyq image. It runs after
                // "yyq", so it wins when both exist. When "lfyzq" is absent, layoutYyq is hidden
                // even if "yyq" filled it above.
                if (map.containsKey("lfyzq")) {
                    final HomePicInfo.InsideBean lfyInsideBean = map.get("lfyzq");
                    if (lfyInsideBean != null) {
                        viewHolder.layoutYyq.setVisibility(View.VISIBLE);
                        viewHolder.ll_item_zq.setVisibility(View.VISIBLE);
                        viewHolder.tvHeaderName.setText(lfyInsideBean.getAd_title());
                        loadImageByGlide(lfyInsideBean.getAd_img(), viewHolder.imgYyq);
                        viewHolder.layoutYyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", lfyInsideBean.getAd_url());
                            }
                        });
                    } else {
                        viewHolder.ll_item_zq.setVisibility(View.GONE);
                        viewHolder.layoutYyq.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ll_item_zq.setVisibility(View.GONE);
                    viewHolder.layoutYyq.setVisibility(View.GONE);
                }
                // The "xnnfcp" and "mszq" blocks fill their own titled slots the same way and hide
                // them when the key or the value is missing.
                if (map.containsKey("xnnfcp")) {
                    final HomePicInfo.InsideBean xnnfcpInsideBean = map.get("xnnfcp");
                    if (xnnfcpInsideBean != null) {
                        viewHolder.ll_XN.setVisibility(View.VISIBLE);
                        viewHolder.tv_xn_HeaderName.setText(xnnfcpInsideBean.getAd_title());
                        loadImageByGlide(xnnfcpInsideBean.getAd_img(), viewHolder.imgXN);
                        viewHolder.ll_XN.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", xnnfcpInsideBean.getAd_url());
                            }
                        });
                    } else {
                        viewHolder.ll_XN.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ll_XN.setVisibility(View.GONE);
                }
                if (map.containsKey("mszq")) {
                    final HomePicInfo.InsideBean mszqInsideBean = map.get("mszq");
                    if (mszqInsideBean != null) {
                        viewHolder.ll_mszq.setVisibility(View.VISIBLE);
                        viewHolder.tv_mszq_HeaderName.setText(mszqInsideBean.getAd_title());
                        loadImageByGlide(mszqInsideBean.getAd_img(), viewHolder.img_mszq);
                        viewHolder.ll_mszq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toWebViewActivity("", mszqInsideBean.getAd_url());
                            }
                        });
                    } else {
                        viewHolder.ll_mszq.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ll_mszq.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.llTuYeBgLmr.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定扶贫专区模块数据
     */
    private void bindPovertyModuleData(int position, HomePovertyReliefModuleHolder viewHolder, Map<String, HomePicInfo.InsideBean> map) {
        // Only the "lfyzq" and "xnnfcp" keys are read. Each fills one image with a radius argument
        // of 6 and a tap that opens its ad_url. A present key must map to a non-null entry. A
        // missing key leaves that image as it was, including any picture and listener from an
        // earlier bind of a recycled holder.
        if (map.containsKey("lfyzq")) {
            final HomePicInfo.InsideBean lfyInsideBean = map.get("lfyzq");

            ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, lfyInsideBean.getAd_img(),
                    R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_poverty_module_01, 6);
            viewHolder.iv_poverty_module_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewActivity("", lfyInsideBean.getAd_url());
                }
            });

        }

        if (map.containsKey("xnnfcp")) {
            final HomePicInfo.InsideBean xnnfcpInsideBean = map.get("xnnfcp");

            ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, xnnfcpInsideBean.getAd_img(),
                    R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_poverty_module_02, 6);
            viewHolder.iv_poverty_module_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewActivity("", xnnfcpInsideBean.getAd_url());
                }
            });

        }

    }

    /**
     * 动态加载行业联盟
     */
    private void bindIndustryAllianceData(int position, HomeIndustryAllianceViewHolder viewHolder, List<InsideBean_Industry> InsideBeanList) {
        // A two-column staggered grid lets items of different heights pack per column.
        viewHolder.rv_industry_alliance.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The 12dp transparent spacing decoration is added only on the first bind. Each further
        // addItemDecoration call would add spacing again on every rebind.
        if (viewHolder.rv_industry_alliance.getItemDecorationCount()==0){
            viewHolder.rv_industry_alliance.addItemDecoration(new DividerGridSpaceItemDecoration(DensityUtil.dp2px(context, 12), context.getResources().getColor(R.color.transparentColor)));
        }
        // Each item loads its picture with loadImgDefault and opens its ad_url in a web view when
        // the image is tapped. The adapter-level setItemOnClick is empty, so only the image
        // reacts.
        SimpleRecycleViewAdapter<InsideBean_Industry> adapter = new SimpleRecycleViewAdapter<InsideBean_Industry>(context, InsideBeanList, R.layout.listview_item_industry) {

            @Override
            protected void convert(ViewHolder holder, final InsideBean_Industry InsideBean, int position) {
                ImageView imageView = holder.getImageView(R.id.img);
                ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(HomePageAdapter.this.context, InsideBean.getAd_img(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toWebViewActivity("", InsideBean.getAd_url());
                    }
                });
            }

            @Override
            public void setItemOnClick(View view, int position) {

            }
        };

        viewHolder.rv_industry_alliance.setAdapter(adapter);
    }

    /**
     * 动态加载热门活动部分数据
     * @param position
     * @param viewHolder
     * @param insideBeanList
     */
    private void bindHotSaleData(int position, final HomeHotSaleViewHolder viewHolder, final List<HomePicInfo.InsideBean> insideBeanList) {
        // The layout depends on the count: exactly 3 items use a two-column staggered grid, and
        // any other count uses a six-column grid whose span lookup sizes the rows.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, insideBeanList);
        if (insideBeanList.size()==3){
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            viewHolder.mRecyclerViewHotSaleImg.setLayoutManager(staggeredGridLayoutManager);
        }else{
            final GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
            viewHolder.mRecyclerViewHotSaleImg.setLayoutManager(layoutManager);
            // Six columns allow both halves (3 spans) and thirds (2 spans). The lookup shifts
            // position to 1-based, then: 2 or 4 items are all halves; 5 or 8 put items 1 and 2 in
            // halves and the rest in thirds; 6 or 9 are all thirds; 7 gives item 1 the full row
            // and the rest thirds.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 按图片数量分配每个item所占的列数
                    position+=1;
                    int itemCount = insideBeanList.size();
                    int spanCount = layoutManager.getSpanCount();
                    if (itemCount == 2 || itemCount == 4) {
                        return spanCount / 2;
                    } else if (itemCount == 5 || itemCount == 8) {
                        return position == 1 || position == 2 ? spanCount / 2 : spanCount / 3;
                    } else if (itemCount == 6 || itemCount == 9) {
                        return spanCount / 3;
                    } else if(itemCount==7){
                        return position == 1 ? spanCount : spanCount / 3;
                    }else {
                        // Other counts follow the remainder by 3. Remainder 0 is all thirds,
                        // remainder 2 puts items 1 and 2 in halves, and remainder 1 gives item 1
                        // the full row. With 11 items, that is two halves and then nine thirds in
                        // three rows; with 1 item, it is one full row.
                        int mod = itemCount % 3;
                        if (mod == 0) {
                            return spanCount / 3;
                        } else if (mod == 2) {
                            return position == 1 || position == 2 ? spanCount / 2 : spanCount / 3;
                        } else if (mod == 1) {
                            return position == 1 ? spanCount : spanCount / 3;
                        }
                    }
                    return spanCount;
                }
            });
        }

        viewHolder.mRecyclerViewHotSaleImg.setAdapter(adapter);

        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // A tap reads the InsideBean tagged on the item view. url_type "house" opens the
                // house home screen; anything else opens ad_url, which does nothing when empty.
                HomePicInfo.InsideBean insideBean = (HomePicInfo.InsideBean) view.getTag();
                if (insideBean != null) {

                    if ("house".equals(insideBean.getUrl_type())) {
                        openActivity(HouseHome_NewActivity.class, null);
                    } else {
                        toWebViewActivity("", insideBean.getAd_url());
                    }
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
                //热门活动标签
            }
        });
    }


    /**
     * 动态加载热门活动部分数据 换肤
     * @param position
     * @param viewHolder
     * @param insideBeanList
     */
    private void bindHotSaleData_mask(int position, final HomeHotSaleViewHolder_Mask viewHolder, final List<InsideBean_Mask> insideBeanList) {
        // Lists InsideBean_Mask entries in a single column; a tap opens the tagged entry's ad_url
        // in a web view.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, insideBeanList);
        viewHolder.mRecyclerViewHotSaleImg.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.mRecyclerViewHotSaleImg.setAdapter(adapter);

        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                InsideBean_Mask insideBean = (InsideBean_Mask) view.getTag();
                if (insideBean != null) {
                    toWebViewActivity("", insideBean.getAd_url());
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
                //热门活动标签
            }
        });
    }

    /**
     * 动态加载热门活动部分数据 换肤
     * @param position
     * @param viewHolder
     * @param insideBeanList
     */
    private void bindHotSaleData_BK(int position, final HomeHotSaleViewHolder_Mask viewHolder, final List<InsideBean_BK> insideBeanList) {
        // Single-column list of InsideBean_BK goods. A tap opens the commodity detail screen with
        // the tagged goods id and sale status as extras.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, insideBeanList);
        viewHolder.mRecyclerViewHotSaleImg.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.mRecyclerViewHotSaleImg.setAdapter(adapter);

        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                InsideBean_BK insideBean = (InsideBean_BK) view.getTag();
                if (insideBean != null) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("COMMODITY_DETAILS", insideBean.getGoods_id());
                    intent.putExtra("sale_status", insideBean.getSale_status());
                    context.startActivity(intent);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
                //热门活动标签
            }
        });
    }

    /**
     * 动态加载热门活动部分数据 换肤
     * @param position
     * @param viewHolder
     * @param insideBeanList
     */
    private void bindHotSaleData_AD(int position, final HomeHotSaleViewHolder_Mask viewHolder, final List<InsideBean_AD> insideBeanList) {
        // Single-column list of InsideBean_AD entries; a tap opens the tagged entry's ad_url in a
        // web view, and an empty URL does nothing.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, insideBeanList);
        viewHolder.mRecyclerViewHotSaleImg.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.mRecyclerViewHotSaleImg.setAdapter(adapter);

        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                InsideBean_AD insideBean = (InsideBean_AD) view.getTag();
                if (insideBean != null) {
                    toWebViewActivity("", insideBean.getAd_url());
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
                //热门活动标签
            }
        });
    }

    /**
     * 动态加载热门活动部分数据 新换肤专用
     *
     * @param position
     * @param viewHolder
     */
    private void bindHotSaleDataNew(int position, final HomeHotSaleNewViewHolder viewHolder, final List<InsideBean_Mask> insideBeanList) {

        // Arranges the skin hot-sale block by entry count using fixed slots. A null or empty list
        // hides the whole block and returns. Counts of 1, 2, 3, and 4 or more each set up the left
        // and right columns and the left tile's aspect ratio. Entries after the fourth are not
        // shown.
        int size = insideBeanList == null ? 0 : insideBeanList.size();
        if (size == 0) {
            viewHolder.ll_hot_sale_parent.setVisibility(View.GONE);
            return;
        } else if (size == 1) {
            // One entry: the second left tile and the right column are hidden, leaving
            // iv_hot_sale_01 as the only image.
            viewHolder.sfl_hot_sale_left_parent_02.setVisibility(View.GONE);
            viewHolder.ll_hot_sale_right_parent.setVisibility(View.GONE);
            viewHolder.sfl_hot_sale_left_parent.setRatio(2.2152777f);
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(0).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_01);
            viewHolder.iv_hot_sale_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(0));
                }
            });
        } else if (size == 2) {
            // Two entries: the left column gets layout weight 165, and the right column holds the
            // second image in iv_hot_sale_03. Replacing the params with LinearLayout.LayoutParams
            // assumes the parent is a LinearLayout.
            viewHolder.ll_hot_sale_left_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,165));
            viewHolder.sfl_hot_sale_left_parent_02.setVisibility(View.GONE);
            viewHolder.sfl_hot_sale_left_parent_4.setVisibility(View.GONE);
            viewHolder.ll_hot_sale_right_parent.setVisibility(View.VISIBLE);
            viewHolder.sfl_hot_sale_left_parent.setRatio(1.7816092f);
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(0).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_01);
            viewHolder.iv_hot_sale_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(0));
                }
            });
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(1).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_03);
            viewHolder.iv_hot_sale_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(1));
                }
            });
        } else if (size == 3) {
            // Three entries: left weight 144 and ratio 660/576 for the first image, with the
            // second image in iv_hot_sale_03 and the third in iv_hot_sale_04.
            viewHolder.ll_hot_sale_left_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,144));
            viewHolder.sfl_hot_sale_left_parent_02.setVisibility(View.GONE);
            viewHolder.iv_hot_sale_03.setVisibility(View.VISIBLE);
            viewHolder.iv_hot_sale_04.setVisibility(View.VISIBLE);
            viewHolder.ll_hot_sale_right_parent.setVisibility(View.VISIBLE);
            viewHolder.sfl_hot_sale_left_parent.setRatio(660f / 576f);
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(0).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_01);
            viewHolder.iv_hot_sale_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(0));
                }
            });
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(1).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_03);
            viewHolder.iv_hot_sale_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(1));
                }
            });
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(2).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_04);
            viewHolder.iv_hot_sale_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(2));
                }
            });
        } else if (size > 3) {
            // Four or more entries: left weight 165, with the second left tile and both right
            // images shown. Entries 0, 1, 2 and 3 go to iv_hot_sale_01, 03, 02 and 04, in that
            // order.
            viewHolder.ll_hot_sale_left_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,165));
            viewHolder.ll_hot_sale_right_parent.setVisibility(View.VISIBLE);
            viewHolder.sfl_hot_sale_left_parent.setRatio(1.7816092f);
            viewHolder.sfl_hot_sale_left_parent_02.setVisibility(View.VISIBLE);
            viewHolder.iv_hot_sale_03.setVisibility(View.VISIBLE);
            viewHolder.iv_hot_sale_04.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(0).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_01);
            viewHolder.iv_hot_sale_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(0));
                }
            });
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(1).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_03);
            viewHolder.iv_hot_sale_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(1));
                }
            });
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(2).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_02);
            viewHolder.iv_hot_sale_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(2));
                }
            });
            ImageLoaderUtil.getImageLoaderInstance().loadImg(context, insideBeanList.get(3).getAd_img(), R.color.image_pre_load, R.mipmap.default_load_fail, viewHolder.iv_hot_sale_04);
            viewHolder.iv_hot_sale_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toWebViewOrHouseActivity(insideBeanList.get(3));
                }
            });
        }

    }

    /**
     * 热门推荐数据绑定
     *
     * @param position
     * @param viewHolder   holder
     * @param goodsInfo infoBean
     */
    private void bindRecommendGoodsData(int position, HomeRecommendGoodsViewHolder viewHolder, GoodsInfo goodsInfo) {
        // Binds one recommended goods card; the container's click goes through addItemListener
        // with the GoodsInfo as its data.
        loadImageByGlide(goodsInfo.getGoods_img(), viewHolder.imgPic);
        addItemListener(viewHolder.container, position, goodsInfo);
        // The pre-sale mark shows only for sale status 1.
        viewHolder.tv_pre_mark.setVisibility(goodsInfo.getSale_status() == 1 ? View.VISIBLE : View.GONE);
        if (goodsInfo.getIs_own_shop() == 1) {
            // Own-shop goods (is_own_shop 1) get a rounded label span from SpanStringUtils in
            // front of the name; other goods show the plain name.
            viewHolder.tvName.setText(SpanStringUtils.setTextRadius("万讯自营", "#FA5F1E", "#FFFFFF", 2).append("  " + goodsInfo.getGoods_name()));
        } else
            viewHolder.tvName.setText(goodsInfo.getGoods_name());

        // The price text is the RMB string, a space and the price. The leading character is set to
        // 13dp and everything from index 1 on to 20dp. For a price of 9.9, the text is one small
        // character followed by " 9.9" in the larger size.
        SpannableString mSP = new SpannableString(context.getString(R.string.RMB) + " " + goodsInfo.getGoods_price());
        AbsoluteSizeSpan mAbSP1 = new AbsoluteSizeSpan(13, true);
        mSP.setSpan(mAbSP1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan mAbSP2 = new AbsoluteSizeSpan(20, true);
        mSP.setSpan(mAbSP2, 1, mSP.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(mSP);
        viewHolder.tvUnit.setText("销量" + goodsInfo.getMoon_salenum());

    }

    /**
     * 位置适配 用于解决item(GridLayout)所在view置顶问题
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only matters under a StaggeredGridLayoutManager. Every attached row except recommended
        // goods is forced to full span, so sections take the whole width and only goods cards sit
        // side by side in columns.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HomeRecommendGoodsViewHolder) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }


    /**
     * 跳转WEBview
     *
     * @param url
     */
    private void toWebViewActivity(String title, String url) {
        // Opens WebViewActivity with URL and TITLE extras. An empty or null url does nothing,
        // which is why taps on entries without a link have no effect.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * 跳转WEBview
     *
     * @param url
     */
    private void toWebViewActivity(String title, String url, String tag) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        // Same as the two-argument form plus a "tag" extra; the menu passes "Menu".
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * 跳转webview或房产首页
     *
     * @param insideBeanMask
     */
    private void toWebViewOrHouseActivity(InsideBean_Mask insideBeanMask) {
        // ad_url is checked before url_type, so a "house" entry with an empty ad_url opens
        // nothing.
        if (TextUtils.isEmpty(insideBeanMask.getAd_url())) {
            return;
        }
        if ("house".equals(insideBeanMask.getUrl_type())) {
            openActivity(HouseHome_NewActivity.class, null);
        } else {
            toWebViewActivity("", insideBeanMask.getAd_url());
        }
    }

    /**
     * Starts the given activity from context, adding the bundle's extras when one is given; every
     * caller here passes null.
     */
    private void openActivity(Class activity, Bundle data) {
        Intent intent = new Intent(context, activity);
        if (data != null) {
            intent.putExtras(data);
        }
        context.startActivity(intent);
    }


    /**
     * 自定义一个RecycleView适配器内第二层item的点击事件接口
     */
    public void setSecondClickListener(OnRecyclerClickListener listener) {
        this.mSecondListener = listener;
    }

    /**
     * Registers the callback fired on each menu and supermarket bind; null stops the calls.
     */
    public void setShowHomeOperateListener(ShowHomeOperateListener listener) {
        this.mShowHomeOperateListener = listener;
    }

    /**
     * Skin flag, "0" by default. Only "1" switches on the image header in onCreateViewHolder and
     * the skin background in bindReserveData.
     */
    private String skin = "0";

    public String getSkin() {
        return skin;
    }

    /**
     * A new skin affects only holders created or bound afterwards; rows already on screen keep
     * their look until they are recreated or rebound.
     */
    public void setSkin(String skin) {
        this.skin = skin;
    }

    /**
     * Callback the host implements to show its operate tip when the menu or store rows bind.
     */
    public interface ShowHomeOperateListener {
        void showHomeOperateTip();
    }

    /**
     * Last toast shown by showToast, kept so the next message can cancel it.
     */
    private Toast toast;

    public void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            // Cancelling the previous toast before making a new one replaces the message at once
            // instead of queuing it behind the old one.
            toast.cancel();
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
