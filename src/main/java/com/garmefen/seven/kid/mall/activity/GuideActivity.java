/*
 * Runs a full-screen guide made of three image pages in a PageFrameLayout, with on and off
 * indicator icons. It also holds a privacy agreement dialog. Agreeing stores showPrivacy as true
 * and then initializes the SDK through MyApplication. Declining closes the guide. The dialog's two
 * link spans open WebViewActivity with the address under the "URL" key. getURLInfo deserializes
 * the "h5URL" preference and caches it.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.URLInfo;
import com.garmefen.seven.kid.mall.others.MyApplication;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.PageFrameLayout;

/**
 * <p>
 * desc: 引导页
 *
 * </p>
 */
public class GuideActivity extends FragmentActivity {
    @BindView(R.id.guide_pfl)
    PageFrameLayout guidePfl;
    private URLInfo mURLInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // The array order sets the page order.
        int[] ids = new int[]{R.mipmap.guide_10, R.mipmap.guide_11, R.mipmap.guide_12};
        guidePfl.setUpViews(R.layout.guide_page_tab, ids, R.mipmap.ic_page_guide_on, R.mipmap.ic_page_guide_off, this);
    }

    public URLInfo getURLInfo() {
        // The value is cached only when it is non-null, so a null result is read again on the next
        // call.
        if (mURLInfo == null) {
            mURLInfo = (URLInfo) ObjectUtil.getObject(SharedFileUtils.getInstance().getString("h5URL"));
        }
        return mURLInfo;
    }

    private Dialog agreeDialog;

    private void showAgreeDialog() {
        agreeDialog = CustomeDialog.createRegisterAlertDialog(this, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the SDK is initialized, and the dialog is dismissed
                // last.
                SharedFileUtils.getInstance().putBoolean("showPrivacy", true);
                MyApplication.getInstance().initSDK();
                agreeDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining dismisses the dialog and also finishes the guide.
                agreeDialog.dismiss();
                finish();
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toWebView( "https://www.shop.example//Mobile/user/platform_protocol");
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toWebView( "https://www.shop.example/Mobile/Member/app");
            }
        });
        agreeDialog.show();
    }

    private void toWebView(String url) {
        Bundle mBundle = new Bundle();
        mBundle.putString("URL", url);
        openActivity(WebViewActivity.class, mBundle);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        // With a null bundle the intent starts with no extras.
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }
}
