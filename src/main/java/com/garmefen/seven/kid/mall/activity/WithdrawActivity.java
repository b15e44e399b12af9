/*
 * Withdrawal screen: it shows the balance it was given, asks WithdrawPresenter for the
 * pay-password state and the list of withdrawal methods, and sends the amount, the chosen method's
 * id and the password. The loaded methods sit in styleList, which the adapter draws, the click
 * handler updates and submit() reads. Selection is stored as each item's select flag: loading
 * marks the first item, and a tap makes the tapped item the only selected one.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.WithdrawStyleInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.WithdrawPresenter;
import com.garmefen.seven.kid.mall.view.IWithdrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现：可提现余额由 MyBalanceActivity 以 "value" 传入。选择提现方式、输入金额和支付密码后提交。
 */
public class WithdrawActivity extends BaseActivity<IWithdrawView, WithdrawPresenter> implements IWithdrawView {

    private TextView tvBalanceAw;
    private EditText etAmountAw;
    private EditText etPwdAw;
    private MultiTypeAdapter adapter;
    /**
     * Final and only refilled in place; it is the list given to the adapter's constructor and the
     * list submit() scans for a selected item.
     */
    private final List<WithdrawStyleInfo> styleList = new ArrayList<>();
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            balance = extras.getString("value");
        }
        initView();
        // Both requests start after initView, so adapter already exists when
        // getWithdrawStyleSucceed calls notifyDataSetChanged.
        presenter.isHasPass();
        presenter.getWithdrawStyle();
    }

    private void initView() {
        initTitle(getString(R.string.withdraw_title));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBalanceAw = findViewById(R.id.tv_balance_aw);
        etAmountAw = findViewById(R.id.et_amount_aw);
        etPwdAw = findViewById(R.id.et_pwd_aw);
        // With no "value" extra, balance stays null and an empty string is shown instead of the
        // text "null".
        tvBalanceAw.setText("可提现余额：" + (balance == null ? "" : balance));

        RecyclerView rvStyle = findViewById(R.id.rv_withdraw_style_aw);
        rvStyle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, styleList);
        rvStyle.setAdapter(adapter);
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.fl_checked_iwsl:
                        // 单选
                        for (int i = 0; i < styleList.size(); i++) {
                            styleList.get(i).setSelect(i == position);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_modify_account_iwsl:
                        openActivity(ModifyAccountActivity.class);
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {
            }
        });

        findViewById(R.id.tv_submit_aw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks run in the order amount, method, password, and the first failure shows its toast and
     * returns, so one tap gives at most one message. The amount is passed as trimmed text with no
     * numeric or balance check here.
     */
    private void submit() {
        String amount = etAmountAw.getText().toString().trim();
        String pwd = etPwdAw.getText().toString().trim();
        WithdrawStyleInfo selected = null;
        // Takes the first item whose select flag is set.
        for (WithdrawStyleInfo info : styleList) {
            if (info.isSelect()) {
                selected = info;
                break;
            }
        }
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额");
            return;
        }
        if (selected == null) {
            showToast("请选择提现方式");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入支付密码");
            return;
        }
        presenter.withdraw(amount, selected.getId(), pwd);
    }

    @Override
    protected WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    /**
     * 默认选中第一个提现方式
     */
    @Override
    public void getWithdrawStyleSucceed(List<WithdrawStyleInfo> withdrawStyleInfos) {
        // Clearing first makes a repeat load replace the list instead of appending; a null result
        // leaves it empty.
        styleList.clear();
        if (withdrawStyleInfos != null) {
            styleList.addAll(withdrawStyleInfos);
        }
        if (!styleList.isEmpty()) {
            // Only the first flag is set here; flags already set on other items are kept, and
            // submit() still picks index 0 because it stops at the first selected item.
            styleList.get(0).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 已设置支付密码；未设置时 presenter 以 toast 显示服务端提示
     */
    @Override
    public void isHasPassSucceed(String comm) {
    }

    @Override
    public void withdrawSucceed(String comm) {
        // finish() returns to the previous screen without setting a result.
        showToast("提现申请已提交");
        finish();
    }
}
