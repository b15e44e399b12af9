/*
 * Shows a shopping cart as one flat list in which each supplier row (ShopCartInfo) is followed by
 * its goods rows (GoodsListBean), with a two-column recommendation grid beneath it. onResume,
 * onHiddenChanged and doRefresh ask the presenter for cart and recommendation data. The presenter
 * answers through the IShopCartView callbacks, which rebuild the flat list and pick one of three
 * layouts through updateUi. Selection, edit/delete mode, totals and checkout all read the shared
 * shopCartInfos list, so which goods belong to which supplier depends only on row order. Quantity
 * changes come from plus/minus taps or from ShopCartEvent, go to presenter.updateShopCart, and
 * return by list position to setShopCartGoodsNumSucceed.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.PurchaseActivity;
import com.garmefen.seven.kid.mall.activity.ShopCartActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.entity.GoodsCartInfo;
import com.garmefen.seven.kid.mall.entity.SelectInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.event.ShopCartEvent;
import com.garmefen.seven.kid.mall.holder.ShopCartGoodsViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerSweepViewClickListener;
import com.garmefen.seven.kid.mall.presenter.ShopCartPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomShopCartSuppliersDialog;
import com.garmefen.seven.kid.mall.view.IShopCartView;
import com.garmefen.seven.kid.mall.view.MyNestedScrollView;
import com.garmefen.seven.kid.mall.view.SweepView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 购物车
 */
public class ShopCartFragment extends BaseFragment<IShopCartView, ShopCartPresenter> implements IShopCartView {
    /**
     * Header background; updateUi sets it to white when the cart is empty or the user is logged
     * out, and to bg_f5 when there is data.
     */
    @BindView(R.id.rl_shop_cart_head_bg)
    RelativeLayout rl_shop_cart_head_bg;
    @BindView(R.id.layout_shop_cart_header_back_iv)
    ImageView layoutShopCartHeaderBackIv;
    /**
     * The text of this view, kept in step with tv_shop_cart_header_new_compile, is the only record
     * of whether edit mode is on; onViewClicked compares it with the edit and complete strings.
     */
    @BindView(R.id.layout_shop_cart_header_right_tv)
    TextView tvEdit;
    @BindView(R.id.cl_shop_cart_button)
    ConstraintLayout cl_shop_cart_button;
    @BindView(R.id.ll_data_fsc)
    LinearLayout llDataFsc;
    @BindView(R.id.group_price_fsc)
    Group group_price_fsc;
    @BindView(R.id.ll_cart_recommend)
    LinearLayout ll_cart_recommend;
    /**
     * Not a click target itself; taps land on ll_check_fsc, and onViewClicked flips this box and
     * applies the new value to every row.
     */
    @BindView(R.id.cb_check_fsc)
    CheckBox cbCheckFsc;
    @BindView(R.id.tv_all_price_fsc)
    TextView tvAllPriceFsc;
    /**
     * Acts as both the checkout and the delete button; its label (go-account or delete) decides
     * which action a tap runs, and its selected state switches the button style.
     */
    @BindView(R.id.tv_account_fsc)
    TextView tvAccountFsc;
    @BindView(R.id.rv_list_fsc)
    RecyclerView rvListFsc;
    @BindView(R.id.ll_data_null_fsc)
    LinearLayout ll_data_null_fsc;
    @BindView(R.id.tv_null_hint_fsc)
    TextView tvNullHintFsc;
    @BindView(R.id.tv_go_home_fsc)
    TextView tvGoHomeFsc;
    @BindView(R.id.rl_shop_cart_header_parent)
    RelativeLayout rl_shop_cart_header_parent;
    /**
     * Recommendation grid, set up once in getRecommendListSucceed on top of mGoodsList.
     */
    @BindView(R.id.rv_cart_recommend)
    XRecyclerView rv_cart_recommend;
    /**
     * Scroll container for the empty/recommend area; also the host for the loading view shown
     * while the first cart response is pending.
     */
    @BindView(R.id.ns_data_null_fsc)
    MyNestedScrollView ns_data_null_fsc;
    /**
     * Header used when the host is HomePageActivity; rl_shop_cart_header_parent is used in any
     * other host.
     */
    @BindView(R.id.rl_shop_cart_header_parent_new)
    RelativeLayout rl_shop_cart_header_parent_new;
    @BindView(R.id.tv_shop_cart_header_new_compile)
    TextView tv_shop_cart_header_new_compile;

    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private MultiTypeAdapter adapter;
    /**
     * Raw list that mixes ShopCartInfo supplier rows and GoodsListBean goods rows in display
     * order. It stays null until the first cart response, and the cart adapter is built on this
     * exact instance, so later reloads must refill it in place.
     */
    private List shopCartInfos;
    /**
     * Swipe-to-delete views reported open, so opening one can close the others.
     */
    private List<SweepView> svOpendList = new ArrayList<>();
    /**
     * These three values pick a layout in updateUi.
     */
    private static final int DATA_SHOP_CART_UI = 0;//显示数据的购物车
    private static final int NULL_DATA_SHOP_CART_UI = 1;//显示空白数据的购物车
    private static final int NO_LOGIN_SHOP_CART_UI = 2;//没有登录的状态
    /**
     * Created on the first checkout tap; getCartCountListSucceed uses it when the checkout splits
     * into several orders.
     */
    private CustomShopCartSuppliersDialog customShopCartSuppliersDialog;
    /**
     * Backs the recommendation adapter. While it is empty, onResume and doRefresh request page 1
     * again.
     */
    private List<GoodsCartInfo> mGoodsList = new ArrayList<>();
    private MultiTypeAdapter mRecommendAdapter;
    /**
     * Next recommendation page to request; it is reset to 1 before a fresh load and goes up by one
     * after each non-empty page.
     */
    private int recommendPageNo = 1;
    /**
     * Makes the first onResume report a page start to Umeng even when isVisible() is still false.
     */
    private boolean mFirstInit = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Inside HomePageActivity the new header is shown and the back arrow is hidden; in any
        // other host the old header with its back arrow is shown.
        rl_shop_cart_header_parent.setVisibility(mContext instanceof HomePageActivity ? View.GONE : View.VISIBLE);
        rl_shop_cart_header_parent_new.setVisibility(mContext instanceof HomePageActivity ? View.VISIBLE : View.GONE);
        layoutShopCartHeaderBackIv.setVisibility(mContext instanceof HomePageActivity ? View.GONE : View.VISIBLE);
        // The loading view appears only for a stored member id; logged-out users get the no-login
        // layout from onResume instead.
        if (!TextUtils.isEmpty(getSharedFileUtils().getMemberId()))
            showLoadingView(ns_data_null_fsc, R.mipmap.dialog_bar, R.color.colorWindowBackground);
        return view;
    }

    @Override
    protected ShopCartPresenter initPresenter() {
        return new ShopCartPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The subscription is created when the fragment is constructed, so it is cancelled here
        // with the view; after this, quantity events no longer reach this fragment.
        edtiShopCartNumSubscription.unsubscribe();
    }

    @Override
    public void doRefresh() {
        super.doRefresh();
        // Unlike onResume, cart data is requested here without checking for a member id;
        // recommendations still need a member id and an empty mGoodsList.
        if (CommonUtils.isNetworkAvaliable(getActivity())) {
            presenter.getShopCartData();
            if (!TextUtils.isEmpty(getSharedFileUtils().getMemberId()))
                if (mGoodsList.isEmpty()) {
                    recommendPageNo = 1;
                    presenter.getRecommendList(recommendPageNo + "");
                }
        } else {
            showToast("请检测网络是否可用");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the cart so changes made on other screens show up. Recommendations
        // load only when none are held yet, to keep the grid's scroll and paging.
        if (!TextUtils.isEmpty(getSharedFileUtils().getMemberId())) {
            if (CommonUtils.isNetworkAvaliable(getActivity())) {
                presenter.getShopCartData();
                if (mGoodsList.isEmpty()) {
                    recommendPageNo = 1;
                    presenter.getRecommendList(recommendPageNo + "");
                }
            } else {
                showToast("请检测网络是否可用");
            }
        } else {
            updateUi(NO_LOGIN_SHOP_CART_UI);
        }
        // Closes any open supplier/accounts dialog left from a checkout attempt before leaving.
        if (customShopCartSuppliersDialog != null) {
            customShopCartSuppliersDialog.dismissAccountsDialog();
        }
        // The page start is reported on the first resume or when visible; onPause reports the end
        // only when visible, and show/hide switches are reported in onHiddenChanged.
        boolean visible = isVisible();
        if (mFirstInit || visible) {
            mFirstInit = false;
            UmengUtils.startPageFragment(ShopCartFragment.this.getClass());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible()) {
            UmengUtils.endPageFragment(ShopCartFragment.this.getClass());
        }
    }

    /**
     * Switches between the three cart layouts. The no-login case also relabels tvGoHomeFsc to the
     * login text, which onViewClicked reads to decide where the button leads. The data and empty
     * cases both show the recommendations and the bottom bar.
     */
    private void updateUi(int shopCartUi) {
        switch (shopCartUi) {
            case NO_LOGIN_SHOP_CART_UI:
                llDataFsc.setVisibility(View.GONE);
                ll_data_null_fsc.setVisibility(View.VISIBLE);
                tvGoHomeFsc.setText(getString(R.string.text_go_login));
                tvGoHomeFsc.setVisibility(View.VISIBLE);
                tvNullHintFsc.setText(getString(R.string.text_no_login_shop_cart));
                //未登录时隐藏编辑按钮
                tvEdit.setVisibility(View.GONE);
                tv_shop_cart_header_new_compile.setVisibility(View.GONE);
                ll_cart_recommend.setVisibility(View.GONE);
                cl_shop_cart_button.setVisibility(View.GONE);
                rl_shop_cart_head_bg.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case DATA_SHOP_CART_UI:
                llDataFsc.setVisibility(View.VISIBLE);
                ll_data_null_fsc.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tv_shop_cart_header_new_compile.setVisibility(View.VISIBLE);
                rl_shop_cart_head_bg.setBackgroundColor(getResources().getColor(R.color.bg_f5));
                ll_cart_recommend.setVisibility(View.VISIBLE);
                cl_shop_cart_button.setVisibility(View.VISIBLE);
                break;
            case NULL_DATA_SHOP_CART_UI:
                llDataFsc.setVisibility(View.GONE);
                ll_data_null_fsc.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                tv_shop_cart_header_new_compile.setVisibility(View.GONE);
                rl_shop_cart_head_bg.setBackgroundColor(getResources().getColor(R.color.white));
                // INVISIBLE rather than GONE keeps the button's space in the empty layout while
                // hiding it.
                tvGoHomeFsc.setVisibility(View.INVISIBLE);
                tvNullHintFsc.setText(getString(R.string.text_null_shop_cart));
                ll_cart_recommend.setVisibility(View.VISIBLE);
                cl_shop_cart_button.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the cart reloads and the header and bottom-bar labels
        // are reset to non-edit mode, so the next tap on the account button means checkout.
        if (!hidden) {
            if (!TextUtils.isEmpty(getSharedFileUtils().getMemberId())) {
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    presenter.getShopCartData();
                } else {
                    showToast("请检测网络是否可用");
                }
            } else {
                updateUi(NO_LOGIN_SHOP_CART_UI);
            }
            tvEdit.setText(getString(R.string.text_edit));
            tv_shop_cart_header_new_compile.setText(getString(R.string.text_edit));
            tvAccountFsc.setText(getString(R.string.text_go_account));
            tvAccountFsc.setSelected(false);
            group_price_fsc.setVisibility(View.VISIBLE);
        }
        if (customShopCartSuppliersDialog != null) {
            customShopCartSuppliersDialog.dismissAccountsDialog();
        }
        // Show and hide are paired as Umeng page start and end, matching the visible-only
        // reporting in onResume/onPause.
        if (!hidden)
            UmengUtils.startPageFragment(ShopCartFragment.this.getClass());
        else UmengUtils.endPageFragment(ShopCartFragment.this.getClass());
        if (!hidden)
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
    }

    @OnClick({R.id.ll_check_fsc, R.id.layout_shop_cart_header_right_tv, R.id.tv_go_home_fsc, R.id.tv_account_fsc, R.id.layout_shop_cart_header_back_iv, R.id.tv_shop_cart_header_new_compile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_shop_cart_header_right_tv://编辑/完成切换
            case R.id.tv_shop_cart_header_new_compile:
                // Edit, select-all and checkout do nothing until at least one cart row exists.
                if (shopCartInfos == null || shopCartInfos.isEmpty())
                    return;
                // Either header's label is checked because only one header is visible at a time;
                // both are always set together, so either one reflects the mode.
                if (getString(R.string.text_edit).equals(tvEdit.getText().toString()) || getString(R.string.text_edit).equals(tv_shop_cart_header_new_compile.getText().toString())) {
                    tvEdit.setText(R.string.text_complete);
                    tv_shop_cart_header_new_compile.setText(R.string.text_complete);
                    // Every row is cast to SelectInfo, so supplier and goods rows alike must
                    // implement it.
                    for (int i = 0; i < shopCartInfos.size(); i++) {
                        ((SelectInfo) shopCartInfos.get(i)).setEdit(true);
                    }
                    adapter.notifyDataSetChanged();
                    tvAccountFsc.setText(R.string.text_delete);
                    tvAccountFsc.setSelected(true);//删除键变换样式
                    // In edit mode the price group is hidden and the account button turns into
                    // delete.
                    group_price_fsc.setVisibility(View.GONE);
                } else if (getString(R.string.text_complete).equals(tvEdit.getText().toString()) || getString(R.string.text_complete).equals(tv_shop_cart_header_new_compile.getText().toString())) {
                    tvEdit.setText(R.string.text_edit);
                    tv_shop_cart_header_new_compile.setText(R.string.text_edit);
                    tvAccountFsc.setText(R.string.text_go_account);
                    tvAccountFsc.setSelected(false);
                    group_price_fsc.setVisibility(View.VISIBLE);
                    for (int i = 0; i < shopCartInfos.size(); i++) {
                        ((SelectInfo) shopCartInfos.get(i)).setEdit(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_check_fsc://全选
                if (shopCartInfos == null || shopCartInfos.isEmpty())
                    return;
                // The new state is the inverse of the checkbox. It is written to suppliers and
                // goods alike, so per-supplier checks stay consistent, and the total is
                // recomputed.
                boolean isSelect = !cbCheckFsc.isChecked();
                for (int i = 0; i < shopCartInfos.size(); i++) {
                    ((SelectInfo) shopCartInfos.get(i)).setSelect(isSelect);
                }
                adapter.notifyDataSetChanged();
                cbCheckFsc.setChecked(isSelect);
                tvAllPriceFsc.setText(getAllMoney());
                break;
            case R.id.tv_account_fsc://去结算
                if (shopCartInfos == null || shopCartInfos.isEmpty())
                    return;
                // The button label chooses checkout or delete, following the edit-mode toggle
                // above.
                if (getString(R.string.text_go_account).equals(tvAccountFsc.getText().toString())) {
                    if (customShopCartSuppliersDialog == null) {
                        customShopCartSuppliersDialog = new CustomShopCartSuppliersDialog(mContext);
                    }
                    // Selected goods go to the presenter, which splits them into orders; the
                    // answer arrives in getCartCountListSucceed.
                    if (!getSelectGoods().isEmpty())
                        presenter.getCartCountList(getSelectGoods());
                    else showToast("您当前还没有选择商品");
                } else if (getString(R.string.text_delete).equals(tvAccountFsc.getText().toString())) {
                    // Deletion needs confirmation; confirming calls deleteGoods, which sends all
                    // selected cart ids in one request.
                    if (!getSelectGoods().isEmpty())
                        showOkCancelAlertDialog(getActivity(), false,
                                "提示", "确认要删除该商品吗？", "确认", "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissOkCancelAlertDialog();
                                        deleteGoods();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissOkCancelAlertDialog();
                                    }
                                });
                    else showToast("您当前还没有选择商品");
                }
                break;
            case R.id.tv_go_home_fsc://去首页,登录
                // Compares the trimmed button text with the go-home and go-login strings. Going
                // home publishes tab "0"; inside ShopCartActivity it also calls backToHomePage.
                if (getString(R.string.text_go_home).equals(tvGoHomeFsc.getText().toString().trim())) {
                    //回到首页
                    if (mContext instanceof HomePageActivity) {
                        HomeTabEvent.publishEvent("0");
                    } else if (mContext instanceof ShopCartActivity) {
                        HomeTabEvent.publishEvent("0");
                        ShopCartActivity.backToHomePage();
                    }
                } else if (getString(R.string.text_go_login).equals(tvGoHomeFsc.getText().toString().trim())) {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.layout_shop_cart_header_back_iv:
                // The back arrow is only shown outside HomePageActivity, and it only finishes the
                // host when that host is ShopCartActivity.
                if (mContext instanceof ShopCartActivity) {
                    ((ShopCartActivity) mContext).finish();
                }
                break;
        }
    }

    /**
     * Collects each supplier that has at least one selected good, judged from the supplier's own
     * goods_list rather than the flat list; the break keeps a supplier from being added twice.
     */
    private List<ShopCartInfo> getSelectSuppliers() {
        List<ShopCartInfo> selectSuppliers = new ArrayList<>();
        for (int i = 0; i < shopCartInfos.size(); i++) {
            Object o = shopCartInfos.get(i);
            if (o instanceof ShopCartInfo) {
                for (int i1 = 0; i1 < ((ShopCartInfo) o).getGoods_list().size(); i1++) {
                    if (((ShopCartInfo) o).getGoods_list().get(i1).isSelect()) {
                        selectSuppliers.add(((ShopCartInfo) o));
                        break;
                    }
                }
            }
        }
        return selectSuppliers;
    }

    /**
     * Scans only goods rows of the flat list and keeps their display order; supplier rows are
     * skipped, whatever their own select flag says.
     */
    private List<ShopCartInfo.GoodsListBean> getSelectGoods() {
        List<ShopCartInfo.GoodsListBean> selectGoods = new ArrayList<>();
        for (int i = 0; i < shopCartInfos.size(); i++) {
            Object o = shopCartInfos.get(i);
            if (o instanceof ShopCartInfo.GoodsListBean) {
                if (((ShopCartInfo.GoodsListBean) o).isSelect())
                    selectGoods.add(((ShopCartInfo.GoodsListBean) o));
            }
        }
        return selectGoods;
    }

    /**
     * Joins the selected cart ids with commas, for example ids 11 and 12 become "11,12". Callers
     * check that at least one good is selected first.
     */
    private void deleteGoods() {
        if (shopCartInfos == null || shopCartInfos.isEmpty())
            return;
        List<ShopCartInfo.GoodsListBean> selectGoods = getSelectGoods();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectGoods.size(); i++) {
            stringBuffer.append(selectGoods.get(i).getCart_id());
            if (i < selectGoods.size() - 1)
                stringBuffer.append(",");
        }
        presenter.deleteShopCart(stringBuffer.toString());
    }


    @Override
    public void getShopCartDataSucceed(List<ShopCartInfo> shopCartInfoList) {
        removeErrorPage();
        // Flattens suppliers and their goods. Suppliers A with a1, a2 and B with b1 become [A, a1,
        // a2, B, b1], with a2 and b1 flagged as last in their group. Each supplier is expected to
        // hold at least one good, since the last one is found through size() - 1.
        if (shopCartInfos == null) {
            shopCartInfos = new ArrayList<>();
            for (int i = 0; i < shopCartInfoList.size(); i++) {
                shopCartInfos.add(shopCartInfoList.get(i));
                List<ShopCartInfo.GoodsListBean> goodsListBeans = shopCartInfoList.get(i).getGoods_list();
                goodsListBeans.get(goodsListBeans.size() - 1).setItemLast(true);
                shopCartInfos.addAll(shopCartInfoList.get(i).getGoods_list());
            }

            // Only the first response builds the adapter and its click listeners; later responses
            // reuse this list instance, so notifyDataSetChanged sees the new rows.
            adapter = new MultiTypeAdapter(mContext, shopCartInfos);
            rvListFsc.setLayoutManager(new LinearLayoutManager(mContext));
            rvListFsc.setAdapter(adapter);

            adapterOnClick();
        } else {
            shopCartInfos.clear();
            for (int i = 0; i < shopCartInfoList.size(); i++) {
                shopCartInfos.add(shopCartInfoList.get(i));
                List<ShopCartInfo.GoodsListBean> goodsListBeans = shopCartInfoList.get(i).getGoods_list();
                goodsListBeans.get(goodsListBeans.size() - 1).setItemLast(true);
                shopCartInfos.addAll(shopCartInfoList.get(i).getGoods_list());
            }
            // A reload leaves edit mode, because the fresh row objects carry their own edit flags
            // and the labels are reset to match.
            adapter.notifyDataSetChanged();
            tvEdit.setText(getString(R.string.text_edit));
            tv_shop_cart_header_new_compile.setText(getString(R.string.text_edit));
            tvAccountFsc.setText(getString(R.string.text_go_account));
            tvAccountFsc.setSelected(false);
            group_price_fsc.setVisibility(View.VISIBLE);
        }
        // An empty flattened list means no suppliers, so the empty-cart layout is shown.
        if (shopCartInfos.isEmpty())
            updateUi(NULL_DATA_SHOP_CART_UI);
        else {
            updateUi(DATA_SHOP_CART_UI);
            tvAllPriceFsc.setText(getAllMoney());
        }
        // After any reload the select-all box is cleared and the final setText leaves the total at
        // zero, replacing the value set by getAllMoney above.
        cbCheckFsc.setChecked(false);
        tvAllPriceFsc.setText(getString(R.string.RMB) + "0.00");
    }

    @Override
    public void setShopCartGoodsNumSucceed(int position, String num) {
        ((ShopCartInfo.GoodsListBean) shopCartInfos.get(position)).setGoods_num(num + "");
        adapter.notifyItemChanged(position);
        if (((ShopCartInfo.GoodsListBean) shopCartInfos.get(position)).isSelect()) {
            tvAllPriceFsc.setText(getAllMoney());
        }
    }

    @Override
    public void deleteShopCartGoodsSucceed() {
        // A full reload rebuilds every row, which also clears all selection flags.
        presenter.getShopCartData();//重新获取购物车数据
        cbCheckFsc.setChecked(false);
    }

    @Override
    public void getCartCountListSucceed(List<CartCountListInfo> countListInfoList) {
        // One group with one order goes straight to PurchaseActivity with its cart ids joined by
        // commas, the merge flag, and goodsType "1" when the order's type name is 企业采购, otherwise
        // "0". Anything larger is shown in the supplier dialog, which the checkout tap created
        // beforehand.
        if (countListInfoList == null || countListInfoList.isEmpty())
            return;
        if (countListInfoList.size() == 1 && countListInfoList.get(0).getOrder_list().size() == 1) {
            StringBuffer stringBuffer = new StringBuffer();
            List<String> cart_id_list = countListInfoList.get(0).getOrder_list().get(0).getCart_id_list();
            for (int i = 0; i < cart_id_list.size(); i++) {
                stringBuffer.append(cart_id_list.get(i));
                if (i < cart_id_list.size() - 1)
                    stringBuffer.append(",");
            }
            Bundle bundle = new Bundle();
            bundle.putString("cart_value", stringBuffer.toString());
            bundle.putInt("cart_value_merge", countListInfoList.get(0).getIs_merge());
            bundle.putString("goodsType", "企业采购".equals(countListInfoList.get(0).getOrder_list().get(0).getType_name()) ? "1" : "0");
            openActivity(PurchaseActivity.class, bundle);
        } else {
            customShopCartSuppliersDialog.showAccountsCountDialog(countListInfoList);
        }
    }

    @Override
    public void getRecommendListSucceed(List<GoodsCartInfo> recommendList) {
        // Setup runs once. The grid has two staggered columns and each item gets an 8dp top
        // offset. The left column gets 16dp left and 4dp right, the right column the mirror, so
        // the gap between columns is 4 + 4 = 8dp.
        if (mRecommendAdapter == null) {
            LogUtil.d("&&&&&&: " + "mRecommendAdapter == null");
            mRecommendAdapter = new MultiTypeAdapter(mContext, mGoodsList);
            rv_cart_recommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.top = CommonUtils.dip2px_(getContext(), 8);
                    if (spanIndex == 0) {//左列
                        outRect.left = CommonUtils.dip2px_(getContext(), 16);
                        outRect.right = CommonUtils.dip2px_(getContext(), 4);
                    } else {
                        outRect.right = CommonUtils.dip2px_(getContext(), 16);
                        outRect.left = CommonUtils.dip2px_(getContext(), 4);
                    }
                }
            };
            rv_cart_recommend.setAdapter(mRecommendAdapter);
            rv_cart_recommend.addItemDecoration(itemDecoration);
            // Pull-to-refresh is off and load-more is on, but the loading listener's methods are
            // empty. Nested scrolling is disabled so the outer scroll view drives scrolling.
            rv_cart_recommend.setPullRefreshEnabled(false);
            rv_cart_recommend.setLoadingMoreEnabled(true);
            rv_cart_recommend.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
            rv_cart_recommend.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {

                }
            });
            rv_cart_recommend.setNestedScrollingEnabled(false);
            ns_data_null_fsc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
            // A tap on the cart icon adds that item with quantity 1; a tap anywhere else on the
            // card opens its detail page.
            mRecommendAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                @Override
                public void mRecyclerItemViewOnClick(View view, int position) {
                    switch (view.getId()) {
                        case R.id.ic_goods_cart:
                            addGoodsCart(mGoodsList.get(position));
                            break;
                        case R.id.container:
                            openCommodityDetailsActivity(mGoodsList.get(position).getGoods_id());
                            break;
                    }
                }

                @Override
                public void mRecyclerItemViewOnLongClick(View view, int position) {

                }
            });
        }
        // An empty first page clears the grid and shows the no-result page. An empty later page
        // changes nothing, so recommendPageNo does not advance. A non-empty page replaces the list
        // on page 1 and appends otherwise; for example, after page 1 loads, the next request is
        // page 2.
        if (recommendList == null || recommendList.isEmpty()) {
            if (recommendPageNo == 1) {
                mGoodsList.clear();
                mRecommendAdapter.notifyDataSetChanged();
                showErrorPage(rv_cart_recommend, R.string.no_result, R.mipmap.ic_no_result);
            }
        } else {
            if (recommendPageNo == 1) {
                mGoodsList.clear();
                mGoodsList.addAll(recommendList);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                mGoodsList.addAll(recommendList);
                mRecommendAdapter.notifyDataSetChanged();
            }
            recommendPageNo++;
        }
    }

    /**
     * Adding a recommended item reloads the cart so the new row appears.
     */
    @Override
    public void addShoppingcarSucceed() {
        presenter.getShopCartData();
    }

    private void openCommodityDetailsActivity(String goodsId) {
        // Returns early when isFastClick(1000) reports true, so repeated taps do not open several
        // detail screens.
        if (isFastClick(1000)) {
            return;
        }
        Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", goodsId);
        startActivity(intent);
    }

    /**
     * Adds one unit. goodsType is "2" when the item has a batch_num above zero and "1" otherwise;
     * logged-out users are asked to log in instead.
     */
    private void addGoodsCart(GoodsCartInfo goodsCartInfo) {
        if (getSharedFileUtils().isLogin()) {
            String goodsType = "1";
            if (goodsCartInfo.getBatch_num() > 0) {
                goodsType = "2";
            }
            presenter.addShoppingcar(goodsCartInfo.getGoods_id(), goodsCartInfo.getGoods_spec_id()
                    , "1", goodsType, goodsCartInfo.getBuy_store_id(), goodsCartInfo.getGoods_type());
        } else {
            showOkCancelAlertDialog(getActivity(), false,
                    "温馨提示", "登录后才进行购买商品哟~", "确定", "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            openActivity(LoginActivity.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
        }
    }

    /**
     * Row taps are told apart by the id of the child view tapped, and position indexes into the
     * flat shopCartInfos list.
     */
    private void adapterOnClick() {
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete_issv://删除商品
                        if (shopCartInfos.get(position) instanceof ShopCartInfo.GoodsListBean) {
                            // Swipe-delete removes one row by its cart id;
                            // deleteShopCartGoodsSucceed then reloads the cart.
                            presenter.deleteShopCart(((ShopCartInfo.GoodsListBean) shopCartInfos.get(position)).getCart_id());
                        }
                        break;
                    // Toggling a supplier copies its new state to every goods row after it, up to
                    // the next supplier row. Clearing a supplier also clears select-all, which is
                    // then recomputed from all suppliers.
                    case R.id.ll_supplier_check_isc:
                        ShopCartInfo shopCartInfo = (ShopCartInfo) shopCartInfos.get(position);
                        boolean isShopCartInfoSelect = !shopCartInfo.isSelect();//供应商选中状态
                        shopCartInfo.setSelect(isShopCartInfoSelect);
                        adapter.notifyItemChanged(position);
                        if (!isShopCartInfoSelect)
                            cbCheckFsc.setChecked(isShopCartInfoSelect);
                        for (int i1 = position + 1; i1 < shopCartInfos.size(); i1++) {//这里的作用是改变自己下面的所有商品
                            Object o1 = shopCartInfos.get(i1);
                            if (o1 instanceof ShopCartInfo) {
                                break;//遇到下一个供应商
                            } else if (o1 instanceof ShopCartInfo.GoodsListBean) {
                                (((ShopCartInfo.GoodsListBean) o1)).setSelect(isShopCartInfoSelect);
                                adapter.notifyItemChanged(i1);
                            }
                        }
                        tvAllPriceFsc.setText(getAllMoney());
                        cbCheckFsc.setChecked(isAllSelected());
                        break;
                    // Selecting a good marks its supplier as selected only if no sibling is
                    // unselected. The upward scan stops above index 0, so a supplier at index 0 is
                    // reached through i2's starting value. Example: for [S, g1, g2] with g1
                    // selected, selecting g2 finds no unselected sibling and S becomes selected.
                    case R.id.rl_check_iscg://商品选中切换
                        ShopCartInfo.GoodsListBean goodsListBean = (ShopCartInfo.GoodsListBean) shopCartInfos.get(position);
                        boolean isGoodsSelect = !goodsListBean.isSelect();//状态是否切换
                        goodsListBean.setSelect(isGoodsSelect);
                        adapter.notifyItemChanged(position);
                        if (isGoodsSelect) {//商品变为选中状态
                            boolean isCanChanged = false;
                            int i2 = 0;
                            for (int i = position - 1; i > 0; i--) {
                                Object o2 = shopCartInfos.get(i);
                                if (o2 instanceof ShopCartInfo) {//遇到供货商
                                    i2 = i;
                                    break;
                                } else if (o2 instanceof ShopCartInfo.GoodsListBean) {//上面的商品
                                    if (!(((ShopCartInfo.GoodsListBean) o2)).isSelect())
                                        isCanChanged = true;
                                }
                            }
                            if (!isCanChanged) {
                                for (int i = position + 1; i < shopCartInfos.size(); i++) {
                                    Object o2 = shopCartInfos.get(i);
                                    if (o2 instanceof ShopCartInfo) {//遇到供货商
                                        break;
                                    } else if (o2 instanceof ShopCartInfo.GoodsListBean) {//下面的商品
                                        isCanChanged = !(((ShopCartInfo.GoodsListBean) o2)).isSelect();
                                        if (isCanChanged)
                                            break;
                                    }
                                }
                            }
                            ((ShopCartInfo) shopCartInfos.get(i2)).setSelect(!isCanChanged);
                            adapter.notifyItemChanged(i2);
                        } else {//商品变为不选中状态
                            cbCheckFsc.setChecked(isGoodsSelect);
                            for (int i1 = position - 1; i1 >= 0; i1--) {
                                Object o1 = shopCartInfos.get(i1);
                                if (o1 instanceof ShopCartInfo) {
                                    ((ShopCartInfo) o1).setSelect(isGoodsSelect);
                                    adapter.notifyItemChanged(i1);
                                    break;
                                }
                            }
                        }
                        cbCheckFsc.setChecked(isAllSelected());
                        tvAllPriceFsc.setText(getAllMoney());
                        break;
                    // The decrease uses the stored quantity and refuses to go below 1. goodsType
                    // is "2" once the new count reaches the batch number; for batch 10, going from
                    // 10 to 9 gives "1".
                    case R.id.iv_reduce_iscg://数量减少
                        ShopCartInfo.GoodsListBean goodsListBean3 = (ShopCartInfo.GoodsListBean) shopCartInfos.get(position);
                        int goods_num = Integer.parseInt(goodsListBean3.getGoods_num());
                        if (goods_num > 1) {
                            goods_num -= 1;
                            String goodsType = isCompanyPurchase(goodsListBean3.getBatch_number(), goods_num + "") ? "2" : "1";
                            presenter.updateShopCart(position, goodsListBean3.getGoods_id(), goodsListBean3.getGoods_spec_id(), goods_num + "", goodsType, goodsListBean3.getBuy_store_id());
                        } else showToast("商品数量不能少于1哦");
                        break;
                    // The increase starts from the number currently typed in the row's edit field,
                    // with empty treated as 0, and does nothing if the row's holder is not on
                    // screen.
                    case R.id.iv_add_iscg://数量增加
                        if (rvListFsc.findViewHolderForAdapterPosition(position) instanceof ShopCartGoodsViewHolder) {
                            String editNumIscg = ((ShopCartGoodsViewHolder) rvListFsc.findViewHolderForAdapterPosition(position)).getEditNumIscg();
                            ShopCartInfo.GoodsListBean goodsListBean2 = (ShopCartInfo.GoodsListBean) shopCartInfos.get(position);
                            int goods_num2 = Integer.parseInt(editNumIscg.isEmpty() ? "0" : editNumIscg);
                            goods_num2 += 1;
                            String isbatch = isCompanyPurchase(goodsListBean2.getBatch_number(), goods_num2 + "") ? "2" : "1";
                            presenter.updateShopCart(position, goodsListBean2.getGoods_id(), goodsListBean2.getGoods_spec_id(), goods_num2 + "", isbatch, goodsListBean2.getBuy_store_id());
                        }
                        break;
                    case R.id.iv_ic_iscg://点击图片
                        // Opens the detail page with the goods id, batch flag and store id of the
                        // tapped row.
                        Bundle bundle = new Bundle();
                        ShopCartInfo.GoodsListBean goodsListBean1 = (ShopCartInfo.GoodsListBean) shopCartInfos.get(position);
                        bundle.putString("COMMODITY_DETAILS", goodsListBean1.getGoods_id());
                        bundle.putString("goodsType", goodsListBean1.getIs_batch());
                        bundle.putString("buyStoreId", goodsListBean1.getBuy_store_id());

                        openActivity(CommodityDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
        adapter.setOnRecyclerSweepViewClickListenter(new OnRecyclerSweepViewClickListener() {
            @Override
            public void onSweepChanged(SweepView sweepView, boolean isOpen) {
                // Tracks a view when it opens and closes every other open one, so at most one row
                // stays swiped open.
                if (isOpen) {
                    if (!svOpendList.contains(sweepView)) {
                        svOpendList.add(sweepView);
                    }
                    closeOtherSweepView(sweepView);
                }
            }
        });
    }

    /**
     * Closes each tracked view other than the given one. Because the opened view was added just
     * before this call, the contains check holds and each closed view is removed through the
     * iterator, leaving only the opened one.
     */
    private void closeOtherSweepView(SweepView sweepView) {
        for (ListIterator<SweepView> itr = svOpendList.listIterator(); itr.hasNext(); ) {
            SweepView curSV = itr.next();
            if (curSV != sweepView) {
                curSV.close();
                if (svOpendList.contains(sweepView)) {
                    itr.remove();
                }
            }
        }
    }

    /**
     * Sums quantity times unit price over selected goods, using batch_price when is_batch is "1"
     * and price otherwise. Example: 2 × 3.5 plus 1 × 10 at batch price gives 17.0, returned with
     * the RMB prefix as formatted by getDecimalTowformat. Non-numeric strings throw
     * NumberFormatException.
     */
    public String getAllMoney() {
        double allMoney = 0;
        for (int i = 0; i < shopCartInfos.size(); i++) {
            Object o = shopCartInfos.get(i);
            if (o instanceof ShopCartInfo.GoodsListBean) {
                ShopCartInfo.GoodsListBean goodsListBean = ((ShopCartInfo.GoodsListBean) o);
                if (goodsListBean.isSelect()) {
                    allMoney = allMoney + (Double.parseDouble(goodsListBean.getGoods_num()) * ("1".equals(goodsListBean.getIs_batch()) ? Double.parseDouble(goodsListBean.getBatch_price()) : Double.parseDouble(goodsListBean.getPrice())));
                }
            }
        }
        return getString(R.string.RMB) + CommonUtils.getDecimalTowformat(allMoney);
    }

    /**
     * Looks only at supplier rows and relies on their flags being kept in step with their goods; a
     * list with no suppliers returns true.
     */
    private boolean isAllSelected() {
        boolean allSelected = true;
        for (int i = 0; i < shopCartInfos.size(); i++) {
            Object o = shopCartInfos.get(i);
            if (o instanceof ShopCartInfo) {
                if (!((ShopCartInfo) o).isSelect()) {
                    allSelected = false;
                    break;
                }
            }
        }
        return allSelected;
    }

    /**
     * Subscribed when the fragment is constructed and cancelled in onDestroyView. Each event maps
     * a list position to a new quantity; only the first entry is used, and an empty map makes
     * iterator.next() throw NoSuchElementException.
     */
    private Subscription edtiShopCartNumSubscription = ShopCartEvent.getEditShopCartNumObservable()
            .subscribe(new Action1<Map<Integer, Integer>>() {
                @Override
                public void call(Map<Integer, Integer> positionNumMap) {
                    Set<Map.Entry<Integer, Integer>> entries = positionNumMap.entrySet();
                    //只取第一个条目：位置与数量
                    Iterator<Map.Entry<Integer, Integer>> iterator = entries.iterator();
                    Map.Entry<Integer, Integer> next = iterator.next();
                    int itemPosition = next.getKey();
                    int goods_num = next.getValue();
                    ShopCartInfo.GoodsListBean goodsListBean = (ShopCartInfo.GoodsListBean) shopCartInfos.get(itemPosition);
                    // Quantities of zero or less are refused with a toast; otherwise the same
                    // batch rule as the plus/minus buttons picks goodsType.
                    if (goods_num > 0) {
                        boolean isCompanyPurchase = isCompanyPurchase(goodsListBean.getBatch_number(), goods_num + "");
                        String goodsType = isCompanyPurchase ? "2" : "1";
                        presenter.updateShopCart(itemPosition, goodsListBean.getGoods_id(), goodsListBean.getGoods_spec_id(), goods_num + "", goodsType, goodsListBean.getBuy_store_id());
                    } else showToast("商品数量不能少于1哦");
                }
            });

    /**
     * True when the batch threshold is non-zero and the quantity meets it: ("5", "5") is true,
     * ("5", "4") is false, and ("0", "100") is false. Both strings must be integers or parseInt
     * throws.
     */
    public static boolean isCompanyPurchase(String companyNum, String shopNum) {
        return Integer.parseInt(companyNum) != 0 && Integer.parseInt(shopNum) >= Integer.parseInt(companyNum);
    }

    /**
     * Order submission results are not used on this screen, so this callback is empty.
     */
    @Override
    public void getSubmitOrderInfoSucceed(SubmitOrderInfo submitOrderInfo) {
    }
}
