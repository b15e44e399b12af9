/*
 * Shows one selectable entry with an optional icon, a name and a checkbox. The icon is shown only
 * while the adapter reports edit mode, and the checkbox mirrors the item's select flag. The row
 * layout is then registered with the adapter.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.ItemSelectInfo;

public class ItemSelectHolder extends BaseViewHolder<ItemSelectInfo> {
    @BindView(R.id.iv_icon_lis)
    ImageView ivIcon;
    @BindView(R.id.item_name_lis)
    TextView itemNameLis;
    @BindView(R.id.cb_select_lis)
    CheckBox cbSelectLis;
    @BindView(R.id.ll_selcet_layout_lis)
    LinearLayout llSelcetLayoutLis;

    public ItemSelectHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(ItemSelectInfo item, int position, MultiTypeAdapter adapter) {
        // Visibility is set on every bind, so a recycled row follows the adapter's current edit
        // mode and not the mode in force when it was last bound.
        ivIcon.setVisibility(adapter.isEditMode() ? View.VISIBLE : View.GONE);
        // An icon id of 0 skips setImageResource. The view then keeps whatever image it already
        // holds.
        if (item.getIconId() != 0)
            ivIcon.setImageResource(item.getIconId());
        itemNameLis.setText(item.getName());
        // setChecked only reflects item.isSelect(). Nothing here writes the checkbox state back
        // into the item.
        cbSelectLis.setChecked(item.isSelect());
        // Registers the whole row layout with the adapter, together with position and item.
        adapter.addItemListener(llSelcetLayoutLis, position, item);
    }
}
