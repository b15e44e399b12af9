/*
 * Pages a banner in a ViewPager that looks endless: getCount reports Integer.MAX_VALUE, and each
 * requested page index is wrapped onto the BannerInfo list with a modulo. Every page inflates its
 * own item view and stores a ViewHolder holding the image and the banner as the view's tag. All
 * pages share one click listener, which can read the tapped banner from that tag. Images come from
 * getImg through Glide; an empty address shows a plain colour instead.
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

public class BannerActiveAdapter extends PagerAdapter{

	private List<BannerInfo> dataList;
	private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    
	public BannerActiveAdapter(List<BannerInfo> dataList, Context context,View.OnClickListener onClickListener) {
		super();
		// A null list is replaced by an empty one so the size check in instantiateItem works.
		if(dataList==null)
            this.dataList=new ArrayList<BannerInfo>();
        else
            this.dataList = dataList;
        this.onClickListener=onClickListener;
		this.context = context;
        inflater=LayoutInflater.from(context);
	}

    public class ViewHolder{
        public ImageView image;
        public BannerInfo banner;
    }

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewHolder viewHolder = new ViewHolder();
        View view = inflater.inflate(R.layout.listview_item_home_banner, null);
        viewHolder.image = (ImageView) view.findViewById(R.id.imgHomeBanner);
        // The shared listener tells pages apart only through the ViewHolder set as the tag on the
        // next line.
        view.setOnClickListener(onClickListener);
        view.setTag(viewHolder);
        // 不做判空让来抛空指针,及早发现.
        if(dataList.size()>0) {
            // Maps the huge pager index onto a real entry: with 3 banners, page 7 gives 7 % 3 = 1,
            // the second banner.
            position = position % dataList.size(); // 处理整形溢出
            BannerInfo banner = dataList.get(position);
            viewHolder.banner = banner;
            if (TextUtils.isEmpty(banner.getImg())) {
                viewHolder.image.setImageResource(R.color.white_50);
            } else {
                loadImageByGlide(banner.getImg(), viewHolder.image);
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return view;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view itself as its key, so identity comparison is
		// enough.
		return arg0 == arg1;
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
        // Values of any other type load nothing.
        if (obj instanceof String || obj instanceof Integer) {
            // Shows a placeholder colour while loading and an error image on failure. Caches the
            // decoded resource on disk and loads a thumbnail at a tenth of the size first.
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
