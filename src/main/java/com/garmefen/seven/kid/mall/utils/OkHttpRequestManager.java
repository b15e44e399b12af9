/*
 * Sends GET and form-encoded POST requests through one shared OkHttp client and reports results to
 * an IRequestCallback on the main thread. Both request methods build a request and pass it to
 * addCallBack. addCallBack calls onStart, enqueues the call and, on completion, logs the exchange
 * and parses the body into BaseResult to check its code. It then posts onSuccess with the raw body
 * text, or onFailure. A code of -1100 is treated as a lost login: it clears the stored user info
 * and publishes an event instead of succeeding.
 */
package com.garmefen.seven.kid.mall.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.interfaces.IRequestManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 访问Http接口层，采用OKHttp进行单例封装
 */
public class OkHttpRequestManager implements IRequestManager {
    /**
     * Connect and read timeouts of 10 seconds; a timeout reaches onFailure as an IOException.
     */
    private OkHttpClient mOkhttpClient = new OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper, so every callback except onStart runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Gson gson = new Gson();
    private SharedFileUtils sharedFileUtils = SharedFileUtils.getInstance();

    public static OkHttpRequestManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * requestParams must be non-null because toString is called on it.
     */
    private void printHttpLog(String requestUrl, String requestHeaders, Map<String, Object> requestParams, String result) {
        LogUtil.d("7zMall__http", "\n    " +
                "\n请求接口：" + requestUrl +
                "\n    头部：" + requestHeaders.trim() +
                "\n    参数：" + requestParams.toString() +
                "\n返回信息：" + result +
                "\n    ");
    }

    @Override
    public void get(String url, IRequestCallback requestCallback) {
        Request request = new Request.Builder()
                .header("User-Agent", "AndroidWeb")
                .url(url)
                .get()
                .build();
        // An empty map, so the log line shows {} for parameters.
        Map<String, Object> noParam = new HashMap<>();
        addCallBack(requestCallback, request, noParam);
    }

    @Override
    public void post(String url, Map<String, Object> requestParams, IRequestCallback requestCallback) {
        FormBody.Builder builder = new FormBody.Builder();
        // Every value must be non-null because toString is called on it; values are sent as their
        // toString text, so the Integer 5 becomes "5".
        for (String key : requestParams.keySet()) {
            builder.add(key, requestParams.get(key).toString());
        }
        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .header("User-Agent", "AndroidWeb")
                .url(url)
                .post(formBody)
                .build();
        addCallBack(requestCallback, request, requestParams);
    }

    private void addCallBack(final IRequestCallback requestCallback, final Request request, final Map<String, Object> requestParams) {
        // Runs synchronously on the caller's thread, before the request is sent.
        requestCallback.onStart();
        mOkhttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        printHttpLog(request.url().toString(), request.headers().toString(), requestParams, e.toString());

                        requestCallback.onFailure(new Exception("网络连接失败，请重试！"));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means an HTTP status from 200 to 299; any other status goes to the
                // else branch.
                if (response.isSuccessful()) {
                    final String result;
                    try {
                        // The body can be read only once, so the text is kept in result and reused
                        // for logging, for parsing and for onSuccess.
                        result = response.body().string();
                    } catch (IOException e) {
                        // Reuses the failure path, so an error reading the body is reported as a
                        // network failure on the main thread.
                        onFailure(call, e);
                        return;
                    }
                    printHttpLog(request.url().toString(), request.headers().toString(), requestParams, result);

                    BaseResult baseResult = null;
                    try {
                        // Parsing here only checks the code, and the caller receives the raw
                        // string rather than this object; an empty body makes fromJson return
                        // null, which falls to the parse-error branch below.
                        baseResult = gson.fromJson(result, new TypeToken<BaseResult>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }

                    if (baseResult != null) {
                        //如果登录异常，则需要重新登录（把本地存的用户信息去掉）
                        if (baseResult.getCode() == -1100) {
                            // The callback, the clearing of user info and the event all run
                            // together on the main thread, and the return keeps onSuccess from
                            // also firing.
                            final String msg = baseResult.getMsg();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    requestCallback.onFailure(new IOException(msg));
                                    sharedFileUtils.removeAllUserInfo();
                                    HomeTabEvent.publishEvent("-1100");//发送登录异常事件
                                }
                            });

                            return;
                        }

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                requestCallback.onSuccess(result);
                            }
                        });

                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The message comes from a string resource read through
                                // BaseActivity's static context.
                                requestCallback.onFailure(new JsonParseException(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse)));
                            }
                        });
                    }
                } else {
                    // Closed here because the body is never read on this path, which releases the
                    // connection.
                    response.close();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestCallback.onFailure(new IOException("网络连接失败，请重试！"));
                        }
                    });
                }
            }
        });
    }

    //单例模式的最简单实现
    private static class SingletonHolder {
        private static final OkHttpRequestManager INSTANCE = new OkHttpRequestManager();
    }
}
