/*
 * Runs the login screen, which offers phone plus SMS code (shortcut), phone plus password, QQ and
 * WeChat login, and hands every attempt to the presenter. The isShortcut flag decides which input
 * areas are visible, which fields enable the login button and which presenter call the button
 * makes. Success comes back in two steps: loginWin stores the first result and asks for a live
 * session, then loginLiveWin saves both results to shared storage and either opens the launch URL
 * in a web page or closes the screen. WeChat results arrive through an Rx event subscription that
 * initView opens and onDestroy releases, while QQ results come back through onActivityResult.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.event.RxWeChatEvent;
import com.garmefen.seven.kid.mall.interfaces.BaseUiListener;
import com.garmefen.seven.kid.mall.presenter.LoginPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.CustomVerificationDialog;
import com.garmefen.seven.kid.mall.view.ILoginView;
import com.garmefen.seven.kid.mall.view.MyLineTextView;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView {
    //手机号码
    @BindView(R.id.login_phone_cet)
    ClearEditText loginPhoneCet;

    //登录密码输入框的旁边的状态图标
    @BindView(R.id.login_pwd_ic_iv)
    ImageView loginPwdIcIv;

    //登录密码输入框的区域
    @BindView(R.id.login_pwd_ll)
    LinearLayout loginPwdLl;

    //登录密码cet下面的线
    @BindView(R.id.login_pwd_bottom_line_view)
    View loginPwdLineView;

    //登录密码输入框与查看密码的区域
    @BindView(R.id.login_pwd_rl)
    RelativeLayout loginPwdRl;

    //登录密码输入框
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;

    //登录密码忘记密码提示
    @BindView(R.id.login_password_forget_tv)
    TextView forgetPwdAl;

    //验证码编辑框
    @BindView(R.id.login_sms_vcev)
    SmsVerificationCodeEditorView loginSmsVcev;

    //登录按钮
    @BindView(R.id.login_btn)
    Button loginBtn;

    //免密登录
    @BindView(R.id.mltv_phone_al)
    MyLineTextView mltvPhoneAl;

    //密码登录
    @BindView(R.id.mltv_pwd_al)
    MyLineTextView mltvPwdAl;

    //是否为快捷登录(true 快捷登录，false 否 pwd登录)
    private boolean isShortcut = true;

    //是否隐藏密码(true 隐藏密码 false 显示密码)
    private boolean isHidePwd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏
        StatusBarUtil.setStatusBarDarkTheme(this, true);//添加此句修改字体颜色
        // The status bar is styled before super.onCreate and before the content view is set.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before initView runs, because initView attaches listeners to the
        // bound fields.
        ButterKnife.bind(this);
        //启动方式
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when a key is absent, so both fields can end up null; later
            // checks use TextUtils.isEmpty, which treats null and "" alike.
            codeUrl = bundle.getString("URL");
            share_member_id = bundle.getString("value");
        }

        initView();
    }

    //验证码弹出框
    private CustomVerificationDialog verificationDialog;
    //微信登录的订阅
    private Subscription weChatLoginSubscription;
    //需要登录的回调地址（二维码回调）
    private String codeUrl = "";
    /**
     * Referral member id from the launch extras; it is passed to quick login and forwarded to the
     * bind flow when non-empty.
     */
    private String share_member_id = "";

    /**
     * 初始化界面
     */
    private void initView() {
        //监听结果
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing
            }
        };
        // One watcher is shared by all three inputs, so an edit to any of them re-runs
        // checkEdittextContent and re-evaluates the login button.
        loginSmsVcev.getmEditText().addTextChangedListener(watcher);
        loginPhoneCet.addTextChangedListener(watcher);
        loginPwdEt.addTextChangedListener(watcher);

        //验证码获取
        loginSmsVcev.setVericationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number must be present before the image check dialog opens, and the
                // dialog does not reopen while an SMS countdown is still running.
                if (TextUtils.isEmpty(loginPhoneCet.getText().toString().trim())) {
                    showToast("请输入手机号码");
                } else if (!loginSmsVcev.isVerificationing()) {
                    verificationDialog.showVerificationDialog();
                }
            }
        });
        verificationDialog = new CustomVerificationDialog(this);
        verificationDialog.setConfirmButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the dialog has no check info loaded yet (null), the click is ignored;
                // otherwise the phone number, the image id from that info and the typed code are
                // sent, and the answer returns through verificationCodeWin.
                if (TextUtils.isEmpty(verificationDialog.getVerificationCode())) {
                    showToast("请输入验证码");
                } else if (verificationDialog.getCustomVerificationInfo() == null) {
                    //do nothing...
                } else {
                    presenter.getVerificationCode(3, loginPhoneCet.getText().toString().trim(), verificationDialog.getCustomVerificationInfo().getData().getImg_id(), verificationDialog.getVerificationCode());
                }
            }
        });

        // The eye area's selected state mirrors isHidePwd and starts as true, meaning the password
        // is hidden.
        loginPwdRl.setSelected(isHidePwd);
        //微信登录监听
        weChatLoginSubscription = RxWeChatEvent.getWeChatLoginObservable().subscribe(new Action1<OtherLoginParamEntity>() {
            @Override
            public void call(OtherLoginParamEntity entity) {
                // A WeChat login result published as an event is turned into a third-party login
                // together with this device's JPush registration id.
                presenter.loginOther(entity, JPushInterface.getRegistrationID(LoginActivity.this));
            }
        });
    }

    /**
     * 取反ui
     */
    private void negationUI() {
        // The mode flips before the fields are cleared, because each setText fires the shared
        // watcher, and checkEdittextContent must judge the button against the new mode.
        isShortcut = !isShortcut;
        loginSmsVcev.getmEditText().setText("");
        loginPhoneCet.setText("");
        loginPwdEt.setText("");
        //处理免密登录和密码登录区域的显示
        negationVisibility(
                forgetPwdAl,
                loginSmsVcev,
                loginPwdLl,
                loginPwdLineView);
    }


    /**
     * 更改状态
     */
    private void negationVisibility(View... views) {
        for (int i = 0; i < views.length; i++) {
            // Each view is flipped on its own: VISIBLE becomes GONE, and both GONE and INVISIBLE
            // become VISIBLE.
            views[i].setVisibility((views[i].getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 检查
     */
    private void checkEdittextContent() {
        //密码处理
        if (!TextUtils.isEmpty(loginPwdEt.getText())) {
            //置显眼睛
            loginPwdRl.setVisibility(View.VISIBLE);
            // The eye area is shown only while the password field holds text; emptying it hides
            // the area again.
            loginPwdIcIv.setSelected(true);
        } else {
            loginPwdRl.setVisibility(View.GONE);
            loginPwdIcIv.setSelected(false);
        }
        //验证码处理
        loginSmsVcev.setSelected(!TextUtils.isEmpty(loginSmsVcev.getmEditText().getText()));
        // Selected states use the raw text, so a phone field holding only spaces counts as
        // selected, while the button check below trims and treats it as empty.
        loginPhoneCet.setSelected(!TextUtils.isEmpty(loginPhoneCet.getText()));

        // Example: in shortcut mode, phone "13800000000" with an empty code leaves the button
        // disabled; typing one code digit enables it. In password mode the password field takes
        // the code field's place in this check.
        if (isShortcut) {
            //如果手机号或验证码为空，按钮都不可点
            loginBtn.setEnabled(!TextUtils.isEmpty(loginPhoneCet.getText().toString().trim()) && !TextUtils.isEmpty(loginSmsVcev.getmEditText().getText().toString().trim()));
        } else {
            //如果手机号或密码为空，按钮都不可点
            loginBtn.setEnabled(!TextUtils.isEmpty(loginPhoneCet.getText().toString().trim()) && !TextUtils.isEmpty(loginPwdEt.getText().toString().trim()));
        }
    }


    /**
     * Created lazily on the first QQ click; null means QQ login has not been set up yet.
     */
    private Tencent mTencent;// tencent实例，用于QQ登录
    public Dialog mLoginDialog;
    /**
     * The same listener is given to login and to onActivityResultData, so either path ends in
     * saveQqOpenidAndToken.
     */
    private BaseUiListener qqLoginListener;

    /**
     * qq初始化
     */
    private OtherLoginParamEntity otherLoginEntity;

    private void initQqOther() {
        otherLoginEntity = new OtherLoginParamEntity();
        // The instance is built from the application context, so it does not keep a reference to
        // this activity.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

        qqLoginListener = new BaseUiListener() {
            @Override
            protected void doComplete(JSONObject values) {
                // An authorization success only stores credentials; the profile request and the
                // server login follow in saveQqOpenidAndToken.
                saveQqOpenidAndToken(values);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                showToast("取消QQ登录");
            }

            @Override
            public void onError(UiError e) {
                super.onError(e);
                showToast("QQ登录失败:" + e.errorMessage);
            }
        };
        // Setup starts the first login straight away, so the first click both sets up and logs in.
        QQThirdLogin();
    }

    /**
     * QQ登录成功后获取到的数据
     */
    public void saveQqOpenidAndToken(JSONObject values) {
        String token = null;
        String expires = null;
        String openId = null;
        try {
            token = values.getString("access_token");
            expires = values.getString("expires_in");
            openId = values.getString("openid");
            // All three values must be non-empty; otherwise the flow stops here with no message.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                getQqUpdateUserInfo(openId);

            }
        } catch (JSONException e) {
            // A JSONException can only come from one of the three getString calls, which leaves
            // that variable null, so this toast shows on every such failure.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(expires) || TextUtils.isEmpty(openId)) {
                showToast("获取QQ信息失败");
            }
        }

    }

    //执行QQ用户详细信息请求
    public void getQqUpdateUserInfo(final String openId) {
        // The session is valid only after setAccessToken and setOpenId have run, which
        // saveQqOpenidAndToken does before calling here.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    try {
                        JSONObject jsonObject = (JSONObject) response;
                        String nickName = new String(jsonObject.getString("nickname").getBytes(), "UTF-8");
                        String figureUrl = jsonObject.getString("figureurl_qq_2");
                        String sex = jsonObject.getString("gender");
                        // The profile fields are copied into the shared otherLoginEntity, which
                        // each QQ attempt overwrites.
                        otherLoginEntity.setOpenid(openId);
                        otherLoginEntity.setNick_name(nickName);
                        otherLoginEntity.setHead_img(figureUrl);
                        otherLoginEntity.setSex(sex);
                        otherLoginEntity.setType("2");
                        presenter.loginOther(otherLoginEntity, JPushInterface.getRegistrationID(LoginActivity.this));
                        // The Tencent session is cleared once the login request is handed to the
                        // presenter.
                        mTencent.logout(LoginActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("获取QQ信息失败");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    showToast("获取QQ信息失败:" + uiError.errorMessage);
                }

                @Override
                public void onCancel() {
                }

            };

            // The profile request uses the token stored on mTencent; its answer comes back to the
            // listener above.
            UserInfo info = new UserInfo(this, mTencent.getQQToken());
            info.getUserInfo(listener);
        } else {
            showToast("请先登录QQ");
        }
    }

    //QQ登录校验,验证是否登录
    public void QQThirdLogin() {
        //判断网络
        if (!CommonUtils.isNetworkAvaliable(this)) {
            showToast("网络连接异常，请检查后重试!");
            return;
        }
        // The loading dialog stays up until onPause or a dismissLoginLoadingDialog call hides it.
        showLoginLoadingDialog();

        // With a valid session the old one is logged out first, so both branches run a new
        // authorization through qqLoginListener.
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all",
                    qqLoginListener);
        } else {
            mTencent.logout(this);
            mTencent.login(this, "all",
                    qqLoginListener);
        }
    }

    /**
     * 微信登录初始化
     */
    private IWXAPI weChatApi;

    private void initRegToWeChat() {
        // Registration runs once, because later clicks find weChatApi set and go straight to
        // weChatLogin.
        weChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        weChatApi.registerApp("YOUR_WECHAT_APP_ID");

        weChatLogin();
    }

    private void weChatLogin() {
        //判断网络
        if (!CommonUtils.isNetworkAvaliable(this)) {
            showToast("网络连接异常，请检查后重试!");
            return;
        }

        // Without the WeChat app installed only a message is shown and no loading dialog appears.
        if (!weChatApi.isWXAppInstalled()) {
            showToast("请安装微信客户端之后再进行登录");
        } else {
            showLoginLoadingDialog();
            final SendAuth.Req req = new SendAuth.Req();
            // The request asks for the user-info scope; the answer comes back through the
            // RxWeChatEvent subscription made in initView.
            req.scope = "snsapi_userinfo";
            req.state = "7zMall_APP";
            weChatApi.sendReq(req);
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops later WeChat events from calling the presenter for a destroyed
        // screen.
        if (weChatLoginSubscription != null) {
            weChatLoginSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.login_pwd_rl, R.id.login_btn, R.id.login_qq_login_ll, R.id.login_wechat_login_ll, R.id.tv_back_al, R.id.tv_register_al, R.id.mltv_phone_al, R.id.mltv_pwd_al, R.id.ll_personageLogin_al, R.id.login_password_forget_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_pwd_rl:
                //密码是否显示
                loginPwdEt.requestFocus();
                // The input type is chosen from the state before it flips: hidden (true) switches
                // to visible text, and visible switches back to password text.
                loginPwdEt.setInputType(isHidePwd ? EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                isHidePwd = !isHidePwd;
                // Changing the input type can move the cursor, so it is put back at the end; for
                // "abc" the selection becomes 3.
                loginPwdEt.setSelection(loginPwdEt.getText().toString().length());
                loginPwdRl.setSelected(isHidePwd);
                break;
            case R.id.login_btn:
                //登录  分  免密登录 和  密码登录
                if (isShortcut) {
                    // Quick login sends phone, SMS code, JPush registration id and referral id;
                    // password login sends only phone and password.
                    presenter.loginQuick(loginPhoneCet.getText().toString().trim(), loginSmsVcev.getVerificationText().trim(), JPushInterface.getRegistrationID(this), share_member_id);
                } else {
                    presenter.loginPwd(loginPhoneCet.getText().toString().trim(), loginPwdEt.getText().toString().trim());
                }
                break;
            case R.id.login_qq_login_ll:
                //qq第三方登录
                if (this.mTencent == null) {
                    initQqOther();
                } else {
                    QQThirdLogin();
                }
                break;
            case R.id.login_wechat_login_ll:
                //微信第三方登录
                if (weChatApi == null) {
                    initRegToWeChat();
                } else {
                    weChatLogin();
                }
                break;
            case R.id.tv_back_al:
                //返回主页
                finish();
                break;
            case R.id.login_password_forget_tv:
                //去忘记密码页面
                Bundle forgetPwdBundle = new Bundle();
                // RegisterActivity serves both forgot-password and bind flows, told apart by the
                // value under this key.
                forgetPwdBundle.putString("FOME_LOGIN_ACTIVITY", "TO_FORGET_PWD_ACTIVITY");
                openActivity(RegisterActivity.class, forgetPwdBundle);
                break;
            case R.id.tv_register_al:
                //去注册页面
                openActivity(Register2Activity.class);
            break;
            case R.id.mltv_phone_al:
                //免密登录（快捷登录）
                if (!isShortcut) {
                    mltvPhoneAl.updateUnderlineState(true);
                    mltvPwdAl.updateUnderlineState(false);
                    negationUI();
                }
                break;
            case R.id.mltv_pwd_al:
                //密码登录
                if (isShortcut) {
                    mltvPhoneAl.updateUnderlineState(false);
                    mltvPwdAl.updateUnderlineState(true);
                    negationUI();
                }
                break;
            case R.id.ll_personageLogin_al:
                //跳转到企业登录页面
                if (mapActivity.containsKey(EnterpriseLoginActivity.class.getSimpleName())) {
                    finish();
                } else {
                    openActivity(EnterpriseLoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private LoginInfo loginInfo;

    /**
     * 登录成功
     *
     * @param loginInfo2 登录后结果
     */
    @Override
    public void loginWin(LoginInfo loginInfo2) {
        // The first result is kept so loginLiveWin can store it together with the live-session
        // tokens.
        loginInfo = loginInfo2;
        presenter.loginLive(loginInfo.getMember_id());
    }

    @Override
    public void loginLiveWin(LoginLiveInfo loginLiveInfo) {
        // Without a prior loginWin the live result is ignored and nothing is saved.
        if (loginInfo != null) {
            getSharedFileUtils().putString("token_key", loginLiveInfo.getToken_key());
            getSharedFileUtils().putString("token_value", loginLiveInfo.getToken_value());

            getSharedFileUtils().putString("member_id", loginInfo.getMember_id());
            getSharedFileUtils().putString("fish_member_id", loginInfo.getFish_member_id());
            getSharedFileUtils().putString("nickname", loginInfo.getNickname());
            getSharedFileUtils().putString("token", loginInfo.getToken());
            getSharedFileUtils().putString("phone", loginInfo.getPhone());
            getSharedFileUtils().putBoolean("isLogin", true);
            // 0 is saved for is_company here, so later reads see this as a personal login rather
            // than the enterprise path.
            getSharedFileUtils().putInt("is_company", 0);

            //获取到二维码的URL后，登陆成功跳转到web界面
            if (!TextUtils.isEmpty(codeUrl)) {
                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                intent.putExtra("URL", codeUrl);
                startActivity(intent);
            } else {
                finish();
            }

            // The bind and push-sync requests are still made after finish, because finish does not
            // stop this method from running.
            if (!TextUtils.isEmpty(getSharedFileUtils().getBindCompanyid())) {
                presenter.bindCenter(getSharedFileUtils().getBindCompanyid());
            }
            //推送同步
            presenter.updateJpushRegisterId(JPushInterface.getRegistrationID(LoginActivity.this));
        }
    }

    /**
     * 请求验证码成功
     *
     * @param s
     */
    @Override
    public void verificationCodeWin(String s) {
        // While a countdown is already running, the dialog stays open and no new countdown starts.
        if (!loginSmsVcev.isVerificationing()) {
            verificationDialog.dismissVerificationDialog();
            //开启验证码倒计时
            loginSmsVcev.startVerification(60);
        }
    }

    @Override
    public void bindOther(String openId, String type) {
        // Bind extras go to RegisterActivity, and the referral id is added only when non-empty.
        Bundle bundle = new Bundle();
        bundle.putString("FOME_LOGIN_ACTIVITY", "TO_BIND_ACTIVITY");
        bundle.putString("KEY_BIND_OPEN_ID", openId);
        bundle.putString("KEY_BIND_TYPE", type);
        if (!TextUtils.isEmpty(share_member_id)) {
            bundle.putString("value", share_member_id);
        }
        openActivity(RegisterActivity.class, bundle);

    }

    @Override
    public void updateJpushRegisterId(BaseResultStatus status) {

    }

    /**
     * 页面跳转返回（QQ登录返回）
     *
     * @param requestCode The integer request code originally supplied to startActivity(), allowing you to identify who this result came from.
     * @param resultCode  The integer result code returned by the child activity.
     * @param data        An Intent, which can return result data to the caller
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**使用SSO登录授权这里一定要添加，否则无法回到客户端调用回调*/
        //QQ登录的请求码
        if (requestCode == 11101) {
            // Only this request code is forwarded to Tencent, with the same listener, so QQ
            // results reach doComplete; super still runs for every result.
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // The loading dialog closes whenever the screen pauses, for example when the QQ or WeChat
        // app takes over.
        dismissLoginLoadingDialog();
        super.onPause();
    }

    @Override
    public void dismissLoginLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void showLoginLoadingDialog() {
        // The dialog is built once and reused; later calls only show it again if it is hidden.
        if (mLoginDialog == null) {
            mLoginDialog = CustomeDialog
                    .createLoadingDialog(this, "正在登录...");
            mLoginDialog.show();
        } else if (!mLoginDialog.isShowing()) {
            mLoginDialog.show();
        }
    }
}
