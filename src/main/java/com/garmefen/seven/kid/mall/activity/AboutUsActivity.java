/*
 * Shows the About screen with a title, a back action that finishes the Activity, and the app's
 * version name. The status-bar setup runs before super.onCreate.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.App;

/**
 * 关于我们：应用图标、名称和当前版本。没有自己的 presenter。
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initTitle(getString(R.string.about_us_title));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvVersion = findViewById(R.id.tv_version_aau);
        // A version name of "2.1.0" displays as "v2.1.0".
        tvVersion.setText("v" + App.getVersionName(this));
    }

    @Override
    protected BasePresenter initPresenter() {
        // With no presenter, nothing on this screen may call presenter methods.
        return null;
    }
}
