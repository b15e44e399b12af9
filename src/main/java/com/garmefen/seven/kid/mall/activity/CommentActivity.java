/*
 * Lists the reviews of one commodity page by page, filtered by a tab code, with the commodity id
 * taken from the launching intent. At start it sends two presenter requests, and the presenter
 * answers through setCommentRecyclerViewData, getCommenTypeNum and loadMoreComplete. Tapping a
 * count tag maps its label to a tab code and reloads from page one. Pull-to-refresh and load-more
 * share the same page and currentTab fields.
 */
package com.garmefen.seven.kid.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.entity.CommentTypeNumInfo;
import com.garmefen.seven.kid.mall.presenter.CommentPresenter;
import com.garmefen.seven.kid.mall.view.CommentView;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.tagview.OnTagClickListener;
import com.garmefen.seven.kid.mall.view.tagview.Tag;
import com.garmefen.seven.kid.mall.view.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * description:所有评价
 */
public class CommentActivity extends BaseActivity<CommentView, CommentPresenter> implements CommentView {

    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.temptation_tag_custom_tagview)
    TagView tvTags;
    /**
     * Tab code sent with each request, from 0 to 4, as mapped from tag labels in setDataType.
     */
    public String currentTab = "0";
    private CustomLinearLayoutManager mLinearLayoutManager;
    private List<CommentListInfo> dataList;
    private MultiTypeAdapter adapter;
    private String commdityid;
    /**
     * Next page to request. It is reset to 1 on refresh or a tab change, and advanced only when a
     * non-null page arrives.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        initTitle("全部评价");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    @Override
    protected CommentPresenter initPresenter() {
        return new CommentPresenter();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // The adapter, the list and the requests are set up only when the intent carries
        // COMMODITY_DETAILS; otherwise nothing is loaded.
        if (bundle != null) {
            if (bundle.containsKey("COMMODITY_DETAILS")){
                mLinearLayoutManager = new CustomLinearLayoutManager(this);
                dataList = new ArrayList<>();
                adapter = new MultiTypeAdapter(this, dataList);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLoadingMoreEnabled(true);
                mRecyclerView.setPullRefreshEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
                mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh restarts at page 1 so the result replaces the list instead of
                        // being appended.
                        page = 1;
                        presenter.getCommentList(commdityid, currentTab, page);
                    }

                    @Override
                    public void onLoadMore() {
                        // Requests the current page value, which setCommentRecyclerViewData has
                        // already advanced; for example, after page 1 loads, page is 2 and this
                        // call asks for page 2.
                        presenter.getCommentList(commdityid, currentTab, page);
                    }
                });
                commdityid = bundle.getString("COMMODITY_DETAILS");
                // Sends two requests: the single-argument overload, then page 1 of the initial tab
                // "0".
                presenter.getCommentList(commdityid);
                presenter.getCommentList(commdityid, currentTab, page);
            }
        }


    }

    private void setDataType(String tagTxt) {
        // Labels carry counts in parentheses, so matching is by substring. A label matching none
        // of the five keeps the previous tab code but still reloads.
        if (tagTxt.contains("全部")){
            currentTab = "0";
        }else if(tagTxt.contains("好评")){
            currentTab = "1";
        }else if(tagTxt.contains("中评")){
            currentTab = "2";
        }else if(tagTxt.contains("差评")){
            currentTab = "3";
        }else if(tagTxt.contains("有图")){
            currentTab = "4";
        }
        mRecyclerView.smoothScrollToPosition(0);
        // Scrolls to the top and shows a loading view first; for example, a tag whose label
        // contains 差评 sets currentTab to 3 and requests page 1.
        showLoadingView(mRecyclerView,R.mipmap.dialog_bar, R.color.colorWindowBackground);
        page = 1;
        presenter.getCommentList(commdityid, currentTab, page);
    }

    @Override
    public void setCommentRecyclerViewData(List<CommentListInfo> data) {
        removeErrorPage();
        if (data != null) {
            // Page 1 replaces the list and later pages append to it; in either case page then
            // moves to the next number.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
            }
            page++;
        } else {
            // A null result on page 1 shows the empty page. A null result on a later page changes
            // nothing, so page stays where it is.
            if (page == 1) {
                setMyCommentEmpty();
            }
        }
    }

    @Override
    public void getCommenTypeNum(CommentTypeNumInfo commentTypeNum) {
        if (commentTypeNum != null) {
            // Rebuilds the whole tag row each time counts arrive, with the first tag selected.
            tvTags.removeAllViews();

            List<Tag> tags = new ArrayList<>();
            tags.add(getTag("全部(" + commentTypeNum.getTotal_comment() + ")", true));
            tags.add(getTag("好评(" + commentTypeNum.getGood_comment() + ")", false));
            tags.add(getTag("中评(" + commentTypeNum.getZhong_comment() + ")", false));
            tags.add(getTag("差评(" + commentTypeNum.getBad_comment()  + ")", false));
            tags.add(getTag("有图(" +commentTypeNum.getImage_comment()  + ")", false));

            tvTags.addTags(tags);
            tvTags.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(View view, Tag tag, int position) {
                    setDataType(tag.text);
                    // Tags are compared by identity, so only the tapped instance gets the selected
                    // style and every other tag is reset.
                    for (Tag item : tvTags.getTags()){
                        if (tag == item){
                            item.background = R.drawable.btn_oval_orange;
                            item.tagTextColor = Color.WHITE;
                            item.isSelect = true;
                        }else{
                            item.background = R.drawable.shape_tag_angle_orange;
                            item.tagTextColor = Color.parseColor("#2C3E4D");
                            item.isSelect = false;
                        }
                    }
                    tvTags.refresh();

                }
            });
        }
    }

    /**
     * Builds a non-deletable tag of text size 14 whose background, text colour and isSelect flag
     * follow isSelected, matching the styles the click handler applies.
     */
    private Tag getTag(String tagText,boolean isSelected){
        Tag tag = new Tag(tagText);
        tag.tagTextSize = 14.0F;
        tag.background = isSelected? R.drawable.btn_oval_orange : R.drawable.shape_tag_angle_orange;
        tag.tagTextColor = isSelected? Color.WHITE : Color.parseColor("#2C3E4D");
        tag.isSelect = isSelected;
        tag.isDeletable = false;
        return tag;
    }

    @Override
    public void setMyCommentEmpty() {
        showErrorPage(mRecyclerView, R.string.error_coment_data_empty, R.mipmap.ic_evaluationnull);
    }

    @Override
    public void loadMoreComplete() {
        // Ends the list's pending refresh state once a request has finished.
        mRecyclerView.refreshComplete();
    }

    public void notifyDataChange(String commodityId) {
        // Reloads page 1 for the given id with the current tab, so the result replaces the shown
        // list.
        page = 1;
        presenter.getCommentList(commodityId, currentTab, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerView != null) {
            // Releases the list's resources and drops the reference; the null check skips this if
            // it has already been done.
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }
}
