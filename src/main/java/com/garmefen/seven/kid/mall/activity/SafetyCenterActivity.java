/*
 * Shows a titled screen with no presenter. Its back control finishes it, and tapping the rl_safe
 * row opens AccountCancelActivity.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

public class SafetyCenterActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The white status bar is set before super.onCreate, and binding follows setContentView so
        // the click target exists.
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_center);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle("安全中心");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    /**
     * Only rl_safe is bound, so the id check always matches here. It keeps the method correct if
     * more ids are added to the annotation.
     */
    @OnClick({R.id.rl_safe})
    public void onclick(View v) {
        if (v.getId() == R.id.rl_safe) {
            openActivity(AccountCancelActivity.class);
        }
    }
}
