/*
 * Shows the images of one comment in a swipeable pager, starting at the tapped image, with a page
 * label kept in step by showPage.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.ChildPhotoPagerAdapter;
import com.garmefen.seven.kid.mall.entity.CommentListInfo;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价图片预览：CommentViewHolder 以 "value" 传入整条评价，以 "tag" 传入点击的图片下标。
 */
public class PreviewPhotoActivity extends BaseActivity {

    private TextView tvPageApp;
    /**
     * Starts empty so the size checks below work when no comment or no image list is passed.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_photo);

        int current = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CommentListInfo info = (CommentListInfo) extras.getSerializable("value");
            if (info != null && info.getComment_imgs() != null) {
                photos = info.getComment_imgs();
            }
            current = extras.getInt("tag", 0);
        }
        // An index outside the list falls back to the first image; for example tag 5 with 3 images
        // becomes 0, and any tag with no images becomes 0.
        if (current < 0 || current >= photos.size()) {
            current = 0;
        }

        ViewPager vpPhoto = findViewById(R.id.vp_photo_app);
        tvPageApp = findViewById(R.id.tv_page_app);
        findViewById(R.id.iv_back_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vpPhoto.setAdapter(new ChildPhotoPagerAdapter(this, photos));
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // false jumps straight to the page without a scroll animation.
        vpPhoto.setCurrentItem(current, false);
        // The listener reports only page changes, so the label for the starting page is set here;
        // a start at page 0 would otherwise leave it blank.
        showPage(current);
    }

    /**
     * 页码从1开始，例如第0张共3张显示 "1/3"
     */
    private void showPage(int position) {
        // With no images the label is cleared instead of showing 1/0.
        if (photos.isEmpty()) {
            tvPageApp.setText("");
        } else {
            tvPageApp.setText((position + 1) + "/" + photos.size());
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created; nothing on this screen calls one.
        return null;
    }
}
