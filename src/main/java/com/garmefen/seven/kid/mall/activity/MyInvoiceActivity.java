/*
 * Shows the invoice screen. After setting the layout and binding its list view, it sets the title,
 * adds a back button that finishes the activity and adds a text menu item, and initPresenter
 * supplies a MyInvoicePresenter.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.MyInvoicePresenter;
import com.garmefen.seven.kid.mall.view.IMyInvoiceView;

public class MyInvoiceActivity extends BaseActivity<IMyInvoiceView, MyInvoicePresenter> implements IMyInvoiceView {
    @BindView(R.id.rv_list_ami)
    XRecyclerView rvListAmi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle("我的发票");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMenuClick(0, "", null, 0, "抬头管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    protected MyInvoicePresenter initPresenter() {
        return new MyInvoicePresenter();
    }


}
