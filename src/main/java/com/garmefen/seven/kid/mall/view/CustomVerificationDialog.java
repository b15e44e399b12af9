/*
 * Manages two dialogs for an image captcha. The first holds the image, an input box and
 * cancel/confirm buttons; the second is a plain hint dialog with two buttons. Each dialog is built
 * on the first call that needs it and reused after that, and the view fields are set only at that
 * point. So setConfirmButtonListener or showVerificationDialog must run before getVerificationCode
 * or verificationCodeImg reach etCode. Showing the captcha dialog, or tapping its hint text,
 * fetches a new image through BaseModel: the input is cleared, the parsed response stored and the
 * image URL loaded. verificationCodeImg wraps the server check of the typed code in an rx
 * Observable that emits the server message or an error.
 */
package com.garmefen.seven.kid.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.CustomVerificationInfo;
import com.garmefen.seven.kid.mall.interfaces.IRequestCallback;
import com.garmefen.seven.kid.mall.model.BaseModel;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class CustomVerificationDialog {
    private Context mContext; //上下文
    private Dialog mDialog; // 自定义的弹出框样式
    /**
     * The hint buttons exist only after createVerificationHintDialog has run.
     */
    private Dialog mHintDialog;

    private TextView tvHint; // 验证码提示，点击可刷新验证码

    private ImageView ivCode;

    private EditText etCode;

    private Button btnCancel;

    private Button btnConfirm;

    private Button btnHintLeft;

    private Button btnHintRight;

    private BaseModel model;

    private Toast toast;

    /**
     * Last captcha response with code 1, exposed through getCustomVerificationInfo.
     */
    private CustomVerificationInfo customVerificationInfo;


    public CustomVerificationDialog(Context mContext) {
        this.mContext = mContext;
        model = new BaseModel();
    }

    /**
     * Each call inflates a new layout and rebinds the view fields, so calling it directly leaves
     * the fields pointing at the new dialog rather than mDialog.
     */
    public Dialog createVerificationDialog() {
        // 1、得到布局填充器， 并且填充布局文件
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.verification_dialog, null);
        // 2、 获取自定义样式的Dialog
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);

        this.ivCode = (ImageView) inflate.findViewById(R.id.verification_dialog_code_iv);
        this.etCode = (EditText) inflate.findViewById(R.id.verification_dialog_code_et);
        this.tvHint = (TextView) inflate.findViewById(R.id.verification_dialog_hint_tv);

        btnCancel = (Button) inflate.findViewById(R.id.verification_dialog_cancel_btn);
        btnConfirm = (Button) inflate.findViewById(R.id.verification_dialog_confirm_btn);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissVerificationDialog();
            }
        });

        // 点击 tvHint 换验证码
        tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a fresh image; the typed code is cleared when the request starts.
                getImagVierificationCode();
            }
        });

        // 返回自定义的dialog
        return dialog;
    }

    // 给确认按钮设置监听器
    public void setConfirmButtonListener(View.OnClickListener listener){
        // Creating the dialog here without showing it makes btnConfirm exist before the listener
        // is attached.
        if (mDialog == null) {
            mDialog = createVerificationDialog();
        }

        btnConfirm.setOnClickListener(listener);
    }

    /**
     * 显示dialog
     */
    public void showVerificationDialog() {
        // A new image is requested each time the dialog goes from hidden to shown; a call while it
        // is visible does nothing.
        if (mDialog == null) {
            mDialog = createVerificationDialog();
            mDialog.show();

            getImagVierificationCode();
        } else if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();

            getImagVierificationCode();
        }
    }

    /**
     * 隐藏dialog
     */
    public void dismissVerificationDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void getImagVierificationCode(){

        // The image request sends an empty parameter map.
        Map<String, Object> maps = new HashMap<>();

        model.send("index.php/Api/Member/getImgCode", maps, new IRequestCallback() {

            @Override
            public void onStart() {
                // Clearing at request start means earlier input never stays beside a new image.
                etCode.setText("");
            }

            @Override
            public void onSuccess(String result) {
                // This local shadows the field; the field changes only through
                // setCustomVerificationInfo when code is 1, so a failed refresh keeps the previous
                // response.
                CustomVerificationInfo customVerificationInfo = null;
                try {
                    customVerificationInfo = model.gson.fromJson(result.toString(), new TypeToken<CustomVerificationInfo>() {
                    }.getType());

                } catch (JsonParseException e) {
                    e.printStackTrace();
                }

                if (customVerificationInfo != null) {
                    if (customVerificationInfo.getCode() == 1) {
                        setCustomVerificationInfo(customVerificationInfo);

                        loadImageByGlide(customVerificationInfo.getData().getImg_url(), ivCode);

                    } else {
                        showToast(customVerificationInfo.getMsg());
                    }
                } else {
                    // Reached when Gson threw or returned null for the body.
                    showToast("服务器数据出问题啦,请稍后再刷新验证图片");
                }


            }

            @Override
            public void onFailure(Exception ex) {
                // Transport failures show the shared parse-error string, read through
                // BaseActivity's static context.
                showToast(BaseActivity.getContext().getResources().getString(R.string.error_gson_parse));
            }
        });
    }

    public void showToast(String msg) {
        ToastUtils.showShort(mContext, msg);
    }


    /**
     * 验证图片验证码接口
     * @param url
     * @param entity 图片验证码实体类
     * @return
     */
    public Observable<String> verificationCodeImg(final String url, final String phone, final CustomVerificationInfo entity){
        // Nothing is sent until subscription; each subscriber triggers its own request, and the
        // phone, img_id and trimmed input are read at that moment.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {

                Map<String, Object> maps = new HashMap<>();
                maps.put("phone", phone);
                // entity and its data must be non-null; img_id ties the typed code to the image it
                // was read from.
                maps.put("img_id", entity.getData().getImg_id());
                maps.put("img_code", etCode.getText().toString().trim());

                model.send(url, maps, new IRequestCallback() {
                    @Override
                    public void onStart() {
                        // Forwards the transport's start signal to the subscriber.
                        subscriber.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        BaseResult baseResult = null;

                        try {
                            // If Gson rejects the body, control jumps to the JsonParseException
                            // handler and then to the null check below, which reports an error.
                            baseResult = model.gson.fromJson(result.toString(), new TypeToken<BaseResult>() {}.getType());

                            JSONObject jsonObject = new JSONObject(result);

                            // Code 1 means success, e.g. {"code":1,"msg":"ok"} emits "ok" and
                            // completes; any other code marks the hint text and errors with the
                            // server message. A missing code or msg key throws JSONException.
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");

                            if (code == 1) {
                                subscriber.onNext(msg);
                                subscriber.onCompleted();
                                // Returning here keeps control out of the checks below, so the
                                // subscriber is not signalled twice.
                                return;
                            } else {
                                tvHint.setText("验证码输入错误，请重新输入");

                                subscriber.onError(new Exception(msg));
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not JSON, or lacks code or msg, ends the stream with
                            // a generic error.
                            subscriber.onError(new Exception("服务器数据出问题了,请稍后验证图片验证码"));
                            return;
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }

                        if (baseResult != null) {
                            if (baseResult.getCode() == 1) {
                                subscriber.onNext(baseResult.getMsg());
                                subscriber.onCompleted();

                            } else {
                                subscriber.onError(new Exception(baseResult.getMsg()));
                            }

                        } else {
                            subscriber.onError(new Exception("服务器数据出问题了,请稍后验证图片验证码"));
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        // Every transport failure maps to one generic message; ex itself is not
                        // passed on.
                        subscriber.onError(new Exception("服务器出问题了,请稍后验证图片验证码"));
                    }

                });
            }
        });

    }

    protected <K> void loadImageByGlide(K k, ImageView iv) {
        // Only String or Integer sources reach the loader; any other type, including null, loads
        // nothing.
        if (k instanceof String || k instanceof Integer) {
            ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(mContext, k, iv);
        }
    }

    public CustomVerificationInfo getCustomVerificationInfo() {
        return customVerificationInfo;
    }

    public void setCustomVerificationInfo(CustomVerificationInfo customVerificationInfo) {
        this.customVerificationInfo = customVerificationInfo;
    }

    // 获取输入的验证码
    public String getVerificationCode() {
        // Trimmed, so " ab12 " comes back as "ab12"; the dialog must already exist, or etCode is
        // null.
        return etCode.getText().toString().trim();
    }

    public Dialog createVerificationHintDialog() {
        // 1、得到布局填充器， 并且填充布局文件
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.verification_hint_dialog, null);
        // 2、 获取自定义样式的Dialog
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        // Unlike the captcha dialog, this one wraps its content width.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);

        btnHintLeft = (Button) inflate.findViewById(R.id.verification_hint_dialog_cancel_btn);
        btnHintRight = (Button) inflate.findViewById(R.id.verification_hint_dialog_confirm_btn);

        // 返回自定义的dialog
        return dialog;
    }

    public void setHintDialogBtn(View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        // Builds the hint dialog without showing it so both buttons exist before their listeners
        // are attached.
        if (mHintDialog == null) {
            mHintDialog = createVerificationHintDialog();
        }

        btnHintLeft.setOnClickListener(listenerLeft);
        btnHintRight.setOnClickListener(listenerRight);
    }

    /**
     * 显示dialog
     */
    public void showVerificationHintDialog() {
        // Shows only when hidden; unlike the captcha dialog, showing it makes no request.
        if (mHintDialog == null) {
            mHintDialog = createVerificationHintDialog();
            mHintDialog.show();
        } else if (!mHintDialog.isShowing()) {
            mHintDialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void dismissVerificationHintDialog() {
        if (mHintDialog != null && mHintDialog.isShowing()) {
            mHintDialog.dismiss();
        }
    }

}
