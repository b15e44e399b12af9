/*
 * Binds five views of OrderPayActivity's layout to its fields and sends their clicks to
 * onViewClicked, then undoes both in unbind. The constructor looks up each id under the source
 * view, casts it to the field's type, stores it on the target and keeps its own reference to the
 * view. unbind uses those references to remove the listeners after the target's fields are
 * cleared, and it may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

/**
 * Binds OrderPayActivity's views and sends clicks on llWechatOp, cbWechatOp, llAlipayOp,
 * cbAlipayOp and tvBtnOp to onViewClicked.
 */
public class OrderPayActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
     * detected.
     */
    private OrderPayActivity target;

    /**
     * Views that got click listeners, kept here so unbind can still reach them after it has nulled
     * the target's fields.
     */
    private View cbWechatOpClickView;
    private View llWechatOpClickView;
    private View cbAlipayOpClickView;
    private View llAlipayOpClickView;
    private View tvBtnOpClickView;

    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with a message that names the field and
        // the method, so binding fails at once rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.cb_wechat_op, "field 'cbWechatOp' and method 'onViewClicked'");
        target.cbWechatOp = Utils.castView(view, R.id.cb_wechat_op, "field 'cbWechatOp'", CheckBox.class);
        cbWechatOpClickView = view;
        // Debouncing listener: a click that arrives while an earlier one is still pending is
        // dropped. All five listeners call the same onViewClicked, which must tell the views apart
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_op, "field 'llWechatOp' and method 'onViewClicked'");
        target.llWechatOp = Utils.castView(view, R.id.ll_wechat_op, "field 'llWechatOp'", LinearLayout.class);
        llWechatOpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_alipay_op, "field 'cbAlipayOp' and method 'onViewClicked'");
        target.cbAlipayOp = Utils.castView(view, R.id.cb_alipay_op, "field 'cbAlipayOp'", CheckBox.class);
        cbAlipayOpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay_op, "field 'llAlipayOp' and method 'onViewClicked'");
        target.llAlipayOp = Utils.castView(view, R.id.ll_alipay_op, "field 'llAlipayOp'", LinearLayout.class);
        llAlipayOpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_op, "field 'tvBtnOp' and method 'onViewClicked'");
        target.tvBtnOp = Utils.castView(view, R.id.tv_btn_op, "field 'tvBtnOp'", TextView.class);
        tvBtnOpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderPayActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbWechatOp = null;
        target.llWechatOp = null;
        target.cbAlipayOp = null;
        target.llAlipayOp = null;
        target.tvBtnOp = null;

        // Detaching the listeners ends the views' references to the anonymous classes, which hold
        // the captured target.
        cbWechatOpClickView.setOnClickListener(null);
        cbWechatOpClickView = null;
        llWechatOpClickView.setOnClickListener(null);
        llWechatOpClickView = null;
        cbAlipayOpClickView.setOnClickListener(null);
        cbAlipayOpClickView = null;
        llAlipayOpClickView.setOnClickListener(null);
        llAlipayOpClickView = null;
        tvBtnOpClickView.setOnClickListener(null);
        tvBtnOpClickView = null;
    }
}
