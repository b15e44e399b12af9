/*
 * Shows a list of image URLs as an image pager that scrolls almost without end. getCount reports
 * Integer.MAX_VALUE pages, and each page position is reduced modulo the list size. Every page is
 * newly inflated and given the shared click listener. Its image is loaded with Glide, or replaced
 * by a colour when the URL is empty. destroyItem removes the page view from the container.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garmefen.seven.kid.mall.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<String> dataList;
    private View.OnClickListener onClickListener;

    public GoodsDetailAdapter(List<String> list, Context context, View.OnClickListener onClickListener) {
        // A null list is replaced by an empty one, so dataList is never null afterward.
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        this.onClickListener = onClickListener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public class ViewHolder {
        public ImageView image;
    }

    @Override
    public int getCount() {
        // 无数据时不生成页面，避免取模时除以0
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key object for each page is the view that instantiateItem returns.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are not recycled; each call inflates a fresh view.
        ViewHolder holder = new ViewHolder();
        View view = inflater.inflate(R.layout.listview_item_home_banner, null);
        holder.image = (ImageView) view.findViewById(R.id.imgHomeBanner);
        view.setOnClickListener(onClickListener);
        view.setTag(holder);
        // Maps the virtual page to a real index: with 3 URLs, page 7 shows item 1.
        int mposition = position % dataList.size();
        // TextUtils.isEmpty treats null as empty, so both cases show the colour resource instead
        // of loading.
        if (TextUtils.isEmpty(dataList.get(mposition))) {
            holder.image.setImageResource(R.color.white_50);
        } else {
            loadImageByGlide(dataList.get(mposition), holder.image);
        }
        container.addView(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 获取当前position的对象
     */
    public String getItemAtPosition(int mPosition){
        // Takes a real index into dataList, so a pager position must be reduced modulo the size
        // first; passing page 7 directly with 3 URLs would throw.
        return dataList.get(mPosition);
    }
    /**
     * 加载图片  Glide
     */
    private <K> void loadImageByGlide(K url, ImageView imageView) {
        // Only String or Integer sources are loaded; any other type leaves the ImageView
        // unchanged. Glide shows a placeholder colour, a tenth-size thumbnail first, and a
        // fallback image on error.
        if (url instanceof String || url instanceof Integer) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.color.image_pre_load)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.default_load_fail)
                    .thumbnail(0.1f)
                    .priority(Priority.HIGH)
                    .into(imageView);
        }

    }
}
