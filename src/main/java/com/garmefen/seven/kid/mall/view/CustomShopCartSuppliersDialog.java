/*
 * Bottom-anchored dialog whose RecyclerView, through MultiTypeAdapter, shows either per-supplier
 * summaries of the selected cart goods or a list of CartCountListInfo supplied by the caller. The
 * constructor builds the dialog once and finds the RecyclerView, so either show method can be
 * called straight away. showAccountsDialog splits each supplier's selected goods into a count-rule
 * group and a batch-rule group, each with a summed quantity and price. showAccountsCountDialog
 * binds the other list. Both methods share the adapter field. They check whether
 * cartCountListInfos is null to tell which data the adapter holds, and they rebuild the adapter
 * when the mode switches. The context must be an Activity.
 */
package com.garmefen.seven.kid.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CartCountListInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.entity.ShopCartSupplierInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomShopCartSuppliersDialog {
    // 上下文
    private final Context mContext;

    // 自定义的弹出框样式
    private Dialog mDialog;

    /**
     * Reused across showAccountsDialog calls; an adapter built in supplier mode wraps this same
     * list, so clearing, refilling and notifying is enough to update it.
     */
    private List<ShopCartSupplierInfo> list = new ArrayList<>();
    private RecyclerView rvGoods;
    private MultiTypeAdapter adapter;

    /**
     * Non-null only while the adapter shows count data; showAccountsDialog sets it back to null to
     * mark supplier mode.
     */
    private List<CartCountListInfo> cartCountListInfos;

    public CustomShopCartSuppliersDialog(Context mContext) {
        this.mContext = mContext;
        // Building the dialog here also sets rvGoods, which both show methods use without a null
        // check.
        if (mDialog == null) {
            mDialog = createShopCartAccountsDialog();
        }
    }

    /**
     * 使用自定义的布局文件创建 Dialog
     *
     * @return 返回创建的Dialog
     */
    public Dialog createShopCartAccountsDialog() {
        // 1、得到布局填充器， 并且填充布局文件
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shop_cart_accounts_dialog, null);
        // 2、 获取自定义样式的Dialog
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置弹窗位置
        Window w = dialog.getWindow();
        w.setWindowAnimations(R.style.main_menu_animstyle); //设置窗口弹出动画
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0; // 新位置X坐标
        // A y equal to the full display height places the window against the bottom edge; the cast
        // means the context must be an Activity.
        lp.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight(); // 控件同底部平齐
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes so the position and size take effect on the window.
        dialog.onWindowAttributesChanged(lp);
        //点击外部区域是否关闭
        dialog.setCanceledOnTouchOutside(false);
        /** 设置完成按钮*/
        View tvComplete = inflate.findViewById(R.id.tv_complete_scad);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAccountsDialog();
            }
        });

        rvGoods = inflate.findViewById(R.id.rv_goods_scad);
        // 返回自定义的dialog
        return dialog;
    }

    public void showAccountsCountDialog(List<CartCountListInfo> cartCountListInfos) {
        if (adapter == null || this.cartCountListInfos == null) {
            // The first call, and the first after showAccountsDialog, keeps the caller's list as the
            // adapter's data. Later calls clear that same list and copy new items into it, so the
            // caller's list changes too.
            this.cartCountListInfos = cartCountListInfos;
            adapter = new MultiTypeAdapter(mContext, this.cartCountListInfos);
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
            rvGoods.setAdapter(adapter);
        } else {
            // Passing the same list object again skips the clear, which would otherwise empty the
            // source before addAll copies from it.
            if (this.cartCountListInfos != cartCountListInfos) {
                this.cartCountListInfos.clear();
                this.cartCountListInfos.addAll(cartCountListInfos);
            }
            // Notifies in both sub-cases, so in-place edits to a reused list also appear.
            adapter.notifyDataSetChanged();
        }

        // Shows only when hidden, so repeated calls just refresh the content.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void showAccountsDialog(List<ShopCartInfo> data) {
        list.clear();
        // Each supplier entry yields one ShopCartSupplierInfo, even when none of its goods are
        // selected; that entry then holds an empty group list.
        for (int i = 0; i < data.size(); i++) {
            List<List<ShopCartInfo.GoodsListBean>> goodsListBeens = new ArrayList<>();//按相同供应商、已选中的商品分组后的集合
            List<ShopCartInfo.GoodsListBean> batchGoodsListBeens = new ArrayList<>();//此集合封装相同供应商的购物车集合采购规则商品的数据信息
            List<ShopCartInfo.GoodsListBean> countGoodsListBeens = new ArrayList<>();//此集合封装相同供应商的购物车集合开盒规则商品的数据信息
            ShopCartSupplierInfo shopCartSupplierInfo = new ShopCartSupplierInfo();//此模型封装供应商相关信息
            shopCartSupplierInfo.setSupplierName(data.get(i).getSupplier_name());
            double cAllPrice = 0;//采购规则所有商品总价
            double sAllPrice = 0;//开盒规则所有商品总价
            int sAllNum = 0;//开盒规则所有商品总数量
            int cAllNum = 0;//采购规则所有商品总数量
            for (int j = 0; j < data.get(i).getGoods_list().size(); j++) {
                ShopCartInfo.GoodsListBean goodsListBean = data.get(i).getGoods_list().get(j);
                // Only selected goods count. Is_batch "0" adds price to the count-rule totals, "1"
                // adds batch price to the batch totals, and any other value is dropped. E.g. two
                // selected "0" goods with goods_num 2 and 3 and prices 10.5 and 4 give sAllNum 5
                // and sAllPrice 14.5.
                if (goodsListBean.isSelect()) {
                    if ("0".equals(goodsListBean.getIs_batch())) {
                        // parseInt and parseDouble throw NumberFormatException on empty or
                        // non-numeric strings, and that exception leaves this method uncaught.
                        sAllNum += Integer.parseInt(goodsListBean.getGoods_num());
                        sAllPrice += Double.parseDouble(goodsListBean.getPrice());
                        countGoodsListBeens.add(goodsListBean);
                    } else if ("1".equals(goodsListBean.getIs_batch())) {
                        cAllNum += Integer.parseInt(goodsListBean.getGoods_num());
                        cAllPrice += Double.parseDouble(goodsListBean.getBatch_price());
                        batchGoodsListBeens.add(goodsListBean);
                    }
                }
            }
            // A group is added only when its summed quantity is non-zero, so when both groups are
            // present the count group comes first; selected goods whose quantities sum to zero are
            // left out together with their group.
            if (sAllNum != 0) {
                // Totals are stored as strings, e.g. 5 becomes "5" and 14.5 becomes "14.5".
                shopCartSupplierInfo.setsAllNum(sAllNum + "");
                shopCartSupplierInfo.setsAllPrice(sAllPrice + "");
                goodsListBeens.add(countGoodsListBeens);//将相同供应商的购物车集合开盒规则商品的数据信息添加进去
            }
            if (cAllNum != 0) {
                shopCartSupplierInfo.setcAllNum(cAllNum + "");
                shopCartSupplierInfo.setcAllPrice(cAllPrice + "");
                goodsListBeens.add(batchGoodsListBeens);//将相同供应商的购物车集合采购规则商品的数据信息添加进去
            }
            shopCartSupplierInfo.setGoodsListBeens(goodsListBeens);
            list.add(shopCartSupplierInfo);
        }


        // A new adapter is needed the first time or when the current one holds count data; setting
        // cartCountListInfos to null marks supplier mode for the next showAccountsCountDialog.
        if (adapter == null || cartCountListInfos != null) {
            cartCountListInfos = null;
            adapter = new MultiTypeAdapter(mContext, list);
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
            rvGoods.setAdapter(adapter);
        } else {
            // The existing adapter already wraps list, which was refilled in place above.
            adapter.notifyDataSetChanged();
        }

        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void dismissAccountsDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
