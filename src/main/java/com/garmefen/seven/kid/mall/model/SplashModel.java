/*
 * Fetches the data the splash stage needs: an API token, the home banner list, an H5 URL record
 * and start-up advertising. Each is a cold Observable that posts with no parameter map and, on
 * success, caches part of the result in shared storage through getSharedFileUtils. Token, URL and
 * advertising go through parseToBaseResultBean with an extra callback that writes the cached
 * value. The banner response is parsed here with Gson and passed to compareAndSaveInfoToLocal.
 * That helper keeps a SHA-1 tag beside a Base64 copy of the list, so an unchanged list is not
 * rewritten. Banner subscribers receive only the result code, not the banners.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.ApiTokenInfo;
import com.garmefen.seven.kid.mall.entity.BannerInfo;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.URLInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.SHA1Util;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 闪屏层的实现
 */
public class SplashModel extends BaseModel {

    /**
     * 获取ApiToken
     */
    public Observable<ApiTokenInfo> getApiToken() {
        return Observable.create(new Observable.OnSubscribe<ApiTokenInfo>() {
            @Override
            public void call(final Subscriber<? super ApiTokenInfo> subscriber) {
                // A null map means this request carries no member credentials. onStart is left
                // empty, so the subscriber is not notified when the request begins.
                send("index.php/Api/ApiToken/getApiToken", null, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // do nothing...
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, ApiTokenInfo.class, new OnExtraCallback<BaseResult<ApiTokenInfo>>() {
                            @Override
                            public void doExtras(BaseResult<ApiTokenInfo> data) {
                                // Stores the parsed api_token string under the key apiToken. This
                                // relies on the result carrying a non-null data object.
                                getSharedFileUtils().putString("apiToken", data.getData().getApi_token());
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
     * 获取首页轮播图
     */
    public Observable<Integer> getBanner() {
        // Emits an Integer rather than the banners. The list itself is only cached, and readers
        // get it from shared storage under keyHomeBanner.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                send("index.php/Api/Index/getIndexBanner", null, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // do nothing...
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Starts null so that a JsonParseException, which is only printed, reaches
                        // compareAndSaveInfoToLocal as null. It becomes an onError there instead
                        // of escaping the callback.
                        BaseResult<List<BannerInfo>> bannerInfoList = null;
                        try {
                            // An anonymous TypeToken subclass keeps the full generic type, which
                            // Gson needs to build BannerInfo elements instead of untyped maps.
                            bannerInfoList = gson.fromJson(response, new TypeToken<BaseResult<List<BannerInfo>>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        compareAndSaveInfoToLocal(bannerInfoList, "keyHomeBanner", "tagHomeBanner", subscriber);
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
     * 获取H5 的 URL
     */
    public Observable<URLInfo> getH5URL() {
        return Observable.create(new Observable.OnSubscribe<URLInfo>() {
            @Override
            public void call(final Subscriber<? super URLInfo> subscriber) {
                send("index.php/Api/Index/getIndexInfo", null, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // do nothing ...
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, URLInfo.class, new OnExtraCallback<BaseResult<URLInfo>>() {
                            @Override
                            public void doExtras(BaseResult<URLInfo> data) {
                                // The whole URLInfo object is stored Base64-encoded by ObjectUtil
                                // under h5URL. Readers of that key get an encoded string, not
                                // separate fields.
                                getSharedFileUtils().putString("h5URL", ObjectUtil.getBASE64String(data.getData()));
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
     * 获取广告信息
     */
    public Observable<AdInfo> getAdvertising() {
        return Observable.create(new Observable.OnSubscribe<AdInfo>() {
            @Override
            public void call(final Subscriber<? super AdInfo> subscriber) {
                // This path starts with mobile/ rather than index.php/Api/ as the other three
                // requests in this class do.
                send("mobile/HomePageAd/getHomePageStartover", null, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // do nothing ...
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseToBaseResultBean(response, subscriber, AdInfo.class, new OnExtraCallback<BaseResult<AdInfo>>() {

                            @Override
                            public void doExtras(BaseResult<AdInfo> data) {
                                // Cached under splash_advertising_new in the same Base64 form as
                                // the H5 URL record.
                                getSharedFileUtils().putString("splash_advertising_new", ObjectUtil.getBASE64String(data.getData()));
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
     * Compares a freshly parsed list with the cached copy through a SHA-1 tag, and ends the
     * subscriber in every branch. A null result or a code other than 1 gives onError; otherwise it
     * emits onNext with the code and then onCompleted. The list is stored Base64-encoded under
     * saveKey and its hash under saveTag. The raw Subscriber type lets one helper serve any
     * element type.
     */
    private <T> void compareAndSaveInfoToLocal(BaseResult<List<T>> info, String saveKey, String
            saveTag, Subscriber subscriber) {
        SharedFileUtils sharedFileUtils = getSharedFileUtils();
        // 解析失败
        if (info == null) {
            // A null info means the Gson parse in getBanner failed. The error carries an empty
            // message.
            subscriber.onError(new Exception(""));
            return;
        }
        // Only code 1 counts as success. Any other code fails with the server's msg as the
        // exception message.
        if (info.getCode() == 1) {
            // A null or empty data list is still a success. Both cached entries are removed so no
            // stale banners remain, and the code is still emitted.
            if (info.getData() != null && !info.getData().isEmpty()) {
                List<T> list = info.getData();
                String sourceInfoTag = "";
                // The tag hashes the Gson JSON of the list, so any change in element order or
                // field values gives a new tag. If hashing throws, the IOException is only printed
                // and the method carries on.
                try {
                    // 生成校验
                    sourceInfoTag = SHA1Util.sum(gson.toJson(list));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 和旧的比较
                if (sharedFileUtils.getString(saveTag).equals(sourceInfoTag)) {
                    // Reached when the stored tag equals the new hash, for example when the same
                    // two banners are served twice. The code is emitted and the method returns
                    // before any write, leaving both cached entries as they were.
                    subscriber.onNext(info.getCode());
                    subscriber.onCompleted();
                    return;
                }
                // 保存新的
                sharedFileUtils.putString(saveTag, sourceInfoTag);
                // The tag was just written, and the Base64 list now follows it. Both keys are
                // replaced together, so the next call compares against the list now cached.
                sharedFileUtils.putString(saveKey, ObjectUtil.getBASE64String(list));
            } else {
                sharedFileUtils.remove(saveKey);
                sharedFileUtils.remove(saveTag);
            }
            // Shared success exit for both a freshly saved list and a cleared cache. With code 1,
            // the subscriber receives 1.
            subscriber.onNext(info.getCode());
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception(info.getMsg()));
        }
    }

}
