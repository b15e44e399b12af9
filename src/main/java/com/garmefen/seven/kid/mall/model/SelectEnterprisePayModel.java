/*
 * Builds and submits order requests for single-store and multi-store checkout, and fetches option
 * tips, each as a lazy RxJava 1 Observable over BaseModel's send helper. Parameters are collected
 * into a map when the Observable is subscribed. Goods lines are flattened into a map keyed by
 * goods id and spec id and serialized with the shared gson instance, and optional fields are added
 * only when present. Responses are decoded by BaseModel's parseToBaseResultBean into OrderInfo,
 * MergeOrderInfo or OptionTipsInfo, and transport failures are forwarded to the subscriber's
 * onError.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderEntity;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.OptionTipsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SelectEnterprisePayModel extends BaseModel {

    public SelectEnterprisePayModel() {
        super();
    }

    /**
     * Sends one order for one store; type selects which address source is used, and payType is
     * sent as a string. submitOrderInfo and its goods list must be non-null because both are
     * dereferenced unconditionally. The coupon, invoice and remark are optional.
     */
    public Observable<OrderInfo> submitOrder(final SubmitOrderInfo submitOrderInfo, final InvoiceInfo invoice, final String remark,
                                             final String time, final MyCardCouponsInfo couponsInfo, final int type, final int payType) {
        return Observable.create(new Observable.OnSubscribe<OrderInfo>() {
            @Override
            public void call(final Subscriber<? super OrderInfo> subscriber) {
                Map<String, Object> mDataSet = new HashMap<>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                mDataSet.put("store", submitOrderInfo.getStore_id());
                // Type 1 sends the address id and phone from address_info, and type 2 sends only
                // the address id from consignee_info. Any other type, or a null info object, sends
                // no address at all.
                if(submitOrderInfo.getAddress_info()!=null&&type==1){
                    mDataSet.put("address", submitOrderInfo.getAddress_info().getAddress_id()+"");
                    mDataSet.put("phone", submitOrderInfo.getAddress_info().getMob_phone());
                }
                if(submitOrderInfo.getConsignee_info()!=null && type==2){
                    mDataSet.put("address", submitOrderInfo.getConsignee_info().getAddress_id()+"");
                }
                mDataSet.put("type", type+"");
                //goods_id_goods_spec_id : num 商品goods_id,商品规格id和数量
                Map<String,String> goods = new HashMap<>();
                for (int i = 0; i < submitOrderInfo.getGoods_list().size(); i++) {
                    SubmitOrderInfo.GoodsListBean bean = submitOrderInfo.getGoods_list().get(i);
                   // Keys join goods id and spec id with an underscore, so goods 12 with spec 3
                   // and num "2" becomes {"12_3":"2"}. Two lines with the same goods and spec
                   // collapse into one key, and the later num wins.
                   goods.put(bean.getGoods_id()+"_"+bean.getGoods_spec_id(),bean.getNum());
                }
                // The goods map travels as a JSON string under goodsJson rather than as nested
                // parameters.
                mDataSet.put("goodsJson",gson.toJson(goods));

                // message : remark 备注

                if (!TextUtils.isEmpty(remark)) {
                    mDataSet.put("message", remark);
                }

                if(couponsInfo!=null){
                    mDataSet.put("coupon_id", couponsInfo.getCoupon_id());
                }

                if(invoice!=null){
                    mDataSet.put("invoice_id",invoice.getInvoice_id());
                }

                // 预约发货时间
                if(submitOrderInfo.getShopping_type()==1){
                    // The reservation time is sent only for shopping type 1 and is put as given,
                    // even if null. For other types the time argument is ignored.
                    mDataSet.put("reserve_shipping_time",time);
                }
                // 购买门店ID，购买门店有时传
                if(!TextUtils.isEmpty(submitOrderInfo.getBuy_store_id())){
                    mDataSet.put("buy_store_id",submitOrderInfo.getBuy_store_id());
                }

                // 支付方式
                mDataSet.put("pay_type", payType+"");

                send("index.php/Api/Order/buildOrder", mDataSet, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultBean(o, subscriber, OrderInfo.class, null);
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
     * Sends one combined request covering several stores. Each entry in store_list_data becomes
     * one MergeOrderEntity, and the whole list is serialized into order_data_json.
     */
    public Observable<MergeOrderInfo> submitMergeOrder(final SubmitMergeOrderInfo submitMergeOrderInfo, final int payType) {
        return Observable.create(new Observable.OnSubscribe<MergeOrderInfo>() {
            @Override
            public void call(final Subscriber<? super MergeOrderInfo> subscriber) {
                Map<String, Object> mDataSet = new HashMap<>();
                mDataSet.put("member_id", getSharedFileUtils().getMemberId());
                mDataSet.put("token", getSharedFileUtils().getToken());
                /** store 门店 String
                 a.	address 收货地址ID String
                 b.	message 留言 String
                 c.	goods 商品信息 Object
                 goods_id_goods_spec_id : num 商品goods_id,商品规格id和数量
                 d.	invoice_id 发票ID String
                 e.	coupon_id 优惠券ID String
                 **/
                List<MergeOrderEntity> orderDatas = new ArrayList<>();
                for (int i = 0; i < submitMergeOrderInfo.getStore_list_data().size(); i++) {
                    MergeOrderEntity mergeOrderEntity = new MergeOrderEntity();
                    SubmitMergeOrderInfo.StoreListDataBean storeListDataBean = submitMergeOrderInfo.getStore_list_data().get(i);
                    mergeOrderEntity.setStore(storeListDataBean.getStore_id()+"");
                    // Every store entry reuses the single top-level address, so address_info must
                    // be non-null even though only the store-level fields vary.
                    mergeOrderEntity.setAddress(submitMergeOrderInfo.getAddress_info().getAddress_id()+"");
                    if(!TextUtils.isEmpty(storeListDataBean.getRemark())){
                        mergeOrderEntity.setMessage(storeListDataBean.getRemark());
                    }
                    Map<String,String> goods = new HashMap<>();
                    for (int j = 0; j < storeListDataBean.getGoods_list().size(); j++) {
                        SubmitOrderInfo.GoodsListBean bean = storeListDataBean.getGoods_list().get(j);
                        // Goods are keyed the same way as in submitOrder: goods id, underscore,
                        // spec id, mapped to the quantity string.
                        goods.put(bean.getGoods_id()+"_"+bean.getGoods_spec_id(),bean.getNum());
                    }
                    mergeOrderEntity.setGoods(goods);

                    // An invoice is attached only when the entity exists and carries a non-empty
                    // id.
                    if(storeListDataBean.getInvoiceEntity()!=null&&!TextUtils.isEmpty(storeListDataBean.getInvoiceEntity().getInvoice_id())){
                        mergeOrderEntity.setInvoice_id(storeListDataBean.getInvoiceEntity().getInvoice_id());
                    }
                    // A coupon id of 0 is treated as no coupon, so only nonzero ids are sent,
                    // converted to strings.
                    if(storeListDataBean.getCoupon_info()!=null && storeListDataBean.getCoupon_info().getCoupon_id()!=0){
                        mergeOrderEntity.setCoupon_id(storeListDataBean.getCoupon_info().getCoupon_id()+"");
                    }
                    orderDatas.add(mergeOrderEntity);
                }
                mDataSet.put("order_data_json", gson.toJson(orderDatas));

                // 支付方式
                mDataSet.put("pay_type", payType+"");

                send("index.php/Api/Order/buildMergeOrder", mDataSet, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultBean(o, subscriber, MergeOrderInfo.class, null);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                });

            }
        });
    }

    public Observable<OptionTipsInfo> optionTips() {
        return Observable.create(new Observable.OnSubscribe<OptionTipsInfo>() {
            @Override
            public void call(final Subscriber<? super OptionTipsInfo> subscriber) {
                // The tips request carries no member id or token, so it sends an empty parameter
                // map.
                Map<String, Object> mDataSet = new HashMap<String, Object>();


                send("index.php/Api/Option/tips", mDataSet, new IRequestCallback() {

                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String o) {
                        parseToBaseResultBean(o, subscriber, OptionTipsInfo.class, null);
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
