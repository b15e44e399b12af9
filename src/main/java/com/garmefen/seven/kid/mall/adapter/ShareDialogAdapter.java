/*
 * Backs a share dialog with two parallel arrays, one of icon resources and one of labels. By
 * default these hold four share targets, or the caller can pass its own arrays. getCount follows
 * the label array alone, while getView also reads the icon at the same index, so the icon array
 * must be at least as long as the label array. Rows are reused through a holder kept in each
 * view's tag.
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

/**
 * 分享弹窗
 */
public class ShareDialogAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Icons and labels are paired by index, so each entry here must line up with the same position
     * in name.
     */
    private int[] ics = {R.mipmap.ic_qq, R.mipmap.ic_qq_zone,R.mipmap.ic_wechat, R.mipmap.ic_wechat_moment, };
    private String[] name = {"QQ", "空间", "微信", "朋友圈"};

    private LayoutInflater inflater;

    public ShareDialogAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ShareDialogAdapter(int[] ics, String[] name, Context mContext) {
        this.ics = ics;
        this.name = name;
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null label array gives an empty list instead of an exception.
        return name == null ? 0 : name.length;
    }

    @Override
    public Object getItem(int i) {
        return name[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder is built only when a row is first inflated. Recycled rows reuse the child
        // views found at that time.
        if (view == null) {
            view = inflater.inflate(R.layout.item_share_dialog, viewGroup, false);
            holder = new ViewHolder();
            holder.ic = (ImageView) view.findViewById(R.id.item_share_dialog_iv);
            holder.tv = (TextView) view.findViewById(R.id.item_share_dialog_style_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.ic.setImageResource(ics[i]);
        holder.tv.setText(name[i]);
        return view;
    }

    public int[] getIcs() {
        return ics;
    }

    /**
     * The setters don't call notifyDataSetChanged, so a list already on screen keeps its old rows
     * until the host refreshes it.
     */
    public void setIcs(int[] ics) {
        this.ics = ics;
    }

    public String[] getName() {
        return name;
    }

    public void setName(String[] name) {
        this.name = name;
    }

    private class ViewHolder {
        ImageView ic;
        TextView tv;
    }
}
