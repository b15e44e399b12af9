/*
 * Holds a menu section made of a parent LinearLayout and an XRecyclerView, bound from the item
 * view at construction, as a BaseViewHolder keyed on MenuInfo.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MenuInfo;

public class HomeMenuViewHolder extends BaseViewHolder<MenuInfo>{

    @BindView(R.id.ll_main_menu_parent)
    public LinearLayout ll_main_menu_parent;
    /**
     * XRecyclerView comes from the com.jcodecraeer library, so the layout must use that class for
     * the type check to pass.
     */
    @BindView(R.id.mRecyclerViewMainMenu)
    public XRecyclerView mRecyclerViewMainMenu;

    public HomeMenuViewHolder(View view) {
        super(view);
        // Runs after super so both fields are set before any bind call.
        ButterKnife.bind(this,view);
    }

    @Override
    public void onBindViewHolder(MenuInfo menuInfo, int position, MultiTypeAdapter adapter) {
    }
}
