/*
 * Starts payment for an order passed in the launching intent, mostly for payments begun from web
 * pages. PayOrder_WebPresenter fetches Alipay or WeChat Pay data, and this activity runs the
 * matching SDK. onCreate reads the extras, builds succeedUrl per module and picks one of six
 * presenter calls. Alipay's blocking pay call runs on a worker thread and reports back through
 * mHandler. WeChat's result arrives as an error code on an Rx observable that is subscribed at
 * construction and released in onDestroy. Known outcomes go to paySuccess or payFailure before the
 * activity finishes.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garmefen.seven.kid.mall.entity.AlipayOrderInfo;
import com.garmefen.seven.kid.mall.entity.PayResult;
import com.garmefen.seven.kid.mall.entity.WXpayOrderInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.event.RxWeChatEvent;
import com.garmefen.seven.kid.mall.presenter.PayOrder_WebPresenter;
import com.garmefen.seven.kid.mall.utils.Constant;
import com.garmefen.seven.kid.mall.view.IPayOrderView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class PayOrder_WebActivity extends BaseActivity<IPayOrderView, PayOrder_WebPresenter> implements IPayOrderView {

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private final int ALI_PAY_WHAT = 1000;
    /**
     * Set in onCreate only when order_id is present.
     */
    private String orderId, payType, module_type, tag;
    /**
     * Extras kept for paySuccess and payFailure, which check the tag, merge and WEB_PAY keys
     * again.
     */
    private Bundle bundle;
    /**
     * Success page for web payments; it starts as the caller's success_url and is rebuilt in
     * onCreate.
     */
    private String succeedUrl = "";
    public static String BALANCE = "balance";
    public static String GOODS = "goods";
    /**
     * Amount from the presenter's order info, sent to PaySuccessActivity as "value".
     */
    private String amount = "";
    private Subscription weChatLoginSubscription;
    public static String GROUP_GOOD = "group_good";
    private IWXAPI WeChatApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        // Without extras or order_id, it shows a toast and finishes before any presenter call.
        if (null != bundle && bundle.containsKey("order_id")) {
            orderId = bundle.getString("order_id");
            payType = bundle.getString("payment_code");
            // The empty default keeps getBaseUrl's switch from receiving null and routes it to the
            // default host.
            module_type = bundle.getString("module_type", "");
            // Read first because "houseNew" and "qzysh" use the caller's page as is; an absent
            // extra leaves it empty.
            succeedUrl = bundle.getString("success_url", "");
            StringBuffer buffer = new StringBuffer();
            // The balance check comes first, so a recharge gets the balance page whatever the
            // module.
            if (bundle.containsKey("tag") && BALANCE.equals(bundle.get("tag"))) {
                buffer.append(getBaseUrl());
                buffer.append("index.php/Mobile/Order/orderSuccessBlance?order_id=").append(orderId);
            } else if (module_type.equals("house")) {
                buffer.append(getBaseUrl());
                buffer.append("Mobile/House/orderSuccess?order_house_id=").append(orderId);
            } else if (module_type.equals("houseNew")) {
                buffer.append(succeedUrl);
            } else if (module_type.equals("qzysh")) {
                buffer.append(succeedUrl);
            } else {
                buffer.append(getBaseUrl());
                // For example, order 7 with the merge key gives base +
                // "index.php/Mobile/Order/orderSuccess?order_id=7&is_merge=1"; without the key it
                // ends "&is_merge=0".
                buffer.append("index.php/Mobile/Order/orderSuccess?order_id=").append(orderId).append(bundle.containsKey
                        ("merge") ? ("&is_merge=1") : "&is_merge=0");
            }
            succeedUrl = buffer.toString();

            // Merge wins over tag; a payment_code other than "alipay" or "wxpay" sends no request.
            if (bundle.containsKey("merge")) {
                if ("alipay".equals(payType)) {
                    presenter.mergeAlipay(module_type, orderId, payType);
                } else if ("wxpay".equals(payType)) {
                    presenter.mergeWxpay(module_type, orderId, payType);
                }
            } else {
                if (bundle.containsKey("tag") && BALANCE.equals(bundle.get("tag"))) {
                    if ("alipay".equals(payType)) {
                        presenter.rechargeAlipay(module_type, orderId, payType);
                    } else if ("wxpay".equals(payType)) {
                        presenter.rechargeWxpay(module_type, orderId, payType);
                    }
                } else {
                    if ("alipay".equals(payType)) {
                        presenter.alipay(module_type, orderId, payType);
                    } else if ("wxpay".equals(payType)) {
                        presenter.wxpay(module_type, orderId, payType);
                    }
                }
            }
        } else {
            showToast("支付失败,没有订单ID");
            finish();
        }
    }

    /**
     * Chooses the server root for module_type from five named modules. "house", "houseNew" and any
     * unlisted or empty value share the main mall host.
     */
    private String getBaseUrl() {
        String baseUrl;
        switch (module_type) {
            case "wxjy":
                baseUrl = Constant.CHILD_BASE_URL;
                break;
            case "fish":
                baseUrl = Constant.FISH_BASE_URL;
                break;
            case "xnnfcp":
                baseUrl = Constant.FISH_BASE_XN;
                break;
            case "mszq":
                baseUrl = Constant.FISH_BASE_FOOD;
                break;
            case "qzysh":
                baseUrl = Constant.HOST_QZYSH_URL;
                break;
            case "house":
            case "houseNew":
            default:
                baseUrl = "https://www.mall.example/";
                break;
        }
        return baseUrl;
    }

    @Override
    protected PayOrder_WebPresenter initPresenter() {
        return new PayOrder_WebPresenter();
    }

    @Override
    public void resultAlipayOrder(final AlipayOrderInfo info) {
        // pay blocks until Alipay finishes, so it runs on its own thread and posts the result
        // string to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Written before the message is sent, so paySuccess reads the new value.
                amount = info.getOrder_amount();
                PayTask alipay = new PayTask(PayOrder_WebActivity.this);
                String result = alipay.pay(info.getPay_data().toString(), true);
                Message msg = new Message();
                msg.what = ALI_PAY_WHAT;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onPayOrderComplete() {

    }

    @Override
    public void resultWXpayOrder(WXpayOrderInfo info) {
        // Registers the app id from the server's pay data. If WeChat is not installed, it shows a
        // toast and finishes. Otherwise it sends a PayReq built from the signed fields, and the
        // outcome comes back later through RxWeChatEvent.
        amount = info.getOrder_amount();
        WeChatApi = WXAPIFactory.createWXAPI(this, info.getPay_data().getAppid());
        WeChatApi.registerApp(info.getPay_data().getAppid());
        if (!WeChatApi.isWXAppInstalled()) {
            showToast("请安装微信客户端之后再进行支付");
            finish();
        } else {
            PayReq req = new PayReq();
            req.appId = info.getPay_data().getAppid();
            req.partnerId = info.getPay_data().getPartnerid();
            req.prepayId = info.getPay_data().getPrepayid();
            req.packageValue = info.getPay_data().getPackageX();
            req.nonceStr = info.getPay_data().getNoncestr();
            req.timeStamp = info.getPay_data().getTimestamp();
            req.sign = info.getPay_data().getSign();

            WeChatApi.sendReq(req);
        }
    }

    @Override
    public void onPayOrderError(String errorMessage) {
        showToast(errorMessage);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription so WeChat results stop reaching this activity once it is
        // destroyed.
        weChatLoginSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        isCheckV = false;
        super.onResume();
    }

    /**
     * For web payments, it walks mapActivity's keys in reverse iteration order. The first
     * WebViewActivity found loads succeedUrl, and nothing happens if none is found. Other payments
     * open PaySuccessActivity with the amount, the order id and the merge flag.
     */
    private void paySuccess() {
        if (bundle.containsKey("WEB_PAY")) {
            List<String> list = new ArrayList<>();
            for (String key : mapActivity.keySet()) {
                list.add(key);
            }
            for (int i = list.size() - 1; i >= 0; i--) {
                if (mapActivity.get(list.get(i)) instanceof WebViewActivity) {
                    ((WebViewActivity) mapActivity.get(list.get(i))).onPayResultSucceed(succeedUrl);
                    return;
                }
            }
        } else {
            Bundle b = new Bundle();
            b.putString("value", amount);
            b.putString("order_ID", orderId);
            if (bundle.containsKey("merge")) {
                b.putString("merge", "merge");
            }

            openActivity(PaySuccessActivity.class, b);
        }
    }

    /**
     * Built during construction, so it runs on that thread's looper rather than on the Alipay
     * thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == ALI_PAY_WHAT) {
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中");
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        showToast("支付取消");
                    }
                    payFailure();
                }
            }
            // Every message finishes the activity, whatever its code or status.
            finish();
            return false;
        }
    });

    /**
     * Returns without navigating for web payments that have a module type, for untagged orders and
     * for balance recharges. Unlike a "fish" shortcut, every module goes through these same
     * checks.
     */
    private void payFailure() {
        if (bundle.containsKey("WEB_PAY") && !TextUtils.isEmpty(module_type))
            return;
        if (!bundle.containsKey("tag") || BALANCE.equals(bundle.getString("tag")))
            return;
        // Home tab "3" is selected and the home page restored first, so any order page opened next
        // sits on top of it.
        HomeTabEvent.publishEvent("3");
        backToHomePage();
        // Goods orders open the order detail screen with the order id as "value".
        if (GOODS.equals(bundle.getString("tag"))) {
            Bundle b = new Bundle();
            b.putString("value", orderId);
            openActivity(OrderDetailActivity.class, b);
        } else if (GROUP_GOOD.equals(bundle.getString("tag"))) {
            // Reverse scan for group orders paid from the web. It stops at the first
            // WebViewActivity and opens the group order list in a new web view only when that view
            // holds a different, non-empty URL.
            if (bundle.containsKey("WEB_PAY")) {
                List<String> list = new ArrayList<>();
                for (String key : mapActivity.keySet()) {
                    list.add(key);
                }
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (mapActivity.get(list.get(i)) instanceof WebViewActivity) {
                        WebViewActivity activity = (WebViewActivity) mapActivity.get(list.get(i));
                        if (!TextUtils.isEmpty(activity.getUrl()) && !activity.getUrl().equals
                                (getURLInfo().getGroup_orderlist())) {
                            Bundle b = new Bundle();
                            b.putString("URL", getURLInfo().getGroup_orderlist());
                            openActivity(WebViewActivity.class, b);
                        }
                        return;
                    }
                }
            }
        }
    }

    {
        // Instance initializer, so the subscription is active from construction until onDestroy.
        // Code 0 calls paySuccess, and -1 and -2 show different toasts and call payFailure. Any
        // code, including unlisted ones, finishes the activity.
        weChatLoginSubscription = RxWeChatEvent.getWeChatPayErrCodeObservable().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer errCode) {
                switch (errCode) {
                    case 0:
                        paySuccess();
                        break;
                    case -1:
                        showToast("支付失败");
                        payFailure();
                        break;
                    case -2:
                        showToast("支付取消");
                        payFailure();
                        break;
                }
                finish();
            }
        });
    }


}
