/*
 * Comment-image cell: loads one comment image by prefixing the model's relative image path with a
 * fixed base address.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CommentImgsInfo;

public class CommentImgsHolder extends BaseViewHolder<CommentImgsInfo> {
    @BindView(R.id.iv_commentimgs)
    ImageView iv_commentimgs;

    public CommentImgsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(CommentImgsInfo model, int position, MultiTypeAdapter adapter) {
        // The path is appended as is, so it must not start with a slash. For example, "a/b.jpg"
        // becomes the base address followed by "a/b.jpg".
        adapter.loadImageByGlide("https://www.shop.example/" + model.getComment_imgs(), iv_commentimgs);
    }
}
