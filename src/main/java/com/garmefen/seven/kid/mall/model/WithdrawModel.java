/*
 * Wraps three app server requests about withdrawals as RxJava Observables: listing the member's
 * withdrawal accounts, submitting a withdrawal, and asking whether a payment password exists. Each
 * request carries the member id and token read from getSharedFileUtils when a subscriber arrives,
 * so a subscription made after the stored values change uses the new ones. Nothing is sent until
 * subscription, and each subscription sends again. The account list and the withdrawal hand their
 * replies to the inherited parse helpers, while isHasPass checks the BaseResult code itself.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.WithdrawStyleInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class WithdrawModel extends BaseModel {

    /**
     * 获取提现账号列表
     */
    public Observable<List<WithdrawStyleInfo>> getWithdrawStyle() {
        // The reply goes to parseToBaseResultList with WithdrawStyleInfo as the element type, so
        // each emission is a whole List rather than one account at a time.
        Observable<List<WithdrawStyleInfo>> withdrawStyleInfoObservable =
                Observable.create(new Observable.OnSubscribe<List<WithdrawStyleInfo>>() {
                    @Override
                    public void call(final Subscriber<? super List<WithdrawStyleInfo>> subscriber) {
                        Map<String, Object> params = new HashMap<>();
                        // Member id and token are read here, at subscription time, not when the
                        // Observable is created.
                        params.put("member_id", getSharedFileUtils().getMemberId());
                        params.put("token", getSharedFileUtils().getToken());

                        send("index.php/Api/User/bankCardList", params, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                parseToBaseResultList(json, subscriber,
                                        WithdrawStyleInfo.class,null);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                subscriber.onError(e);
                            }
                        });
                    }
                });
        return withdrawStyleInfoObservable;
    }

    /**
     * 提交提现
     */
    public Observable<String> withdraw(final String money, final String bank_id, final String pwd) {
        // money, bank_id and pwd are sent as strings exactly as given; nothing here checks the
        // amount's range or format or the password, so any such checks are up to the caller. The
        // reply is read as a bean of type String by the inherited helper.
        Observable<String> stringObservable =
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(final Subscriber<? super String> subscriber) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("member_id", getSharedFileUtils().getMemberId());
                        params.put("token", getSharedFileUtils().getToken());
                        params.put("money", money);
                        params.put("bank_id", bank_id);
                        params.put("pwd", pwd);

                        send("index.php/Api/User/withdrawal", params, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                parseToBaseResultBean(json, subscriber,
                                        String.class,null);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // Transport failures are forwarded unchanged.
                                subscriber.onError(e);
                            }
                        });
                    }
                });
        return stringObservable;
    }

    /**
     * 是否有支付密码
     */
    public Observable<String> isHasPass() {
        // Only code 1 produces a value, and that value is the server's msg text rather than a
        // boolean. Every other code ends in onError carrying msg, so a caller reads the outcome
        // from which path fires and from the message.
        Observable<String> stringObservable =
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(final Subscriber<? super String> subscriber) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("member_id", getSharedFileUtils().getMemberId());
                        params.put("token", getSharedFileUtils().getToken());
                        send("index.php/Api/User/ifHasPayPass", params, new IRequestCallback() {
                            @Override
                            public void onStart() {
                                subscriber.onStart();
                            }

                            @Override
                            public void onSuccess(String json) {
                                // parseToBaseResult hands the parsed envelope to doExtras, which
                                // settles the subscriber itself; the raw BaseResult type is enough
                                // because only code and msg are read.
                                parseToBaseResult(json, subscriber, new OnExtraCallback<BaseResult>() {
                                    @Override
                                    public void doExtras(BaseResult bean) {
                                        if (bean.getCode() == 1) {
                                            subscriber.onNext(bean.getMsg());
                                            subscriber.onCompleted();
                                        } else {
                                            subscriber.onError(new Exception(bean.getMsg()));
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
        return stringObservable;
    }
}
