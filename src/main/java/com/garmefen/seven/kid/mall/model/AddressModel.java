/*
 * Wraps the address requests as RxJava Observables. Each one builds a form with the stored member
 * id and token when it is subscribed to, posts it through BaseModel.send, and maps the callbacks
 * onto the subscriber: onStart is passed through, a network failure becomes onError, and a reply
 * is parsed into a {code, msg, data} result. Save, delete and set-default report only the server's
 * msg through parseToBaseResult; the district tree is parsed here because it needs a generic list
 * type; the address list is taken from PurchaseModel.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.AddressListInfo;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.DistrictInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 收货地址的model: saving (add or edit), deleting, and the province/city/county tree. Every
 * request carries the stored member id and token.
 */
public class AddressModel extends BaseModel {

    /**
     * 添加/修改收货地址。set_type "0" adds and "1" edits the address named by address_id. Emits
     * the server's msg on success.
     */
    public Observable<String> setAddress(final AddressInfo addressInfo) {
        // Observable.create defers the work, so nothing is sent until subscription, and each new
        // subscription sends the request again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                // The id and token are read at subscribe time, so a login or logout after creation
                // but before subscription is reflected.
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("set_type", addressInfo.getSet_type());
                // Only an edit names the address it changes.
                if ("1".equals(addressInfo.getSet_type())) {
                    // Appending "" sends the id as text whatever its declared type.
                    params.put("address_id", addressInfo.getAddress_id() + "");
                }
                params.put("true_name", addressInfo.getTrue_name());
                params.put("mob_phone", addressInfo.getMob_phone());
                // A null area_id is sent as an empty string rather than left null in the form.
                params.put("area_id", addressInfo.getArea_id() == null ? "" : addressInfo.getArea_id());
                params.put("area_info", addressInfo.getArea_info());
                params.put("address", addressInfo.getAddress());
                // The screen only ever sets "1"; an address never marked default sends "0".
                params.put("is_default", "1".equals(addressInfo.getIs_default()) ? "1" : "0");
                // The path is appended to getServerUrl, so a subclass that overrides it sends this
                // request elsewhere.
                send("index.php/Api/Address/setAddress", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // With no extra callback, code 1 emits msg and completes, any other code
                        // ends in onError with msg, and an unparsable reply ends in a
                        // JsonParseException.
                        parseToBaseResult(response, subscriber, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport errors reach the subscriber unchanged, so callers cannot tell
                        // them from server errors by type alone.
                        subscriber.onError(e);
                    }
                });
            }
        });
    }

    /**
     * 删除收货地址，emits the server's msg on success.
     */
    public Observable<String> deleteAddress(final String addressId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // addressId is passed through unchecked; a null or empty id is left for the server
                // to reject.
                params.put("address_id", addressId);
                send("index.php/Api/Address/delAddress", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The emitted string is the server's msg, not the deleted address.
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
     * 获取省市县数据：data is the list of provinces, each holding its cities and counties as
     * children. A null data emits an empty list.
     */
    public Observable<ArrayList<DistrictInfo>> getDistrict() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<DistrictInfo>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<DistrictInfo>> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Address/getDistrict", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // This reply is parsed here instead of through a BaseModel helper, since
                        // the data is a list of DistrictInfo, each holding nested children.
                        BaseResult<ArrayList<DistrictInfo>> baseResult = null;
                        try {
                            // A syntax error is printed and leaves baseResult null; an empty reply
                            // also gives null from Gson, and both end in the parse error below.
                            baseResult = gson.fromJson(response, new TypeToken<BaseResult<ArrayList<DistrictInfo>>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (baseResult == null) {
                            // The message is looked up through BaseActivity's context, so a
                            // context must exist when a reply arrives.
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        } else if (baseResult.getCode() == 1) {
                            // For example {"code":1,"data":null} emits an empty list and
                            // completes, while {"code":0,"msg":"x"} ends in onError with "x".
                            subscriber.onNext(baseResult.getData() == null ? new ArrayList<DistrictInfo>() : baseResult.getData());
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Exception(baseResult.getMsg()));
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
     * 获取收货地址列表：与下单页是同一个请求
     */
    public Observable<AddressListInfo> getAddressList() {
        // The request, its parsing and its server url all come from PurchaseModel; a new instance
        // is made on each call.
        return new PurchaseModel().getAddressList();
    }

    /**
     * 设置默认收货地址
     */
    public Observable<String> setAddressDefault(final String addressId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // Only the address id is sent; the server decides how any previous default
                // changes.
                params.put("address_id", addressId);
                send("index.php/Api/Address/setDefault", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // On code 1 the subscriber gets the server's msg; the caller has to reload
                        // the list to see the new default.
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
}
