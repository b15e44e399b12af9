/*
 * Shows one image full screen in a zoomable PhotoView. The URL comes from the launching intent's
 * "URL" extra and Glide loads it into the view. A tap on the image ends the activity with
 * RESULT_OK.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

/**
 * 图片 查看 activity
 */
public class ImageActivity extends BaseActivity {
    private String url;
    private PhotoView photoView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        photoView = findViewById(R.id.photoview);
        // Tapping anywhere on the image closes the viewer; the caller gets RESULT_OK but no data
        // intent.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        url = getIntent().getExtras().getString("URL");
        // Glide caches the transformed result on disk rather than the original data, and skips its
        // fade-in transition.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(photoView);
    }
    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter; the screen needs nothing beyond the Glide load.
        return null;
    }
}
