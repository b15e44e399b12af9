/*
 * Exposes native actions to the JavaScript of a CustomWebView page through the WebView bridge.
 * Each bridged call becomes an activity launch with intent extras, a HomeTabEvent or CityEvent
 * broadcast, a share, image-picker or service dialog, or a callback into the page's JavaScript.
 * Bridged methods run off the UI thread, so back, service, the image load in shareCode and the
 * Alipay result switch to the UI thread with runOnUiThread or mWebView.post. mContext is cast to
 * Activity or to specific activity classes, so several calls only do something when the host has
 * that type. The dialog fields carry state between calls.
 */
package com.garmefen.seven.kid.mall.interfaces;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.ActivitiesActivity;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.JumpToWXMakerActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.PayOrderActivity;
import com.garmefen.seven.kid.mall.activity.PayOrder_WebActivity;
import com.garmefen.seven.kid.mall.activity.QrCodeActivity;
import com.garmefen.seven.kid.mall.activity.ShopCartActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.activity.WebViewJTActivity;
import com.garmefen.seven.kid.mall.activity.house.HouseDetailActivity;
import com.garmefen.seven.kid.mall.entity.PayResult;
import com.garmefen.seven.kid.mall.entity.ShareHouseCodeInfo;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.entity.ShareServiceInfo;
import com.garmefen.seven.kid.mall.entity.WebPayInfo;
import com.garmefen.seven.kid.mall.event.CityEvent;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.utils.AlipayAccredit;
import com.garmefen.seven.kid.mall.utils.App;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.ImageSaveUtils;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.ScreenShot;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.CustomWebView;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与h5交互的接口
 * Title: UserInterface
 */
public class UserInterface {
    /**
     * Host context from the constructor; back, openHomeTab, shareCode, service and getAuthInfo
     * cast it to Activity, so those paths need an Activity host.
     */
    private Context mContext;
    private Toast mToast;
    /**
     * Created on the first share call and replaced on every shareCode call, so it always refers to
     * the dialog shown most recently.
     */
    private ShareDialog shareDialog;

    /**
     * The page this bridge serves; it is used for history navigation, the last URL, file picking
     * and JavaScript callbacks.
     */
    private CustomWebView mWebView;
    private SharedFileUtils mSharedFileUtils;
    /**
     * 选择图片
     */
    private Dialog dialogSelectPic;

    public UserInterface(Context context, CustomWebView customWebView) {
        this.mContext = context;
        this.mWebView = customWebView;
        // Singleton store used here for login state and for the payment member id and token.
        mSharedFileUtils = SharedFileUtils.getInstance();
    }

    @JavascriptInterface
    public void phone(final String phoneNumber) {
        // A null or empty number returns before any permission prompt.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        // The intent starts only inside the CALL_PHONE grant callback. ACTION_DIAL opens the
        // dialer with the number filled in and does not place the call.
        BaseActivity.requestRunTimePermission(new String[]{android.Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                mContext.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                showToast("权限已被拒绝");
            }
        });
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void back() {
        // WebView history calls must run on the UI thread, hence the runOnUiThread hop below.
        if (mWebView != null && mContext != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Order matters: page history is used first, then a WebViewActivity host is
                    // finished, and any other host goes to home tab "0".
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        if (mContext instanceof WebViewActivity) {
                            ((WebViewActivity) mContext).finish();
                        } else {
                            openHomeTab("0");
                        }
                    }
                }
            });
        }
    }

    /**
     * webview关闭
     */
    @JavascriptInterface
    public void closeWebView() {
        // A HomePageActivity host is not finished; it is asked to switch its home fragment. Any
        // host type other than the three checked here is left unchanged.
        if (mContext instanceof HomePageActivity) {
            ((HomePageActivity) mContext).switchHomeFragment();
        } else if (mContext instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) mContext;
            if (activity != null) {
                activity.finish();
            }
        } else if (mContext instanceof WebViewJTActivity) {
            WebViewJTActivity activity = (WebViewJTActivity) mContext;
            if (activity != null) {
                activity.finish();
            }

        }

    }

    /**
     * 移除当前展示View
     */
    @JavascriptInterface
    public void removeCurrentView() {
        // Only broadcasts "1" on the home popup channel; the subscriber decides what is removed.
        HomeTabEvent.publishHomePopupEvent("1");
    }

    /**
     * 打开登录页面
     */
    @JavascriptInterface
    public void loginPage() {
        // A logged-in user's stored info is cleared and "-1100" is broadcast before the login
        // screen opens. When nobody is logged in, only the login screen opens.
        if (mSharedFileUtils.isLogin()) {
            mSharedFileUtils.removeAllUserInfo();
            HomeTabEvent.publishEvent("-1100");
        }
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 支付
     *
     * @param orderId     订单id
     * @param paymentCode 支付方式
     * @param tag         标记
     */
    @JavascriptInterface
    public void payPage(String orderId, String paymentCode, String tag) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("payment_code", paymentCode);
        intent.putExtra("tag", tag);
        // WEB_PAY always carries the literal string "tag", independent of the tag argument.
        intent.putExtra("WEB_PAY", "tag");
        mContext.startActivity(intent);
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void commonPayPage(String info) {
        Log.d("commonPayPage", "pay info received");
        // info must be a JSON string; Gson maps it onto WebPayInfo fields.
        WebPayInfo webPayInfo = new Gson().fromJson(info, WebPayInfo.class);
        // Module type "qzysh" ends the call: nothing is stored and no screen opens.
        if("qzysh".equals(webPayInfo.getModuleType())){
            return;
        }
        // The page's member id and token are written under pay_member_id and pay_token before the
        // payment screen starts, overwriting earlier values.
        SharedFileUtils.getInstance().putString("pay_member_id",webPayInfo.getMember_id());
        SharedFileUtils.getInstance().putString("pay_token",webPayInfo.getToken());
        Intent intent = new Intent(mContext, PayOrder_WebActivity.class);
        intent.putExtra("order_id", webPayInfo.getOrderId());
        intent.putExtra("payment_code", webPayInfo.getPayType());
        // The balance value travels under the "tag" key.
        intent.putExtra("tag", webPayInfo.getBalance());
        intent.putExtra("module_type", webPayInfo.getModuleType());
        intent.putExtra("WEB_PAY", "tag");
        intent.putExtra("success_url", webPayInfo.getSuccess_url());
        // The merge extra is added only when the order type is "2", so whenever it is present its
        // value is "2".
        if ("2".equals(webPayInfo.getOrderType())) {
            intent.putExtra("merge", webPayInfo.getOrderType());
        }
        mContext.startActivity(intent);
    }

    /**
     * 使用Toast提示消息
     *
     * @param msg 提示信息
     */
    @JavascriptInterface
    public void showToast(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    /**
     * @param flag 隐藏标题栏
     */
    @JavascriptInterface
    public void showNavigation(String flag) {
        // Only a WebViewActivity host reacts; flag is passed to showToolBar unchanged.
        if (mContext instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) mContext;
            if (activity != null) {
                activity.showToolBar(flag);
            }
        }
    }

    /**
     * 设置标题栏文字
     */
    @JavascriptInterface
    public void setTitle(String title) {
        // Hosts other than WebViewActivity ignore the title.
        if (mContext instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) mContext;
            if (activity != null) {
                activity.setTitle(title);
            }
        }
    }

    /**
     * 打开主页和主页不同的tab
     *
     * @param tag 0 首页
     *            2 购物车
     *            3 订单
     */
    @JavascriptInterface
    public void openHomeTab(String tag) {
        // Tag "2" opens the cart directly and leaves the activity stack as it is. Every other tag
        // goes through the home page.
        if ("2".equals(tag)) {
            openActivity(ShopCartActivity.class);
        } else {
            // When the map holds more than one entry, backToHomePage unwinds first.
            if (BaseActivity.mapActivity.size() > 1) {//首页
                BaseActivity.backToHomePage();
            }
            // If no HomePageActivity entry exists, one is started with the tag and CLEAR_TOP, and
            // the current activity finishes.
            if (!BaseActivity.mapActivity.containsKey(HomePageActivity.class.getSimpleName())) {
                Intent intent = new Intent(mContext, HomePageActivity.class);
                intent.putExtra("tag", tag);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }
            // The tag is broadcast in both cases, so an existing home page also switches tab. For
            // example, orderList sends "3".
            HomeTabEvent.publishEvent(tag);

        }

    }

    /**
     * @param title 标题
     * @param text  文本
     * @param image 图片
     * @param url   跳转URL
     */
    @JavascriptInterface
    public void share(String title, String text, String image, String url) {
        // A single ShareDialog is built lazily and reused by later share calls.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mContext);
        }
        shareDialog.showShareDialogGv(new ShareInfo(title, text, image, url));
        LogUtil.d("UserInterface: share");
    }

    /**
     * 分享楼盘二维码并保存分享图片
     */
    @JavascriptInterface
    public void shareCode(String shareCodeInfo) {
        // A null or empty payload returns before any dialog is touched.
        if (TextUtils.isEmpty(shareCodeInfo)) {
            return;
        }
        // JSON payload mapped onto ShareHouseCodeInfo fields.
        ShareHouseCodeInfo shareHouseCodeInfo = new Gson().fromJson(shareCodeInfo, ShareHouseCodeInfo.class);

        LogUtil.d("UserInterface: shareCode");
        // Any earlier dialog is dismissed and a fresh one replaces it.
        if(shareDialog!=null){
            shareDialog.dismissDialog();
        }
        shareDialog = new ShareDialog(mContext);
        // Declared final so the permission callback below can read it after this method returns.
        final ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(shareHouseCodeInfo.getTitle());
        shareInfo.setIntro(shareHouseCodeInfo.getText());
        shareInfo.setImage(shareHouseCodeInfo.getImageUrl());
        shareInfo.setUrl(shareHouseCodeInfo.getUrl());
        shareInfo.setCode(shareHouseCodeInfo.getCode());
        shareInfo.setHouseName(shareHouseCodeInfo.getHouseName());
        shareInfo.setHouseImg(shareHouseCodeInfo.getHouseImg());
        shareDialog.showShareDialogCode(shareInfo);

        // The share dialog is already showing when storage permission is requested. A grant builds
        // and saves the share picture; a denial shows a toast and dismisses the dialog.
        BaseActivity.requestRunTimePermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPermissionListener() {
            @Override
            public void onGranted() {
                // Inflated with no parent and never attached to the screen; it exists only to be
                // rendered by ScreenShot.viewSaveToImage.
                final View inflate = LayoutInflater.from(mContext).inflate(R.layout.share_code_img, null);
                final ImageView iv_house = inflate.findViewById(R.id.iv_house);
                final TextView tvHouseName = inflate.findViewById(R.id.tv_house_name);
                final ImageView ivHouseCode = inflate.findViewById(R.id.iv_house_code);

                tvHouseName.setText("楼盘名称：" + shareInfo.getHouseName());
                // The code field holds base64 image data. If decoding gives null, the code view
                // keeps its layout default.
                Bitmap bitmap = ImageSaveUtils.base64ToBitmap(shareInfo.getCode());
                if (bitmap != null) {
                    ivHouseCode.setImageBitmap(bitmap);
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //加载图片
                        Glide.with(mContext).asBitmap().load(shareInfo.getImage()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Saving waits until the house image has loaded, so the stored
                                // picture contains both images. If the load never succeeds,
                                // nothing is saved.
                                if (resource != null) {
                                    iv_house.setImageBitmap(resource);
                                    // The file name is the house name followed by 14 digits of
                                    // Shanghai local time, from year down to seconds.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                                    Timestamp timeStampDate = new Timestamp(System.currentTimeMillis());
                                    ScreenShot.viewSaveToImage(inflate, shareInfo.getHouseName() + simpleDateFormat.format(timeStampDate) + "");

                                }
                            }
                        });


                    }
                });

            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                // On denial no image is built, and the already visible dialog is closed.
                Toast.makeText(mContext, "权限已被拒绝", Toast.LENGTH_SHORT).show();
                if (shareDialog != null) {
                    shareDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 获取h5有关联的上一个连接
     */
    @JavascriptInterface
    public String getLastUrl() {
        // Returns an empty string rather than null, so the page always receives a string.
        if (mWebView != null) {
            return mWebView.getLastURL();
        } else {
            return "";
        }
    }


    /**
     * @param jsonStr   商品详情或者code
     * @param goodsType 商品类型
     */
    @JavascriptInterface
    public void goodsDetail(String jsonStr, String goodsType, String shop_type) {
        // All three goodsDetail overloads put jsonStr under COMMODITY_DETAILS. This one also
        // passes goodsType and puts shop_type under buyStoreId.
        Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", jsonStr);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("buyStoreId", shop_type);
        mContext.startActivity(intent);
    }

    /**
     * @param jsonStr   商品详情或者code
     * @param goodsType 商品类型
     */
    @JavascriptInterface
    public void goodsDetail(String jsonStr, String goodsType) {
        Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", jsonStr);
        intent.putExtra("goodsType", goodsType);
        mContext.startActivity(intent);
    }

    /**
     * @param jsonStr 商品详情或者code
     */
    @JavascriptInterface
    public void goodsDetail(String jsonStr) {
        // Same key as the other overloads, but delivered through a Bundle.
        Bundle intent = new Bundle();
        intent.putString("COMMODITY_DETAILS", jsonStr);
        mContext.startActivity(new Intent(mContext, CommodityDetailsActivity.class).putExtras(intent));
    }

    /**
     * 打开微信二维码
     */
    @JavascriptInterface
    public void openWeChatQrCode() {
        Intent intent = new Intent(mContext, QrCodeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 打开购物车
     */
    @JavascriptInterface
    public void shoppingCart() {
        openActivity(ShopCartActivity.class);
    }

    /**
     * 打开订单列表
     */
    @JavascriptInterface
    public void orderList() {
        openHomeTab("3");
    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    public void showUploadImg() {
        // Delegates to the WebView's own picker dialog, not to showSelectImgDialog below.
        if (mWebView != null) {
            mWebView.showSelectImgDialog();
        }
    }

    /**
     * Not bridged; native callers show the picker through this method.
     */
    public void showSelectImgDialog() {
        if (dialogSelectPic == null) {
            // Built once and reused on later calls; 999 and 998 are passed through to
            // CustomeDialog unchanged.
            dialogSelectPic = CustomeDialog.createSelectPicDialog(mContext, 999, 998, false);
            // Every dismissal cancels the WebView's pending file-path callback, so the page's file
            // chooser is not left waiting for a result.
            dialogSelectPic.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mWebView != null) {
                        mWebView.cancelFilePathCallback();
                    }
                }
            });
        }
        dialogSelectPic.show();
    }

    /**
     * Holds the latest service dialog so that its share button can close it.
     */
    public Dialog mServiveDialog;

    @JavascriptInterface
    public void service(String shareServiceInfo) {
        // Parsed on the bridge thread; the dialog itself is built on the UI thread.
        final ShareServiceInfo shareServiceInfoN = new Gson().fromJson(shareServiceInfo, ShareServiceInfo.class);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first click listener does nothing. The second shares the store code image to
                // WeChat and then dismisses the dialog.
                mServiveDialog = CustomeDialog.createServiceDialog(mContext, false, shareServiceInfoN.getShareTitle(), "发送到微信打开图片后识别添加好友", shareServiceInfoN.getStoreCodeUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the image slot is filled, so WeChat receives just the store code
                        // image.
                        ShareInfo shareInfo = new ShareInfo("", "", shareServiceInfoN.getStoreCodeUrl(), "");
                        // All three listener callbacks are empty, so the share result never
                        // reaches the page.
                        new ShareDialog(mContext).shareToWechat(shareInfo, new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
                        if (mServiveDialog != null) {
                            mServiveDialog.dismiss();
                        }
                    }
                });
            }
        });


    }

    /**
     * 房源选择城市
     */
    @JavascriptInterface
    public void chose_house_city(String cityInfo) {

        //使用eventbus 传递城市
        CityEvent.publishEvent(cityInfo);
        //关闭webview
        closeWebView();

    }

    /**
     * 打开房源详情
     */
    @JavascriptInterface
    public void gotoHouseDetail(String value) {

        // value must be JSON with houseId, cityId and is_parking. A missing key or malformed JSON
        // throws JSONException, which is printed, and no screen opens.
        try {
            JSONObject jsonObject = new JSONObject(value);
            String houseId = jsonObject.getString("houseId");
            String cityId = jsonObject.getString("cityId");
            String is_parking = jsonObject.getString("is_parking");
            Intent intent = new Intent(mContext, HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("value", houseId);
            bundle.putString("tag", cityId);
            // An is_parking value of "1" becomes true under tag2; any other string becomes false.
            bundle.putBoolean("tag2", "1".equals(is_parking));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 外部浏览器打开
     */
    @JavascriptInterface
    public void openExplorer(String value) {

        // value is parsed as a URI and handed to whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        mContext.startActivity(intent);
    }

    /**
     * 打开创课app
     */
    @JavascriptInterface
    public void openWXMaker() {
        // The launcher activity is started only when that package is installed; otherwise a toast
        // explains why nothing happened.
        boolean appInstalled = App.isAppInstalled(mContext, "com.garmefen.maker");
        if (appInstalled) {
            // The bundle is empty, so the launcher activity receives no extras.
            Bundle mBundle = new Bundle();
            Intent mIntent = new Intent(mContext, JumpToWXMakerActivity.class);
            mIntent.putExtras(mBundle);
            mContext.startActivity(mIntent);
        } else {
            showToast("您还没安装校园创课App，请先到应用市场下载哦~");
        }
    }

    /**
     * @param platform   wechat
     * @param auth_param 唯一参数。 （支付宝用来获取认证参数,微信用来获取签名）
     */
    @JavascriptInterface
    public void getAuthInfo(String platform, String auth_param) {
        // Only "alipay" does any work; "wechat" and any other value return with no effect.
        switch (platform) {
            case "alipay":
                // AlipayAccredit gets the Activity host and auth_param, and reports back through
                // the callback below.
                new AlipayAccredit((Activity) mContext, auth_param, new AlipayAccredit.IAlipayCallBack() {
                    @Override
                    public void alipayCallBack(PayResult payResult) {
                        // putOpt skips a key whose value is null, so a missing user id or auth
                        // code leaves that field out of the object.
                        final JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.putOpt("openid", payResult.getUser_id());
                            jsonObject.putOpt("auth_code", payResult.getAuth_code());
                            jsonObject.putOpt("type", "alipay");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Posting to the WebView runs the JavaScript call on the UI thread.
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                // evaluateJavascript exists from KitKat on; older releases load a
                                // javascript: URL instead. The two forms differ: the first passes
                                // the JSON as an object literal, for example {"type":"alipay"},
                                // and the second passes it as a quoted string,
                                // '{"type":"alipay"}'.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    mWebView.evaluateJavascript("javascript:alipay_tixian(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                } else {
                                    mWebView.loadUrl("javascript:alipay_tixian('" + jsonObject.toString() + "');");
                                }
                            }
                        });


                    }
                });
                break;
            case "wechat":
                break;
            default:
                break;
        }

    }

    /**
     * Null extras are allowed and mean the intent carries no extras.
     */
    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(mContext, cls);
        if (null != extras) {
            intent.putExtras(extras);
        }
        mContext.startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * h5打开活动
     */
    @JavascriptInterface
    public void goToActive(String value) {
        // The raw page string is passed to ActivitiesActivity under "value".
        Intent intent = new Intent(mContext, ActivitiesActivity.class);
        intent.putExtra("value",value);
        mContext.startActivity(intent);
    }
}
