/*
 * Renders one address row in a MultiTypeAdapter list. The constructor binds the row's views, and
 * onBindViewHolder fills in the name, phone and full address from an AddressInfo and shows whether
 * that address is the default. The holder does not handle clicks itself. It registers four views
 * with the adapter, each with the position and item: the edit icon, the delete text, the default
 * area and the whole row. The adapter's listener can then tell which control on which address was
 * tapped.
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
import com.garmefen.seven.kid.mall.entity.AddressInfo;

public class AddressListViewHolder extends BaseViewHolder<AddressInfo> {
    @BindView(R.id.tv_name_ial)
    TextView tvNameIal;
    @BindView(R.id.tv_phone_ial)
    TextView tvPhoneIal;
    @BindView(R.id.tv_district_ial)
    TextView tvDistrictIal;
    @BindView(R.id.iv_edit_ial)
    ImageView ivEditIal;
    @BindView(R.id.cb_default_ial)
    CheckBox cbDefaultIal;
    @BindView(R.id.tv_default_ial)
    TextView tvDefaultIal;
    @BindView(R.id.ll_default_ial)
    LinearLayout llDefaultIal;
    @BindView(R.id.tv_delete_ial)
    TextView tvDeleteIal;
    @BindView(R.id.item_address_list)
    LinearLayout llItem;


    public AddressListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(AddressInfo itemData, int position, MultiTypeAdapter adapter) {
        tvNameIal.setText(itemData.getTrue_name());
        tvPhoneIal.setText(itemData.getMob_phone());
        // The area and street are joined with no separator, so an area of "CityA DistrictB" and an
        // address of "Road 1" display as "CityA DistrictBRoad 1".
        tvDistrictIal.setText(itemData.getArea_info() + itemData.getAddress());
        // Only the exact string "1" marks the default. Null, "0" and any other value take the else
        // branch.
        if (itemData.getIs_default() != null && "1".equals(itemData.getIs_default())) {
            tvDefaultIal.setText(R.string.text_default_address);
            // Both branches set the label, the colour and the checkbox, which resets any state a
            // recycled row kept from the address it showed before.
            tvDefaultIal.setTextColor(adapter.getContext().getResources().getColor(R.color.colorAccent));
            cbDefaultIal.setChecked(true);
        } else {
            tvDefaultIal.setText(R.string.text_set_address);
            tvDefaultIal.setTextColor(adapter.getContext().getResources().getColor(R.color.text_color_02));
            cbDefaultIal.setChecked(false);
        }
        // Listeners are registered again on every bind so that they carry this bind's position and
        // item, not those of an earlier row.
        adapter.addItemListener(ivEditIal, position, itemData);
        adapter.addItemListener(tvDeleteIal, position, itemData);
        adapter.addItemListener(llDefaultIal, position, itemData);
        adapter.addItemListener(llItem, position, itemData);

    }
}
