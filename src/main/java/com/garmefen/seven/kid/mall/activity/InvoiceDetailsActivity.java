/*
 * Shows the invoice details screen. onCreate sets the layout and binds views, then initView sets
 * the title and a back button that finishes the activity. InvoiceDetailsPresenter is supplied
 * through initPresenter.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.InvoiceDetailsPresenter;
import com.garmefen.seven.kid.mall.view.IInvoiceDetailsView;

/**
 * description ：发票详情
 */
public class InvoiceDetailsActivity extends BaseActivity<IInvoiceDetailsView, InvoiceDetailsPresenter> implements IInvoiceDetailsView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected InvoiceDetailsPresenter initPresenter() {
        // A new presenter is returned each time, for BaseActivity to hold.
        return new InvoiceDetailsPresenter();
    }


    private void initView() {
        initTitle("发票详情");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
