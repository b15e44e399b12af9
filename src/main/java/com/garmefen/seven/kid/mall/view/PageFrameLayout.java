/*
 * Builds a guide-page pager in code: setUpViews clears the layout, adds a full-size ViewPager
 * whose pages are PageFragment instances and lays a row of dots over its bottom edge. The length
 * of the image id array sets both the page count and the number of dots, so each page has one dot
 * at the same position. The layout registers itself as the page change listener and, on each
 * selected page, gives that page's dot the on image and every other dot the off image. Nothing is
 * shown until setUpViews has run.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.fragment.PageFragment;

/**
 * 引导页容器：ViewPager 显示每一页(PageFragment)，底部一排圆点指示当前页
 */
public class PageFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    /**
     * One dot per page, indexed by page position; filled only by setUpViews, so onPageSelected
     * must not run before it.
     */
    private ImageView[] mDots;
    private int mDotOnRes;
    private int mDotOffRes;

    public PageFrameLayout(Context context) {
        this(context, null);
    }

    public PageFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置引导页
     *
     * @param layoutId 每一页的布局（根布局为 RelativeLayout，内含 id 为 guide_page_tab 的 ImageView）
     * @param imgIds   每一页的背景图
     * @param dotOnRes 当前页圆点图
     * @param dotOffRes 其它页圆点图
     * @param activity 宿主 Activity
     */
    public void setUpViews(final int layoutId, final int[] imgIds, int dotOnRes, int dotOffRes, FragmentActivity activity) {
        mDotOnRes = dotOnRes;
        mDotOffRes = dotOffRes;
        // Clearing first lets a second call replace the old pager and dots instead of stacking new
        // ones on top.
        removeAllViews();

        mViewPager = new ViewPager(getContext());
        // FragmentPagerAdapter needs a container id to attach its fragments;
        // it must stay the same across recreation so restored fragments find it.
        mViewPager.setId(android.R.id.tabcontent);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout dotLayout = new LinearLayout(getContext());
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotLayoutParams.bottomMargin = dp(30);
        addView(dotLayout, dotLayoutParams);

        mDots = new ImageView[imgIds.length];
        for (int i = 0; i < imgIds.length; i++) {
            ImageView dot = new ImageView(getContext());
            // Dots get no fixed size, so each takes the size of its drawable, with 4 dp on either
            // side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(4);
            lp.rightMargin = dp(4);
            dotLayout.addView(dot, lp);
            mDots[i] = dot;
        }

        mViewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Called only when the fragment manager has no fragment for this position yet, so a
            // page restored after recreation keeps the arguments it was created with.
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // These keys are the ones PageFragment reads, spelling included.
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                bundle.putInt("layoutId", layoutId);
                bundle.putInt("backgroundLoyoutImgsId", imgIds[position]);
                bundle.putInt("count", imgIds.length);
                PageFragment fragment = new PageFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // An empty image array gives a pager with no pages and no dots.
                return imgIds.length;
            }
        });
        mViewPager.addOnPageChangeListener(this);
        // ViewPager does not report its initial page to listeners, so the first dot is lit here by
        // hand.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mDots.length; i++) {
            mDots[i].setImageResource(i == position ? mDotOnRes : mDotOffRes);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
