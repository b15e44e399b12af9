/*
 * Shows and hides an avatar view inside a CoordinatorLayout. It plays avatar_show when the
 * CollapsingToolbarLayout it depends on is back at the top, and avatar_hide when nested content
 * scrolls. The flag field is shared by both paths and keeps a second hide from starting while one
 * runs. A finished hide sets the view GONE, which is what lets the show branch run again.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garmefen.seven.kid.mall.R;

public class AvatarBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Set to false when a hide animation starts, and back to true when either animation ends.
     */
    private boolean flag = true; //为true时允许执行隐藏动画

    public AvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof CollapsingToolbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {
        // A top of 0 means the toolbar is fully expanded. The visibility check stops the show
        // animation from restarting on each later change while it stays expanded, and from firing
        // while a hide is still running, because the child is still VISIBLE until that hide ends.
        if(Math.abs(dependency.getTop()) == 0 && child.getVisibility() != View.VISIBLE){ //toolbar完全展开时显示头像
            child.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(child.getContext(), R.anim.avatar_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                    flag = true;
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    child.setVisibility(View.VISIBLE);
                    flag = true;
                }
            });
            child.startAnimation(animation);
        }
        // Returning true tells CoordinatorLayout that the child may have changed.
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Only an exactly vertical axis value is accepted here; any other value falls back to the
        // base class.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        //dy<0 时是显示状态，dy>0是隐藏状态
        if (dyConsumed > 0 && flag) {
            if(child.getVisibility() == View.VISIBLE){//如果不执行过动画，执行隐藏动画
                Animation animation = AnimationUtils.loadAnimation(child.getContext(),R.anim.avatar_hide);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        flag = false;
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        child.setVisibility(View.GONE);
                        flag = true;
                    }
                });
                child.startAnimation(animation);
                // Cleared right after starting, so further scroll events during the animation skip
                // this branch until onAnimationEnd restores the flag.
                flag = false;
            }
        }
    }
}
