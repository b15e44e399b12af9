package com.garmefen.seven.kid.mall.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.OnExtraCallback;
import com.garmefen.seven.kid.mall.others.MyApplication;
import com.garmefen.seven.kid.mall.utils.App;
import com.garmefen.seven.kid.mall.utils.Constant;
import com.garmefen.seven.kid.mall.utils.RequestFactory;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Base of every model: sends the requests through RequestFactory's IRequestManager and turns the
 * server's {code, msg, data} reply into subscriber calls. Code 1 is success; any other code ends
 * in onError carrying the server's msg.
 */
public class BaseModel {
    public Gson gson = new Gson();

    /**
     * 服务器地址，请求路径拼在它后面。子类按业务模块重写。
     */
    public String getServerUrl() {
        return Constant.BASE_URL;
    }

    public SharedFileUtils getSharedFileUtils() {
        return SharedFileUtils.getInstance();
    }

    /**
     * 通过RequestFactory获取具体的请求管理实现类进行POST请求。params may be null, which sends an
     * empty form.
     */
    public void send(String path, Map<String, Object> params, IRequestCallback requestCallback) {
        if (params == null) {
            params = new HashMap<>();
        }
        RequestFactory.getRequestManager().post(getServerUrl() + path, params, requestCallback);
    }

    /**
     * 解析只关心code和msg的返回。With an extra callback the callback alone decides what the
     * subscriber gets; without one, code 1 emits msg and completes, any other code ends in onError
     * with msg.
     */
    public void parseToBaseResult(String json, Subscriber subscriber, OnExtraCallback<BaseResult> extraCallback) {
        BaseResult baseResult = fromJson(json, new TypeToken<BaseResult>() {
        }.getType());
        if (baseResult == null) {
            subscriber.onError(new JsonParseException(parseErrorMessage()));
            return;
        }
        if (extraCallback != null) {
            extraCallback.doExtras(baseResult);
            return;
        }
        if (baseResult.getCode() == 1) {
            subscriber.onNext(baseResult.getMsg());
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception(baseResult.getMsg()));
        }
    }

    /**
     * 解析data为单个对象。Code 1 runs the extra callback first (it usually caches the data), then
     * emits data and completes; any other code ends in onError with msg.
     */
    public <T> void parseToBaseResultBean(String json, Subscriber subscriber, Class<T> clazz, OnExtraCallback<BaseResult<T>> extraCallback) {
        BaseResult<T> baseResult = fromJson(json, TypeToken.getParameterized(BaseResult.class, clazz).getType());
        if (baseResult == null) {
            subscriber.onError(new JsonParseException(parseErrorMessage()));
            return;
        }
        if (baseResult.getCode() == 1) {
            if (extraCallback != null) {
                extraCallback.doExtras(baseResult);
            }
            subscriber.onNext(baseResult.getData());
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception(baseResult.getMsg()));
        }
    }

    /**
     * 解析data为单个对象。Unlike parseToBaseResultBean, an extra callback receives the parsed
     * result whatever its code and decides the outcome itself; without one the handling is that of
     * parseToBaseResultBean.
     */
    public <T> void parseToBaseResultBeanTest(String json, Subscriber subscriber, Class<T> clazz, OnExtraCallback<BaseResult<T>> extraCallback) {
        if (extraCallback == null) {
            parseToBaseResultBean(json, subscriber, clazz, null);
            return;
        }
        BaseResult<T> baseResult = fromJson(json, TypeToken.getParameterized(BaseResult.class, clazz).getType());
        if (baseResult == null) {
            subscriber.onError(new JsonParseException(parseErrorMessage()));
            return;
        }
        extraCallback.doExtras(baseResult);
    }

    /**
     * 解析data为列表。Code 1 with a non-empty list runs the extra callback with the list, then
     * emits it and completes; a null or empty list ends in NoMoreDataException, so presenters can
     * tell "no (more) data" from a failure. Any other code ends in onError with msg.
     */
    public <T> void parseToBaseResultList(String json, Subscriber subscriber, Class<T> clazz, OnExtraCallback<List<T>> extraCallback) {
        BaseResult<List<T>> baseResult = fromJson(json,
                TypeToken.getParameterized(BaseResult.class, TypeToken.getParameterized(List.class, clazz).getType()).getType());
        if (baseResult == null) {
            subscriber.onError(new JsonParseException(parseErrorMessage()));
            return;
        }
        if (baseResult.getCode() == 1) {
            List<T> list = baseResult.getData();
            if (list != null && !list.isEmpty()) {
                if (extraCallback != null) {
                    extraCallback.doExtras(list);
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new NoMoreDataException(MyApplication.getInstance().getResources().getString(R.string.error_data_empty)));
            }
        } else {
            subscriber.onError(new Exception(baseResult.getMsg()));
        }
    }

    /**
     * 解析data为列表，供新接口使用；结果与parseToBaseResultList相同：非空列表发出并完成，空列表
     * 为NoMoreDataException，其它code为带msg的onError。
     */
    public <T> void parseToBaseResultList_New(String json, Subscriber subscriber, Class<T> clazz, OnExtraCallback<List<T>> extraCallback) {
        parseToBaseResultList(json, subscriber, clazz, extraCallback);
    }

    /**
     * 检测版本
     */
    public Observable<VersionInfo> checkVersion() {
        return Observable.create(new Observable.OnSubscribe<VersionInfo>() {
            @Override
            public void call(final Subscriber<? super VersionInfo> subscriber) {
                Map<String, Object> params = new HashMap<>();
                params.put("platform", "2");
                params.put("version", App.getVersionCode(BaseActivity.getContext()) + "");
                send("index.php/Api/Index/checkVersion", params, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String s) {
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
     * Gson解析，语法错误只打印并返回null，空串同样得到null
     */
    private <E> E fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String parseErrorMessage() {
        return MyApplication.getInstance().getResources().getString(R.string.error_gson_parse);
    }
}
