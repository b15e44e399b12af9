/*
 * Builds cold RxJava Observables that ask the shop server for payment data for a single order, a
 * merged order or a balance recharge, each in an AlipayOrderInfo and a WXpayOrderInfo variant.
 * Every method puts the pay member id and pay token from getSharedFileUtils, the order id and
 * payment_code into a map, hands it to BaseModel's send, and turns the IRequestCallback into
 * subscriber events: onStart is forwarded, a failure becomes onError and a response is parsed from
 * JSON into a BaseResult of the matching info type. The public module_type field is shared state:
 * it chooses the base URL returned by getServerUrl and, for alipay only, the endpoint path and an
 * extra device field. Because the map is built inside call, module_type is read when the
 * Observable is subscribed, not when the method is called, so it has to be set before subscribing.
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

public class PayOrder_WebModel extends BaseModel {

    /**
     * Selects the server per module; getServerUrl reads it, and alipay reads it at subscription
     * time. It must not be null, because getServerUrl switches on it and a switch on a null String
     * throws NullPointerException.
     */
    public String module_type = "";

    //alipay
    public Observable<AlipayOrderInfo> alipay(String order_id,String payType) {
        // Nothing is sent until subscription, and each subscription sends a fresh request because
        // call runs once per subscriber. Example: with module_type "qzysh" the map holds
        // member_id, token, payment_code, device 3 and order_id and goes to
        // "Api_2/Payment/getOrderData"; with any other value it has no device key and goes to
        // "index.php/Api/Payment/getOrderData".
        return Observable.create(new Observable.OnSubscribe<AlipayOrderInfo>() {
            @Override
            public void call(Subscriber<? super AlipayOrderInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                // The pay-specific getPayMemberId and getPayToken are used here, not the
                // getMemberId and getToken pair that PersonalInfoModel sends.
                hashMap.put("member_id", getSharedFileUtils().getPayMemberId());
                hashMap.put("token", getSharedFileUtils().getPayToken());
                hashMap.put("payment_code", payType);
                String serverName="index.php/Api/Payment/getOrderData";
                // equals is called on the literal, so this test alone does not throw on a null
                // module_type; only "qzysh" changes the path and adds device.
                if("qzysh".equals(module_type)){
                    hashMap.put("device", 3);
                    serverName="Api_2/Payment/getOrderData";
                }
                hashMap.put("order_id", order_id);
                send(serverName, hashMap, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<AlipayOrderInfo> mActualResult = null;
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // can build an AlipayOrderInfo inside data instead of a generic map.
                            mActualResult = gson.fromJson(content, new TypeToken<BaseResult<AlipayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            // A malformed body is only logged; mActualResult stays null and the
                            // null branch below reports it to the subscriber.
                            excep.printStackTrace();
                        }
                        // Three outcomes: code 1 with data emits one item and completes; code 1
                        // without data fails with the error_data_empty text; any other code fails
                        // with the server's msg. A null result fails with a JsonParseException
                        // carrying the error_gson_parse text.
                        if (mActualResult != null) {
                            if (mActualResult.getCode() == 1) {
                                if (mActualResult.getData() != null) {
                                    subscriber.onNext(mActualResult.getData());
                                    subscriber.onCompleted();
                                } else {
                                    // The message is looked up through BaseActivity.getContext(),
                                    // so a context has to be available when the response arrives.
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(mActualResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // Transport failures from send reach the subscriber unchanged, keeping
                        // their original exception type.
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    //wechat
    public Observable<WXpayOrderInfo> wxpay(String order_id, String payType) {
        // Same request as alipay but it ignores module_type: it always posts to
        // "index.php/Api/Payment/getOrderData" with no device field, and the response data is read
        // as WXpayOrderInfo.
        return Observable.create(new Observable.OnSubscribe<WXpayOrderInfo>() {
            @Override
            public void call(Subscriber<? super WXpayOrderInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getPayMemberId());
                hashMap.put("token", getSharedFileUtils().getPayToken());
                hashMap.put("payment_code", payType);
                String serverName="index.php/Api/Payment/getOrderData";
                hashMap.put("order_id", order_id);
                send(serverName, hashMap, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<WXpayOrderInfo> mActualResult = null;
                        try {
                            // The TypeToken naming WXpayOrderInfo is the only difference from
                            // alipay's response handling.
                            mActualResult = gson.fromJson(content, new TypeToken<BaseResult<WXpayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (mActualResult != null) {

                            if (mActualResult.getCode() == 1) {
                                if (mActualResult.getData() != null) {
                                    subscriber.onNext(mActualResult.getData());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(mActualResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    //merge-alipay
    public Observable<AlipayOrderInfo> mergeAlipay(String order_id, String payType) {
        // Pays a merged order: the id is sent under m_order_id instead of order_id, the endpoint
        // is getMergeOrderData, and module_type has no effect on the path. Parsing and the
        // success, empty-data and error branches match alipay.
        return Observable.create(new Observable.OnSubscribe<AlipayOrderInfo>() {
            @Override
            public void call(Subscriber<? super AlipayOrderInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getPayMemberId());
                hashMap.put("token", getSharedFileUtils().getPayToken());
                hashMap.put("m_order_id", order_id);
                hashMap.put("payment_code", payType);
                send("index.php/Api/Payment/getMergeOrderData", hashMap, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<AlipayOrderInfo> mActualResult = null;
                        try {
                            mActualResult = gson.fromJson(content, new TypeToken<BaseResult<AlipayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (mActualResult != null) {
                            if (mActualResult.getCode() == 1) {
                                if (mActualResult.getData() != null) {
                                    subscriber.onNext(mActualResult.getData());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(mActualResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    //merge-wxpay
    public Observable<WXpayOrderInfo> mergeWxpay(String order_id, String payType) {
        // Same request as mergeAlipay; only the TypeToken differs, so data is read as
        // WXpayOrderInfo.
        return Observable.create(new Observable.OnSubscribe<WXpayOrderInfo>() {
            @Override
            public void call(Subscriber<? super WXpayOrderInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getPayMemberId());
                hashMap.put("token", getSharedFileUtils().getPayToken());
                hashMap.put("m_order_id", order_id);
                hashMap.put("payment_code", payType);
                send("index.php/Api/Payment/getMergeOrderData", hashMap, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        BaseResult<WXpayOrderInfo> mActualResult = null;
                        try {
                            mActualResult = gson.fromJson(content, new TypeToken<BaseResult<WXpayOrderInfo>>() {
                            }.getType());
                        } catch (JsonParseException excep) {
                            excep.printStackTrace();
                        }
                        if (mActualResult != null) {

                            if (mActualResult.getCode() == 1) {
                                if (mActualResult.getData() != null) {
                                    subscriber.onNext(mActualResult.getData());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(mActualResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }


    /**
     * Requests payment data for a balance recharge from getBalanceData, sending the order_sn
     * argument under the key order_id. Instead of parsing inline, the response goes to BaseModel's
     * parseToBaseResultBean with AlipayOrderInfo.class and a null last argument, so that helper
     * decides what the subscriber receives.
     */
    public Observable<AlipayOrderInfo> rechargeAlipay(String order_sn, String payType) {
        return Observable.create(new Observable.OnSubscribe<AlipayOrderInfo>() {
            @Override
            public void call(Subscriber<? super AlipayOrderInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getPayMemberId());
                hashMap.put("token", getSharedFileUtils().getPayToken());
                hashMap.put("order_id", order_sn);
                hashMap.put("payment_code", payType);
                send("index.php/Api/Payment/getBalanceData", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        parseToBaseResultBean(content, subscriber, AlipayOrderInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }

    /**
     * Same request as rechargeAlipay; the response is handed to parseToBaseResultBean with
     * WXpayOrderInfo.class instead.
     */
    public Observable<WXpayOrderInfo> rechargeWxpay(String order_sn, String payType) {
        return Observable.create(new Observable.OnSubscribe<WXpayOrderInfo>() {
            @Override
            public void call(Subscriber<? super WXpayOrderInfo> subscriber) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("member_id", getSharedFileUtils().getPayMemberId());
                hashMap.put("token", getSharedFileUtils().getPayToken());
                hashMap.put("order_id", order_sn);
                hashMap.put("payment_code", payType);
                send("index.php/Api/Payment/getBalanceData", hashMap, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        parseToBaseResultBean(content, subscriber, WXpayOrderInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        });
    }


    /**
     * Starts from BaseModel's URL and replaces it according to module_type. Example: "fish"
     * returns Constant.FISH_BASE_URL and "qzysh" returns Constant.HOST_QZYSH_URL. A value that
     * matches no case keeps the inherited URL.
     */
    @Override
    public String getServerUrl() {
        String serverUrl=super.getServerUrl();
        switch (module_type){
            case "wxjy":
                serverUrl= Constant.CHILD_BASE_URL;
                break;
            case "fish":
                serverUrl= Constant.FISH_BASE_URL;
                break;
            case "xnnfcp":
                serverUrl= Constant.FISH_BASE_XN;
                break;
            case "mszq":
                serverUrl= Constant.FISH_BASE_FOOD;
                break;
            case "qzysh":
                serverUrl= Constant.HOST_QZYSH_URL;
                break;
            // "house" and "houseNew" are listed but break without assigning, so they also keep the
            // inherited URL.
            case "house":
                break;
            case "houseNew":
                break;
        }
        return serverUrl;
    }
}
