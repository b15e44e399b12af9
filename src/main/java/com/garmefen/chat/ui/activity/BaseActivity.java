package com.garmefen.chat.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the chat screens: a tap guard and a loading overlay laid over a content view.
 */
public class BaseActivity extends AppCompatActivity {
    private long lastClickTime;
    private FrameLayout viewLoading;
    private ImageView imgLoading;

    /**
     * True when called again within delayMilliSeconds of the last accepted tap; only accepted taps
     * reset the clock.
     */
    public boolean isFastClick(long delayMilliSeconds) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < delayMilliSeconds) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 显示缓冲动画：covers viewContainer with a page of colour viewBg (0 keeps it transparent) and
     * the spinning image imgId (0 shows none) in its centre.
     */
    public void showLoadingView(View viewContainer, int imgId, int viewBg) {
        if (viewLoading == null) {
            viewLoading = new FrameLayout(this);
            imgLoading = new ImageView(this);
            viewLoading.addView(imgLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            // Swallows taps so the covered content cannot be used while loading.
            viewLoading.setClickable(true);
        }
        if (imgId != 0) {
            imgLoading.setImageResource(imgId);
        } else {
            imgLoading.setImageDrawable(null);
        }
        if (viewBg != 0) {
            viewLoading.setBackgroundColor(ContextCompat.getColor(this, viewBg));
        } else {
            viewLoading.setBackground(null);
        }
        if (viewLoading.getParent() == null) {
            // The container is moved into a new FrameLayout that takes its place and its layout
            // params, and the loading page is laid over it there.
            ViewGroup viewParent = (ViewGroup) viewContainer.getParent();
            int index = viewParent.indexOfChild(viewContainer);
            ViewGroup.LayoutParams params = viewContainer.getLayoutParams();
            FrameLayout frame = new FrameLayout(this);
            viewParent.removeView(viewContainer);
            frame.addView(viewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(viewLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            viewParent.addView(frame, index, params);
        }
        viewLoading.setVisibility(View.VISIBLE);
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        imgLoading.startAnimation(anim);
    }

    /**
     * 隐藏缓冲动画；没有显示时不做任何事. The page stays in place, hidden, for the next show.
     */
    public void dismissLoadingView() {
        if (viewLoading != null) {
            imgLoading.clearAnimation();
            viewLoading.setVisibility(View.GONE);
        }
    }
}
