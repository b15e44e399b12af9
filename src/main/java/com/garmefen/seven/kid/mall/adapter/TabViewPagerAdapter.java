/*
 * Pairs a fixed list of fragments with tab titles for a ViewPager. FragmentStatePagerAdapter lets
 * fragments that are off screen have their state saved and be destroyed. The page count follows
 * the fragment list, so the titles list needs an entry for each fragment index.
 */
package com.garmefen.seven.kid.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> dataList;

    public TabViewPagerAdapter(FragmentManager fm,List<String> titles,
                               List<Fragment> dataList) {
        super(fm);
        this.titles=titles;
        this.dataList=dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the caller's existing fragment instance at that index rather than creating a
        // new one.
        Fragment fragment = null;
        fragment = dataList.get(position);

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
