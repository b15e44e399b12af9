/*
 * Shows the coupons that can be applied to an order being placed and returns the one the user
 * picks to the calling screen. The caller's extras supply a store id, a cart string, a goods
 * total, an optional item position and an optional goods id. These are forwarded to the presenter,
 * which answers through setMyCardCouponsData or setMyCardCouponsEmpty. Tapping a coupon's use
 * button puts the coupon under "value", and the echoed position under "goodPosition", into an OK
 * result and closes the screen.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Activity;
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
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.OrderCardCouponsPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.OrderCardCouponsView;

import java.util.List;

public class OrderCardCouponsActivity extends BaseActivity<OrderCardCouponsView, OrderCardCouponsPresenter> implements OrderCardCouponsView {

    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    Unbinder unbinder;
    private MultiTypeAdapter adapter;
    private List<MyCardCouponsInfo> dataList;
    private CustomLinearLayoutManager mLinearLayoutManager;

    /**
     * Request parameters copied from the launching extras in indata and passed unchanged to the
     * presenter; any of them is null when its extra is absent.
     */
    public String goodsStoreid,cartStr,totalPrice,goodsId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_card_coupons);
        // Binding has to come after setContentView so that mRecyclerView can be found in the
        // inflated layout.
        unbinder= ButterKnife.bind(this);
        indata();
    }

    private void indata (){
        initTitle("优惠券");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no extras nothing is requested and the list stays empty.
        Bundle bundle= getIntent().getExtras();
        if (bundle != null) {
            goodsStoreid=bundle.getString("buyStoreId");
            cartStr=bundle.getString("cartStr");
            totalPrice=bundle.getString("goodstotal");
            // The key is checked first so that pPosition keeps its -1 default when the caller sent
            // no position.
            if (bundle.containsKey("goodPosition")) {
                pPosition = bundle.getInt("goodPosition");
            }
            if (bundle.containsKey("value")) {
                goodsId = bundle.getString("value");
            }
            // The query is sent when at least one of the store id or cart string is non-empty; for
            // example, a store id with a null cart string still loads, while both empty skips the
            // request.
            if(!TextUtils.isEmpty(goodsStoreid)||!TextUtils.isEmpty(cartStr)){
                presenter.getOrderCardCoupons(goodsStoreid,cartStr,totalPrice,goodsId);
            }
        }
    }

    @Override
    protected OrderCardCouponsPresenter initPresenter() {
        return new OrderCardCouponsPresenter();
    }

    @Override
    public void setMyCardCouponsData(List<MyCardCouponsInfo> myEvaluationInfoList) {
        // The first delivery builds the adapter and configures the list once; later deliveries
        // reuse that setup.
        if (adapter == null) {
            mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
            dataList = myEvaluationInfoList;
            adapter = new MultiTypeAdapter(getContext(), dataList);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                @Override
                public void mRecyclerItemViewOnClick(View v, int position) {
                    // Only views tagged with a coupon and having the id tv_usecard act; other
                    // clicks and long clicks are ignored.
                    MyCardCouponsInfo coupons = (MyCardCouponsInfo) v.getTag();
                    if (coupons != null) {
                        switch (v.getId()) {
                            case R.id.tv_usecard:
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("value", coupons);
                                // -1 means the caller sent no position, so the key is left out of
                                // the result rather than returning -1.
                                if (pPosition != -1) {
                                    bundle.putInt("goodPosition", pPosition);
                                }
                                setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                                finish();
                                break;
                        }
                    }
                }
                @Override
                public void mRecyclerItemViewOnLongClick(View v, int position) {

                }
            });
        } else {
            // Refills, in place, the list object the adapter was built with instead of handing
            // over the new list, then notifies the adapter.
            dataList.clear();
            dataList.addAll(myEvaluationInfoList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMyCardCouponsEmpty() {
        showErrorPage(mRecyclerView, R.string.error_data_empty, R.mipmap.ic_evaluationnull);
    }

    /**
     * Position of the item the coupon is for, echoed back in the result; it stays -1 unless indata
     * reads goodPosition.
     */
    private int pPosition = -1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets destroy run safely when the list was never bound or was already
        // released.
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }
}
