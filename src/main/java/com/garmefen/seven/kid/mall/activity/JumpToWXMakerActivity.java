/*
 * Shows an animated GIF, then after a timer fires opens another app's SplashActivity with this
 * activity's intent extras and finishes. onCreate binds the views before init runs. The timer that
 * init creates is disposed in onDestroy.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.App;
import com.garmefen.seven.kid.mall.utils.RxTimerUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public class JumpToWXMakerActivity extends BaseActivity{
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    private Context mContext;
    private RxTimerUtils rxTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_to_wxmaker);
        ButterKnife.bind(this);
        mContext = this;
        init();
    }


    private void init() {
        initTitle("跳转中");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageLoaderUtil.getImageLoaderInstance().loadImgFromGifRes(mContext, R.drawable.gif_jump, iv_gif);
        // The extras are captured once and handed unchanged to the other app; getExtras gives null
        // when the intent carried none, and that null is passed on as is.
        final Bundle bundle = getIntent().getExtras();
        rxTimerUtils = new RxTimerUtils();
        // 3000L is the delay given to the timer. Because the activity finishes right after opening
        // the other app, going back does not return to this screen.
        rxTimerUtils.timer(3000L, new RxTimerUtils.RxAction() {
            @Override
            public void action(long number) {
                App.openApp(mContext,"com.garmefen.maker", "com.garmefen.maker.activity.SplashActivity", bundle);
                finish();
            }
        });

    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the timer that init created during onCreate.
        rxTimerUtils.dispose();
    }
}
