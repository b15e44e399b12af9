/*
 * Lists BrandVarietyInfo entries in an AdapterView: each row shows the variety name and an image
 * loaded through ImageLoaderUtil. Row ids are simply positions.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandVarietyAdapter extends BaseAdapter {

    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<BrandVarietyInfo> list = new ArrayList<BrandVarietyInfo>();

    public BrandVarietyAdapter(Context context, List<BrandVarietyInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row from the layout; the row is not taken from convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.brand_variety_item, null);
        BrandVarietyInfo variety = list.get(position);
        TextView tv_v_name = (TextView) view.findViewById(R.id.tv_v_name);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        tv_v_name.setText(variety.getV_name());
        String bigImgURL = variety.getImg();
        // The image address comes from getImg of the entry at this position.
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(context, bigImgURL, 0, 0, img, 4);
        return view;
    }

}
