/*
 * Shows a form for creating, editing or viewing an invoice title. The form switches between a
 * company layout, with tax and bank rows, and a personal layout with only name, phone and mailbox.
 * Intent extras set the mode: "value" carries an invoice id for the presenter to load, "tag" equal
 * to "1" forces the company type, and "TYPE" makes the form read-only. A record handed to
 * getInvoiceInfoSucceed is kept and fills the form, and outside the "tag" case it also adds a
 * delete menu item. Save checks the name, and for companies the tax number, then passes every
 * field to the presenter; the success callbacks show a toast and close the screen.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.event.ShopCartEvent;
import com.garmefen.seven.kid.mall.presenter.InvoiceManagePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.IInvoiceManageView;

public class InvoiceManageActivity extends BaseActivity<IInvoiceManageView, InvoiceManagePresenter> implements IInvoiceManageView {
    @BindView(R.id.cb_default_invoice_aim)
    CheckBox cbDefaultInvoiceAim;
    @BindView(R.id.ll_default_invoice_aim)
    LinearLayout llDefaultInvoiceAim;
    @BindView(R.id.cet_name_aim)
    ClearEditText cetNameAim;
    @BindView(R.id.cb_unit_invoice_aim)
    CheckBox cbUnitInvoiceAim;
    @BindView(R.id.ll_unit_invoice_aim)
    LinearLayout llUnitInvoiceAim;
    @BindView(R.id.cb_personage_invoice_aim)
    CheckBox cbPersonageInvoiceAim;
    @BindView(R.id.ll_personage_invoice_aim)
    LinearLayout llPersonageInvoiceAim;
    @BindView(R.id.ll_tfn_aim)
    LinearLayout llTfnAim;
    @BindView(R.id.cet_tfn_aim)
    ClearEditText cetTfnAim;
    @BindView(R.id.ll_registerAddress_aim)
    LinearLayout llRegisterAddressAim;
    @BindView(R.id.cet_registerAddress_aim)
    ClearEditText cetRegisterAddressAim;
    @BindView(R.id.ll_registerPhone_aim)
    LinearLayout llRegisterPhoneAim;
    @BindView(R.id.cet_registerPhone_aim)
    ClearEditText cetRegisterPhoneAim;
    @BindView(R.id.ll_depositBank_aim)
    LinearLayout llDepositBankAim;
    @BindView(R.id.cet_depositBank_aim)
    ClearEditText cetDepositBankAim;
    @BindView(R.id.ll_bankAccount_aim)
    LinearLayout llBankAccountAim;
    @BindView(R.id.cet_bankAccount_aim)
    ClearEditText cetBankAccountAim;
    @BindView(R.id.cet_phone_aim)
    ClearEditText cetPhoneAim;
    @BindView(R.id.cet_mailbox_aim)
    ClearEditText cetMailboxAim;
    @BindView(R.id.fl_save_aim)
    FrameLayout flSaveAim;

    /**
     * Notice text shown in the dialog opened by the hint button.
     */
    private String content = "1.选择抬头类型:企业或个人，企业抬头必须要填写合法的企业名称，企业税号是由税务部门编制的唯一数字代码标识。\n" +
            "2.勾选是否默认抬头，下单申请发票时，会自动使用默认抬头。\n" +
            "3、根据国家税法及发票管理相关规定，任何单位和个人不得要求他人为自己开具与实际经营业务情况不符的增值税专用发票[包括并不限于(1) 在没有货物采购或者没有接受应税劳务的情况下要求他人为自己开具增值税专用发票;  (2) 虽有货物采购或者接受应税劳务但要求他人为自己开具数量或金额与实际情况不符的增值税专用发票]，否则属于“ 虚开增值税专用发票”。\n" +
            "我已充分了解.上述各项相关国家税法和发票管理规定，并确认仅就我司实际购买商品或服务索取发票。如我司未按国家相关规定申请开具或使用增值税专用发票，由我司自行承担相应法律后果。";

    /**
     * Kept from the intent so that isOrder and initInvoice can check "tag" again after initView
     * has run.
     */
    private Bundle bundle;
    /**
     * Null until getInvoiceInfoSucceed stores a record. While null, save sends an empty id and the
     * success toast reports a new invoice rather than an edit.
     */
    private InvoiceInfo invoiceInfo;
    /**
     * Holds the last dialog from showInvoiceAlertDialog so that dismissInvoiceAlertDialog can
     * close it.
     */
    private Dialog invoiceAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manage);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and initView uses them right after.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initTitle("发票管理");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each extra is checked on its own, so an intent can combine them. For example, "value"
        // plus "TYPE" loads a record and also makes the form read-only.
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("value")) {//修改发票
            String invoiceId = bundle.getString("value");
            // The second argument is true only when "TYPE" is present.
            presenter.detailInvoices(invoiceId, bundle.containsKey("TYPE"));
        }
        // With tag "1", the company rows are shown and the personal row is hidden, so the user
        // cannot switch to a personal title.
        if (bundle != null && bundle.containsKey("tag")) {//单位抬头
            if ("1".equals(bundle.getString("tag"))) {
                unitOrPresonage(R.id.ll_unit_invoice_aim);
                cbUnitInvoiceAim.setChecked(true);
                cbPersonageInvoiceAim.setChecked(false);
                llPersonageInvoiceAim.setVisibility(View.GONE);
            }
        }
        // This runs after the "tag" block on purpose: isOrder makes the personal row visible again
        // and sets both checkboxes itself.
        if (bundle != null && bundle.containsKey("TYPE")) {//我的订单
            isOrder();
        }
    }

    /**
     * Makes the form read-only. It hides save and the default row, and keeps both type rows
     * visible but not clickable, with the checkbox chosen by tag: "1" means company, and anything
     * else, including a missing tag, means personal. It reads bundle without a null check, so it
     * relies on initView calling it only when bundle is non-null.
     */
    private void isOrder() {
        flSaveAim.setVisibility(View.GONE);
        llPersonageInvoiceAim.setVisibility(View.VISIBLE);
        llUnitInvoiceAim.setVisibility(View.VISIBLE);

        llUnitInvoiceAim.setClickable(false);
        llPersonageInvoiceAim.setClickable(false);

        if ("1".equals(bundle.getString("tag"))) {
            cbUnitInvoiceAim.setChecked(true);
            cbPersonageInvoiceAim.setChecked(false);
        } else {
            cbUnitInvoiceAim.setChecked(false);
            cbPersonageInvoiceAim.setChecked(true);
        }

        llDefaultInvoiceAim.setVisibility(View.GONE);

        // The clear-icon flag is turned off on all eight input fields before they are disabled.
        cetBankAccountAim.isClearIconShow = false;
        cetDepositBankAim.isClearIconShow = false;
        cetMailboxAim.isClearIconShow = false;
        cetNameAim.isClearIconShow = false;
        cetPhoneAim.isClearIconShow = false;
        cetRegisterAddressAim.isClearIconShow = false;
        cetRegisterPhoneAim.isClearIconShow = false;
        cetTfnAim.isClearIconShow = false;

        cetBankAccountAim.setEnabled(false);
        cetDepositBankAim.setEnabled(false);
        cetMailboxAim.setEnabled(false);
        cetNameAim.setEnabled(false);
        cetPhoneAim.setEnabled(false);
        cetRegisterAddressAim.setEnabled(false);
        cetRegisterPhoneAim.setEnabled(false);
        cetTfnAim.setEnabled(false);
    }

    /**
     * Fills the form from invoiceInfo, so it must only run after that field is set. It resets the
     * type checkboxes and visible rows from the record, whatever isOrder or the "tag" block set
     * earlier.
     */
    private void initInvoice() {
        cetNameAim.setText(invoiceInfo.getTitle());
        cetPhoneAim.setText(invoiceInfo.getReceive_phone());
        cetMailboxAim.setText(invoiceInfo.getReceive_email());
        cbDefaultInvoiceAim.setChecked("1".equals(invoiceInfo.getIs_default()));
        // Only the exact value "1" counts as a company. Null, empty or any other value takes the
        // personal branch, where the tax and bank fields are left unfilled.
        if (!TextUtils.isEmpty(invoiceInfo.getIs_company()) && "1".equals(invoiceInfo.getIs_company())) {//单位
            unitOrPresonage(R.id.ll_unit_invoice_aim);
            cbUnitInvoiceAim.setChecked(true);
            cbPersonageInvoiceAim.setChecked(false);
            cetTfnAim.setText(invoiceInfo.getTax_number());
            cetRegisterAddressAim.setText(invoiceInfo.getRegister_address());
            cetRegisterPhoneAim.setText(invoiceInfo.getRegister_phone());
            cetDepositBankAim.setText(invoiceInfo.getBank());
            cetBankAccountAim.setText(invoiceInfo.getBank_account());
        } else {//个人
            unitOrPresonage(R.id.ll_personage_invoice_aim);
            cbUnitInvoiceAim.setChecked(false);
            cbPersonageInvoiceAim.setChecked(true);
        }
        // The delete action is added only for records opened without "tag"; a missing bundle also
        // skips it.
        if (bundle != null && !bundle.containsKey("tag")) {
            initMenuClick(R.id.NO_ICON, "", null, 0, "删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deleteInvoices(invoiceInfo.getInvoice_id());
                }
            });

            // The item is taken at index 0, so this assumes the delete entry is the first in the
            // menu. Its whole title is then recoloured with the accent colour.
            MenuItem item = actionMenuView.getMenu().getItem(0);
            SpannableString spannableString = new SpannableString(item.getTitle().toString());
            ForegroundColorSpan colorSpanAccent = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
            spannableString.setSpan(colorSpanAccent, 0, spannableString.length(), 0);
            item.setTitle(spannableString);
        }
    }

    @Override
    protected InvoiceManagePresenter initPresenter() {
        return new InvoiceManagePresenter();
    }

    @OnClick({2131298239, 2131296937, 2131298240, 2131297132, 2131297190, 2131297071})
    public void onViewClicked(View view) {
        // The action is picked by the clicked view's id. An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.ivbtn_hint_window_aim:
                showInvoiceAlertDialog(true, "发票填写须知", content, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissInvoiceAlertDialog();
                    }
                });
                break;
            case R.id.ll_default_invoice_aim:
                // Clicking the row toggles the checkbox, so the whole row acts as the default
                // switch.
                cbDefaultInvoiceAim.setChecked(!cbDefaultInvoiceAim.isChecked());
                break;
            case R.id.ll_unit_invoice_aim:
                unitOrPresonage(R.id.ll_unit_invoice_aim);
                cbUnitInvoiceAim.setChecked(true);
                cbPersonageInvoiceAim.setChecked(false);
                break;
            case R.id.ll_personage_invoice_aim:
                unitOrPresonage(R.id.ll_personage_invoice_aim);
                cbUnitInvoiceAim.setChecked(false);
                cbPersonageInvoiceAim.setChecked(true);
                break;
            case R.id.tvbtn_save_aim:
                // The text is trimmed before the check, so a name of only spaces, such as "   ",
                // is rejected with a toast.
                if (TextUtils.isEmpty(cetNameAim.getText().toString().trim())) {
                    showToast("请填写抬头名称");
                    return;
                }
                // A tax number is required only when the company checkbox is ticked; personal
                // titles may leave it empty.
                if (cbUnitInvoiceAim.isChecked() && TextUtils.isEmpty(cetTfnAim.getText().toString().trim())) {
                    showToast("请填写税号");
                    return;
                }
                // The checkboxes are sent as "1" or "0". Hidden company fields are still read and
                // sent, so text typed before switching to personal goes along with the request.
                presenter.saveInvoices(invoiceInfo != null ? invoiceInfo.getInvoice_id() : "", "1", cetNameAim.getEditableText().toString().trim(), cbUnitInvoiceAim.isChecked() ? "1" : "0", cbDefaultInvoiceAim.isChecked() ? "1" : "0", cetPhoneAim.getEditableText().toString().trim(), cetMailboxAim.getEditableText().toString().trim(), cetTfnAim.getEditableText().toString().trim(), cetRegisterAddressAim.getEditableText().toString().trim(), cetRegisterPhoneAim.getEditableText().toString().trim(), cetDepositBankAim.getEditableText().toString().trim(), cetBankAccountAim.getEditableText().toString().trim());
                break;
        }
    }

    /**
     * Shows the five company rows only for the company row id. Any other id hides them all; for
     * example, the personal row id sets all five to GONE. Their text is kept.
     */
    private void unitOrPresonage(int ViewId) {
        llTfnAim.setVisibility(ViewId == R.id.ll_unit_invoice_aim ? View.VISIBLE : View.GONE);
        llRegisterAddressAim.setVisibility(ViewId == R.id.ll_unit_invoice_aim ? View.VISIBLE : View.GONE);
        llRegisterPhoneAim.setVisibility(ViewId == R.id.ll_unit_invoice_aim ? View.VISIBLE : View.GONE);
        llDepositBankAim.setVisibility(ViewId == R.id.ll_unit_invoice_aim ? View.VISIBLE : View.GONE);
        llBankAccountAim.setVisibility(ViewId == R.id.ll_unit_invoice_aim ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getInvoiceInfoSucceed(InvoiceInfo invoiceInfo) {
        // The record is stored before the form is filled, because initInvoice and the delete
        // listener read this field.
        this.invoiceInfo = invoiceInfo;
        initInvoice();
    }

    @Override
    public void deleteInvoiceInfoSucceed(String d) {
        showToast("发票删除成功");
        // The deletion event is published only when a record was loaded, since its id comes from
        // invoiceInfo.
        if (invoiceInfo != null)
            ShopCartEvent.publishDeteleInvoiceObservable(invoiceInfo.getInvoice_id());
        finish();
    }

    @Override
    public void editInvoiceInfoSucceed(String d) {
        // Chooses the toast by whether a record was loaded: null means a new invoice was saved,
        // otherwise an existing one was changed.
        showToast(invoiceInfo == null ? "发票保存成功" : "发票修改成功");
        finish();
    }

    public void showInvoiceAlertDialog(boolean c, String title, String message, String bt, View.OnClickListener onClickListener) {
        // Each call replaces the stored reference, so only the latest dialog can be dismissed
        // through dismissInvoiceAlertDialog.
        invoiceAlertDialog = CustomeDialog.showInvoiceAlertDialog(c, title, message, bt, onClickListener);
    }

    public void dismissInvoiceAlertDialog() {
        // The guard makes a call before any dialog was shown, or after it closed, do nothing.
        if (invoiceAlertDialog != null && invoiceAlertDialog.isShowing())
            invoiceAlertDialog.dismiss();
    }
}
