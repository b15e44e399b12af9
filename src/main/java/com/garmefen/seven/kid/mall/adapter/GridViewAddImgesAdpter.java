/*
 * Adapts a list of image path or URL strings to grid cells. Each cell is inflated from
 * item_gridview_add_imgs and filled by ImageLoaderUtil's default load. getView reuses a recycled
 * cell through an ImageHolder kept as the view's tag, so findViewById runs once per inflated cell.
 * The list is held by reference, so edits to it show after notifyDataSetChanged.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.List;

/**
 * 评价页已选图片的九宫格。Each cell shows one picked image; adding images is done by the row's own
 * add button, not by this grid.
 */
public class GridViewAddImgesAdpter extends BaseAdapter {

    /**
     * Not copied. May be null, which getCount treats as zero items, so the grid then never asks
     * getView or getItem for a position.
     */
    private List<String> datas;
    private Context context;

    public GridViewAddImgesAdpter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is reordered or
        // shortened.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if (convertView == null) {
            // Passing parent with false gives the cell the parent's layout params without
            // attaching it, because the grid adds the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_add_imgs, parent, false);
            holder = new ImageHolder();
            holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_img_igai);
            convertView.setTag(holder);
        } else {
            // A recycled cell still carries the holder that was set when it was first inflated.
            holder = (ImageHolder) convertView.getTag();
        }
        // Runs on every bind, so a recycled cell is reloaded with this position's image instead of
        // keeping the old one.
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(context, datas.get(position), holder.ivImg);
        return convertView;
    }

    private class ImageHolder {
        ImageView ivImg;
    }
}
