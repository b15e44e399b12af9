/*
 * Forgotten-password screen. After the layout is bound, initView sets the title and a back action
 * that finishes the screen. One shared watcher on the verification-code, password and
 * repeat-password fields then enables the submit button only when all three hold non-blank text.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.ForgetPasswordPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.ForgetPasswordView;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordView, ForgetPasswordPresenter> implements ForgetPasswordView {
    @BindView(R.id.etVerificationCode)
    ClearEditText etVerificationCode;
    @BindView(R.id.etPassword)
    ClearEditText etPassword;
    @BindView(R.id.etRpassword)
    ClearEditText etRpassword;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // The watcher below is attached only after binding, because the fields are null until
        // ButterKnife fills them.
        unbinder = ButterKnife.bind(this);
        initView();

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

        etVerificationCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etRpassword.addTextChangedListener(textWatcher);
    }

    //当内容发生变化时判断内容状态
    private void checkEdittextContent() {
        // Each field is trimmed first. For example, code "1234", password "abc" and repeat "   "
        // leave the button disabled, because the third field trims to empty.
        if (!TextUtils.isEmpty(etVerificationCode.getText().toString().trim()) && !TextUtils.isEmpty(etPassword.getText().toString().trim()) && !TextUtils.isEmpty(etRpassword.getText().toString().trim())) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    @Override
    protected ForgetPasswordPresenter initPresenter() {
        return new ForgetPasswordPresenter();
    }

    private void initView() {
        initTitle("忘记密码");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
