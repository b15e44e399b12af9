/*
 * Pages store entries through a ViewPager. Each page shows the store name and a square image half
 * the screen width. instantiateItem builds a fresh page, attaches it to the container and returns
 * that view as the page key. isViewFromObject compares keys by identity, and destroyItem removes
 * the view. All taps go to the single listener passed to the constructor, and each page's position
 * is stored as the tag of its container.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.StoreInfo;

import java.util.List;

/**
 * 门店列表
 */
public class StoreListAdapter extends PagerAdapter {
    private List<StoreInfo> dataList;
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;

    public StoreListAdapter(List<StoreInfo> dataList, Context context, View.OnClickListener onClickListener) {
        this.dataList = dataList;
        this.context = context;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewHolder holder = new ViewHolder();
        View view = inflater.inflate(R.layout.listview_item_home_store, null);
        holder.image = (ImageView) view.findViewById(R.id.img);
        holder.tvName = (TextView) view.findViewById(R.id.tvName);
        holder.container = (LinearLayout) view.findViewById(R.id.container);
        // The shared listener reads this tag back as the index into dataList to find out which
        // store was tapped.
        holder.container.setTag(position);
        holder.container.setOnClickListener(onClickListener);

        // The same value is used for both width and height. For example, a screen 1080 px wide
        // gives a 540 × 540 image.
        int screenWidth = (int) (context.getResources().getDisplayMetrics().widthPixels / 2.0f);
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        // Creates square params when the image has none; otherwise it resizes the existing params
        // in place.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(screenWidth, screenWidth);
        } else {
            layoutParams.width = screenWidth;
            layoutParams.height = screenWidth;
        }

        holder.image.setLayoutParams(layoutParams);
        loadImageByGlide(dataList.get(position).getStore_img(), holder.image);
        holder.tvName.setText(dataList.get(position).getStore_name());
        // The page must be attached here, because ViewPager expects instantiateItem to add the
        // view to the container itself.
        container.addView(view);
        return view;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView tvName;
        public LinearLayout container;

    }

    /**
     * Only String or Integer sources are loaded; any other type, including null, leaves the image
     * unchanged. Glide shows a colour placeholder, caches the decoded resource on disk and shows a
     * fallback image on error. It also shows a thumbnail at one tenth of the size first and loads
     * at high priority.
     */
    private <K> void loadImageByGlide(K url, ImageView imageView) {
        if (url instanceof String || url instanceof Integer) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(url)
                    .placeholder(R.color.image_pre_load))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .error(R.mipmap.default_load_fail))
                    //先加载原图0.1倍大小的缩略图
                    .thumbnail(0.1f)
                    .priority(Priority.HIGH))
                    .into(imageView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes exactly what
        // that method added.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
