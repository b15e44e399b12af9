/*
 * Builds the scrolling home page from one mixed list of rows: a search bar, menu grid, banner,
 * news block, section titles and goods cards. getItemViewType classifies each row by its runtime
 * class, or by the class of its first element when the row is itself a list. onCreateViewHolder
 * turns that type into a layout and holder, and onBindViewHolder checks the classes again before
 * calling the matching bind helper. The menu and news rows each hold their own nested
 * RecyclerView, driven by a MultiTypeAdapter, and every click ends in a short toast.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.BannerInfo;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishNewsInfo;
import com.garmefen.seven.kid.mall.entity.MenuInfo;
import com.garmefen.seven.kid.mall.entity.SearchHeadInfo;
import com.garmefen.seven.kid.mall.holder.HomeHeadMoreViewHolder;
import com.garmefen.seven.kid.mall.holder.HomeMenuViewHolder;
import com.garmefen.seven.kid.mall.holder.LuoFeiFishBannerViewHolder;
import com.garmefen.seven.kid.mall.holder.LuoFeiFishGoodsViewHolder;
import com.garmefen.seven.kid.mall.holder.LuoFeiFishNewsViewHolder;
import com.garmefen.seven.kid.mall.holder.SearchHeadViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class LuoFeiFishHomeAdapter<T> extends BaseRecyclerAdapter {

    /**
     * View-type ids returned by getItemViewType and mapped back to a layout and holder in
     * onCreateViewHolder, so a new row kind needs a branch in both methods.
     */
    private final int TYPE_SEARCH = 1000;
    private final int TYPE_MENU = 1001;
    private final int TYPE_BANNER = 1002;
    private final int TYPE_NEWS = 1003;
    private final int TYPE_GOODS = 1004;
    private final int TYPE_CUSTOM_HEADER = 1005;
    /**
     * Rows of different kinds share this one list. Each row's class, not its position, decides how
     * it is drawn.
     */
    private List<T> dataList;
    private Toast toast;

    public LuoFeiFishHomeAdapter(Context context, List<T> data) {
        super(context);
        // A null list is replaced by an empty one, so getItemCount and get never dereference null.
        // A non-null list is kept by reference, so the caller's later edits show up after a notify
        // call.
        if (data == null) {
            dataList = new ArrayList<T>();
        } else {
            dataList = data;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEARCH) {
            // Every branch inflates with attachToRoot false, because RecyclerView attaches item
            // views itself.
            View view = inflater.inflate(R.layout.layout_item_search, parent, false);
            return new SearchHeadViewHolder(view);
        } else if (viewType == TYPE_MENU) {
            View view = inflater.inflate(R.layout.layout_main_center_menu, parent, false);
            return new HomeMenuViewHolder(view);
        } else if (viewType == TYPE_BANNER) {
            View view = inflater.inflate(R.layout.layout_luofeifish_home_banner, parent, false);
            return new LuoFeiFishBannerViewHolder(view);
        } else if (viewType == TYPE_NEWS) {
            View view = inflater.inflate(R.layout.layout_luofeifish_info, parent, false);
            return new LuoFeiFishNewsViewHolder(view);
        } else if (viewType == TYPE_CUSTOM_HEADER) {
            View view = inflater.inflate(R.layout.layout_head_more, parent, false);
            return new HomeHeadMoreViewHolder(view);
        } else if (viewType == TYPE_GOODS) {
            View view = inflater.inflate(R.layout.item_luofeifish_goods, parent, false);
            return new LuoFeiFishGoodsViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Binding checks both the item's class and the holder's class, so a mismatched pair is
        // left unbound instead of failing on a cast.
        final T item = dataList.get(position);
        if (item instanceof List) {
            List mList = (List) item;
            // A list row is identified by its first element, so it must hold items of one kind.
            // The size checks make an empty list bind nothing.
            if (mList.size() > 0 && mList.get(0) instanceof MenuInfo) {
                if (holder instanceof HomeMenuViewHolder) {
                    bindMenuData(position, (HomeMenuViewHolder) holder, mList);
                }
            } else if (mList.size() > 0 && mList.get(0) instanceof BannerInfo) {
                if (holder instanceof LuoFeiFishBannerViewHolder) {
                    bindBannerData(position, (LuoFeiFishBannerViewHolder) holder, mList);
                }
            } else if (mList.size() > 0 && mList.get(0) instanceof LuoFeiFishNewsInfo) {
                if (holder instanceof LuoFeiFishNewsViewHolder) {
                    bindNewsData(position, ((LuoFeiFishNewsViewHolder) holder), mList);
                }
            }
        } else if (item instanceof SearchHeadInfo) {
            if (holder instanceof SearchHeadViewHolder) {
                ((SearchHeadViewHolder) holder).layout_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("搜索");
                    }
                });
            }
        } else if (item instanceof String) {
            final String title = (String) item;
            if (holder instanceof HomeHeadMoreViewHolder) {
                bindheadMoreData(position, (HomeHeadMoreViewHolder) holder, title);
            }
        } else if (item instanceof LuoFeiFishGoodsInfo) {
            LuoFeiFishGoodsInfo info = (LuoFeiFishGoodsInfo) item;
            if (holder instanceof LuoFeiFishGoodsViewHolder) {
                bindGoodSData(position, (LuoFeiFishGoodsViewHolder) holder, info);
            }
        }
    }

    /**
     * Puts the section title in the header and makes its "more" link toast that same title.
     */
    private void bindheadMoreData(int position, HomeHeadMoreViewHolder holder, String title) {
        holder.tv_head_name.setText(title);
        holder.tv_head_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(title);
            }
        });
    }

    private void bindGoodSData(int position, LuoFeiFishGoodsViewHolder holder, final LuoFeiFishGoodsInfo info) {
        // Image loading and the item listener come from the base adapter. The remaining lines fill
        // in the name, store, price and monthly sales.
        loadImageByGlide(info.getGoods_img(), holder.imgPic);
        addItemListener(holder.container, position, info);
        holder.tvName.setText(info.getGoods_name());
        holder.tv_goods_source.setText(info.getStore_name());
        // The first character of the price gets a 14dp span and the rest a 16dp span, which
        // assumes the currency prefix is one character. With a one-character symbol and price
        // "12.50", the 6-character text is split into 0–1 at 14dp and 1–6 at 16dp.
        SpannableString spannableString = new SpannableString(context.getString(R.string.RMB) + info.getGoods_price());
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvPrice.setText(spannableString);
        // The sales label is followed directly by the raw monthly sales number, with no separator.
        holder.tvUnit.setText("销量" + info.getMoon_salenum());
    }

    /**
     * Shows the news items in a nested vertical list. Tapping an item toasts its title, and the
     * block's "more" link shows a fixed toast.
     */
    private void bindNewsData(int position, LuoFeiFishNewsViewHolder holder, final List<LuoFeiFishNewsInfo> infos) {
        holder.info_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("更多");
            }
        });
        // A new inner adapter and layout manager are created on every bind. A recycled holder
        // therefore always shows the list passed in this call and never an earlier row's data.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, infos);
        holder.rv_luofeifish_info.setLayoutManager(new LinearLayoutManager(context));
        // The inner list has pull-to-refresh and load-more switched off, so it shows exactly the
        // items it is given.
        holder.rv_luofeifish_info.setPullRefreshEnabled(false);
        holder.rv_luofeifish_info.setLoadingMoreEnabled(false);
        holder.rv_luofeifish_info.setAdapter(adapter);
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View item, int position) {
                // The inner position indexes infos directly, which is valid because the inner
                // adapter was built on this same list.
                showToast(infos.get(position).getTitle());
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View item, int position) {

            }
        });

    }

    /**
     * Copies each banner's image URL into a list of strings, in order, because the banner adapter
     * binds URLs rather than BannerInfo objects.
     */
    private void bindBannerData(int position, LuoFeiFishBannerViewHolder holder, List<BannerInfo> data) {
        List<String> bannerUrl = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            bannerUrl.add(data.get(i).getB_url());
        }
        // setAdapter returns the banner, so start() runs on it and begins the carousel right after
        // the new image list is installed.
        holder.home_banner.setAdapter(new BannerImageAdapter<String>(bannerUrl) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(context)
                        .load(data)
                        .into(holder.imageView);
            }
        }).start();
    }

    private void bindMenuData(int position, HomeMenuViewHolder holder, List<MenuInfo> data) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, data);
        // The menu is a five-column grid, so for example 12 entries fill two full rows and leave 2
        // entries in a third.
        holder.mRecyclerViewMainMenu.setLayoutManager(new GridLayoutManager(context, 5));
        holder.mRecyclerViewMainMenu.setPullRefreshEnabled(false);
        holder.mRecyclerViewMainMenu.setLoadingMoreEnabled(false);
        holder.mRecyclerViewMainMenu.setAdapter(adapter);
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View item, int position) {
                // The tapped MenuInfo is read from the view's tag, which
                // MultiTypeAdapter.addItemListener sets whenever it is given non-null data.
                MenuInfo info = (MenuInfo) item.getTag();
                showToast(info.getIm_title());
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View item, int position) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null) {
            return super.getItemViewType(position);
        }
        T item = dataList.get(position);
        // As in binding, the type of a list row comes from its first element. A list of any other
        // element type falls through to the base class's view type.
        if (item instanceof List) {
            List mList = (List) item;
            if (mList.get(0) instanceof MenuInfo) {
                return TYPE_MENU;
            } else if (mList.get(0) instanceof BannerInfo) {
                return TYPE_BANNER;
            } else if (mList.get(0) instanceof LuoFeiFishNewsInfo) {
                return TYPE_NEWS;
            }
        } else if (item instanceof SearchHeadInfo) {
            return TYPE_SEARCH;
        } else if (item instanceof String) {
            return TYPE_CUSTOM_HEADER;
        } else if (item instanceof LuoFeiFishGoodsInfo) {
            return TYPE_GOODS;
        }
        return super.getItemViewType(position);
    }

    /**
     * All taps on this page end here and show a short toast through ToastUtils.
     */
    public void showToast(String msg) {
        ToastUtils.showShort(context, msg);

    }

    /**
     * Turns a menu title into a fixed event code and reports it through UmengUtils. A title that
     * matches no case is still reported, using text's initial value.
     */
    private void onUMengEvent(MenuInfo item) {
        String text = "";
        switch (item.getIm_title()) {
            case "菜篮子":
                text = "7";
                break;
            case "建材网":
                text = "6";
                break;
            case "团购":
                text = "5";
                break;
            case "美家医":
                text = "8";
                break;
            case "茂商超市":
                text = "9";
                break;
            case "政企采购":
                text = "1";
                break;
            case "致富超市":
                text = "2";
                break;
            case "福利专区":
                text = "4";
                break;
            case "万讯商城":
                text = "3";
                break;
        }
        UmengUtils.umengEvent(context, text);
    }

}
