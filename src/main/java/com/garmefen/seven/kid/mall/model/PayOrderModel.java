/*
 * Fetches the data needed to start a payment, as AlipayOrderInfo or WXpayOrderInfo, for a single
 * order, a merged order, or a balance recharge, each exposed as an RxJava Observable that sends
 * its request through send on subscription. The mutable field module_type steers two overrides:
 * getMemberId picks which stored member id goes into every request, and getServerUrl returns a
 * module-specific base URL. Because getMemberId runs inside each call, module_type has to hold the
 * intended value when the Observable is subscribed. The single-order and merged-order calls parse
 * the reply by hand and turn each failure into a localized or server-supplied message, while the
 * recharge calls defer to parseToBaseResultBean.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.AlipayOrderInfo;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.WXpayOrderInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 说明:订单支付的基础类
 */

public class PayOrderModel extends BaseModel {
    //当前的业务模块，默认为""
    public String module_type = "";
    /**
     * 获取AlipayData
     * @return
     */
    public Observable<AlipayOrderInfo> alipay(final String orderId, final String payType) {
        // Builds the request at subscription time and emits one AlipayOrderInfo followed by
        // onCompleted, or a single onError.
        return Observable.create(new Observable.OnSubscribe<AlipayOrderInfo>() {
            @Override
            public void call(final Subscriber<? super AlipayOrderInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                // Uses this class's getMemberId, not the shared one, so the id sent depends on
                // module_type; the token comes from the same shared source whatever the module.
                map.put("member_id", getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id", orderId);
                // alipay and wxpay post identical maps to the same getOrderData endpoint; which
                // payload comes back is governed by payment_code, and the method only chooses the
                // class the reply is parsed into.
                map.put("payment_code", payType);
                send("index.php/Api/Payment/getOrderData", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult<AlipayOrderInfo> resultEntity = null;
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument
                            // AlipayOrderInfo so Gson can build the nested data field with the
                            // right type.
                            resultEntity = gson.fromJson(result, new TypeToken<BaseResult<AlipayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            // A parse failure is only logged; resultEntity stays null and the
                            // outer else turns it into an error.
                            e.printStackTrace();
                        }
                        if (resultEntity != null) {
                            // Failures here carry readable messages: a code other than 1 forwards
                            // the server's msg, code 1 with null data uses error_data_empty, and
                            // an unparsable body uses error_gson_parse.
                            if (resultEntity.getCode() == 1) {
                                if (resultEntity.getData() != null) {
                                    subscriber.onNext(resultEntity.getData());
                                    subscriber.onCompleted();
                                } else {
                                    // Messages are read through BaseActivity.getContext(), so a
                                    // context must be reachable whenever a reply arrives, even
                                    // after the screen that subscribed has gone.
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(resultEntity.getMsg()));
                            }
                        } else {
                            // Raised as JsonParseException rather than a plain Exception, so a
                            // subscriber can tell a parse failure by its type from the other two
                            // branches.
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 获取WxpayData
     * @return
     */
    public Observable<WXpayOrderInfo> wxpay(final String orderId, final String payType) {
        return Observable.create(new Observable.OnSubscribe<WXpayOrderInfo>() {
            @Override
            public void call(final Subscriber<? super WXpayOrderInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                // Same module-dependent member id as alipay.
                map.put("member_id", getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id", orderId);
                map.put("payment_code", payType);
                send("index.php/Api/Payment/getOrderData", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult<WXpayOrderInfo> resultEntity = null;
                        try {
                            // Identical flow to alipay; only the type token differs, so the same
                            // reply shape is mapped onto WXpayOrderInfo.
                            resultEntity = gson.fromJson(result, new TypeToken<BaseResult<WXpayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (resultEntity != null) {
                            if (resultEntity.getCode() == 1) {
                                if (resultEntity.getData() != null) {
                                    subscriber.onNext(resultEntity.getData());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                // Server rejection: the msg field becomes the exception message
                                // shown to the caller.
                                subscriber.onError(new Exception(resultEntity.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 获取AlipayData
     * @return
     */
    public Observable<AlipayOrderInfo> mergeAlipay(final String orderId, final String payType) {
        return Observable.create(new Observable.OnSubscribe<AlipayOrderInfo>() {
            @Override
            public void call(final Subscriber<? super AlipayOrderInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                // Merged payments send the id as m_order_id to getMergeOrderData; apart from that,
                // request keys and error handling match alipay.
                map.put("m_order_id", orderId);
                map.put("payment_code", payType);
                send("index.php/Api/Payment/getMergeOrderData", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult<AlipayOrderInfo> resultEntity = null;
                        try {
                            resultEntity = gson.fromJson(result, new TypeToken<BaseResult<AlipayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (resultEntity != null) {
                            // Same three-way check as alipay: only code 1 with data emits;
                            // otherwise one onError with the server msg or a localized message.
                            if (resultEntity.getCode() == 1) {
                                if (resultEntity.getData() != null) {
                                    subscriber.onNext(resultEntity.getData());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(resultEntity.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 获取WxpayData
     * @return
     */
    public Observable<WXpayOrderInfo> mergeWxpay(final String orderId, final String payType) {
        return Observable.create(new Observable.OnSubscribe<WXpayOrderInfo>() {
            @Override
            public void call(final Subscriber<? super WXpayOrderInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                // mergeWxpay differs from mergeAlipay only in the type the reply is parsed into.
                map.put("m_order_id", orderId);
                map.put("payment_code", payType);
                send("index.php/Api/Payment/getMergeOrderData", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult<WXpayOrderInfo> resultEntity = null;
                        try {
                            resultEntity = gson.fromJson(result, new TypeToken<BaseResult<WXpayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (resultEntity != null) {
                            if (resultEntity.getCode() == 1) {
                                // Emits the parsed WXpayOrderInfo, then completes, so each
                                // subscription sees at most one value.
                                if (resultEntity.getData() != null) {
                                    subscriber.onNext(resultEntity.getData());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(resultEntity.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 获取AlipayData
     * @return
     */
    public Observable<AlipayOrderInfo> rechargeAlipay(final String orderId, final String payType) {
        return Observable.create(new Observable.OnSubscribe<AlipayOrderInfo>() {
            @Override
            public void call(final Subscriber<? super AlipayOrderInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id", orderId);
                map.put("payment_code", payType);
                // Recharge requests go to getBalanceData with the usual order_id key, and parsing
                // is delegated, so failures follow parseToBaseResultBean's messages rather than
                // the localized ones used above.
                send("index.php/Api/Payment/getBalanceData", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The class literal picks AlipayOrderInfo as the payload type, matching
                        // this Observable.
                        parseToBaseResultBean(result, subscriber, AlipayOrderInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 获取WxpayData
     * @return
     */
    public Observable<WXpayOrderInfo> rechargeWxpay(final String orderId, final String payType) {
        return Observable.create(new Observable.OnSubscribe<WXpayOrderInfo>() {
            @Override
            public void call(final Subscriber<? super WXpayOrderInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id", orderId);
                map.put("payment_code", payType);
                // Same endpoint and map as rechargeAlipay; only the class handed to the parser
                // differs.
                send("index.php/Api/Payment/getBalanceData", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Maps the payload onto WXpayOrderInfo with no extra callback.
                        parseToBaseResultBean(result, subscriber, WXpayOrderInfo.class, null);

                    }
                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 重写ServiceUrl
     * @return
     */
    @Override
    public String getServerUrl() {
        // Starts from the inherited URL and replaces it only for "wxjy" or "fish"; any other
        // value, including the default "", keeps it, e.g. "fish" returns Constant.FISH_BASE_URL.
        String server = super.getServerUrl();
        // module_type must not be null: switching on a null String throws a NullPointerException.
        switch (module_type) {
            case "wxjy":
                server = Constant.CHILD_BASE_URL;
                break;
            case "fish":
                server = Constant.FISH_BASE_URL;
                break;
        }
        return server;
    }

    /**
     * 根据业务模块获取MemberId
     * @return
     */
    public String getMemberId() {
        // Defaults to the shared member id and swaps in a module-specific one, "wxjy" giving
        // getPayMemberId and "fish" giving getFishMemberId; e.g. with module_type "fish", every
        // payment request in this class sends the fish member id.
        String memberId = getSharedFileUtils().getMemberId();
        switch (module_type) {
            case "wxjy":
                memberId = getSharedFileUtils().getPayMemberId();
                break;
            case "fish":
                memberId = getSharedFileUtils().getFishMemberId();
                break;
        }
        // Read fresh on each call, so changing module_type affects any request that is subscribed
        // afterwards.
        return memberId;
    }


}
