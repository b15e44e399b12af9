/*
 * Backs a two-level category list, where groups are StoreClassListInfo entries and children are
 * their StoreClassInfo child lists. Selection is two indices, one for the group and one for the
 * child. The two setClick methods replace the data and indices, then call notifyDataSetChanged.
 * getGroupView and getChildView then colour each row by comparing its positions against those
 * indices.
 */
package com.garmefen.seven.kid.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.StoreClassInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassListInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListViewAdpter extends BaseExpandableListAdapter {

    /**
     * Selected group index; starting at 0 highlights the first group before any click.
     */
    private int clickPosition = 0;
    /**
     * Selected child index within the selected group; -1 matches no child.
     */
    private int childClickPosition = -1;
    private Context mContext;
    private List<StoreClassListInfo> result = new ArrayList<>();

    public ExpandableListViewAdpter(Context context, List<StoreClassListInfo> result) {
        this.mContext = context;
        // Keeps the caller's list by reference, as do both setClick methods.
        this.result =result;
    }

    @Override
    public int getGroupCount() {
        return result.size();
    }

    /**
     * 返回指定分组的项数量
     *
     * @param groupPosition 指定的分组位置
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as having no children.
        return (result.get(groupPosition).getChild() ==null)?0:(result.get(groupPosition).getChild()).size();
    }

    /**
     * 返回指定分组在指定位置的对象
     *
     * @param groupPosition 指定的分组位置
     * @return 指定分组对应的对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return result.get(groupPosition);
    }

    /**
     * 返回指定分组中指定子选项的数据
     *
     * @param groupPosition 指定的分组位置
     * @param childPosition 分组中的子选项位置
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Not called for a group with a null child list, because getChildrenCount reports 0 there.
        return result.get(groupPosition).getChild().get(childPosition);
    }

    /**
     * 返回指定分组的ID，该ID必须在组里是唯一的
     *
     * @param groupPosition 指定的分组位置
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they identify places in the list rather than particular
        // categories.
        return groupPosition;
    }

    /**
     * 返回指定分组的子选项的ID，该ID在组里必须是唯一的
     *
     * @param groupPosition 指定的分组位置
     * @param childPosition 分组中的子选项位置
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 分组和子选项是否持有稳定的ID，就是底层数据的改变是否会影响到它们
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取显示指定分组的视图
     *
     * @param groupPosition 指定分组位置
     * @param isExpanded    该组是展开状态还是伸缩状态
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        // The layout is inflated only for a new row, and its views are cached in a tag holder for
        // reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_layout_expandable, null);
            holder = new GroupViewHolder ();
            holder.text = (TextView) convertView.findViewById(R.id.tvName);
            holder.vLine = convertView.findViewById(R.id.v_line);
            holder.rlContent = convertView.findViewById(R.id.rl_content);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder)convertView.getTag();
        }

        holder.text.setText(result.get(groupPosition).getGc_name());
        // Both branches set every style because a reused view may still carry the selected look
        // from another group.
        if (clickPosition == groupPosition ) {
            holder.vLine.setSelected(true);
            holder.text.setTextColor(Color.parseColor("#FF333333"));
            holder.rlContent.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        } else {
            holder.vLine.setSelected(false);
            holder.text.setTextColor(Color.parseColor("#FF999999"));
            holder.rlContent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }

        return convertView;
    }

    /**
     * 获取一个视图对象，显示指定分组中的指定子选项的数据
     *
     * @param groupPosition 分组位置
     * @param childPosition 子选项位置
     * @param isLastChild   子选项是否处于分组中的最后一个
     * @param convertView   重用已有的视图(View)对象
     * @param parent        返回的视图(View)对象始终依附于的视图组
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_layout_expandable, null);
            holder = new ChildViewHolder ();
            holder.text = (TextView) convertView.findViewById(R.id.tvName);
            holder.rlContent = convertView.findViewById(R.id.rl_content);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        // Visibility is forced on every bind.
        holder.rlContent.setVisibility(View.VISIBLE);
        final StoreClassInfo childBean = (StoreClassInfo) getChild(groupPosition, childPosition);
        holder.text.setText(childBean.getGc_name());
        // Child text turns dark only when group and child both match: with group 1 and child 2
        // selected, child 2 of group 0 stays gray.
        holder.rlContent.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        if (clickPosition == groupPosition && childClickPosition == childPosition) {
            holder.text.setTextColor(Color.parseColor("#FF333333"));
        } else {
            holder.text.setTextColor(Color.parseColor("#FF999999"));
        }

        return convertView;
    }

    /**
     * 子选项是否可以选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    /**
     * 修改 点击的 section 和 数据          一级列表点击
     */
    public void setClickData(int clickPosition, List<StoreClassListInfo> result) {
        // Replaces the data and the selected group. childClickPosition is cleared when the group changes.
        this.result = result;
        // The comparison must happen before clickPosition is overwritten: moving from group 1
        // (child 3) to group 2 resets the child to -1, while tapping group 1 again keeps child 3.
        if (this.clickPosition != clickPosition) {
            this.childClickPosition = -1;
        }
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }


    /**
     * 修改 点击的 section 和 数据          二级列表点击
     */
    public void setClickChildData(int groupPosition, int childPosition, List<StoreClassListInfo> result) {
        // Sets both indices together, so the child selection always belongs to this group.
        this.result = result;
        this.childClickPosition = childPosition;
        this.clickPosition = groupPosition;
        notifyDataSetChanged();
    }

    /**
     * Has no vLine, because child rows never toggle the side line.
     */
    class ChildViewHolder {
        TextView text;
        RelativeLayout rlContent;
    }

    class GroupViewHolder {
        TextView text;
        View vLine;
        RelativeLayout rlContent;
    }



}
