/*
 * Shows one GoodsInfo entry as a tile with a name, a price in two text sizes and a square image.
 * The constructor binds five views through ButterKnife. onBindViewHolder writes the text, loads
 * the image through the adapter, and sizes the image view from the screen width every time the
 * holder is bound.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;

public class HomeStoreGoodsViewHolder extends BaseViewHolder<GoodsInfo> {

    @BindView(R.id.containerStore)
    public LinearLayout containerStore;
    @BindView(R.id.imgPic)
    public ImageView imgPic;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPriceNow)
    public TextView tvPriceNow;
    @BindView(R.id.tvPriceNormal)
    public TextView tvPriceNormal;

    public HomeStoreGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(GoodsInfo data, int position, MultiTypeAdapter adapter) {
        adapter.addItemListener(containerStore, position, data);
        tvName.setText(data.getGoods_name());
        // The price text is the RMB string resource followed directly by the goods price.
        SpannableString spannableStringNow = new SpannableString(adapter.getContext().getString(R.string.RMB) + data.getGoods_price());
        // Characters 0 to 1 get 12 dp. With a one-character currency sign and a price of 9.9, the
        // text is 4 characters long, so only the sign is drawn at the smaller size.
        spannableStringNow.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The rest of the text, from index 1 to its full length, gets 14 dp. The true flag makes
        // both sizes dp rather than pixels.
        spannableStringNow.setSpan(new AbsoluteSizeSpan(14, true), 1, spannableStringNow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPriceNow.setText(spannableStringNow);
        adapter.loadImageByGlide(data.getGoods_img(), imgPic);
        //动态设置图片大小
        int imageWidth = (int) (adapter.getContext().getResources().getDisplayMetrics().widthPixels / 3f) - 10;
        // The width is a third of the screen width in pixels, truncated, minus 10, and the height
        // is set to the same value so the image is square. For a screen 1080 pixels wide that
        // gives 360 - 10 = 350.
        ViewGroup.LayoutParams lp = imgPic.getLayoutParams();
        // A view without a parent yet may have no layout params, so new ones are built here.
        // Otherwise the existing object is edited in place, which keeps its other settings.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(imageWidth, imageWidth);
        } else {
            lp.width = imageWidth;
            lp.height = imageWidth;
        }
        // setLayoutParams is still called after an in-place edit, because that call is what
        // requests a layout with the new size.
        imgPic.setLayoutParams(lp);
    }
}
