/*
 * Lists the user's saved delivery addresses and acts as a picker when opened with extras. The list
 * is reloaded from the presenter on every onResume, so returning from AddressActivity after an
 * add, edit or delete shows current data, and bindAddressListSucceed replaces the list the adapter
 * renders. A row click returns the tapped address as the "value" result (picker mode only),
 * toggles the default flag, opens the editor with that address, or deletes it. Leaving by the back
 * key or the title-bar back sets RESULT_OK with a "tag" extra rather than an address.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.event.ShopCartEvent;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.AddressListPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IAddressListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理收货地址
 */

public class AddressListActivity extends BaseActivity<IAddressListView, AddressListPresenter> implements IAddressListView {

    @BindView(R.id.rv_list_al)
    RecyclerView rvListAl;

    private MultiTypeAdapter adapter;
    /**
     * Non-null extras switch on picker mode, in which tapping a row returns that address.
     */
    private Bundle bundle;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<AddressInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate covers the first display and every return from the
        // editor.
        presenter.getAddressList();
    }

    @Override
    public void onBackPressed() {
        // Same result as the title-bar back button, so both exits look alike to the caller.
        setResult(RESULT_OK,new Intent().putExtra("tag","value"));
        super.onBackPressed();
    }

    private void initView() {
        initTitle(getString(R.string.text_manage_address));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK,new Intent().putExtra("tag","value"));
                finish();
            }
        });
        adapter = new MultiTypeAdapter(this, list);
        rvListAl.setAdapter(adapter);
        rvListAl.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_address_list:
                        if (bundle != null) {
                            setResult(RESULT_OK,new Intent().putExtra("value",list.get(position)));
                            finish();
                        }
                        break;
                    case R.id.ll_default_ial:
                        // The position is passed along so setAddressDefaultSucceed can update the
                        // same row when it is called.
                        presenter.setAddressDefault(position,""+list.get(position).getAddress_id());
                        break;
                    case R.id.iv_edit_ial:
                        // This local Bundle shadows the field, so the picker-mode check is
                        // unaffected; the address goes to AddressActivity as "value", which opens
                        // it in edit mode.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("value", list.get(position));
                        openActivity(AddressActivity.class,bundle);
                        break;
                    case R.id.tv_delete_ial:
                        presenter.deleteAddress(list.get(position));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
    }

    /**
     * 初始化Presenter
     *
     * @return Presenter 实例
     */
    @Override
    protected AddressListPresenter initPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public void bindAddressListSucceed(List<AddressInfo> list) {
        // Cleared before the check, so an empty reply also empties the rows behind the error page.
        this.list.clear();
        if (list == null || list.isEmpty()) {
            showErrorPage(rvListAl, R.string.error_data_empty, R.mipmap.ic_indentlnull);
        } else {
            removeErrorPage();
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAddressDefaultSucceed(int position,String str) {
        String is_default = list.get(position).getIs_default();
        if (!TextUtils.isEmpty(is_default)) {
            if ("1".equals(is_default)) {
                list.get(position).setIs_default("0");
                adapter.notifyItemChanged(position);
            } else {
                for (int i = 0;i<list.size();i++) {
                    list.get(i).setIs_default("0");
                }
                list.get(position).setIs_default("1");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteAddressSucceed(AddressInfo addressInfo) {
        ShopCartEvent.publishDeteleAddressInfoObservable(addressInfo);
        presenter.getAddressList();
    }

    @OnClick(R.id.tv_new_al)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_al:
                openActivity(AddressActivity.class);
                break;
            default:
                break;
        }
    }
}
