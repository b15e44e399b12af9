/*
 * Service-selection screen offering exchange, refund and refund-with-return rows. onCreate sets
 * the layout, binds it through ButterKnife while keeping the Unbinder, then sets the title and
 * back button. Clicks on all three rows reach OnClick, which dispatches on view id but takes no
 * action in any branch.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.CustomerServicePresenter;
import com.garmefen.seven.kid.mall.view.CustomerServiceView;

/**
 * desc:服务选择
 */
public class CustomerServiceActivity  extends BaseActivity<CustomerServiceView, CustomerServicePresenter> implements CustomerServiceView {

    /**
     * Holds the binding returned by ButterKnife.bind, through which the row listeners can be
     * detached with unbind().
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Must follow setContentView so the three row ids can be found in the layout.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected CustomerServicePresenter initPresenter() {
        return new CustomerServicePresenter();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        initTitle("服务选择");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.rl_exchangegoods, R.id.rl_refund ,R.id.rl_refundreplacement})
    public void OnClick(View mView) {
        switch (mView.getId()) {
            case R.id.rl_exchangegoods://换货

                break;
            // Refund and refund-with-return fall through to one shared branch.
            case R.id.rl_refund://退款
            case R.id.rl_refundreplacement://退款退换货

                break;

            default:
                break;
        }
    }

}
