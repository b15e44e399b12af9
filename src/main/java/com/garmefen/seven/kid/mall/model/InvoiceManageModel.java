/*
 * Wraps the invoice endpoints as cold RxJava Observables. Each method builds its parameter map
 * inside Observable.create, so nothing is sent until a subscriber arrives, and each subscription
 * sends its own request. Every request carries the member id and token, read from
 * getSharedFileUtils() at subscription time. Each request goes through the inherited send, whose
 * callback forwards start and failure to the subscriber and hands a successful body to an
 * inherited parse helper. detailInvoices yields an InvoiceInfo, while deleteInvoices and
 * saveInvoices yield a String.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class InvoiceManageModel extends BaseModel {
    public Observable<InvoiceInfo> detailInvoices(final String invoice_id,final boolean isOrder) {
        return Observable.create(new Observable.OnSubscribe<InvoiceInfo>() {
            @Override
            public void call(final Subscriber<? super InvoiceInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                params.put("invoice_id",invoice_id);
                // The flag only chooses the path; the parameters are the same either way. For
                // example, isOrder true posts to api/invoice/orderInvoiceDetail and false posts to
                // api/invoice/detail.
                String url = isOrder?"api/invoice/orderInvoiceDetail":"api/invoice/detail";
               send(url, params, new IRequestCallback() {
                   @Override
                   public void onStart() {
                       subscriber.onStart();
                   }

                   @Override
                   public void onSuccess(String response) {
                       // The raw body, the subscriber and InvoiceInfo.class go to the inherited
                       // parseToBaseResultBean, so emitting the parsed item is left to that
                       // helper; this callback never calls onNext itself.
                       parseToBaseResultBean(response,subscriber,InvoiceInfo.class,null);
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
     * invoice_id is put in unconditionally, so a null id is stored as a null map value and handed
     * to send as is, not rejected here.
     */
    public Observable<String> deleteInvoices(final String invoice_id) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                params.put("invoice_id",invoice_id);
                send("api/invoice/delete", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // parseToBaseResult is used instead of the bean variant, so the subscriber
                        // receives a String rather than an entity.
                        parseToBaseResult(response,subscriber,null);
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
     * TextUtils.isEmpty treats null and "" alike, so each field is dropped for either value, and
     * no field can be sent with an empty value.
     */
    public Observable<String> saveInvoices(final String invoice_id,
                                           final String type,
                                           final String title,
                                           final String is_company,
                                           final String is_default,
                                           final String receive_phone,
                                           final String receive_email,
                                           final String tax_number,
                                           final String register_address,
                                           final String register_phone,
                                           final String bank,
                                           final String bank_account) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                // When invoice_id is null or empty, the key is left out of the request entirely
                // rather than sent blank.
                if (!TextUtils.isEmpty(invoice_id)){
                    params.put("invoice_id",invoice_id);
                }
                if (!TextUtils.isEmpty(type)){
                    params.put("type",type);
                }

                if (!TextUtils.isEmpty(title)){
                    params.put("title",title);
                }

                // Because the company fields sit inside this check, an empty is_company drops them
                // even when they are filled. For example, is_company "0" with tax_number "X" sends
                // is_company=0 and no tax_number.
                if (!TextUtils.isEmpty(is_company)){
                    params.put("is_company",is_company);
                    // company details are only sent when is_company is "1"
                    if ("1".equals(is_company)) {
                        if (!TextUtils.isEmpty(tax_number)) {
                            params.put("tax_number",tax_number);
                        }
                        if (!TextUtils.isEmpty(register_address)) {
                            params.put("register_address",register_address);
                        }
                        if (!TextUtils.isEmpty(register_phone)) {
                            params.put("register_phone",register_phone);
                        }
                        if (!TextUtils.isEmpty(bank)) {
                            params.put("bank",bank);
                        }
                        if (!TextUtils.isEmpty(bank_account)) {
                            params.put("bank_account",bank_account);
                        }
                    }
                }

                // is_default, receive_phone and receive_email follow the same skip-if-empty rule
                // but do not depend on is_company.
                if (!TextUtils.isEmpty(is_default)){
                    params.put("is_default",is_default);
                }

                if (!TextUtils.isEmpty(receive_phone)){
                    params.put("receive_phone",receive_phone);
                }

                if (!TextUtils.isEmpty(receive_email)){
                    params.put("receive_email",receive_email);
                }
                send("api/invoice/saveInvoice", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResult(response,subscriber,null);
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
