package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.VoucherImgsEntity;

public class SubmitPayVoucherViewHolder extends BaseViewHolder<VoucherImgsEntity> {
    //支付凭证
    @BindView(R.id.iv_img_ivi)
    ImageView ivImgIvi;
    @BindView(R.id.iv_cancel_ivi)
    ImageView ivCancelIvi;

    public SubmitPayVoucherViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(VoucherImgsEntity voucherImgsEntity, int position, MultiTypeAdapter adapter) {
        // The cancel icon gets the item listener on every bind, even when no image is set. A null
        // or empty image clears ivImgIvi.
        adapter.addItemListener(ivCancelIvi, position,voucherImgsEntity);
        if(!TextUtils.isEmpty(voucherImgsEntity.getImg())){
            adapter.loadImageByGlide(voucherImgsEntity.getImg(),ivImgIvi);
        } else {
            ivImgIvi.setImageDrawable(null);
        }
    }
}
