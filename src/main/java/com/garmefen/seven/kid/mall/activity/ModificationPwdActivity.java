/*
 * Screen for setting a new password after an earlier verification step, whose
 * GovernResetPwdFirstEntity arrives in the launching intent. Two ClearEditText fields hold the
 * password and its repeat. Each field has a RelativeLayout toggle that is shown only while the
 * field has text, and clicking it flips that field between masked and plain input. The confirm
 * button checks that the entity and both fields are present, then passes them to
 * ModificationPwdPresenter, which reports success back through modificationPwdSucceed.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.presenter.ModificationPwdPresenter;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.IModificationPwdView;

/**
 * 类描述：修改密码
 */
public class ModificationPwdActivity extends BaseActivity<IModificationPwdView, ModificationPwdPresenter> implements IModificationPwdView {

    @BindView(R.id.cet_pwd_amp)
    ClearEditText cetPwdAmp;//密码
    @BindView(R.id.rl_pwd_amp)
    RelativeLayout rlPwdAmp;//密码保密
    @BindView(R.id.cet_pwd_reset_amp)
    ClearEditText cetPwdResetAmp;//重复密码
    @BindView(R.id.rl_pwd_reset_amp)
    RelativeLayout rlPwdResetAmp;//重复密码保密


    /**
     * 密码的是否保密
     * true  保密
     * false   不保密
     */
    private boolean isHidePwd = true;
    /**
     * 重复密码的是否保密
     * true  保密
     * false   不保密
     */
    private boolean isHideResetPwd = true;
    /**
     * Stays null when the intent carries no "value" extra; the confirm button then does nothing.
     */
    private GovernResetPwdFirstEntity entity;//修改密码校验第一步

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_pwd);
        // Must follow setContentView, because binding looks up the views in the window's content.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected ModificationPwdPresenter initPresenter() {
        return new ModificationPwdPresenter();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        initTitle(getString(R.string.text_modification_pwd));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("value")) {
                entity = (GovernResetPwdFirstEntity) bundle.getSerializable("value");
            }
        }

        // Selected state mirrors the hide flag, so both toggles start in the hidden look.
        rlPwdAmp.setSelected(isHidePwd);
        rlPwdResetAmp.setSelected(isHideResetPwd);
        // One watcher is shared by both fields and re-checks both on every change, so typing in
        // either field refreshes both toggles.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cetPwdAmp.addTextChangedListener(textWatcher);
        cetPwdResetAmp.addTextChangedListener(textWatcher);
    }

    /**
     * 检测EditText里面的内容
     */
    private void checkEdittextContent() {
        // Toggle visibility follows whether the field has text; clearing a field hides its toggle.
        if (!TextUtils.isEmpty(cetPwdAmp.getText())) {
            rlPwdAmp.setVisibility(View.VISIBLE);
        } else {
            rlPwdAmp.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cetPwdResetAmp.getText())) {
            rlPwdResetAmp.setVisibility(View.VISIBLE);
        } else {
            rlPwdResetAmp.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_pwd_amp, R.id.rl_pwd_reset_amp, R.id.tv_modificationPwd_btn_amp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pwd_amp://密码保密
                cetPwdAmp.requestFocus();
                // Input type is picked from the flag before it flips: while hidden (true) the
                // field switches to visible input, then the flag becomes false and the toggle is
                // deselected.
                cetPwdAmp.setInputType(isHidePwd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isHidePwd = !isHidePwd;
                // Puts the cursor back at the end of the text after the input type change.
                cetPwdAmp.setSelection(cetPwdAmp.getText().toString().length());
                rlPwdAmp.setSelected(isHidePwd);
                break;
            case R.id.rl_pwd_reset_amp://重复密码保密
                cetPwdResetAmp.requestFocus();
                cetPwdResetAmp.setInputType(isHideResetPwd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isHideResetPwd = !isHideResetPwd;
                cetPwdResetAmp.setSelection(cetPwdResetAmp.getText().toString().length());
                rlPwdResetAmp.setSelected(isHideResetPwd);
                break;
            case R.id.tv_modificationPwd_btn_amp://确认修改
                // With no entity from the earlier step, the click is ignored without any message.
                if (entity == null) return;
                // Both values are trimmed, so whitespace-only input counts as empty. The password
                // is checked first, then the repeat; only emptiness is checked here.
                String pwdString = cetPwdAmp.getText().toString().trim();
                String resetPwdString = cetPwdResetAmp.getText().toString().trim();
                if (TextUtils.isEmpty(pwdString)) {
                    showToast("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(resetPwdString)) {
                    showToast("请确认密码");
                    return;
                }
                // The result comes back through modificationPwdSucceed.
                presenter.affirmModificationPwd(entity, pwdString, resetPwdString);
                break;
        }
    }

    /**
     * Called by the presenter on success; it shows a toast and closes the screen.
     */
    @Override
    public void modificationPwdSucceed(String msg) {
        showToast("修改密码成功");
        finish();

    }
}
