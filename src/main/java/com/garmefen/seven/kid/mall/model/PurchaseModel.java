/*
 * Wraps each purchase-flow server call in a lazy RxJava Observable: order previews, address list,
 * shipping times and fees, order submission, balance payment, pay-password check and balance
 * lookup. Each method builds its parameter map inside Observable.create, so nothing is sent until
 * subscription, and every new subscription sends the request again. Most requests carry the stored
 * member id and token; the shipping-time and transport-fee calls do not. The inherited send
 * callback forwards start and failure to the subscriber. A successful body goes to one of the
 * inherited parse helpers with the expected result type, except where buildOrder first inspects
 * the response code itself.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.AddressListInfo;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.entity.MemberBalanceInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderEntity;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.RateDistributionInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class PurchaseModel extends BaseModel {
    /**
     * 本地数据购买的直接获取数据
     */
    public Observable<SubmitOrderInfo> getSubmitOrderInfo(final String cart_str, final MyCardCouponsInfo coupon, final AddressInfo address,
                                                          final int type) {
        // Cart checkout preview. cart_str is passed through unchanged. Coupon and address ids are
        // added only when the object is present and its id is non-zero, so a null object and one
        // with id 0 both leave the key out of the request.
        return Observable.create(new Observable.OnSubscribe<SubmitOrderInfo>() {
            @Override
            public void call(final Subscriber<? super SubmitOrderInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("cart_str", cart_str);

                // The int type is sent as its decimal string; for example, 2 becomes "2".
                params.put("type", type + "");

                if (coupon != null && coupon.getCoupon_id() != 0) {
                    params.put("coupon_id", coupon.getCoupon_id() + "");
                }

                if (address != null && address.getAddress_id() != 0) {
                    params.put("address_id", address.getAddress_id() + "");
                }

                // This is the same endpoint as the direct-buy overload; the two differ only in
                // sending cart_str instead of goods, spec, store and quantity fields.
                send("index.php/Api/Order/getSubmitOrderInfo", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Passing null as the extra callback leaves all result handling, including
                        // emission and completion, to parseToBaseResultBean.
                        parseToBaseResultBean(response, subscriber, SubmitOrderInfo.class, null);

                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures end the stream with the same exception, without
                        // wrapping.
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    /**
     * 直接购买商品数据获取
     */
    public Observable<SubmitOrderInfo> getSubmitOrderInfo(final GoosDetailSecondInfo goodsDetailInfo, final MyCardCouponsInfo coupon,
                                                          final AddressInfo address, final int type, final String currentGoodSizePos) {
        // Direct-buy preview for a single goods item, built from the detail info and the spec the
        // user picked, with the same coupon and address rules as the cart overload.
        return Observable.create(new Observable.OnSubscribe<SubmitOrderInfo>() {
            @Override
            public void call(final Subscriber<? super SubmitOrderInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id", goodsDetailInfo.getGoods_id());
                // currentGoodSizePos must be a decimal string indexing the goods' spec list, so
                // "0" picks the first spec. A non-numeric value makes Integer.valueOf throw
                // NumberFormatException, and an index past the end throws
                // IndexOutOfBoundsException; both happen before any request is sent.
                params.put("goods_spec_id", goodsDetailInfo.getSpecList().get(Integer.valueOf(currentGoodSizePos)).getGoods_spec_id());
                params.put("buy_store_id", goodsDetailInfo.getBuy_store_id());
                // The quantity is converted to a string, so a num of 3 is sent as "3".
                params.put("num", goodsDetailInfo.getNum() + "");
                params.put("type", type + "");

                if (coupon != null && coupon.getCoupon_id() != 0) {
                    params.put("coupon_id", coupon.getCoupon_id() + "");
                }

                if (address != null && address.getAddress_id() != 0) {
                    params.put("address_id", address.getAddress_id() + "");
                }

                if (!TextUtils.isEmpty(goodsDetailInfo.getBuy_store_id())) {
                    params.put("buy_store_id", goodsDetailInfo.getBuy_store_id());
                }
                send("index.php/Api/Order/getSubmitOrderInfo", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, SubmitOrderInfo.class, null);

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
     * Preview for a cart spanning several stores. The coupon argument is an earlier merged preview
     * whose per-store coupon choices are read back, not a single coupon.
     */
    public Observable<SubmitMergeOrderInfo> getMergeSubmitOrderInfo(final String cart_str, final SubmitMergeOrderInfo coupon, final AddressInfo address) {
        return Observable.create(new Observable.OnSubscribe<SubmitMergeOrderInfo>() {
            @Override
            public void call(final Subscriber<? super SubmitMergeOrderInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("cart_str", cart_str);
                // Joins each store's coupon id in store-list order with commas and no trailing
                // comma; for example, three stores with ids 5, 0 and 9 give "5,0,9". Unlike the
                // single-store calls, zero ids are kept, so each store adds one entry. Every store
                // must have non-null coupon info, or a NullPointerException is thrown. An empty
                // store list sends an empty string.
                if (coupon != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < coupon.getStore_list_data().size(); i++) {
                        stringBuffer.append(coupon.getStore_list_data().get(i).getCoupon_info().getCoupon_id() + "");
                        if (i < coupon.getStore_list_data().size() - 1) {
                            stringBuffer.append(",");
                        }
                    }
                    params.put("coupon_id", stringBuffer.toString());
                }

                // The address follows the same present-and-non-zero rule as the other preview
                // calls.
                if (address != null && address.getAddress_id() != 0) {
                    params.put("address_id", address.getAddress_id() + "");
                }

                send("index.php/Api/Order/getMergeSubmitOrderInfo", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, SubmitMergeOrderInfo.class, null);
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
     * 获取地址列表
     */
    public Observable<AddressListInfo> getAddressList() {
        return Observable.create(new Observable.OnSubscribe<AddressListInfo>() {
            @Override
            public void call(final Subscriber<? super AddressListInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // The list is fetched in one call with epage fixed at "1000"; no other paging key
                // is sent.
                params.put("epage", "1000");
                send("index.php/Api/Address/getAddressList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, AddressListInfo.class, null);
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
     * 获取预约配送时间
     */
    public Observable<ArrayList<String>> getShippingTime() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<String>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<String>> subscriber) {
                // The map stays empty, so neither member id nor token is sent for this call.
                Map<String, Object> params = new HashMap<String, Object>();
                send("index.php/Api/Order/getShippingTime", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The body is parsed as a list of String elements rather than a single
                        // bean, matching the ArrayList<String> item type of the Observable.
                        parseToBaseResultList(response, subscriber, String.class, null);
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
     * 获取配送费率
     */
    public Observable<RateDistributionInfo> getRateDistribution(final String store_id, final String address_id) {
        return Observable.create(new Observable.OnSubscribe<RateDistributionInfo>() {
            @Override
            public void call(final Subscriber<? super RateDistributionInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // Both ids are passed through as the caller's strings, with no check for null or
                // empty.
                params.put("store_id", store_id);
                params.put("address_id", address_id);
                send("index.php/Api/Address/rateDistribution", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, RateDistributionInfo.class, null);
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
     * 获取配送费
     */
    public Observable<String> getTransportFee(final String store_id, final String address_id, final String goods) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // This call uses the keys "store", "address" and "goodsJson" instead of store_id
                // and address_id, and sends no credentials. goods must already be serialized text,
                // because it is sent as-is.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("store", store_id);
                params.put("address", address_id);
                params.put("goodsJson", goods);

                send("index.php/Api/Order/getTransportFee", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parsed with String.class, so the subscriber receives the data as a
                        // string value, not a bean.
                        parseToBaseResultBean(response, subscriber, String.class, null);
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
     * 提交订单
     */
    public Observable<OrderInfo> submitOrder(final SubmitOrderInfo submitOrderInfo, final InvoiceInfo invoice,
                                             final String remark, final String time, final MyCardCouponsInfo couponsInfo, final int type, final int payType) {
        // Builds a single-store order from a previously fetched preview, adding invoice, remark,
        // reservation time, coupon and payment type.
        return Observable.create(new Observable.OnSubscribe<OrderInfo>() {

            @Override
            public void call(final Subscriber<? super OrderInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("store", submitOrderInfo.getStore_id());

                // type selects where the address comes from: 1 sends phone and address id from
                // address_info, and 2 sends only the consignee_info address id. Any other value,
                // or a null source for the chosen type, sends neither key.
                if (submitOrderInfo.getAddress_info() != null && type == 1) {
                    params.put("phone", submitOrderInfo.getAddress_info().getMob_phone());
                    params.put("address", submitOrderInfo.getAddress_info().getAddress_id() + "");
                }

                if (submitOrderInfo.getConsignee_info() != null && type == 2) {
                    params.put("address", submitOrderInfo.getConsignee_info().getAddress_id() + "");
                }

                params.put("type", type + "");

                // Goods are keyed "goodsId_specId" with the quantity as value. For example, goods
                // 12 with spec 3 and num "2" becomes {"12_3":"2"} after serialization. Two lines
                // with the same goods and spec collapse to one key, and the later line's quantity
                // wins. HashMap gives no key order.
                Map<String, String> goodsMap = new HashMap<>();
                for (int i = 0; i < submitOrderInfo.getGoods_list().size(); i++) {
                    SubmitOrderInfo.GoodsListBean orderGoodsInfo = submitOrderInfo.getGoods_list().get(i);
                    goodsMap.put(orderGoodsInfo.getGoods_id() + "_" + orderGoodsInfo.getGoods_spec_id(), orderGoodsInfo.getNum());
                }

                params.put("goodsJson", gson.toJson(goodsMap));

                if (!TextUtils.isEmpty(remark)) {
                    params.put("message", remark);
                }

                // coupon_id is put whenever couponsInfo is non-null, even with id 0, and as the
                // raw value rather than a string, unlike the preview calls.
                if (couponsInfo != null) {
                    params.put("coupon_id", couponsInfo.getCoupon_id());
                }

                // Without an invoice, the invoice_id key is still sent, with the value "0".
                params.put("invoice_id", invoice != null ? invoice.getInvoice_id() : "0");
                // time is sent only when the preview's shopping type is 1; for any other type it
                // is ignored.
                if (submitOrderInfo.getShopping_type() == 1) {
                    params.put("reserve_shipping_time", time);
                }

                if (!TextUtils.isEmpty(submitOrderInfo.getBuy_store_id())) {
                    params.put("buy_store_id", submitOrderInfo.getBuy_store_id());
                }

                params.put("pay_type", payType + "");

                send("index.php/Api/Order/buildOrder", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code -4000 is handled before the generic parser. The data.arealist
                            // string array is copied into an otherwise empty OrderInfo, which is
                            // emitted and followed by onCompleted, not an error. Subscribers must
                            // therefore check getArealist to tell this outcome apart from a built
                            // order.
                            if (jsonObject.getInt("code") == -4000) { // 只以为着-4000为区域限制
                                JSONArray areaArray = jsonObject.getJSONObject("data").getJSONArray("arealist");
                                List<String> areas = new ArrayList<String>();
                                for (int i = 0; i < areaArray.length(); i++) {
                                    areas.add(areaArray.getString(i));
                                }
                                OrderInfo orderInfo = new OrderInfo();
                                orderInfo.setArealist(areas);
                                subscriber.onNext(orderInfo);
                                subscriber.onCompleted();
                            } else {
                                // Every other code, success included, goes through
                                // parseToBaseResultBean.
                                parseToBaseResultBean(response, subscriber, OrderInfo.class, null);
                            }
                        } catch (JSONException e) {
                            subscriber.onError(e);
                            e.printStackTrace();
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
     * Builds one merged order covering every store in a merged preview, sending all per-store
     * order data as a single JSON array.
     */
    public Observable<MergeOrderInfo> submitMergeOrder(final SubmitMergeOrderInfo submitMergeOrderInfo, final int payType) {
        return Observable.create(new Observable.OnSubscribe<MergeOrderInfo>() {
            @Override
            public void call(final Subscriber<? super MergeOrderInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // One MergeOrderEntity is built per store, in store-list order. The address id
                // from the merged info's address_info is copied into every entity, so address_info
                // must be non-null whenever the list is non-empty.
                List<MergeOrderEntity> listMergeBean = new ArrayList<>();
                for (int i = 0; i < submitMergeOrderInfo.getStore_list_data().size(); i++) {
                    MergeOrderEntity mergeOrderEntity = new MergeOrderEntity();
                    SubmitMergeOrderInfo.StoreListDataBean bean = submitMergeOrderInfo.getStore_list_data().get(i);
                    mergeOrderEntity.setStore(bean.getStore_id() + "");
                    mergeOrderEntity.setAddress(submitMergeOrderInfo.getAddress_info().getAddress_id() + "");
                    // The message is set only for a non-empty remark; otherwise the entity's
                    // message field keeps its default.
                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        mergeOrderEntity.setMessage(bean.getRemark());
                    }
                    // Uses the same "goodsId_specId" to quantity keying as submitOrder, but scoped
                    // to this store's goods only.
                    Map<String, String> goodsMap = new HashMap<>();
                    for (int j = 0; j < bean.getGoods_list().size(); j++) {
                        SubmitOrderInfo.GoodsListBean orderGoodsInfo = bean.getGoods_list().get(j);
                        goodsMap.put(orderGoodsInfo.getGoods_id() + "_" + orderGoodsInfo.getGoods_spec_id(), orderGoodsInfo.getNum());
                    }
                    mergeOrderEntity.setGoods(goodsMap);
                    // Each store falls back to invoice "0" when it has no invoice entity.
                    mergeOrderEntity.setInvoice_id(bean.getInvoiceEntity() != null ? bean.getInvoiceEntity().getInvoice_id() : "0");
                    // Unlike submitOrder, a store's coupon is included only when present and
                    // non-zero.
                    if (bean.getCoupon_info() != null && bean.getCoupon_info().getCoupon_id() != 0) {
                        mergeOrderEntity.setCoupon_id(bean.getCoupon_info().getCoupon_id() + "");
                    }
                    listMergeBean.add(mergeOrderEntity);
                }
                // The whole list is serialized under one key; two stores, for example, give a JSON
                // array of two objects.
                params.put("order_data_json", gson.toJson(listMergeBean));
                params.put("pay_type", payType + "");
                send("index.php/Api/Order/buildMergeOrder", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, MergeOrderInfo.class, null);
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
     */
    public Observable<String> payBalance(final String orderId, final String payPwd, final int payType) {
        // Pays a single order from the member balance with the given pay password.
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("order_id", orderId);
                params.put("pay_pwd", payPwd);
                // payType is sent as its decimal string, as in the order-building calls.
                params.put("pay_type", payType + "");
                send("index.php/Api/Order/balancePayOrder", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // No bean class is given, so parseToBaseResult alone decides what String
                        // value, if any, reaches the subscriber.
                        parseToBaseResult(response, subscriber, null);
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
     */
    public Observable<String> payMergeBalance(final String orderId, final String payPwd, final int payType) {
        // Behaves like payBalance, but sends the id under m_order_id to the merged-order payment
        // endpoint.
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("m_order_id", orderId);
                params.put("pay_pwd", payPwd);
                params.put("pay_type", payType + "");
                send("index.php/Api/Order/balanceMergePayOrder", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResult(response, subscriber, null);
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
     * 请求是否设置支付密码
     */
    public Observable<Integer> isHasPass() {
        // The emitted value is the server code itself rather than a boolean.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/User/ifHasPayPass", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResult(response, subscriber, new OnExtraCallback<BaseResult>() {
                            @Override
                            public void doExtras(BaseResult baseResult) {
                                // Codes 1 and -5000 are both emitted as values and followed by
                                // onCompleted, so callers branch on the number. Any other code
                                // becomes an Exception carrying the server message.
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
     * Fetches the current member's balance with the stored id and token and parses it into a
     * MemberBalanceInfo bean.
     */
    public Observable<MemberBalanceInfo> getMemberBalance() {
        return Observable.create(new Observable.OnSubscribe<MemberBalanceInfo>() {
            @Override
            public void call(final Subscriber<? super MemberBalanceInfo> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Order/getMemberBalance", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, MemberBalanceInfo.class, null);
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
