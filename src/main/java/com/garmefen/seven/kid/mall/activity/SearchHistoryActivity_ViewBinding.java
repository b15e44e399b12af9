/*
 * Connects SearchHistoryActivity to its layout: the constructor looks up six views by id in source
 * and writes them into the activity's fields, and unbind writes null back into the same fields.
 * The single-argument constructor searches the activity's window decor view, so it must run after
 * setContentView.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.FlowLayout;
import com.garmefen.seven.kid.mall.view.SearchClearEditText;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
    private SearchHistoryActivity target;

    @UiThread
    public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type, so the layout and the field types must agree.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchClearEditText.class);
        target.flSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flSearchHistory'", FlowLayout.class);
        target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'flHotSearch'", FlowLayout.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.mListViewSearchRecommend = Utils.findRequiredViewAsType(source, R.id.listview_search_recommend, "field 'mListViewSearchRecommend'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryActivity target = this.target;
        // Because target is cleared below, a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.flSearchHistory = null;
        target.flHotSearch = null;
        target.tvNoHistory = null;
        target.ivDelete = null;
        target.mListViewSearchRecommend = null;
    }
}
