/*
 * Simple screen with the member feedback title whose back button and tv_recanning button both just
 * close it. There is no presenter, so code added here cannot rely on one.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

public class UndefineActivity extends BaseActivity {

    @BindView(R.id.tv_recanning)
    TextView tv_recanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_undefine);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.member_feedback));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_recanning)
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.tv_recanning:
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null leaves this screen without a presenter.
        return null;
    }
}
