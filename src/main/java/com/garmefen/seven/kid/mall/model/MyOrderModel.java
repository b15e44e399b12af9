/*
 * Builds RxJava 1 Observables for the order screens, one per server request. Each public method
 * returns a cold Observable whose OnSubscribe fills a parameter map when subscribed, usually with
 * the stored token and member id. It then calls send with an endpoint path and routes the
 * IRequestCallback results into the subscriber: success text goes to a parseToBaseResult helper or
 * is parsed inline, and failures go to onError. Nothing is sent until subscription, and every new
 * subscription sends the request again. The public module_type field is shared state that selects
 * the server URL in getServerUrl and the member id sent by the delete, cancel, confirm and again
 * requests, so set it before subscribing.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderAgainInfo;
import com.garmefen.seven.kid.mall.entity.OrderEwmInfo;
import com.garmefen.seven.kid.mall.entity.OrderGoodsNumInfo;
import com.garmefen.seven.kid.mall.entity.SearchInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;
import com.garmefen.seven.kid.mall.utils.Constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpException;

import rx.Observable;
import rx.Subscriber;

/**
 * 订单的model
 */
public class MyOrderModel extends BaseModel {


    /**
     * Selects the module whose server URL and member id are used. The default "" keeps the
     * parent's values, and "wxjy" and "fish" are the only values the switches below recognise.
     * Must not be null, because switching on a null String throws NullPointerException.
     */
    public String module_type="";

    /**
     * Requests one page of the member's orders filtered by status. The token and member id are
     * read from the shared file when the Observable is subscribed, not when this method is called,
     * so a login change between the two is picked up.
     */
    public Observable<List<MyOrderInfo>> getOrderList(final String status, final int pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<MyOrderInfo>>() {
            @Override
            public void call(final Subscriber<? super List<MyOrderInfo>> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("status", status);
                // page_no goes in as an Integer, while pay_type further down is turned into text;
                // the map holds Objects so both kinds fit.
                ps.put("page_no", pageNo);
                send("index.php/Api/Order/OrderList", ps, new IRequestCallback() {


                    @Override
                    public void onSuccess(String result) {
                        // The raw reply, the subscriber and MyOrderInfo as the element type go to
                        // parseToBaseResultList; null is passed where isHasPass passes an
                        // OnExtraCallback.
                        parseToBaseResultList(result, subscriber, MyOrderInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        // Transport failures reach the subscriber unchanged.
                        subscriber.onError(ex);

                    }

                    // Left empty, so this request, unlike most others here, never calls the
                    // subscriber's onStart.
                    @Override
                    public void onStart() {

                    }

                });
            }
        });
    }


    /**
     * Searches orders by keyword against the same OrderList endpoint as getOrderList, sending
     * keyword in place of status. It shares its name with the no-argument getSearchOrderList,
     * which returns SearchInfo items from a different endpoint.
     */
    public Observable<List<MyOrderInfo>> getSearchOrderList(final String keyword, final int pageNo) {
        return Observable.create(new Observable.OnSubscribe<List<MyOrderInfo>>() {
            @Override
            public void call(final Subscriber<? super List<MyOrderInfo>> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("keyword", keyword);
                ps.put("page_no", pageNo);
                send("index.php/Api/Order/OrderList", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // Forwards the request start to the subscriber before any result arrives.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultList(result, subscriber, MyOrderInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }

    /**
     * Deletes an order through control_order. cancelOrder and sureOrder use the same endpoint and
     * the same parameters and differ only in type: "delete", "cancel" or "confirm".
     */
    public Observable<String> deleteOrder(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("type", "delete");
                ps.put("order_id", orderid);
                // Uses this class's getMemberId, so the id follows module_type, while the token
                // always comes from the shared file.
                ps.put("member_id", getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Order/control_order", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // No extra callback is given, so the String item comes from whatever
                        // parseToBaseResult emits.
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }
                });
            }
        });
    }


    /**
     * Cancels an order through control_order with type "cancel". Its onStart below is empty, so
     * the subscriber gets no start notice.
     */
    public Observable<String> cancelOrder(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("type", "cancel");
                ps.put("order_id", orderid);
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getMemberId());
                send("index.php/Api/Order/control_order", ps, new IRequestCallback() {

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                    @Override
                    public void onStart() {

                    }

                });
            }
        });
    }


    /**
     * Confirms an order with type "confirm". Its onStart does reach the subscriber, unlike
     * cancelOrder's.
     */
    public Observable<String> sureOrder(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("type", "confirm");
                ps.put("order_id", orderid);
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getMemberId());
                send("index.php/Api/Order/control_order", ps, new IRequestCallback() {

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                    @Override
                    public void onStart() {
                        subscriber.onStart();

                    }

                });
            }
        });
    }


    /**
     * Sends the order id to the again endpoint and parses the reply's data as a single
     * OrderAgainInfo through parseToBaseResultBean. The member id follows module_type.
     */
    public Observable<OrderAgainInfo> getOrederAgain(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<OrderAgainInfo>() {
            @Override
            public void call(final Subscriber<? super OrderAgainInfo> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("order_id", orderid);
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getMemberId());
                send("index.php/Api/Order/again", ps, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, OrderAgainInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }

    /**
     * Fetches an OrderGoodsNumInfo from orderListNum using only token and member id. This member
     * id is read straight from the shared file, so module_type does not change it.
     */
    public Observable<OrderGoodsNumInfo> getOrderNum() {
        return Observable.create(new Observable.OnSubscribe<OrderGoodsNumInfo>() {
            @Override
            public void call(final Subscriber<? super OrderGoodsNumInfo> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getSharedFileUtils().getMemberId());
                send("index.php/Api/Order/orderListNum", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, OrderGoodsNumInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }


    /**
     * Requests createOrderQrode for one order and parses the data into OrderEwmInfo. Like
     * getOrderNum, it bypasses getMemberId.
     */
    public Observable<OrderEwmInfo> getOrderewm(final String orderid) {
        return Observable.create(new Observable.OnSubscribe<OrderEwmInfo>() {
            @Override
            public void call(final Subscriber<? super OrderEwmInfo> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("order_id", orderid);
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("member_id", getSharedFileUtils().getMemberId());
                send("index.php/Api/Order/createOrderQrode", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, OrderEwmInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }
                });
            }
        });
    }

    /**
     * Asks ifHasPayPass and emits the server's result code itself rather than a parsed body.
     */
    public Observable<Integer> isHasPass() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/ifHasPayPass", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The extra callback replaces the default handling with its own code check
                        // on the parsed BaseResult.
                        parseToBaseResult(result, subscriber, new OnExtraCallback<BaseResult>() {
                            @Override
                            public void doExtras(BaseResult parsedResult) {
                                // Both 1 and -5000 count as answers and are emitted so the caller
                                // can tell them apart by value. Any other code becomes an error
                                // carrying the server's msg. For example, code -5000 gives
                                // onNext(-5000) followed by onCompleted.
                                if (parsedResult.getCode() == 1 || parsedResult.getCode() == -5000) {
                                    subscriber.onNext(parsedResult.getCode());
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception(parsedResult.getMsg()));
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }


    /**
     * Pays one order from balance. The order id, pay password and pay type go to balancePayOrder
     * together with token and member id.
     */
    public Observable<String> payBalance(final String orderId, final String payPwd, final int payType) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("order_id", orderId);
                ps.put("pay_pwd", payPwd);
                // Concatenating with "" sends pay_type as text, so payType 2 becomes "2".
                ps.put("pay_type", payType + "");
                send("index.php/Api/Order/balancePayOrder", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }

    /**
     * Works like payBalance for a merged payment: the id is sent as m_order_id and the endpoint is
     * balanceMergePayOrder.
     */
    public Observable<String> payMergeBalance(final String orderId, final String payPwd, final int payType) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                ps.put("m_order_id", orderId);
                ps.put("pay_pwd", payPwd);
                ps.put("pay_type", payType + "");
                send("index.php/Api/Order/balanceMergePayOrder", ps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }


    /**
     * Clears the member's entries at orderResultClear. Declaring onSuccess before onStart does not
     * change the order in which the callbacks run.
     */
    public Observable<String> clearSearchOrderKeyword() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Order/orderResultClear", ps, new IRequestCallback() {

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResult(result, subscriber, null);
                    }

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }


    /**
     * Loads SearchInfo entries from orderResult. Unlike the other methods, it parses the reply
     * inline instead of using a parse helper.
     */
    public Observable<List<SearchInfo>> getSearchOrderList() {
        return Observable.create(new Observable.OnSubscribe<List<SearchInfo>>() {
            @Override
            public void call(final Subscriber<? super List<SearchInfo>> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Order/orderResult", ps, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult<List<SearchInfo>> parsedResult = null;
                        try {
                            // The anonymous TypeToken subclass keeps the generic List<SearchInfo>
                            // type, which a plain class literal would lose to erasure.
                            parsedResult = gson.fromJson(result, new TypeToken<BaseResult<List<SearchInfo>>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            // A malformed reply is only logged. parsedResult stays null and the
                            // check below turns it into an error.
                            e.printStackTrace();
                        }
                        // Success needs three things: a parsed body, code 1 and non-null data. A
                        // reply with code 1 but null data therefore ends in onError, while an
                        // empty JSON array passes and emits an empty list.
                        if (parsedResult != null && parsedResult.getCode() == 1 && parsedResult.getData() != null) {
                            subscriber.onNext(parsedResult.getData());
                            subscriber.onCompleted();
                        } else {
                            // The HttpException carries an empty message, so the server's msg is
                            // not passed on in this path.
                            subscriber.onError(new HttpException(""));
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }


    /**
     * Loads the member's centre information from getNewCenterInfoNew and parses it into one
     * InformationInfo.
     */
    public Observable<InformationInfo> getCentreInfo() {
        return Observable.create(new Observable.OnSubscribe<InformationInfo>() {
            @Override
            public void call(final Subscriber<? super InformationInfo> subscriber) {
                Map<String, Object> ps = new HashMap<String, Object>();
                ps.put("member_id", getSharedFileUtils().getMemberId());
                ps.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/NewCenter/getNewCenterInfoNew", ps, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        parseToBaseResultBean(result, subscriber, InformationInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        subscriber.onError(ex);

                    }

                });
            }
        });
    }

    /**
     * Replaces the parent's URL only for "wxjy" (CHILD_BASE_URL) and "fish" (FISH_BASE_URL). Any
     * other value, including the default "", falls through and keeps super.getServerUrl().
     */
    @Override
    public String getServerUrl() {
        String baseUrl=super.getServerUrl();
        switch (module_type){
            case "wxjy":
                baseUrl=Constant.CHILD_BASE_URL;
                break;
            case "fish":
                baseUrl=Constant.FISH_BASE_URL;
                break;
        }
        return baseUrl;
    }


    /**
     * Returns the member id sent by deleteOrder, cancelOrder, sureOrder and getOrederAgain. The
     * "wxjy" branch reads the same value as the default, so only "fish" gives a different id, from
     * getFishMemberId.
     */
    public String getMemberId(){
        String memberId=getSharedFileUtils().getMemberId();
        switch (module_type){
            case "wxjy":
                memberId=getSharedFileUtils().getMemberId();
                break;
            case "fish":
                memberId=getSharedFileUtils().getFishMemberId();
                break;
        }
        return memberId;
    }

}
