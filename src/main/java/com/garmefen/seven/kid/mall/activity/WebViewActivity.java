/*
 * Hosts one H5 page in a CustomWebView and connects it to the app. onCreate reads the extras, then
 * init wires up the title, the back button, pull-to-refresh and a Handler through which the web
 * view reports load success or failure, and finally loads the page. Back first walks the page
 * history. When a picture is chosen for the page, onActivityResult either hands the Uri to a
 * pending file-chooser callback or compresses the image and uploads it through the presenter, and
 * the result is then passed back to the page by a JavaScript call.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.UploadPicInfo;
import com.garmefen.seven.kid.mall.presenter.WebViewPresenter;
import com.garmefen.seven.kid.mall.utils.Base64;
import com.garmefen.seven.kid.mall.utils.PathManager;
import com.garmefen.seven.kid.mall.utils.UriUtils;
import com.garmefen.seven.kid.mall.view.CustomWebView;
import com.garmefen.seven.kid.mall.view.IWebView;
import com.garmefen.seven.kid.mall.view.MySwipeRefreshLayout;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 通用网页界面
 * Extras: "URL" the page to load, "TITLE" the title (when empty the page's own title is shown).
 * The H5 page talks to it through UserInterface (title, tool bar, close), and the pay screens
 * hand it the success URL through onPayResultSucceed.
 */
public class WebViewActivity extends BaseActivity<IWebView, WebViewPresenter> implements IWebView {

    /**
     * Request codes given to the picture dialog by CustomWebView: 999 camera, 998 album.
     */
    private static final int PHOTO_CAMERA = 999;
    private static final int PHOTO_ALBUM = 998;

    /**
     * Filled by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.swipe_layout_awv)
    MySwipeRefreshLayout swipeLayout;
    @BindView(R.id.web_view_awv)
    CustomWebView webView;

    /**
     * 当前页面地址（调用方传入的地址，支付成功后为成功页地址）
     */
    private String url;
    /**
     * 调用方传入或H5设置的标题
     */
    private String titleName;

    /**
     * CustomWebView reports 10000 when a page finished loading without error and 10001 (arg1
     * image, arg2 message) when loading failed.
     */
    private Handler webHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the main thread because the Handler is created together with the activity;
            // other codes are ignored but still reported as handled.
            switch (msg.what) {
                case 10000:
                    removeErrorPage();
                    // The page's own title is used only when no title came from the caller or from
                    // H5; for example, a TITLE of Help keeps Help, while no TITLE shows
                    // webView.getTitle().
                    if (TextUtils.isEmpty(titleName) && tvTitle != null) {
                        tvTitle.setText(webView.getTitle());
                    }
                    break;
                case 10001:
                    showErrorPage(swipeLayout, msg.arg2, msg.arg1);
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must follow setContentView so that swipeLayout and webView exist; init uses both.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, url and titleName both stay null.
        if (bundle != null) {
            url = bundle.getString("URL");
            titleName = bundle.getString("TITLE");
        }
        init();
    }

    private void init() {
        initTitle(titleName);
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // Set before loadUrl below so the first load can already report through webHandler.
        webView.setHandler(webHandler);
        webView.setSwipeLayout(swipeLayout);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected WebViewPresenter initPresenter() {
        return new WebViewPresenter();
    }

    /**
     * 网页内后退，没有可后退的页面时关闭界面
     */
    private void goBack() {
        // The toolbar back finishes the activity directly, while the system back below falls
        // through to super.onBackPressed; both first step back in the page history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doRefresh() {
        // The error page is removed first so the reload is visible; a failing reload brings it
        // back through message 10001.
        removeErrorPage();
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        // Pending 10000 or 10001 messages are dropped before the web view is destroyed, so none of
        // them touches it afterwards.
        webHandler.removeCallbacksAndMessages(null);
        webView.destroy();
        super.onDestroy();
    }

    /**
     * 支付成功：加载成功页，没有成功页时刷新当前页
     */
    public void onPayResultSucceed(String succeedUrl) {
        if (!TextUtils.isEmpty(succeedUrl)) {
            // url tracks the success page so getUrl reports it; an empty or null succeedUrl keeps
            // url unchanged and reloads the current page.
            url = succeedUrl;
            webView.loadUrl(succeedUrl);
        } else {
            webView.reload();
        }
    }

    /**
     * 当前页面地址
     */
    public String getUrl() {
        return url;
    }

    /**
     * 标题（CustomWebView 据此判断是否拼接用户参数）
     */
    public String getTitleName() {
        return titleName;
    }

    /**
     * H5 设置标题，在 JavaScript 线程调用
     */
    public void setTitle(final String title) {
        // Views may only be changed on the UI thread; titleName is set there too, so a later 10000
        // message sees it and keeps the H5 title.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleName = title;
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    /**
     * H5 显示或隐藏标题栏，在 JavaScript 线程调用
     *
     * @param flag "1" 显示，其他隐藏
     */
    public void showToolBar(final String flag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (toolbar != null) {
                    // The "1".equals check also handles a null flag, which hides the bar.
                    toolbar.setVisibility("1".equals(flag) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the picture dialog open, so the user can choose again or cancel.
        if (resultCode != RESULT_OK || (requestCode != PHOTO_CAMERA && requestCode != PHOTO_ALBUM)) {
            return;
        }
        // A non-null callback means the page is waiting on a file input; both callbacks are
        // checked, and each one is answered and cleared on its own.
        ValueCallback<Uri[]> uploadMessageAboveL = webView.getUploadMessageAboveL();
        ValueCallback<Uri> uploadFile = webView.getUploadFile();
        if (uploadMessageAboveL != null || uploadFile != null) {
            // 网页 input type=file：把选中的图片交给网页
            Uri uri;
            if (requestCode == PHOTO_CAMERA) {
                // The camera result is read from the thumb image file rather than from data, which
                // a camera app may leave null.
                uri = UriUtils.getUriForFile(this, PathManager.getThumbImageFile(getBaseContext()));
            } else {
                uri = data == null ? null : data.getData();
            }
            if (uploadMessageAboveL != null) {
                // A null uri is passed on as null, not as an empty array.
                uploadMessageAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
                // Clearing after the answer keeps a later pick from calling a callback that has
                // already been used.
                webView.setUploadMessageAboveL(null);
            }
            if (uploadFile != null) {
                uploadFile.onReceiveValue(uri);
                webView.setUploadFile(null);
            }
        } else {
            // H5 调用 showUploadImg：上传图片，结果经 uploadImgSuccess 返回网页
            imageToServer(requestCode, data);
        }
        // Also reached when imageToServer returned early after its toast, so the dialog closes in
        // every RESULT_OK case for these two codes.
        webView.dismissSelectImgDialog();
    }

    /**
     * 将相片转换为BASE64的字符串然后上传到服务器
     */
    private void imageToServer(int requestCode, Intent data) {
        Bitmap bitmap = null;
        try {
            if (requestCode == PHOTO_ALBUM) {
                if (data != null && data.getData() != null) {
                    // This call may throw IOException; the exception is printed, bitmap stays
                    // null, and the toast below is shown.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                }
            } else {
                // decodeFile returns null when the file is missing or cannot be decoded, which
                // sends the code to the thumbnail fallback.
                bitmap = BitmapFactory.decodeFile(PathManager.getThumbImageFile(getBaseContext()).getAbsolutePath());
                if (bitmap == null && data != null && data.getExtras() != null) {
                    // 拍照文件不存在时使用返回的缩略图
                    bitmap = (Bitmap) data.getExtras().get("data");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            showToast("选择图片不存在");
            return;
        }
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // The image is compressed as JPEG at quality 90, and the bytes are Base64 encoded into one
        // string for the upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bStream);
        presenter.uploadPic(Base64.encode(bStream.toByteArray()));
    }

    /**
     * 上传H5图片成功，把图片地址交给网页
     */
    @Override
    public void uploadImgSuccess(UploadPicInfo uploadPicInfo) {
        if (uploadPicInfo == null || TextUtils.isEmpty(uploadPicInfo.getPicUrl())) {
            return;
        }
        // JSONObject.quote turns the URL into a quoted, escaped JavaScript string, so a quote
        // inside the URL cannot break the call; the script's result is ignored.
        webView.evaluateJavascript("javascript:uploadImgSuccess(" + JSONObject.quote(uploadPicInfo.getPicUrl()) + ")", null);
    }
}
