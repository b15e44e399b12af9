/*
 * Lists transaction records: onCreate sets the title and back button and asks the presenter for
 * data, which answers through setTransactionRecordData or setTransactionRecordEmpty. The first
 * data callback builds the adapter over dataList, attaches it with pull refresh and load-more off,
 * and installs the item click handler; later callbacks only refresh that adapter. dataList is the
 * adapter's backing list, so it is cleared and refilled in place rather than replaced. onDestroy
 * releases the recycler view.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.TransactionRecordInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.TransactionRecordPresenter;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.TransactionRecordView;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity<TransactionRecordView, TransactionRecordPresenter> implements TransactionRecordView{

    /**
     * Never reassigned, because the adapter holds this exact instance.
     */
    private List<TransactionRecordInfo> dataList = new ArrayList<>();

    private MultiTypeAdapter adapter;

    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    private CustomLinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);

        unbinder = ButterKnife.bind(this);
        indata();
    }

    private void indata() {
        initTitle("交易记录");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter.getOrderCardCoupons();
    }

    @Override
    protected TransactionRecordPresenter initPresenter() {
        return new TransactionRecordPresenter();
    }

    @Override
    public void setTransactionRecordData(List<TransactionRecordInfo> dataList) {
        // the answer goes into the list the adapter shows
        this.dataList.clear();
        // Clearing first makes a repeat delivery replace rows instead of appending; e.g. 3 old
        // rows then 2 new leave 2.
        this.dataList.addAll(dataList);
        // adapter is null only on the first delivery, so the setup below runs once per activity.
        if(adapter == null){
            mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
            adapter = new MultiTypeAdapter(getContext(), TransactionRecordActivity.this.dataList);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);

            adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                @Override
                public void mRecyclerItemViewOnClick(View v, int position) {
                    // The entry comes from the clicked view's tag; a null tag ends the click with
                    // no effect.
                    MyCardCouponsInfo entitys = (MyCardCouponsInfo)v.getTag();
                    if(entitys != null) {
                        switch (v.getId()){
                            case R.id.tv_usecard:
                                if(!TextUtils.isEmpty(entitys.getUse_url())){
                                    // When isFastClick(1000) returns true the click ends here and
                                    // no web page is opened.
                                    if(isFastClick(1000))
                                        return;

                                    // Opens the entry's use URL in WebViewActivity under the "URL"
                                    // extra; entries with an empty URL do nothing.
                                    Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                    intent.putExtra("URL", entitys.getUse_url());
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                }

                @Override
                public void mRecyclerItemViewOnLongClick(View v, int position) {

                }
            });
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTransactionRecordEmpty() {
        // Replaces the list area with the empty-data message and image.
        showErrorPage(mRecyclerView, R.string.error_data_empty, R.mipmap.ic_evaluationnull);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check lets a second pass skip it; clearing the field after destroy keeps later code
        // from touching the destroyed view.
        if(mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }
}
