/*
 * Shows the user's invoice entries in a vertical list and opens InvoiceManageActivity for the
 * tapped entry. onResume asks the presenter for invoices every time the screen comes back. The
 * presenter answers through getInvoiceInfoSucceed, which builds the adapter on the first non-empty
 * result and refills the same list on later ones.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.InvoiceInfoPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IInvoiceInfoView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceManageListActivity extends BaseActivity<IInvoiceInfoView, InvoiceInfoPresenter>
        implements IInvoiceInfoView{
    @BindView(R.id.rv_list_aimi)
    RecyclerView rvListAimi;

    private List<InvoiceInfo> invoiceInfos;
    private MultiTypeAdapter invoicesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme( this , true);
        StatusBarUtil.setStatusBarColor( this , getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manage_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        initTitle("发票管理");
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
        // Runs on every return to this screen, so a fresh list is requested after coming back from
        // the detail screen; the argument passed is null.
        presenter.getInvoices(null);
    }

    @Override
    protected InvoiceInfoPresenter initPresenter() {
        return new InvoiceInfoPresenter();
    }

    @Override
    public void getInvoiceInfoSucceed(List<InvoiceInfo> invoiceInfos) {
        // Any earlier empty-state page is removed first, so a non-empty result after an empty one
        // shows the list again.
        removeErrorPage();
        if (invoiceInfos == null || invoiceInfos.isEmpty()){
            // On null or empty data, the empty page is shown over rvListAimi, and the stored list
            // and adapter are left as they were.
            showErrorPage(rvListAimi, R.string.no_invoice, R.mipmap.ic_invoice_null);
            return;
        }
        // A null field means no data has arrived yet, so the list, adapter, layout manager and
        // click listener are each set up only once.
        if (this.invoiceInfos == null){
            this.invoiceInfos = new ArrayList<>();
            this.invoiceInfos.addAll(invoiceInfos);
            invoicesAdapter = new MultiTypeAdapter(this, this.invoiceInfos);
            rvListAimi.setLayoutManager(new LinearLayoutManager(this));
            rvListAimi.setAdapter(invoicesAdapter);

            invoicesAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                @Override
                public void mRecyclerItemViewOnClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // position indexes this.invoiceInfos, the list the adapter was built from, so
                    // the id sent under the key "value" belongs to the tapped row.
                    bundle.putString("value", InvoiceManageListActivity.this.invoiceInfos.get(position).getInvoice_id());
                    openActivity(InvoiceManageActivity.class, bundle);
                }

                @Override
                public void mRecyclerItemViewOnLongClick(View view, int position) {
                }
            });
        }else {
            // The list is refilled in place rather than replaced, so the object handed to the
            // adapter is the one that now holds the new data.
            this.invoiceInfos.clear();
            this.invoiceInfos.addAll(invoiceInfos);
            invoicesAdapter.notifyDataSetChanged();
        }

    }
}
