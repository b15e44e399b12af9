/*
 * Hosts three tab fragments in one container and switches between them with hide and show, so a
 * fragment keeps its state after it is first displayed. tabViews, fragments and FRAGMENT_TAGS
 * share the indexes 0 to 2. switchTab is the only place that adds fragments, changes currentTab or
 * restyles the tab labels. On recreation the fragments are found again by tag and the saved tab
 * index is reopened.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.fragment.house.HouseHomeMessageFragment;
import com.garmefen.seven.kid.mall.fragment.house.HouseHomeMineFragment;
import com.garmefen.seven.kid.mall.fragment.house.HouseHomePageFragment;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

/**
 * 房产首页：底部三个 Tab（首页、消息、我的），分别显示 HouseHomePageFragment、
 * HouseHomeMessageFragment、HouseHomeMineFragment。没有自己的 presenter。
 */
public class HouseHomePageActivity extends BaseActivity {

    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * Tags let the fragments be found after recreation; their order must match tabViews and
     * createFragment.
     */
    private static final String[] FRAGMENT_TAGS = {"house_tab_home", "house_tab_message", "house_tab_mine"};

    private TextView[] tabViews;
    private final Fragment[] fragments = new Fragment[FRAGMENT_TAGS.length];
    /**
     * -1 means no tab has been shown yet, so the first switchTab call never takes the early
     * return.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_home_page);

        tabViews = new TextView[]{findViewById(R.id.tv_tab_home_hhp), findViewById(R.id.tv_tab_message_hhp),
                findViewById(R.id.tv_tab_mine_hhp)};
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(tab);
                }
            });
        }

        int tab = 0;
        if (savedInstanceState != null) {
            // 重建时 FragmentManager 已恢复各 Fragment
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < FRAGMENT_TAGS.length; i++) {
                // A tag that is not found gives null, and switchTab then creates that fragment
                // anew.
                fragments[i] = fm.findFragmentByTag(FRAGMENT_TAGS[i]);
            }
            // Falls back to tab 0 when the key is missing.
            tab = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        }
        switchTab(tab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    /**
     * 第一次显示时创建 Fragment，之后只做 hide/show
     */
    private void switchTab(int tab) {
        // Tapping the tab already shown returns without starting a transaction.
        if (tab == currentTab && fragments[tab] != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only fragments that exist and are currently visible are hidden.
            if (i != tab && fragments[i] != null && !fragments[i].isHidden()) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            ft.add(R.id.fl_content_hhp, fragments[tab], FRAGMENT_TAGS[tab]);
        } else {
            ft.show(fragments[tab]);
        }
        // commitAllowingStateLoss lets a switch made after onSaveInstanceState go through instead
        // of throwing, though that change is then not saved.
        ft.commitAllowingStateLoss();
        currentTab = tab;

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
            tabViews[i].setTextColor(getResources().getColor(i == tab ? R.color.colorPrimary : R.color.text_color_03));
        }
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case 1:
                return HouseHomeMessageFragment.newInstance();
            // Any index other than 1 or 2 falls back to the home fragment, but the add still uses
            // FRAGMENT_TAGS[tab], so tab must stay within 0 to 2.
            case 2:
                return HouseHomeMineFragment.newInstance();
            case 0:
            default:
                return HouseHomePageFragment.newInstance();
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
