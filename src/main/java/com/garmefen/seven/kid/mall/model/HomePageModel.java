/*
 * Provides the home screen's server calls as RxJava Observables, each doing its work once per
 * subscription. Every method builds a parameter map (sometimes empty or null), calls the inherited
 * send with an endpoint path, and passes network failures straight to subscriber.onError. Replies
 * go to one of the inherited parseToBaseResultBean, parseToBaseResultList or parseToBaseResult
 * helpers, along with the class to bind and an optional OnExtraCallback. Several callbacks write
 * to shared storage: the raw response JSON for list results, or a Base64 form of the parsed data
 * for bean results. Some methods forward onStart to the subscriber while others leave it empty, so
 * only some subscribers learn when a request begins.
 */
package com.garmefen.seven.kid.mall.model;

import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.ActivityWarningInfo;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.entity.HongbaoInfo;
import com.garmefen.seven.kid.mall.entity.IndexStoreInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;
import com.garmefen.seven.kid.mall.entity.LuckyInfo;
import com.garmefen.seven.kid.mall.entity.MenuInfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.entity.TopNewsInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.entity.WelcomeSpeechInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;
import com.garmefen.seven.kid.mall.utils.App;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 首页主页
 */
public class HomePageModel extends BaseModel {
    /**
     * 首页
     *
     * @return
     */
    public Observable<IndexTotalInfo> getIndexTotal() {
        // member_id and token are added only when the shared file utilities report a signed-in
        // user, so a guest gets the same endpoint with an empty map.
        return Observable.create(new Observable.OnSubscribe<IndexTotalInfo>() {
            @Override
            public void call(final Subscriber<? super IndexTotalInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                if (getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                send("index.php/Api/Index/getIndexTotal", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(final String response) {
                        // The extra callback receives the parsed BaseResult and caches its data as
                        // a Base64 string, keyed by the endpoint path itself. The null checks skip
                        // caching when the bean or its data is missing, so an older cached value
                        // stays in place.
                        parseToBaseResultBean(response, subscriber, IndexTotalInfo.class, new OnExtraCallback<BaseResult<IndexTotalInfo>>() {
                            @Override
                            public void doExtras(BaseResult<IndexTotalInfo> bean) {
                                //缓存在sp中
                                if (bean != null && bean.getData()!=null){
                                    getSharedFileUtils().putString("index.php/Api/Index/getIndexTotal", ObjectUtil.getBASE64String(bean.getData()));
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
    }
    /**
     * 获取活动警告，在首页弹窗。
     *
     */
    public Observable<ActivityWarningInfo> getActivityWarning() {
        // No parameters are added, but an empty map is passed rather than null.
        return Observable.create(new Observable.OnSubscribe<ActivityWarningInfo>() {
            @Override
            public void call(final Subscriber<? super ActivityWarningInfo> subscriber) {
                HashMap<String, Object> params = new HashMap<>();
                send("/Mobile/Index/index_prompt", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The parsed data is stored under index_activity_warning as a Base64
                        // string, in the same way getIndexTotal caches its data.
                        parseToBaseResultBean(response, subscriber, ActivityWarningInfo.class, new OnExtraCallback<BaseResult<ActivityWarningInfo>>() {
                            @Override
                            public void doExtras(BaseResult<ActivityWarningInfo> bean) {
                                //缓存在sp中
                                getSharedFileUtils().putString("index_activity_warning", ObjectUtil.getBASE64String(bean.getData()));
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
     * 获取首页菜单
     * @return
     */
    public Observable<Object> getMenuList() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                // Passes null instead of a map, so no member details go with this request.
                send("index.php/Api/Index/getIndexMenu", null, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final String response) {
                        //解析数据
                        parseToBaseResultList(response, subscriber, MenuInfo.class, new OnExtraCallback<List<MenuInfo>>() {
                            @Override
                            public void doExtras(List<MenuInfo> list) {
                                // The raw response string is cached under cacheHomeMenu, not the
                                // parsed list, so any reader of that key must parse it as a
                                // MenuInfo list in the same way.
                                getSharedFileUtils().putString("cacheHomeMenu", response);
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
     * 获取热点新闻
     * @return
     */

    public Observable<Object> getTopNewsList() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                // Like getMenuList, sends no parameters, does not forward onStart, and parses the
                // reply as a list.
                send("index.php/Api/Index/announcement", null, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final String response) {
                        // The raw announcement JSON is stored under cacheTopNews, overwriting the
                        // previous copy after each parse that reaches the callback.
                        parseToBaseResultList(response, subscriber, TopNewsInfo.class, new OnExtraCallback<List<TopNewsInfo>>() {
                            @Override
                            public void doExtras(List<TopNewsInfo> list) {
                                //缓存在sp中
                                getSharedFileUtils().putString("cacheTopNews",response);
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
     * 获取Home 页面图片
     *
     * @return
     */
    public Observable<Object> getHomePicInfo() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                // Sends no parameters and parses the reply as a single HomePicInfo bean rather
                // than a list.
                send("index.php/Api/Index/getIndexAdv", null, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final String s) {
                        parseToBaseResultBean(s, subscriber, HomePicInfo.class, new OnExtraCallback<BaseResult<HomePicInfo>>() {
                            @Override
                            public void doExtras(BaseResult<HomePicInfo> bean) {
                                // Unlike the list methods, this caches the Base64 of the parsed
                                // data, not the response text, under cacheHomePic.
                                getSharedFileUtils().putString("cacheHomePic", ObjectUtil.getBASE64String(bean.getData()));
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
     * 首页门店信息
     * @return
     */
    public Observable<Object> getStoreList()  {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                Map<String,Object> params = new HashMap<>();
                // goods_num and is_spread are fixed string values sent on every call, so callers
                // cannot change them.
                params.put("goods_num","4");
                params.put("is_spread", "1");
                send("index.php/Api/Store/getList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final String response) {
                        // The full response is cached under cacheStoreList, parsed as a list of
                        // StoreInfo.
                        parseToBaseResultList(response, subscriber, StoreInfo.class, new OnExtraCallback<List<StoreInfo>>() {
                            @Override
                            public void doExtras(List<StoreInfo> list) {
                                getSharedFileUtils().putString("cacheStoreList",response);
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
     * 获取推荐的商品列表
     * @return
     */
    public Observable<List<GoodsInfo>> getRecommendGoodsList(final String pageNo) {
        // pageNo is passed through unchanged as the page parameter, so paging is driven entirely
        // by the caller; each page is a separate subscription and request.
        return Observable.create(new Observable.OnSubscribe<List<GoodsInfo>>() {
            @Override
            public void call(final Subscriber<? super List<GoodsInfo>> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("page",pageNo);
                params.put("is_spread", "1");//推荐的
                send("index.php/Api/Goods/getList", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(final String response) {
                        // A null extra callback means recommended goods are never cached, unlike
                        // the store and menu lists.
                        parseToBaseResultList(response, subscriber, GoodsInfo.class,null);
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
     * 更新购物车
     * @param goodsId
     * @param goods_spec_id
     * @param num
     * @param shoppingType
     * @return
     */
    public Observable<String> updateShopCart(final String goodsId, final String goods_spec_id, final String num, final String shoppingType) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                Map<String,Object> params = new HashMap<>();
                // member_id and token are read without the isLogin check used by getIndexTotal, so
                // this call relies on the caller having signed the user in.
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                params.put("goods_id",goodsId);
                params.put("goods_spec_id",goods_spec_id);
                params.put("num",num);
                params.put("shopping_type",shoppingType);
                // accumulation_type is the only value put as an Integer, while the caller's values
                // are all Strings.
                params.put("accumulation_type",1);
                send("index.php/Api/Cart/update", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final String response) {
                        // Parsed with parseToBaseResult like a goods review, with no data class
                        // and nothing cached.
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
     * 获取我的门店
     * @return
     */
    public Observable<IndexStoreInfo> getIndexStoreList() {
        return Observable.create(new Observable.OnSubscribe<IndexStoreInfo>() {
            @Override
            public void call(final Subscriber<? super IndexStoreInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // The reply is parsed as a single IndexStoreInfo bean and not cached, while
                // getBindStorePic parses its reply as a list of BindStoreInfo.
                send("index.php/Api/User/getStoreByMemberId", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(String s) {
                        parseToBaseResultBean(s, subscriber, IndexStoreInfo.class, null);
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
     * 获取我绑定的门店轮播图
     * @return
     */
    public Observable<List<BindStoreInfo>> getBindStorePic() {
        return Observable.create(new Observable.OnSubscribe<List<BindStoreInfo>>() {
            @Override
            public void call(final Subscriber<? super List<BindStoreInfo>> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id",getSharedFileUtils().getMemberId());
                params.put("token",getSharedFileUtils().getToken());
                // Sends the same member_id and token pair as getIndexStoreList, again without a
                // login check.
                send("Api/User/getStoreByMemberId", params, new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final String response) {
                        parseToBaseResultList(response, subscriber, BindStoreInfo.class, new OnExtraCallback<List<BindStoreInfo>>() {
                            @Override
                            public void doExtras(List<BindStoreInfo> list) {
                                // The raw response is cached under cacheBindStore whenever the
                                // list parse reaches the extra callback.
                                getSharedFileUtils().putString("cacheBindStore", response);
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
     * 检测版本
     */
    @Override
    public Observable<VersionInfo> checkVersion() {
        // Overrides the inherited version check to send this app's platform and version code to
        // the server.
        return Observable.create(new Observable.OnSubscribe<VersionInfo>() {
            @Override
            public void call(final Subscriber<? super VersionInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("platform","2");
                // The version code is turned into a String by concatenating it with an empty
                // string, so a code of 15 is sent as "15"; platform is fixed at "2".
                params.put("version", App.getVersionCode(BaseActivity.getContext())+"");
                send("index.php/Api/Index/checkVersion", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(final String s) {
                        parseToBaseResultBean(s, subscriber, VersionInfo.class, null);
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
     * 获取欢迎词
     */
    public Observable<WelcomeSpeechInfo> getWelcomeSpeechByMemberId() {
        return Observable.create(new Observable.OnSubscribe<WelcomeSpeechInfo>() {
            @Override
            public void call(final Subscriber<? super WelcomeSpeechInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                // Uses the same login guard as getIndexTotal, so guests request a welcome speech
                // with no member details.
                if(getSharedFileUtils().isLogin()) {
                    params.put("member_id", getSharedFileUtils().getMemberId());
                    params.put("token", getSharedFileUtils().getToken());
                }
                send("index.php/Api/User/getWelcomeSpeechByMemberId", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(final String s) {
                        parseToBaseResultBean(s, subscriber, WelcomeSpeechInfo.class,null);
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
     * 获取是否含有红包活动
     *
     */
    public Observable<HongbaoInfo> getHongbaoActivity() {
        return Observable.create(new Observable.OnSubscribe<HongbaoInfo>() {
            @Override
            public void call(final Subscriber<? super HongbaoInfo> subscriber) {
                // Sends null parameters; the parsed HongbaoInfo is handed on and not cached.
                send("index.php/Api/Activity/getActivityIfEnd", null, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(final String s) {
                        parseToBaseResultBean(s, subscriber, HongbaoInfo.class,null);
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
     * 获取礼物
     */
    public Observable<LuckyInfo> getLuckyMoney() {
        return Observable.create(new Observable.OnSubscribe<LuckyInfo>() {
            @Override
            public void call(final Subscriber<? super LuckyInfo> subscriber) {
                Map<String,Object> params = new HashMap<>();
                params.put("member_id", getSharedFileUtils().getMemberId());
                params.put("token", getSharedFileUtils().getToken());
                // store_id is always sent as the string "0", alongside the signed-in member's id
                // and token.
                params.put("store_id", "0");
                send("index.php/Api/Activity/getoneCoupon", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(final String s) {
                        // Parsed as a single LuckyInfo bean with no extra callback, so nothing is
                        // cached from this reply.
                        parseToBaseResultBean(s, subscriber, LuckyInfo.class,null);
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
     * 获取弹窗广告
     *
     */
    public Observable<AdInfo> getHomeAdPopu() {
        return Observable.create(new Observable.OnSubscribe<AdInfo>() {
            @Override
            public void call(final Subscriber<? super AdInfo> subscriber) {
                HashMap<String, Object> params = new HashMap<>();
                // Sends an empty map, forwards onStart, and parses the reply as one AdInfo bean
                // without caching it.
                send("mobile/HomePageAd/getHomePagePopup", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseToBaseResultBean(s, subscriber, AdInfo.class, null);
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
