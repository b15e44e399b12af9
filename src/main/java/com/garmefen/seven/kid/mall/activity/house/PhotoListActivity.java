/*
 * Shows photo groups as tabs over a ViewPager, one PhotoFragment per group, and opens on the tab
 * chosen by the caller. init reads a serialized PhotoListInfo under "value" and the start index
 * under "tag". It builds the tab titles and fragments in one pass, so index i of both lists is
 * group i, then hands them to the pager adapter and links the tabs. The back icon closes the
 * screen.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.TabViewPagerAdapter;
import com.garmefen.seven.kid.mall.entity.house.PhotoListInfo;
import com.garmefen.seven.kid.mall.fragment.PhotoFragment;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoListActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_photo_list)
    TabLayout tbPhoto;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_page)
    TextView tvPage;

    private Context mContext;
    /**
     * Held only during init; its group list drives the tabs and pages.
     */
    private PhotoListInfo mPhotoListInfo;
    private List<PhotoListInfo.PhotoInfo> mPhotoInfoList;
    /**
     * Index of the tab selected on open, read from "tag"; Bundle.getInt gives 0 when the key is
     * absent.
     */
    private int selectedPosition;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        mContext = this;
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // The status bar is made translucent with light icons, and the root view does not fit
        // system windows.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        Bundle bundle = getIntent().getExtras();
        // Without extras the title is not set and no tabs or pages are built.
        if (bundle == null) {
            return;
        }

        tvTitle.setText("展示图");
        mPhotoListInfo = (PhotoListInfo) bundle.getSerializable("value");

        selectedPosition = bundle.getInt("tag");
        mPhotoInfoList = mPhotoListInfo.getPhotoInfoList();
        for (PhotoListInfo.PhotoInfo photo : mPhotoInfoList) {
            // The pager title adds the photo count, e.g. a group with 5 photos reads "name(5)".
            tabTitles.add(photo.getTabName() + "(" + photo.getPhotos().size() + ")");
            // setupWithViewPager below removes all tabs and rebuilds them from the pager adapter,
            // so these tabs are replaced.
            tbPhoto.addTab(tbPhoto.newTab().setText(photo.getTabName()));
            fragmentList.add(PhotoFragment.newInstance(photo));
        }
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabTitles, fragmentList);
        viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps every photo fragment alive when swiping.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tbPhoto.setupWithViewPager(viewpager);
        // Selection must follow setupWithViewPager, since that call rebuilds the tabs.
        tbPhoto.getTabAt(selectedPosition).select();
    }

    /**
     * The back icon finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
