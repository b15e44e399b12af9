/*
 * Enterprise (company) login screen. The phone and password fields share one text watcher that
 * updates the password toggle, the icon selection and whether the login button is enabled, and
 * onViewClicked routes every bound click. A login click passes the trimmed phone and password to
 * the presenter. enterpriseLoginWin then saves the session and marks the account as a company one.
 * It asks the presenter for company binding and push registration, closes any LoginActivity and
 * WebViewActivity held in mapActivity, and finishes. isHidePwd is shared by initView and the
 * toggle, and decides which input type the next toggle applies.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.presenter.EnterpriseLoginPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.IEnterpriseLoginView;

public class EnterpriseLoginActivity extends BaseActivity<IEnterpriseLoginView, EnterpriseLoginPresenter> implements IEnterpriseLoginView {

    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_pwd_rl)
    RelativeLayout loginPwdRl;
    @BindView(R.id.login_pwd_ll)
    LinearLayout loginPwdLl;
    @BindView(R.id.login_btn_ael)
    Button loginBtnAel;
    @BindView(R.id.tv_back_al)
    ImageView tvBackAl;
    @BindView(R.id.login_pwd_ic_iv)
    ImageView loginPwdIcIv;
    @BindView(R.id.login_pwd_bottom_line_view)
    View loginPwdBottomLineView;
    @BindView(R.id.login_phone_cet)
    ClearEditText loginPhoneCet;

    /**
     * loginPwdRl's selected state mirrors this flag, so selected means the password is masked.
     */
    private boolean isHidePwd = true;//密码是否隐藏


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_login);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView must follow binding or the bound fields would still be null.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        //edittext内容变化监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //edittext内容变化回调
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        loginPhoneCet.addTextChangedListener(textWatcher);
        loginPwdEt.addTextChangedListener(textWatcher);

        //同步密码显示切换按钮的状态
        loginPwdRl.setSelected(isHidePwd);

    }
    //当内容发生变化时判断内容状态
    private void checkEdittextContent() {
        // The toggle and icon react to the raw password, while the button below uses trimmed text.
        // For a password of three spaces, the toggle shows and the icon is selected, but the login
        // button stays disabled.
        String pwd = loginPwdEt.getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            loginPwdRl.setVisibility(View.VISIBLE);//显示密码显示切换按钮
            loginPwdIcIv.setSelected(true);//密码图标选中
        } else {
            loginPwdRl.setVisibility(View.GONE);//隐藏
            loginPwdIcIv.setSelected(false);//密码图标取消选中
        }

        // Selected state tracks only whether the phone field holds any characters, spaces
        // included.
        loginPhoneCet.setSelected(!TextUtils.isEmpty(loginPhoneCet.getText()));

        // Login is enabled only when both fields contain non-whitespace text after trimming.
        loginBtnAel.setEnabled(!TextUtils.isEmpty(loginPhoneCet.getText().toString().trim()) && !TextUtils.isEmpty(loginPwdEt.getText().toString().trim()));
    }


    @Override
    protected EnterpriseLoginPresenter initPresenter() {
        return new EnterpriseLoginPresenter();
    }

    @OnClick({R.id.tv_back_al, R.id.tv_forget_password_ael, R.id.tv_register_ael, R.id.login_btn_ael, R.id.ll_personageLogin_ael, R.id.tv_details_ael, R.id.login_pwd_rl})
    public void onViewClicked(View view) {
        // Created for every click but filled only by the two web-page branches, which pass the
        // page address under the key "URL".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_back_al:
                finish();
                break;
            case R.id.tv_register_ael:
                //点击立即注册
                bundle.putString("URL", "https://www.shop.example/index.php/Mobile/User/companyidentify");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_forget_password_ael:
                //点击忘记密码
                openActivity(EnterpriseForgetPwdActivity.class);
                break;
            case R.id.login_btn_ael:
                //登录
                String phone = loginPhoneCet.getText().toString().trim();
                String pwd = loginPwdEt.getText().toString().trim();
                // Re-checks the trimmed values, so the presenter is not called with an empty phone
                // or password from this path.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd))
                    presenter.enterpriseLogin(phone, pwd);
                break;
            case R.id.ll_personageLogin_ael:
                //判断是否需要再打开一次登录页面
                if (mapActivity.containsKey(LoginActivity.class.getSimpleName())) {
                    finish();
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_details_ael:
                //查看详情
                bundle.putString("URL", "https://www.shop.example/index.php/Mobile/member/governstate");
                openActivity(WebViewActivity.class, bundle);
                break;

            case R.id.login_pwd_rl:
                loginPwdEt.requestFocus();
                //更改输入类型
                loginPwdEt.setInputType(isHidePwd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Flipped after setInputType has read the old value. When the flag is true
                // (masked), the visible-password type is applied and the flag becomes false. The
                // next click restores the masked class-text type.
                isHidePwd = !isHidePwd;
                //使光标始终位于编辑文本内容的末尾
                loginPwdEt.setSelection(loginPwdEt.getText().toString().length());
                //同步密码显示切换按钮的状态
                loginPwdRl.setSelected(isHidePwd);

                break;
        }
    }

    /**
     * Required by the view interface; the reply to the push-ID upload requested in
     * enterpriseLoginWin is not acted on here.
     */
    @Override
    public void updateJpushRegisterId(BaseResultStatus baseResultStatus) {

    }

    /**
     * 企业登录成功回调
     *
     * @param loginInfo 登录信息
     */
    @Override
    public void enterpriseLoginWin(LoginInfo loginInfo) {
        // A null result stores nothing and leaves the screen open.
        if (loginInfo != null) {

            // Session values are written first, then isLogin is set and is_company is stored as 1
            // to mark this as a company login.
            getSharedFileUtils().putString("member_id", loginInfo.getMember_id());
            getSharedFileUtils().putString("fish_member_id", loginInfo.getFish_member_id());
            getSharedFileUtils().putString("nickname", loginInfo.getUsername());
            getSharedFileUtils().putString("phone", loginInfo.getPhone());
            getSharedFileUtils().putString("token", loginInfo.getToken());

            getSharedFileUtils().putBoolean("isLogin", true);


            getSharedFileUtils().putInt("is_company", 1);
            // Binding to a company runs only when a company id was saved earlier; an empty id
            // skips the call.
            if (!TextUtils.isEmpty(getSharedFileUtils().getBindCompanyid()))
                presenter.bindCenter(getSharedFileUtils().getBindCompanyid());
            //注册极光ID
            presenter.updateJpushRegisterId(JPushInterface.getRegistrationID(this));

            //关闭已打开的登录页和网页
            if (mapActivity.containsKey(LoginActivity.class.getSimpleName())) {
                // Together with this activity's own finish below, this closes any tracked
                // LoginActivity and WebViewActivity in one step.
                mapActivity.get(LoginActivity.class.getSimpleName()).finish();
            }
            if (mapActivity.containsKey(WebViewActivity.class.getSimpleName())) {
                mapActivity.get(WebViewActivity.class.getSimpleName()).finish();
            }
            finish();

        }
    }
}
