/*
 * Wraps each order-related server call in an RxJava Observable so a caller gets the outcome by
 * subscribing. Every method builds a parameter map from the member id and token read through
 * getSharedFileUtils(), plus its own fields, and hands it to send with a callback. That callback
 * forwards onStart and onFailure straight to the subscriber. Successful bodies go to the BaseModel
 * helpers parseToBaseResult or parseToBaseResultBean, except in getLogisticsMessage, which parses
 * the body itself. Observable.create defers the work, so nothing is sent until subscription, and
 * each new subscription sends its own request.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.entity.OrderSuccessInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;

import rx.Observable;
import rx.Subscriber;

/**
 * Keeps no fields of its own; each request reads the token and member id at subscription time, so
 * a login change between creating an Observable and subscribing to it is picked up.
 */
public class OrderDetailModel extends BaseModel {

    /**
     * 取消订单
     * @param orderid
     * @return
     */
    public Observable<String> cancelOrder(final String orderid) {
        // The map is built inside call, so the captured orderid is re-sent on every subscribe and
        // none of it is shared between subscriptions.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                // cancelOrder, deleteOrder and sureOrder all post to control_order and differ only
                // in this type value, so the literal selects the action and must match what the
                // endpoint accepts.
                map.put("type", "cancel");
                map.put("order_id", orderid);
                map.put("token", getSharedFileUtils().getToken());
                map.put("member_id", getSharedFileUtils().getMemberId());
                // The anonymous callback adapts send's three events to the subscriber: onStart
                // first, then either onSuccess with the raw body or onFailure with the exception.
                send("index.php/Api/Order/control_order", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Passing null as the extra callback leaves the handling of the parsed
                        // BaseResult to parseToBaseResult's own path, unlike isHasPass, which
                        // supplies one.
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport errors reach the subscriber unchanged, not wrapped, so callers
                        // see the same exception send produced.
                        subscriber.onError(e);
                    }
                });

            }
        });
    }

    /**
     * 订单详情
     * @param orderid
     * @return
     */
    public Observable<OrderDetailInfo> getOrderDetailList(final String orderid) {
        // Same request pattern as cancelOrder, but the reply carries a payload object rather than
        // a plain result.
        return Observable.create(new Observable.OnSubscribe<OrderDetailInfo>() {
            @Override
            public void call(final Subscriber<? super OrderDetailInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id", orderid);
                send("index.php/Api/Order/getDetail", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The class literal tells parseToBaseResultBean which type to map the
                        // response payload onto, so it has to agree with the OrderDetailInfo
                        // element type of this Observable.
                        parseToBaseResultBean(result, subscriber, OrderDetailInfo.class, null);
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
     * 删除订单
     * @param orderid
     * @return
     */
    public Observable<String> deleteOrder(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                // Same endpoint and keys as cancelOrder; only the type value "delete"
                // distinguishes the action.
                map.put("type", "delete");
                map.put("order_id", orderid);
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Order/control_order", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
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
     * 确认订单
     * @param orderid
     * @return
     */
    public Observable<String> sureOrder(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                // "confirm" picks the confirmation action; the keys are the same as in cancel and
                // delete, and their insertion order is irrelevant because a HashMap keeps none.
                map.put("type", "confirm");
                map.put("order_id", orderid);
                map.put("token", getSharedFileUtils().getToken());
                map.put("member_id", getSharedFileUtils().getMemberId());
                send("index.php/Api/Order/control_order", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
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
     * 查看物流
     * @param shippingcode
     * @return
     */
    public Observable<LogisticsInfo> getLogisticsMessage(final String shippingcode) {
        return Observable.create(new Observable.OnSubscribe<LogisticsInfo>() {
            @Override
            public void call(final Subscriber<? super LogisticsInfo> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                // The shipping code goes under the key nu rather than order_id, and the call uses
                // the User endpoint group instead of Order.
                map.put("nu", shippingcode);
                send("index.php/Api/User/getLogisticsMessage", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Parsed by hand here instead of through a helper; the anonymous TypeToken
                        // subclass keeps the generic argument LogisticsInfo, which a plain class
                        // literal would lose to erasure.
                        BaseResult<LogisticsInfo> resultEntity = null;
                        try {
                            resultEntity = gson.fromJson(result, new TypeToken<BaseResult<LogisticsInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            // A malformed body is only logged; resultEntity stays null and the
                            // outer else reports it.
                            e.printStackTrace();
                        }
                        if (resultEntity != null) {
                            // Only code 1 with non-null data emits a value followed by
                            // onCompleted; code 1 with missing data, any other code, and an
                            // unparsable body each end in onError.
                            if (resultEntity.getCode() == 1) {
                                if (resultEntity.getData() != null) {
                                    subscriber.onNext(resultEntity.getData());
                                    subscriber.onCompleted();
                                } else {
                                    // All three failure branches raise an identical HttpException,
                                    // so a subscriber cannot tell a parse failure from a rejected
                                    // request or empty data, and the server's msg is not passed
                                    // on.
                                    subscriber.onError(new HttpException(""));
                                }
                            } else {
                                subscriber.onError(new HttpException(""));
                            }
                        } else {
                            subscriber.onError(new HttpException(""));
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
     * 查询是否有支付密码
     * @return
     */
    public Observable<Integer> isHasPass() {
        // Sends only the credentials and reports the server's answer code rather than a payload.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/ifHasPayPass", map, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The extra callback takes over emission: doExtras receives the parsed
                        // BaseResult and decides itself whether to call onNext or onError.
                        parseToBaseResult(result, subscriber, new OnExtraCallback<BaseResult>() {
                            @Override
                            public void doExtras(BaseResult baseResult) {
                                // Both 1 and -5000 count as an answer, not a failure, and the code
                                // itself is emitted; e.g. a reply with code -5000 yields
                                // onNext(-5000) then onCompleted, leaving the caller to branch on
                                // the value. Any other code becomes an Exception carrying the
                                // server's msg.
                                if (baseResult.getCode() == 1 || baseResult.getCode() == -5000) {
                                    subscriber.onNext(baseResult.getCode());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(baseResult.getMsg()));
                                }
                            }
                        });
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
     * 余额支付
     * @param orderId
     * @param payPwd
     * @param payType
     * @return
     */
    public Observable<String> payBalance(final String orderId, final String payPwd, final int payType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // A raw Map, so keys and values are unchecked; payType is turned into a string
                // before sending, e.g. 2 becomes "2".
                Map map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id",orderId );
                // The payment password is put into the request parameters next to the token as
                // received.
                map.put("pay_pwd",payPwd );
                map.put("pay_type",payType+"" );
                send("index.php/Api/Order/balancePayOrder", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String result) {
                        // The server's verdict on the password and balance payment is left to
                        // parseToBaseResult's default handling.
                        parseToBaseResult(result, subscriber, null);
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
     * 合并余额支付
     * @param orderId
     * @param payPwd
     * @param payType
     * @return
     */
    public Observable<String> payMergeBalance(final String orderId, final String payPwd, final int payType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // Same as payBalance except the id goes under m_order_id and the request goes to
                // balanceMergePayOrder, so the caller picks the method that matches the kind of id
                // it holds.
                Map map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("m_order_id",orderId );
                map.put("pay_pwd",payPwd );
                map.put("pay_type",payType+"" );
                send("index.php/Api/Order/balanceMergePayOrder", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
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
     * 成功订单
     * @param orderId
     * @return
     */
    public Observable<OrderSuccessInfo> successOrder(final String orderId) {
        return Observable.create(new Observable.OnSubscribe<OrderSuccessInfo>() {
            @Override
            public void call(final Subscriber<? super OrderSuccessInfo> subscriber) {
                // Typed map, unlike the raw ones in the two balance-payment methods.
                Map<String, Object> map = new HashMap<>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                map.put("order_id", orderId);
                send("Api/Order/successOrder", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The payload is mapped onto OrderSuccessInfo, the element type of this
                        // Observable.
                        parseToBaseResultBean(result, subscriber, OrderSuccessInfo.class, null);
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
     * 获取买家中心数据
     * @return
     */
    public Observable<InformationInfo> getCentreInfo() {
        return Observable.create(new Observable.OnSubscribe<InformationInfo>() {
            @Override
            public void call(final Subscriber<? super InformationInfo> subscriber) {
                // Needs no order id: only the member id and token identify whose centre data is
                // fetched.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("member_id", getSharedFileUtils().getMemberId());
                map.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/NewCenter/getNewCenterInfoNew", map, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The reply is mapped onto InformationInfo by the shared bean parser, with
                        // no extra callback.
                        parseToBaseResultBean(result, subscriber, InformationInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }
}
