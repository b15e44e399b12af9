/*
 * Drives a ViewPager banner that seems to scroll forever: getCount returns Integer.MAX_VALUE, and
 * instantiateItem folds each page index back into the BannerInfo list with a modulo. Each page
 * gets a fresh view, tagged with a ViewHolder that holds its ImageView and banner. The single
 * click listener passed in is attached to every page and can read the tapped banner from that tag.
 * Image addresses come from getB_img and load through Glide, with a plain colour when the address
 * is empty.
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
import com.garmefen.seven.kid.mall.entity.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List<BannerInfo> dataList;
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;

    public BannerAdapter(List<BannerInfo> dataList, Context context, View.OnClickListener onClickListener) {
        super();
        // Null input becomes an empty list so dataList.size() can be called safely later.
        if(dataList==null)
            this.dataList=new ArrayList<BannerInfo>();
        else
            this.dataList = dataList;
        this.onClickListener = onClickListener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class ViewHolder {
        public ImageView image;
        public BannerInfo banner;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder viewHolder = new ViewHolder();
        View view = inflater.inflate(R.layout.listview_item_home_banner, null);
        viewHolder.image = (ImageView) view.findViewById(R.id.imgHomeBanner);
        view.setOnClickListener(onClickListener);
        view.setTag(viewHolder);
        // 不做判空让来抛空指针,及早发现.
        if(dataList.size()>0) {
            // Turns the pager index into a list index: for 4 banners, page 10 becomes 10 % 4 = 2,
            // the third banner.
            position = position % dataList.size(); // 处理整形溢出
            BannerInfo bnner = dataList.get(position);
            viewHolder.banner = bnner;
            // An empty address skips Glide and fills the image with a colour resource.
            if (TextUtils.isEmpty(bnner.getB_img())) {
                viewHolder.image.setImageResource(R.color.white_50);
            } else {
                loadImageByGlide(bnner.getB_img(), viewHolder.image);
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The object handed back by instantiateItem is the view, so the pager matches pages by
        // reference.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public BannerInfo getItemAtPosition(int position) {
        return dataList.get(position);
    }

    /**
     * 使用Glide框架加载图片
     *
     * @param obj  字符串/Integer类型的图片地址或资源ID
     * @param view 图片对应的ImageView
     * @param <K>  类型
     */
    private <K> void loadImageByGlide(K obj, ImageView view) {
        // Only strings and integers are loaded; other types leave the image untouched.
        if (obj instanceof String || obj instanceof Integer) {
            // Loads a bitmap with a loading placeholder and a failure image. It keeps the decoded
            // resource in the disk cache and shows a tenth-size thumbnail first.
            Glide.with(context)
                    .asBitmap()
                    .load(obj)
                    .placeholder(R.color.image_pre_load)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.default_load_fail)
                    .thumbnail(0.1f)
                    .priority(Priority.HIGH)
                    .into(view);
        }
    }
}
