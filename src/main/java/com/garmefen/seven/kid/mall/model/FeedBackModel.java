/*
 * Submits feedback text for the stored member, with type and member_type both fixed at "1" and no
 * token. The response is parsed locally with gson as a raw BaseResult. The stream emits the
 * Integer result code only when that code is 1 and data is non-null. Other codes and parse
 * failures arrive as errors.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 意见反馈
 */
public class FeedBackModel extends BaseModel {
   /**
    * The Integer emitted is the server's result code, which on the success path can only be 1.
    */
   public Observable<Integer> submitFeedback(final String content){
       return Observable.create(new Observable.OnSubscribe<Integer>() {
           @Override
           public void call(final Subscriber<? super Integer> subscriber) {
               Map<String,Object> params = new HashMap<String, Object>();
               params.put("member_id", getSharedFileUtils().getMemberId());
               params.put("content", content);
               params.put("type","1");
               params.put("member_type", "1");
               send("index.php/Api/User/feedback", params, new IRequestCallback() {
                   // Left empty, so the subscriber's onStart is not called for this request.
                   @Override
                   public void onStart() {

                   }

                   @Override
                   public void onSuccess(String data) {
                       // Stays null when gson throws a JsonParseException, which is caught and
                       // only printed, so the failure is reported by the else branch below.
                       BaseResult baseResult = null;
                       try {
                           baseResult = gson.fromJson(data,new TypeToken<BaseResult>(){}.getType());
                       } catch (JsonParseException e) {
                           e.printStackTrace();
                       }
                       if(baseResult!=null){
                           if(baseResult.getCode() == 1){
                               // {code:1, data:{}} emits 1 and completes; {code:1, data:null}
                               // fails with the error_data_empty text; {code:0, msg:"m"} fails
                               // with "m".
                               if(baseResult.getData()!=null){
                                   subscriber.onNext(baseResult.getCode());
                                   subscriber.onCompleted();
                               }else{
                                   subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                               }
                           }else{
                               subscriber.onError(new Exception(baseResult.getMsg()));
                           }
                       }else{
                           subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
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
}
