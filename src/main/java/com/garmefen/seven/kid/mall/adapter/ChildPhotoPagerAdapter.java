/*
 * Pages through a list of image addresses in a ViewPager: each page is a new ImageView that is
 * filled through ImageLoaderUtil and added to the container. destroyItem removes it again.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.List;

public class ChildPhotoPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mChildlist;

    public ChildPhotoPagerAdapter(Context context, List<String> list) {
        mContext = context;
        mChildlist = list;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must not be null.
        return mChildlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView img = new ImageView(mContext);
        // Fills the width and takes its height from the loaded image.
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(mContext, mChildlist.get(position), img);

        container.addView(img);
        // The ImageView itself serves as the page key that isViewFromObject compares by reference.
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
