/*
 * Shows one home menu entry: an icon, a hot-marker image and a name inside a clickable
 * RelativeLayout. Binding takes a MenuInfo and uses the MultiTypeAdapter both to attach the click
 * listener and to load the icon.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MenuInfo;

public class HomeMenuItemViewHolder extends BaseViewHolder<MenuInfo> {

  @BindView(R.id.itemLayout)
  public RelativeLayout itemLayout;
  @BindView(R.id.item_img)
  public ImageView item_img;
  /**
   * Bound but not set in onBindViewHolder, so its state comes from the layout or from other code.
   */
  @BindView(R.id.imgHots)
  public ImageView imgHots;
  @BindView(R.id.item_name)
  public TextView item_name;

  public HomeMenuItemViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onBindViewHolder(MenuInfo menuInfo, int position, MultiTypeAdapter ada) {
    // The whole itemLayout is the click target, tied to this position and menuInfo; menuInfo and
    // ada must be non-null, as both are dereferenced.
    ada.addItemListener(itemLayout, position, menuInfo);//添加点击监听
    // Image loading goes through the adapter's Glide helper using the URL or path returned by
    // getIm_pic.
    ada.loadImageByGlide(menuInfo.getIm_pic(), item_img);
    item_name.setText(menuInfo.getIm_title());
  }
}
