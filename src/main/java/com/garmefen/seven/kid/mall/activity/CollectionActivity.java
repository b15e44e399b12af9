/*
 * Shows the collection screen. It inflates its layout, binds the editor field, sets a title with a
 * back action and an edit menu entry, and exposes the editor's text to an EditorPresenter through
 * IEditorView.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.EditorPresenter;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.IEditorView;

/**
 * description :收藏列表
 */

public class CollectionActivity extends BaseActivity<IEditorView, EditorPresenter> implements IEditorView {
    Unbinder unbinder;
    private String currentTag;
    @BindView(R.id.edEditor)
    ClearEditText edEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Binding must follow setContentView so the editor view exists; the returned Unbinder is
        // kept in the field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle("我的收藏");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMenuClick(0, "", null, 0, "编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    protected EditorPresenter initPresenter() {
        return new EditorPresenter();
    }

    @Override
    public String getInputValue() {
        // Returns the editor text with leading and trailing whitespace removed, so an input of
        // only spaces yields an empty string.
        return edEditor.getText().toString().trim();
    }

    @Override
    public void modifySuccess() {

    }

}
