/*
 * Shows the shopping cart by hosting ShopCartFragment in the contentLayout container of a plain
 * activity with no presenter. The status bar is set to white with dark icons on every resume.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.fragment.ShopCartFragment;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;

public class ShopCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Reapplied in each onResume, not once in onCreate, so the white bar with dark icons
        // returns whenever this screen comes back to the foreground.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onResume();
    }

    private void initView(Bundle savedInstanceState) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second cart.
        if (savedInstanceState == null) {
            ShopCartFragment shopCartFragment = ShopCartFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentLayout, shopCartFragment)
                    .commit();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
