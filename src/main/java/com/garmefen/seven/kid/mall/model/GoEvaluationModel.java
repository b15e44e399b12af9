/*
 * Turns a goods review and an image upload into RxJava Observables that do their work only when
 * someone subscribes. Each subscription builds a parameter map, passes it to the inherited send
 * method with an endpoint path, and relays the network result to the subscriber through an
 * IRequestCallback. A review reply goes to the inherited parseToBaseResult. An upload reply is
 * parsed here so that only the uploaded picture's URL is emitted.
 */
package com.garmefen.seven.kid.mall.model;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.EvaluationEntity;
import com.garmefen.seven.kid.mall.entity.UploadPicInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;

import rx.Observable;
import rx.Subscriber;

public class GoEvaluationModel extends BaseModel{
    /**
     * Each subscription sends a new request, so subscribing twice posts the review twice.
     */
    public Observable<String> goEvaluation(final EvaluationEntity evaluationEntity) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("star", evaluationEntity.getStar());
                // TextUtils.isEmpty is true for both null and "", so a blank message is left out
                // of the request instead of being sent empty; star, goods_id, is_anonymous and
                // order_id are always sent.
                if (!TextUtils.isEmpty(evaluationEntity.getMessage())) {
                    params.put("message", evaluationEntity.getMessage());
                }
                // The member id comes from the shared file utilities, not from the entity, so the
                // review is filed under whoever is stored as signed in.
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("goods_id", evaluationEntity.getGoodsid());
                params.put("is_anonymous", evaluationEntity.getIsanonymous());
                params.put("order_id", evaluationEntity.getOrderid());
                if (!TextUtils.isEmpty(evaluationEntity.getImgs())) {
                    params.put("imgs", evaluationEntity.getImgs());
                }
                send("index.php/Api/Goods/goodsComment", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // No extra callback is given, so nothing is cached from this reply.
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
     * Unlike goEvaluation, onStart is not forwarded, so the subscriber is not told when the upload
     * begins.
     */
    public Observable<String> uploadPic(final String picContent) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("picContent", picContent);
                send("index.php/Api/Upload/UploadImg", params, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResult bean = null;
                        try {
                            // A JsonParseException is only printed and leaves bean null, which the
                            // null branch below turns into onError.
                            bean = gson.fromJson(response, new TypeToken<BaseResult<UploadPicInfo>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            // Success needs code 1 and a non-empty picUrl; then the URL is emitted
                            // once, followed by onCompleted. For example, code 1 with picUrl
                            // "a.jpg" emits "a.jpg", while code 0 or an empty URL ends in an
                            // HttpException and nothing is emitted.
                            if (bean.getCode() == 1) {
                                UploadPicInfo uploadPicInfo = (UploadPicInfo) bean.getData();
                                if (uploadPicInfo != null && !TextUtils.isEmpty(uploadPicInfo.getPicUrl())) {
                                    subscriber.onNext(uploadPicInfo.getPicUrl());
                                    subscriber.onCompleted();
                                } else {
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
}
