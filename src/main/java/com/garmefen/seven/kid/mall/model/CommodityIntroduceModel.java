/*
 * Builds lazy RxJava 1 requests for a goods page. They load the goods detail, collect an item, add
 * to the cart, read the cart count for a goods id, call the checkEnterPage endpoint and register a
 * reminder. Each method returns an Observable whose OnSubscribe fills a parameter map, passes it
 * to the inherited send with a fixed path, and bridges the IRequestCallback to the subscriber:
 * onStart is forwarded and onFailure becomes onError. onSuccess hands the raw string to a
 * BaseModel parsing helper, or for reminders to result-code handling written here. Nothing is sent
 * until subscription, each subscription sends a fresh request, and stored member id and token are
 * read at that moment.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.CheckEnterPageInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.SubGoodsInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class CommodityIntroduceModel extends BaseModel{
    /**
     * Fetches the detail of one goods id; goods_id is always put, even when commdityid is null,
     * since a HashMap accepts null values.
     */
    public Observable<GoosDetailSecondInfo> getCommodityIntroduce(final String commdityid,final String buyStoreid,final String goodsType){
    return Observable.create(new Observable.OnSubscribe<GoosDetailSecondInfo>() {
        @Override
        public void call(final Subscriber<? super GoosDetailSecondInfo> subscriber) {
            final Map<String,Object> params = new HashMap<String, Object>();
            // Credentials are optional here: member_id and token are added only when the stored
            // member id is non-empty, so the request still goes out without a logged-in member;
            // the token itself is not checked.
            if(!TextUtils.isEmpty(getSharedFileUtils().getMemberId())){
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
            }
            params.put("goods_id",commdityid);
            // TextUtils.isEmpty treats null and "" alike, so either one leaves buy_store_id out of
            // the map, and the same holds for goods_type below.
            if(!TextUtils.isEmpty(buyStoreid)){
                params.put("buy_store_id", buyStoreid);
            }
            if(!TextUtils.isEmpty(goodsType)){
                params.put("goods_type", goodsType);
            }
            // This callback calls neither onNext nor onCompleted itself; emitting the parsed
            // GoosDetailSecondInfo and completing are up to parseToBaseResultBean, given the
            // target class and a null extra callback.
            send("index.php/Api/Goods/getDetail", params, new IRequestCallback() {
                @Override
                public void onStart() {
                    subscriber.onStart();
                }

                @Override
                public void onSuccess(String data) {
                    parseToBaseResultBean(data,subscriber,GoosDetailSecondInfo.class,null);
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
     * Unlike the detail call, member_id and token are put unconditionally, whatever the stored
     * values are; the String result comes from parseToBaseResult.
     */
    public Observable<String> doCollection(final String goodsid,final String buyStoreid){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id", goodsid);
                if(!TextUtils.isEmpty(buyStoreid)){
                    params.put("buy_store_id", buyStoreid);
                }
                send("index.php/Api/Goods/collect", params,new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResult(data, subscriber, null);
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
     * Every parameter is passed through as a string as given, so num "2" stays the text "2";
     * accumulation_type is the only non-string value, the Integer 1.
     */
    public Observable<String> addShoppingcar(final String goodsid, final String goods_spec_id,final String num, final String shopping_type,final String buyStoreid,final String goodsType){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id", goodsid);
                params.put("goods_spec_id", goods_spec_id);
                params.put("num", num);
                params.put("shopping_type", shopping_type);
                //累加数量
                params.put("accumulation_type", 1);
                // buy_store_id and goods_type are optional in the same way as in
                // getCommodityIntroduce, omitted when null or empty.
                if(!TextUtils.isEmpty(buyStoreid)){
                    params.put("buy_store_id", buyStoreid);
                }
                if(!TextUtils.isEmpty(goodsType)){
                    params.put("goods_type", goodsType);
                }
                send("index.php/Api/Cart/update", params,new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResult(data, subscriber, null);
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
     * Sends the stored credentials and one goods id, and has parseToBaseResultBean build a
     * CarNumInfo from the response.
     */
    public Observable<CarNumInfo> getGoodsNum(final String commdityid){
        return Observable.create(new Observable.OnSubscribe<CarNumInfo>() {
            @Override
            public void call(final Subscriber<? super CarNumInfo> subscriber) {
                final Map<String, Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id",commdityid);
                send("index.php/Api/Cart/getGoodsNum", params,new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }
                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResultBean(data, subscriber,CarNumInfo.class, null);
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
     * 检测所需认证的页面
     */
    public Observable<CheckEnterPageInfo> checkEnterPage(){
        // Sends only the stored member_id and token; the response is parsed into
        // CheckEnterPageInfo.
        return Observable.create(new Observable.OnSubscribe<CheckEnterPageInfo>() {
            @Override
            public void call(final Subscriber<? super CheckEnterPageInfo> subscriber) {
                Map<String,Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                send("index.php/Api/Company/checkEnterPage", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResultBean(data, subscriber, CheckEnterPageInfo.class, null);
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
     * The path api/MemberYs/add_ys_remind has no index.php prefix, unlike the other paths here.
     * Parsing goes through parseToBaseResultBeanTest with an OnExtraCallback, so the code below
     * decides from the result code what reaches the subscriber.
     */
    public Observable<SubGoodsInfo> addSubGoods(final String goods, final String title){
        return Observable.create(new Observable.OnSubscribe<SubGoodsInfo>() {
            @Override
            public void call(final Subscriber<? super SubGoodsInfo> subscriber) {
                Map<String,Object> params = new HashMap<String, Object>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                params.put("goods_id",goods);
                send("api/MemberYs/add_ys_remind", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        parseToBaseResultBeanTest(data, subscriber, SubGoodsInfo.class, new OnExtraCallback<BaseResult<SubGoodsInfo>>() {
                            @Override
                            public void doExtras(BaseResult<SubGoodsInfo> baseResult) {
                                // Code 1: the data object's title is overwritten with the server
                                // message before it is emitted and the stream completes.
                                if(baseResult.getCode() == 1){
                                    SubGoodsInfo subGoodsInfo = baseResult.getData();
                                    subGoodsInfo.setTitle(baseResult.getMsg());
                                    subscriber.onNext(subGoodsInfo);
                                    subscriber.onCompleted();
                                }else if(baseResult.getCode() == -5000){
                                    SubGoodsInfo subGoodsInfo = baseResult.getData();
                                    subscriber.onNext(subGoodsInfo);
                                    subscriber.onCompleted();
                                }else{
                                    subscriber.onError(new Exception(baseResult.getMsg()));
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

}
