/*
 * Lets the user fill in an invoice (personal or company title, tax number, receiver phone and
 * email) and return it to the caller as an InvoiceEntity, or shows an order's existing invoice
 * read-only. onCreate reads the extras, then initView prefills the fields either from an
 * InvoiceEntity under "value", which stays editable, or from an OrderDetailInfo under
 * "invoice_value", which locks every input and hides save. onViewClicked switches between the
 * personal and company sections. On save it validates the input, builds a new entity and passes it
 * back through setResult, echoing the optional goodPosition.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.InvoiceEntity;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;

/**
 * description ：选择发票
 *
 * 订单：发票信息，是已添加发票的明细，没有可修改的项；其他地方进入发票页，都可以选择发票明细
 */
public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.cb_paper_invoice)
    CheckBox cbPaperInvoice;
    @BindView(R.id.cb_personage_invoice)
    CheckBox cbPersonageInvoice;
    @BindView(R.id.cb_unit_invoice)
    CheckBox cbUnitInvoice;
    @BindView(R.id.et_title_invoice)
    EditText etTitleInvoice;
    @BindView(R.id.ll_title_invoice)
    LinearLayout llTitleInvoice;
    @BindView(R.id.et_phone_invoice)
    EditText etPhoneInvoice;
    @BindView(R.id.et_email_invoice)
    EditText etEmailInvoice;
    @BindView(R.id.cb_detail_invoice)
    CheckBox cbDetailInvoice;
    @BindView(R.id.tv_save_invoice)
    TextView tvSaveInvoice;
    @BindView(R.id.ll_personage_invoice)
    LinearLayout llPersonageInvoice;
    @BindView(R.id.ll_unit_invoice)
    LinearLayout llUnitInvoice;
    @BindView(R.id.et_taxpayer_invoice)
    EditText etTaxpayerInvoice;
    @BindView(R.id.ll_taxpayer_invoice)
    LinearLayout llTaxpayerInvoice;

    /**
     * Invoice being edited, taken from the "value" extra; on save it is replaced by a newly built
     * entity, which is what gets returned.
     */
    private InvoiceEntity entity;

    /**
     * Index of the goods item this invoice belongs to, read from "goodPosition"; -1 means none was
     * given, and then no position is put in the result.
     */
    private int position = -1;

    /**
     * Order's invoice, read only when "value" is absent; when set, the screen is display-only.
     */
    private OrderDetailInfo mOrderDetailInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goodPosition")) {
                position = bundle.getInt("goodPosition");
            }
            // "value" takes precedence: if both extras are present, only the editable entity is
            // loaded and the order invoice is ignored.
            if (bundle.containsKey("value")) {
                entity = (InvoiceEntity) bundle.getSerializable("value");
            } else if (bundle.containsKey("invoice_value")) {
                mOrderDetailInfo = (OrderDetailInfo) bundle.getSerializable("invoice_value");
            }
        }
        initView();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    private void initView() {
        initTitle("发票信息");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 编辑
        if (entity != null) {
            // A non-empty title marks a company invoice, so the company rows are shown and its box
            // checked; with an empty title the check boxes stay as the layout sets them.
            if (!TextUtils.isEmpty(entity.getInvoice_title())) {
                etTitleInvoice.setText(entity.getInvoice_title());
                etTaxpayerInvoice.setText(entity.getTax_number());
                llTitleInvoice.setVisibility(View.VISIBLE);
                llTaxpayerInvoice.setVisibility(View.VISIBLE);
                cbUnitInvoice.setChecked(true);
                cbPersonageInvoice.setChecked(false);
            }
            etPhoneInvoice.setText(entity.getInvoice_receive_phone());
            etEmailInvoice.setText(entity.getInvoice_receive_email());
        }
        // 订单发票信息
        if (mOrderDetailInfo != null) {
            // Same company detection as above, but the title and tax fields are also disabled,
            // because an order's invoice cannot be changed.
            if (!TextUtils.isEmpty(mOrderDetailInfo.getInvoice_title())) {
                etTitleInvoice.setText(mOrderDetailInfo.getInvoice_title());
                etTaxpayerInvoice.setText(mOrderDetailInfo.getTax_number());
                etTitleInvoice.setEnabled(false);
                etTaxpayerInvoice.setEnabled(false);
                llTitleInvoice.setVisibility(View.VISIBLE);
                llTaxpayerInvoice.setVisibility(View.VISIBLE);
                cbUnitInvoice.setChecked(true);
                cbPersonageInvoice.setChecked(false);
            }
            etPhoneInvoice.setText(mOrderDetailInfo.getInvoice_phone());
            etEmailInvoice.setText(mOrderDetailInfo.getInvoice_email());
            etPhoneInvoice.setEnabled(false);
            etEmailInvoice.setEnabled(false);
            // With save hidden and both type rows disabled, no result is ever set here, so leaving
            // this screen returns only the default cancel result.
            tvSaveInvoice.setVisibility(View.GONE);
            llPersonageInvoice.setEnabled(false);
            llUnitInvoice.setEnabled(false);
        }
    }

    /**
     * Click handler for the two type rows and the save button, wired up by
     * InvoiceActivity_ViewBinding.
     */
    @OnClick({R.id.ll_personage_invoice, R.id.ll_unit_invoice, R.id.tv_save_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personage_invoice:
                // Personal: the company rows are hidden, but their text stays in the fields; save
                // does not read it while this box is checked.
                cbPersonageInvoice.setChecked(true);
                cbUnitInvoice.setChecked(false);
                llTitleInvoice.setVisibility(View.GONE);
                llTaxpayerInvoice.setVisibility(View.GONE);
                break;
            case R.id.ll_unit_invoice:
                cbPersonageInvoice.setChecked(false);
                cbUnitInvoice.setChecked(true);
                llTitleInvoice.setVisibility(View.VISIBLE);
                llTaxpayerInvoice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save_invoice:
                // The receiver phone is required for every type; trim makes whitespace-only input
                // count as empty.
                if (TextUtils.isEmpty(etPhoneInvoice.getText().toString().trim())) {
                    showToast("请填写收票人手机号");
                } else {
                    // A fresh entity is built on each save, so any field not set below (for
                    // example the tax number of a personal invoice) is never carried over from the
                    // edited one.
                    entity = new InvoiceEntity();
                    // invoice_type发票类型 1：纸质票
                    if (cbPaperInvoice.isChecked()) {
                        entity.setInvoice_type("1");
                    }
                    // invoice_title 发票title为空是收入类型为个人
                    if (cbPersonageInvoice.isChecked()) {
                        entity.setInvoice_title("");
                    } else if (cbUnitInvoice.isChecked()) {
                        // A company invoice needs both a title and a tax number; the first missing
                        // one is reported in a toast, and save stops without setting a result.
                        if (TextUtils.isEmpty(etTitleInvoice.getText().toString().trim())) {
                            showToast("请填写发票抬头");
                            return;
                        }
                        if (TextUtils.isEmpty(etTaxpayerInvoice.getText().toString().trim())) {
                            showToast("请填写纳税识别号");
                            return;
                        }
                        entity.setInvoice_title(etTitleInvoice.getText().toString().trim());
                        entity.setTax_number(etTaxpayerInvoice.getText().toString().trim());
                    }
                    entity.setInvoice_receive_phone(etPhoneInvoice.getText().toString().trim());
                    // Email is optional and is stored as typed after trimming, possibly empty.
                    entity.setInvoice_receive_email(etEmailInvoice.getText().toString().trim());
                    // 保存成功
                    Bundle bundle = new Bundle();
                    // The goods position is echoed back so the caller can tell which item the
                    // invoice belongs to.
                    if (position != -1) {
                        bundle.putInt("goodPosition", position);
                    }
                    bundle.putSerializable("value", entity);
                    setResult(RESULT_OK, new Intent().putExtras(bundle));
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
