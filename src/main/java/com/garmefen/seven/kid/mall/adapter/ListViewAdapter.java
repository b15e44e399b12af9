/*
 * Backs a ListView that can use one of two row layouts, chosen by the resource id passed to the
 * constructor. For item_information, each row shows an icon and a name. For item_mlv_hint_asep,
 * each row shows only text. Row views are reused through a holder stored in the view's tag, and a
 * null list counts as empty.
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
import com.garmefen.seven.kid.mall.entity.ListViewInfo;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<ListViewInfo> list;
    /**
     * Must be one of the two layouts that getView recognises, because tvName is only looked up for
     * those two.
     */
    private int resource;

    public ListViewAdapter(Context context, List<ListViewInfo> list, int resource) {
        this.mContext = context;
        this.list = list;
        this.resource = resource;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never reached for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public ListViewInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final InformationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(resource, parent, false);
            holder = new InformationViewHolder();
            // The view lookups run once per inflated row; recycled rows take their views from the
            // tag.
            if (resource == R.layout.item_information) {
                holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon_ii);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name_ii);
            }else if (resource == R.layout.item_mlv_hint_asep) {
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_hint_imah);
            }
            convertView.setTag(holder);
        } else {
            holder = (InformationViewHolder) convertView.getTag();
        }
        // Only the information layout sets ivIcon, so the icon is bound only for that layout.
        if (resource == R.layout.item_information) {
            holder.ivIcon.setImageResource(list.get(position).getIconId());
        }
        holder.tvName.setText(list.get(position).getItemName());
        return convertView;
    }

    private class InformationViewHolder {
        ImageView ivIcon;
        TextView tvName;
    }
}
