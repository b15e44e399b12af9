/*
 * Binds one product comment into a row: star rating, nickname, text, time and avatar. It then
 * fills a nested XRecyclerView with the comment's images, four per row, and turns off that list's
 * pull-to-refresh and load-more so it only shows the given images. Tapping an image opens
 * PreviewPhotoActivity with the whole comment and the tapped image's index, and the preview screen
 * picks the image from those.
 */
package com.garmefen.seven.kid.mall.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.PreviewPhotoActivity;
import com.garmefen.seven.kid.mall.adapter.CommentAdapter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;

import java.util.List;

public class CommentViewHolder extends BaseViewHolder<CommentListInfo> {
    @BindView(R.id.rb_score_lic)
    RatingBar rb_score;
    @BindView(R.id.tv_username_lic)
    TextView tv_username;
    @BindView(R.id.tv_evaluate_lic)
    TextView tv_evaluate;
    @BindView(R.id.tv_time_lic)
    TextView tvTimeLic;
    @BindView(R.id.civ_avatar_lic)
    CircleImageView civAvatarLic;
    @BindView(R.id.xrv_commentimgslist_lic)
    XRecyclerView xrv_commentimgslist;

    private CustomLinearLayoutManager mLinearLayoutManager;
    private MultiTypeAdapter goodsadapter;

    public CommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(final CommentListInfo commentlistinfo, int position, MultiTypeAdapter multiTypeAdapter) {
        // Integer.valueOf parses the star string as a whole number, so "4" shows four stars. A
        // non-numeric string throws NumberFormatException.
        rb_score.setRating(Integer.valueOf(commentlistinfo.getComment_star()));
        tv_username.setText(commentlistinfo.getMember_nickname());
        tv_evaluate.setText(commentlistinfo.getComment_message());
        tvTimeLic.setText(commentlistinfo.getComment_time());

        // A null or empty avatar skips loading and shows the default avatar.
        if (!TextUtils.isEmpty(commentlistinfo.getMember_avatar())) {
            multiTypeAdapter.loadImageByGlide(commentlistinfo.getMember_avatar(), civAvatarLic);
        } else {
            civAvatarLic.setImageResource(R.mipmap.ic_personal_avatar);
        }
        List<String> commentImgs = commentlistinfo.getComment_imgs();

        // A new adapter is built on each bind so the image list and its click handler belong to
        // this row's comment, even when the holder is recycled from another comment.
        final CommentAdapter adpter = new CommentAdapter(commentImgs, multiTypeAdapter.getContext());
        mLinearLayoutManager = new CustomLinearLayoutManager(multiTypeAdapter.getContext());

        xrv_commentimgslist.setAdapter(adpter);
        // The span count is 4 in the vertical direction, so eight images fill two rows of four.
        xrv_commentimgslist.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        xrv_commentimgslist.setLoadingMoreEnabled(false);
        xrv_commentimgslist.setPullRefreshEnabled(false);

        adpter.setItemViewOnclick(new CommentAdapter.ItemViewOnClick() {
            @Override
            public void setItemViewOnclick(int position) {
                Intent i = new Intent(multiTypeAdapter.getContext(), PreviewPhotoActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("value",commentlistinfo);
                mBundle.putInt("tag",position);
                i.putExtras(mBundle);
                multiTypeAdapter.getContext().startActivity(i);

            }
        });



    }
}
