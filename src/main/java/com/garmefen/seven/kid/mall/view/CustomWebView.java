/*
 * Sets up a WebView for the mall pages and sends its loadUrl calls through URL rewriting, cookie
 * syncing and custom headers. Each constructor runs initView, which sets the web settings, the
 * mMallClient JavaScript bridge and two clients. When isDealUrl is set, loadUrl adds member fields
 * from SharedFileUtils to the address and writes them as cookies. The WebViewClient records
 * finished pages in a history list and in lastURL, which becomes the next Referer, and reports
 * success or failure to the owner's Handler with what codes 10000 and 10001. The WebChromeClient
 * shows load progress on whichever indicator was supplied and holds file-chooser callbacks until
 * the image dialog answers or closes.
 */
package com.garmefen.seven.kid.mall.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import cn.sharesdk.framework.ShareSDK;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.interfaces.UserInterface;
import com.garmefen.seven.kid.mall.utils.App;
import com.garmefen.seven.kid.mall.utils.CookieUtil;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.PathManager;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomWebView extends WebView {
    private Context context;
    protected final String TAG = CustomWebView.class.getSimpleName();
    /**
     * Owner's handler for the page-loaded and load-error messages; while it is null, no reports
     * are sent.
     */
    private Handler handler;
    private boolean isReceiveError;//是否抓取到异常

    private HashMap<String, String> extraHeaders;
    /**
     * URL of the last finished page, sent as the Referer header; it is empty until the first page
     * finishes.
     */
    private String lastURL = "";
    /**
     * Optional indicators set by the owner; onProgressChanged drives the first of these that is
     * non-null.
     */
    private MySwipeRefreshLayout swipeLayout;
    private ProgressBar progressBar;

    private Dialog mDialog;
    /**
     * Finished page URLs in load order, each kept once, with the most recent last.
     */
    private List<String> listHistoryUrls;
    private SharedFileUtils sharedFileUtils;

    /**
     * When false, both loadUrl overrides pass URLs through unchanged and sync no cookies.
     */
    private boolean isDealUrl = true;
    /**
     * The loading dialog is used only when neither a swipe layout nor a progress bar has been set.
     */
    private boolean isDialog = true;
    private Dialog dialogSelectPic;
    /**
     * Pending callbacks from the two file-chooser entry points, held until a result or a
     * cancellation is delivered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadFile;

    public CustomWebView(Context context) {
        super(context);
        this.context = context;

        // Every constructor ends in initView, so settings, clients and the bridge exist before any
        // load.
        initView();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    /**
     * Overrides View.getHandler to return the handler given to setHandler, which stays null until
     * set, instead of the view's own handler.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void initView() {
        sharedFileUtils = SharedFileUtils.getInstance();

        listHistoryUrls = new ArrayList<>();

        // Initialises the sharing SDK with this view's context each time a view is built.
        ShareSDK.initSDK(context,"YOUR_SHARESDK_APP_KEY");
        initSetting();
    }

    private void initSetting() {
        WebSettings webSettings = getSettings();
        // Appends the app version to the default agent; for example, version name 1.2.0 and code
        // 12 add "; AndroidWeb/1.2.0_12".
        String ua = webSettings.getUserAgentString() + "; AndroidWeb/" + App.getVersionName(context) + "_" + App.getVersionCode(context);
        webSettings.setUserAgentString(ua);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        webSettings.setJavaScriptEnabled(true);//用于设置执行JavaScript 脚本
        webSettings.setGeolocationEnabled(true);//用于设置启用或禁用地理定位
        webSettings.setDomStorageEnabled(true);//设置DOM存储已启用
        webSettings.setDatabaseEnabled(true);//设置数据库存储API是否开启

        String cacheDirPath = PathManager.getDiskCacheDir(context) + File.separator + "WebCache";
        File cacheDirFile = new File(cacheDirPath);
        // A plain file at the cache path would block mkdir, so it is removed first; mkdir creates
        // only the last level, so the disk cache directory must already exist.
        if (cacheDirFile.exists() && cacheDirFile.isFile()) {
            cacheDirFile.delete();
        }
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdir();
        }
        Log.i(TAG, "cacheDirPath=" + cacheDirPath);
        // The database and the app cache both use the WebCache directory prepared above.
        webSettings.setDatabasePath(cacheDirPath);// 数据库缓存路径
        webSettings.setAppCachePath(cacheDirPath);// 应用缓存路径
        webSettings.setAppCacheEnabled(true);//用于设置enable webview content（内容）可以被加载从（application 缓存）cache
        webSettings.setAllowFileAccess(true);//用于设置启用或禁用访问文件数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, http resources inside https pages are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Fixes text scaling at 100 percent, whatever the system font size setting is.
        webSettings.setTextZoom(100);

        //为CustomWebView提供一个Android本地访问接口，
        // 将其作为（JavaScript interface）添加到WebView中。
        //通过mMallClient这个对象，JavaScript可以访问到Android提供的接口。
        //接口为普通public方法，且方法前带有@JavascriptInterface注释。
        this.addJavascriptInterface(new UserInterface(context, this), "mMallClient");//添加js交互接口类

        //为CustomWebView设置一个WebViewClient，监听网络请求等事件
        this.setWebViewClient(new MyWebViewClient());

        //为CustomWebView设置一个WebChromeClient,监听js等相关事件
        this.setWebChromeClient(new WebChromeClient() {
            //openFileChooser与onShowFileChooser用于让WebView响应里面input type=file这个表单
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Older entry point for file inputs; the single-file callback is stored and
                // answered later through the image dialog.
                setUploadFile(uploadMsg);
                showSelectImgDialog();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this app will answer filePathCallback, which it does
                // through the dialog or through cancelFilePathCallback.
                setUploadMessageAboveL(filePathCallback);
                showSelectImgDialog();
                return true;
            }

            //progress 指示网页加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Only one indicator is driven, chosen in this order: swipe layout, then progress
                // bar, then the loading dialog if isDialog is true.
                if (swipeLayout != null) {
                    if (newProgress == 100) {
                        swipeLayout.setRefreshing(false);
                    } else {
                        // Refreshing is switched on once per load, not on every progress step.
                        if (!swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(true);
                        }
                    }
                } else if (progressBar != null) {
                    if (newProgress == 100) {
                        progressBar.setProgress(100);
                        // At 100 the bar fades out and is hidden; any lower value makes it visible
                        // again, so it reappears on the next load.
                        progressBar.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else if (isDialog) {//加载弹出框
                    try {
                        if (newProgress == 100) {
                            // The dialog is set to null after dismissal, so the next load below
                            // 100 creates a fresh one.
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        } else {
                            if (mDialog == null) {
                                mDialog = CustomeDialog.createLoadingDialog(getContext(), context.getString(R.string.dialog_loading));
                                mDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while creating, showing or dismissing the dialog is
                        // printed, and progress handling goes on.
                        e.printStackTrace();
                    }

                }
            }

            //webview视图权限提示 用来隐藏交互
            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
                Log.i(TAG, "onGeolocationPermissionsHidePrompt");
            }

            //询问用户是否允许网页获取地理位置
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Asks the user each time a page requests location, and passes the answer to
                // callback for that origin.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
                builder.setMessage("允许该网站请求您的地址位置信息？");
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Allowing grants and retains the permission for the origin; declining or
                        // cancelling the dialog denies it without retaining, so the question comes
                        // back next time.
                        if (DialogInterface.BUTTON_POSITIVE == i) { // 允许
                            callback.invoke(origin, true, true);
                        } else if (DialogInterface.BUTTON_NEGATIVE == i) { // 取消
                            callback.invoke(origin, false, false);
                        }
                    }
                };
                builder.setPositiveButton("好的", listener);
                builder.setNegativeButton("取消", listener);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        callback.invoke(origin, false, false);
                    }
                });
                builder.show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);

                Log.i(TAG, "onGeolocationPermissionsShowPrompt");

            }
        });
    }

    /**
     * 授权网页链接
     */
    @Override
    public void loadUrl(final String url) {
        String webUrl = url;
        // Rewriting and cookie syncing happen before the headers are built, so the cookies are in
        // place when the request goes out.
        if (isDealUrl) {
            webUrl = dealURL(webUrl);
            setCookie(webUrl);
        }

        // 传递自定义header到服务器
        if (extraHeaders == null) {
            extraHeaders = new HashMap<>();
        } else {
            extraHeaders.clear();
        }
        // The map is created once and cleared on later calls, so each load sends just these two
        // headers: Referer holds the last finished page (empty before any) and AppVersion holds
        // the version code as text.
        extraHeaders.put("Referer", lastURL);
        extraHeaders.put("AppVersion", App.getVersionCode(context) + "");

        // super is called directly, so the two-argument override below does not rewrite the URL a
        // second time.
        super.loadUrl(webUrl, extraHeaders);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Caller-supplied headers pass through untouched; only the URL is rewritten and cookies
        // synced, and only when isDealUrl is set.
        if (isDealUrl) {
            url = dealURL(url);
            setCookie(url);
        }

        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Writes the stored member fields as cookies for the fixed mall base address, and only while a
     * member id exists; empty optional fields are skipped and mark is always 1.
     */
    private void setCookie(String url) {
        //添加cookies信息
        if (!TextUtils.isEmpty(sharedFileUtils.getMemberId())) {
            HashMap<String, String> map = new HashMap();

            map.put("member_id", sharedFileUtils.getMemberId());
            if (!TextUtils.isEmpty(sharedFileUtils.getToken())) {
                map.put("token", sharedFileUtils.getToken());
            }
            if (!TextUtils.isEmpty(sharedFileUtils.getAccountPhone())) {
                map.put("phone", sharedFileUtils.getAccountPhone());
            }
            if (!TextUtils.isEmpty(sharedFileUtils.getFishMemberId())) {
                map.put("fish_member_id", sharedFileUtils.getFishMemberId());
            }
            if (!TextUtils.isEmpty(sharedFileUtils.getNickName())) {
                map.put("nickname", sharedFileUtils.getNickName());
            }
            map.put("mark", "1");

            if (!map.isEmpty()) {
                CookieUtil.syncCookie(this, "https://www.mall.example/", map);
            }
        }
    }

    public MySwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(MySwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * 对其他的url进行处理
     */
    private String dealURL(String url) {
        if (!TextUtils.isEmpty(url)) {//处理javascript:
            if (url.startsWith("javascript:"))
                return url;

            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;

            //如果是菜篮子的webview，不拼接MemberId等参数
            if (context instanceof WebViewActivity && "菜篮子".equals(((WebViewActivity) context).getTitleName()))
                return url;

            if (!TextUtils.isEmpty(sharedFileUtils.getMemberId())) {
                if (!url.contains("member_id=")) {
                    // The first appended field starts the query with ? or, if a query already
                    // exists, joins it with &.
                    if (url.indexOf("?") != -1) {
                        url += "&member_id=" + sharedFileUtils.getMemberId();
                    } else {
                        url += "?member_id=" + sharedFileUtils.getMemberId();
                    }
                }

                if (!url.contains("token=")) {
                    url += "&token=" + sharedFileUtils.getToken();
                }

                if (!url.contains("phone=")) {
                    url += "&phone=" + sharedFileUtils.getAccountPhone();
                }
            } else {
                if (url.indexOf("?member_id=") != -1) {
                    url = url.split("\\?member_id=")[0];
                }
            }
        } else {
            // Null or empty input falls back to the fixed mall home address.
            url = "https://www.mall.example/";
        }

        return url;
    }

    /**
     * Returns the page before the current one: for history [a, b, c] it gives b, and with one or
     * no entries it returns an empty string.
     */
    public String getLastURL() {
        if (listHistoryUrls.size() > 1) {
            return listHistoryUrls.get(listHistoryUrls.size() - 1 - 1);
        } else {
            return "";
        }
    }

    /**
     * Returns the list itself, so removals by callers change the history that getLastURL reads.
     */
    public List<String> getListHistoryUrls() {
        return listHistoryUrls;
    }

    /**
     * position must be a valid index, or ArrayList throws IndexOutOfBoundsException.
     */
    public void removeUrl(int position) {
        listHistoryUrls.remove(position);
    }

    public boolean isDealUrl() {
        return isDealUrl;
    }

    public void setDealUrl(boolean dealUrl) {
        isDealUrl = dealUrl;
    }

    public boolean isDialog() {
        return isDialog;
    }

    public void setDialog(boolean dialog) {
        isDialog = dialog;
    }

    /**
     * 显示上传图片对话框
     */
    public void showSelectImgDialog() {
        // The dialog is built once and reused. Its dismiss listener cancels any callback still
        // pending, so a result has to be delivered and its field cleared before the dialog is
        // dismissed, or null is sent instead.
        if (dialogSelectPic == null) {
            dialogSelectPic = CustomeDialog.createSelectPicDialog(context, 999, 998, false);
            dialogSelectPic.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cancelFilePathCallback();
                }
            });
        }
        dialogSelectPic.show();
    }

    public void dismissSelectImgDialog() {
        // Does nothing when the dialog was never built or is not showing.
        if (dialogSelectPic != null && dialogSelectPic.isShowing()) {
            dialogSelectPic.dismiss();
        }
    }

    public ValueCallback<Uri[]> getUploadMessageAboveL() {
        return uploadMessageAboveL;
    }

    public void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessageAboveL) {
        this.uploadMessageAboveL = uploadMessageAboveL;
    }

    public ValueCallback<Uri> getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * 取消上传任务
     */
    public void cancelFilePathCallback() {
        // Answers each pending callback with null, meaning no file was chosen, and clears it so it
        // is never answered twice.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
    }

    /**
     * Handles navigation, page start and finish, and errors, sharing isReceiveError, lastURL and
     * the history with the outer view.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading: "+ url);

            // alipays links are swallowed: returning true with no action keeps the WebView from
            // loading them.
            if (url.contains("alipays//platformapi/startApp?") ||
                    url.contains("alipays://platformapi/startApp")
            ) {
                return true;
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "no activity for " + url);
                }
            } else {
                // The view here is this CustomWebView, so http and https links reload through the
                // overridden loadUrl, and in-page navigation also gets the URL rewriting, cookies
                // and headers.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Clears the error flag at the start of each page, so an earlier failure does not
            // suppress the next success message.
            isReceiveError = false;
        }

        //webview加载资源的时候通知主机应用程序
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


        //页面加载完成通知主机应用程序 url其实就是url地址
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // alipays pages are neither reported nor recorded in the history.
            if (url.contains("alipays//platformapi/startApp?")) {
                return;
            }

            // what 10000 reports a page that finished with no error since onPageStarted.
            if (handler != null && !isReceiveError) {//可以加载正常页面
                Message message = handler.obtainMessage();
                message.what = 10000;
                handler.sendMessage(message);
            }

            // Finishing a URL already in the list moves it to the end: history [a, b] becomes [b,
            // a] when a finishes again.
            lastURL = url;//暂存历史地址
            if (listHistoryUrls.contains(url)) {
                listHistoryUrls.remove(url);
            }
            listHistoryUrls.add(url);
        }

        /**
         * 请求失败时通过handler通知界面显示自定义的错误提示。
         * alipays的地址也会引起报错，此时不做处理。
         */
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // The flag is set before the alipays check, so even an ignored alipays failure stops
            // onPageFinished from reporting success.
            isReceiveError = true;
            if (failingUrl.contains("alipays//platformapi/startApp?")) {
                return;
            }

            if (handler != null) {
                Message message = handler.obtainMessage();
                // what 10001 carries the network image in arg1 and an error-text resource in arg2;
                // codes not listed below leave arg2 at 0.
                message.what = 10001;
                //断网警告图片
                message.arg1 = R.mipmap.network;

                switch (errorCode) {
                    case WebViewClient.ERROR_UNKNOWN://未知错误
                        message.arg2 = R.string.ERROR_UNKNOWN;
                        break;
                    case WebViewClient.ERROR_HOST_LOOKUP://服务器或代理主机名查找失败。
                        message.arg2 = R.string.ERROR_HOST_LOOKUP;
                        break;
                    case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME://不支持的认证机制。
                        message.arg2 = R.string.ERROR_UNSUPPORTED_AUTH_SCHEME;
                        break;
                    case WebViewClient.ERROR_AUTHENTICATION: // 服务器授权错误
                        message.arg2 = R.string.ERROR_AUTHENTICATION;
                        break;
                    case WebViewClient.ERROR_PROXY_AUTHENTICATION: //代理授权错误
                        message.arg2 = R.string.ERROR_PROXY_AUTHENTICATION;
                        break;
                    case WebViewClient.ERROR_CONNECT: // 和服务器创建链接错误
                        message.arg2 = R.string.ERROR_CONNECT;
                        break;
                    case WebViewClient.ERROR_IO: // IO异常
                        message.arg2 = R.string.ERROR_IO;
                        break;
                    case WebViewClient.ERROR_TIMEOUT: // 连接超时错误
                        message.arg2 = R.string.ERROR_TIMEOUT;
                        break;
                    case WebViewClient.ERROR_REDIRECT_LOOP: // 重定向错误
                        message.arg2 = R.string.ERROR_REDIRECT_LOOP;
                        break;
                    case WebViewClient.ERROR_UNSUPPORTED_SCHEME: // 不支持的URI
                        message.arg2 = R.string.ERROR_UNSUPPORTED_SCHEME;
                        break;
                    case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:// SSL握手失败
                        message.arg2 = R.string.ERROR_FAILED_SSL_HANDSHAKE;
                        break;
                    case WebViewClient.ERROR_BAD_URL: // url错误
                        message.arg2 = R.string.ERROR_BAD_URL;
                        break;
                    case WebViewClient.ERROR_FILE://文件错误
                        message.arg2 = R.string.ERROR_FILE;
                        break;
                    case WebViewClient.ERROR_FILE_NOT_FOUND: // 文件没找到
                        message.arg2 = R.string.ERROR_FILE_NOT_FOUND;
                        break;
                    case WebViewClient.ERROR_TOO_MANY_REQUESTS: // 太多请求
                        message.arg2 = R.string.ERROR_TOO_MANY_REQUESTS;
                        break;
                }
                handler.sendMessage(message);
            }
        }

        /**
         * https证书校验失败时取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the load fail instead of going on past the certificate error.
            handler.cancel();
        }

    }
}
