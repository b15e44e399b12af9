/*
 * Binds the views of a ShopCartAccountsViewHolder from an inflated item view and clears them
 * again. The constructor looks up eleven views by id and stores them straight into the holder's
 * fields: one supplier text plus two parallel groups, company batch and single batch, each with
 * name, quantity, price and total texts and a containing LinearLayout. unbind() nulls those same
 * fields. The binding keeps the target between the two calls and can be unbound only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class ShopCartAccountsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared to null by unbind(), and that
   * null is how a second unbind is detected.
   */
  private ShopCartAccountsViewHolder target;

  public ShopCartAccountsViewHolder_ViewBinding(ShopCartAccountsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the requested class. A layout that lacks any of these eleven ids therefore cannot be
    // bound.
    target.tvSupplierIscd = Utils.findRequiredViewAsType(source, R.id.tv_supplier_iscd, "field 'tvSupplierIscd'", TextView.class);
    target.tvSupplierCompanyBacthNameIscadi = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company_bacth_name_iscadi, "field 'tvSupplierCompanyBacthNameIscadi'", TextView.class);
    target.tvNumCompanyBacthIscadi = Utils.findRequiredViewAsType(source, R.id.tv_num_company_bacth_iscadi, "field 'tvNumCompanyBacthIscadi'", TextView.class);
    target.tvPriceCompanyBacthIscadi = Utils.findRequiredViewAsType(source, R.id.tv_price_company_bacth_iscadi, "field 'tvPriceCompanyBacthIscadi'", TextView.class);
    target.tvAccountCompanyBacthIscadi = Utils.findRequiredViewAsType(source, R.id.tv_account_company_bacth_iscadi, "field 'tvAccountCompanyBacthIscadi'", TextView.class);
    target.llCompanyBacthIscad = Utils.findRequiredViewAsType(source, R.id.ll_company_bacth_iscad, "field 'llCompanyBacthIscad'", LinearLayout.class);
    target.tvSupplierSingleBacthNameIscadi = Utils.findRequiredViewAsType(source, R.id.tv_supplier_single_bacth_name_iscadi, "field 'tvSupplierSingleBacthNameIscadi'", TextView.class);
    target.tvNumSingleBacthIscadi = Utils.findRequiredViewAsType(source, R.id.tv_num_single_bacth_iscadi, "field 'tvNumSingleBacthIscadi'", TextView.class);
    target.tvPriceSingleBacthIscadi = Utils.findRequiredViewAsType(source, R.id.tv_price_single_bacth_iscadi, "field 'tvPriceSingleBacthIscadi'", TextView.class);
    target.tvAccountSingleBacthIscadi = Utils.findRequiredViewAsType(source, R.id.tv_account_single_bacth_iscadi, "field 'tvAccountSingleBacthIscadi'", TextView.class);
    target.llSingleBacthIscad = Utils.findRequiredViewAsType(source, R.id.ll_single_bacth_iscad, "field 'llSingleBacthIscad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartAccountsViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is then used for the field resets below.
    this.target = null;

    target.tvSupplierIscd = null;
    target.tvSupplierCompanyBacthNameIscadi = null;
    target.tvNumCompanyBacthIscadi = null;
    target.tvPriceCompanyBacthIscadi = null;
    target.tvAccountCompanyBacthIscadi = null;
    target.llCompanyBacthIscad = null;
    target.tvSupplierSingleBacthNameIscadi = null;
    target.tvNumSingleBacthIscadi = null;
    target.tvPriceSingleBacthIscadi = null;
    target.tvAccountSingleBacthIscadi = null;
    target.llSingleBacthIscad = null;
  }
}
