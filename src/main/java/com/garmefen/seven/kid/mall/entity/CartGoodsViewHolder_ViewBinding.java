/*
 * The binding class that ButterKnife.bind locates for CartGoodsViewHolder. The constructor looks
 * up each view by id and writes it into the holder's public fields, and unbind clears them again,
 * which is allowed once per instance.
 */
package com.garmefen.seven.kid.mall.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class CartGoodsViewHolder_ViewBinding implements Unbinder {
	private CartGoodsViewHolder target;

	public CartGoodsViewHolder_ViewBinding(CartGoodsViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not of the given class;
		// the quoted field name goes into that error message.
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
		target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
		target.tv_pre_mark = Utils.findRequiredViewAsType(source, R.id.tv_pre_mark, "field 'tv_pre_mark'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
		target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);

	}

	@Override
	public void unbind() {
		CartGoodsViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled before the fields are cleared, so a second unbind hits the check above
		// and throws.
		this.target = null;

		target.container = null;
		target.imgPic = null;
		target.tv_pre_mark = null;
		target.tvName = null;
		target.tvPrice = null;
		target.tvUnit = null;
	}
}
