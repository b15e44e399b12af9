/*
 * Shows the account balance and a menu with three entries. init asks the presenter for the balance
 * at once. getAccountMoneySucceed stores the reply in moeny and shows it, and the withdraw entry
 * opens WithdrawActivity only after that, passing the same string as "value". Menu taps are
 * dispatched by each entry's icon id, not by position.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.ListViewAdapter;
import com.garmefen.seven.kid.mall.entity.ListViewInfo;
import com.garmefen.seven.kid.mall.presenter.MyBalancePresenter;
import com.garmefen.seven.kid.mall.view.IMyBalanceView;

import java.util.ArrayList;
import java.util.List;

import zxing.view.MyListView;

/**
 * 我的余额 页面
 */

public class MyBalanceActivity extends BaseActivity<IMyBalanceView, MyBalancePresenter> implements IMyBalanceView {

    @BindView(R.id.tv_money_mb)
    TextView tvMoneyMb;

    @BindView(R.id.mlv_am)
    MyListView mlvAm;

    /**
     * Null until the presenter reports the balance; the withdraw entry checks it before passing it
     * on.
     */
    private String moeny;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The request goes out before the menu is built, and its reply may arrive at any point
        // afterwards.
        presenter.getAccountMoney();
        // final so the click listener can look up the tapped entry by position.
        final List<ListViewInfo> list = new ArrayList<>();
        list.add(new ListViewInfo(R.mipmap.ic_recharge, "充值"));
        list.add(new ListViewInfo(R.mipmap.ic_withdraw, "提现"));
        list.add(new ListViewInfo(R.mipmap.ic_card, "我的银行卡"));
        ListViewAdapter adapter = new ListViewAdapter(this, list, R.layout.item_information);
        mlvAm.setAdapter(adapter);

        mlvAm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatching on the icon id keeps each action tied to its entry even if the list
                // order changes.
                switch (list.get(position).getIconId()) {
                    case R.mipmap.ic_recharge: // 充值
                        openActivity(RechargeActivity.class);
                        break;
                    case R.mipmap.ic_withdraw: // 提现
                        // A tap before the balance arrives, or while it is empty, does nothing.
                        if (!TextUtils.isEmpty(moeny)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("value", moeny);
                            openActivity(WithdrawActivity.class, bundle);
                        }
                        break;
                    case R.mipmap.ic_card: // 我的银行卡
                        break;
                }
            }
        });
    }

    @Override
    protected MyBalancePresenter initPresenter() {
        return new MyBalancePresenter();
    }

    @OnClick({R.id.iv_back_mb, R.id.tv_title_mb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_mb: // 返回
                finish();
                break;
            case R.id.tv_title_mb: // 标题

                break;
        }
    }

    @Override
    public void getAccountMoneySucceed(String result) {
        // Kept as the raw string, shown unchanged and later handed to WithdrawActivity.
        moeny = result;
        tvMoneyMb.setText(result);
    }
}
