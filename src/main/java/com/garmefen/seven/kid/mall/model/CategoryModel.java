/*
 * Fetches category and brand data as RxJava Observables. The category call and the full brand list
 * call both send their responses through parseToBaseResultList. Each also gives it an extra
 * callback that writes the raw response string through getSharedFileUtils().putString under its
 * own key. The brand search parses its own response, because the list sits one level deeper inside
 * a BaseResultStatus wrapper. It also treats an empty result as an error. None of the three
 * forwards the request's start to the subscriber.
 */
package com.garmefen.seven.kid.mall.model;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class CategoryModel extends BaseModel {

    public Observable<List<CategoryInfo>> getCategoryInfo() {
        return Observable.create(new Observable.OnSubscribe<List<CategoryInfo>>() {
            @Override
            public void call(final Subscriber<? super List<CategoryInfo>> subscriber) {
                // No parameters are needed, so null is passed to send in place of a map.
                send("index.php/Api/GoodsClass/getClassList", null, new IRequestCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        // The response parameter is final so that the anonymous callback below can
                        // capture it.
                        parseToBaseResultList(response, subscriber, CategoryInfo.class, new OnExtraCallback<List<CategoryInfo>>() {
                            @Override
                            public void doExtras(List<CategoryInfo> data) {
                                // Stores the whole raw response string, not the parsed data, under
                                // cacheCategory; the list argument is ignored. Whether and when
                                // this runs is decided by parseToBaseResultList.
                                getSharedFileUtils().putString("cacheCategory",response);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    // This is left empty, so the subscriber gets no start signal from this
                    // request.
                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }

    public Observable<List<BrandInfo>> getBrandList() {
        return Observable.create(new Observable.OnSubscribe<List<BrandInfo>>() {
            @Override
            public void call(final Subscriber<? super List<BrandInfo>> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                // is_not_sort is always sent as the string "1" for this call.
                params.put("is_not_sort", "1");
                send("index.php/Api/GoodsClass/getBrandList", params, new IRequestCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        parseToBaseResultList(response, subscriber, BrandInfo.class, new OnExtraCallback<List<BrandInfo>>() {
                            @Override
                            public void doExtras(List<BrandInfo> data) {
                                // Uses the same raw-response caching as the category call, but
                                // under cacheBrandList. A search result never overwrites this key,
                                // because getSearchBrandList caches nothing.
                                getSharedFileUtils().putString("cacheBrandList", response);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }

    /**
     * Searches brands by keyword. The keyword is sent unchanged, including when it is null or
     * empty.
     */
    public Observable<List<BrandInfo>> getSearchBrandList(final String keyWord) {
        return Observable.create(new Observable.OnSubscribe<List<BrandInfo>>() {
            @Override
            public void call(final Subscriber<? super List<BrandInfo>> subscriber) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("keyword", keyWord);
                send("index.php/Api/GoodsClass/searchBrandList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        // The response is parsed here rather than through parseToBaseResultList,
                        // because the brand list is nested inside BaseResultStatus. It is read
                        // back through getData().getList().
                        BaseResult<BaseResultStatus<BrandInfo>> baseResult = null;
                        try {
                            baseResult = gson.fromJson(response, new TypeToken<BaseResult<BaseResultStatus<BrandInfo>>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        // There are five outcomes. An unparsable response gives error_gson_parse.
                        // A code other than 1 gives the server's msg. Null data gives
                        // error_data_empty. An empty list also gives error_data_empty. Otherwise
                        // the list is emitted and the stream completes. So a search with no
                        // matches ends in onError, not in an empty onNext.
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                if (baseResult.getData() != null) {
                                    if (!baseResult.getData().getList().isEmpty()) {
                                        subscriber.onNext(baseResult.getData().getList());
                                        subscriber.onCompleted();
                                    }else {
                                        subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                    }
                                }else {
                                    subscriber.onError(new Exception(BaseActivity.getContext().getResources().getString(R.string.error_data_empty)));
                                }
                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }
                        } else {
                            subscriber.onError(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport failures go to the subscriber unchanged.
                        subscriber.onError(e);
                    }
                });
            }
        });
    }
}
