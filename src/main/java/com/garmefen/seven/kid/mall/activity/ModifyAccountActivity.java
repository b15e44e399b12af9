/*
 * Account-change screen that only sets its title and a back button that closes the activity, with
 * ModifyAccountPresenter created through initPresenter.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.ModifyAccountPresenter;
import com.garmefen.seven.kid.mall.view.IModifyAccountView;

/**
 * 类描述：更换账户
 */
public class ModifyAccountActivity extends BaseActivity<IModifyAccountView,ModifyAccountPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_account);
        initView();
    }

    private void initView() {
        initTitle("更换账户");
        // The back click simply finishes the activity, with no result returned to the caller.
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ModifyAccountPresenter initPresenter() {
        return new ModifyAccountPresenter();
    }
}
