/*
 * Sends picture content from a web page to the app server's upload endpoint and returns the
 * server's reply as an Observable of UploadPicInfo, with the request starting only once a
 * subscriber arrives.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.entity.UploadPicInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class WebViewModel extends BaseModel {

    /**
     * webview 上传图片
     * @param picContent
     */
    public Observable<UploadPicInfo> uploadPic(final String picContent) {
        // picContent is sent unchanged as the only parameter. Reading the reply and choosing
        // between onNext and onError are left to the inherited parseToBaseResultBean, given
        // UploadPicInfo as the target type.
        Observable<UploadPicInfo> uploadPicInfoObservable = Observable.create(new Observable.OnSubscribe<UploadPicInfo>() {
            @Override
            public void call(final Subscriber<? super UploadPicInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("picContent", picContent);

                send("index.php/Api/Upload/UploadImg", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String json) {

                        parseToBaseResultBean(json, subscriber,
                                UploadPicInfo.class, null);

                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures reach the subscriber unchanged.
                        subscriber.onError(e);
                    }
                });
            }
        });
        return  uploadPicInfoObservable;
    }

}
