/*
 * Lists the user's saved invoices and returns the one tapped to the caller. Each onResume asks the
 * presenter for the invoices of the current "tag" type. getInvoiceInfoSucceed builds the list,
 * adapter and a "管理" menu item on the first non-empty result, refills the same list on later ones,
 * and clears the menu and shows an empty page when nothing comes back. The add button opens
 * InvoiceManageActivity with the same tag, and returning from it reloads through onResume.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.InvoiceInfoPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IInvoiceInfoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：发票信息 页面
 */
public class InvoiceInfoActivity extends BaseActivity<IInvoiceInfoView, InvoiceInfoPresenter> implements IInvoiceInfoView {

    @BindView(R.id.rv_list_aii)
    RecyclerView rvListAii;

    /**
     * Backing list shared with the adapter; it is created once, then cleared and refilled so the
     * adapter keeps the same instance.
     */
    private List<InvoiceInfo> invoiceInfos;

    private MultiTypeAdapter invoicesAdapter;

    private InvoiceInfo invoiceInfo;

    /**
     * Goods index from "goodPosition", echoed in the result; -1 means it was absent.
     */
    private int position = -1;
    /**
     * Invoice type filter from the "tag" extra, default "0"; it is sent both to the presenter and
     * to the add screen.
     */
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goodPosition")) {
                position = bundle.getInt("goodPosition");
            }
            if (bundle.containsKey("tag")) {
                type = bundle.getString("tag");
            }
            if (bundle.containsKey("value")) {
                invoiceInfo = (InvoiceInfo) bundle.getSerializable("value");
            }
        }
        initView();
    }


    @Override
    protected InvoiceInfoPresenter initPresenter() {
        return new InvoiceInfoPresenter();
    }

    private void initView() {
        initTitle("发票信息");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading happens in onResume, the list reloads every time the user comes back
        // from the add or manage screens.
        presenter.getInvoices(type);
    }

    @OnClick(R.id.tvbtn_add_aii)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvbtn_add_aii) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", type);
            openActivity(InvoiceManageActivity.class, bundle);
        }
    }

    @Override
    public void getInvoiceInfoSucceed(List<InvoiceInfo> invoiceInfos) {
        removeErrorPage();
        if (invoiceInfos != null && !invoiceInfos.isEmpty()) {
            // The menu is added only when none exists, so repeated loads do not stack items; the
            // empty branch clears it so it can be rebuilt.
            if (actionMenuView == null || actionMenuView.getMenu().size() == 0) {
                initMenuClick(R.id.NO_ICON, "", null, 0, "管理", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check reads the activity's current list at click time, not the list
                        // from the callback that created the menu.
                        if (InvoiceInfoActivity.this.invoiceInfos != null && !InvoiceInfoActivity.this.invoiceInfos.isEmpty()) {
                            openActivity(InvoiceManageListActivity.class);
                        }
                    }
                });
                // 修改title 颜色
                MenuItem menuItem = actionMenuView.getMenu().getItem(0);
                // The title is recoloured by wrapping it in a span over its full length, here the
                // two characters of "管理".
                SpannableString spannableString = new SpannableString(menuItem.getTitle().toString());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                        0, spannableString.length(), 0);
                menuItem.setTitle(spannableString);
            }
            // First non-empty result: the list is copied rather than used directly, so later
            // refreshes can clear and refill it.
            if (this.invoiceInfos == null) {
                this.invoiceInfos = new ArrayList<>();
                this.invoiceInfos.addAll(invoiceInfos);
                this.invoicesAdapter = new MultiTypeAdapter(this, this.invoiceInfos);
                rvListAii.setLayoutManager(new LinearLayoutManager(this));
                rvListAii.setAdapter(invoicesAdapter);
                // 列表 item 点击事件
                invoicesAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                    @Override
                    public void mRecyclerItemViewOnClick(View view, int position) {
                        // 保存成功
                        Bundle bundle = new Bundle();
                        // The callback's position parameter shadows the field, so the goods index
                        // is read through InvoiceInfoActivity.this.
                        if (InvoiceInfoActivity.this.position != -1) {
                            bundle.putInt("goodPosition", InvoiceInfoActivity.this.position);
                        }
                        // The row position indexes the backing list; tapping position 2, for
                        // example, returns the third invoice under "value".
                        bundle.putSerializable("value", (Serializable) InvoiceInfoActivity.this.invoiceInfos.get(position));
                        setResult(RESULT_OK, new Intent().putExtras(bundle));
                        finish();
                    }

                    @Override
                    public void mRecyclerItemViewOnLongClick(View view, int position) {

                    }
                });
            } else {
                // 刷新
                this.invoiceInfos.clear();
                this.invoiceInfos.addAll(invoiceInfos);
                this.invoicesAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty result empties the list, removes the menu so that a later non-empty
            // load adds it again, and shows the empty-invoice page over the RecyclerView.
            if (this.invoiceInfos != null) {
                this.invoiceInfos.clear();
            }
            if (actionMenuView != null && actionMenuView.getMenu().size() > 0) {
                actionMenuView.getMenu().clear();
            }
            showErrorPage(rvListAii, R.string.no_invoice, R.mipmap.ic_invoice_null);
        }
    }

}
