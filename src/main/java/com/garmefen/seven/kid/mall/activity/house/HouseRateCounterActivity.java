/*
 * Sets up a screen with a title and a back button that closes it, using the
 * activity_house_rate_counter layout and no presenter.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

public class HouseRateCounterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_rate_counter);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, so this screen has no presenter-driven data.
        return null;
    }

    private void init() {
        initTitle("房贷计算器");
        // The back click just finishes the activity.
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The tab setup runs before the fragment setup; both methods are currently empty.
        initTab();
        initFragment();
    }

    private void initTab() {

    }

    private void initFragment() {
    }
}
