/*
 * Single-field editor that returns an edited nickname to its caller. The launching Intent supplies
 * a "tag" that selects what is edited and an initial "value". A text watcher keeps the save button
 * enabled only while the trimmed text is non-empty. Pressing save with tag "nickName" hands the
 * trimmed input to presenter.setNickname. modifySuccess, invoked through IEditorView, then returns
 * the same trimmed text as the "value" extra with RESULT_OK and finishes.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.EditorPresenter;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.IEditorView;

/**
 * Activity修改名字
 */
public class EditorActivity extends BaseActivity<IEditorView, EditorPresenter> implements IEditorView {
    @BindView(R.id.edEditor)
    ClearEditText edEditor;
    @BindView(R.id.btnKeep)
    Button btnKeep;

    /**
     * Null when no "tag" extra arrives; save then does nothing, and the literal-first equals check
     * avoids a NullPointerException.
     */
    private String currentTag;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 变状态栏字体颜色
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        unbinder = ButterKnife.bind(this);
        initView();

        // Registered after initView, so prefilling the text does not run checkEdittextContent; the
        // button keeps its layout-defined enabled state until the first edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        edEditor.addTextChangedListener(textWatcher);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("tag")) {
                currentTag = bundle.getString("tag");
            }
            if (bundle.containsKey("value")) {
                edEditor.setText(bundle.getString("value"));
            }
        }
        initTitle("修改昵称");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 检查edittext的内容
     */
    private void checkEdittextContent() {
        // Whitespace-only input counts as empty: "   " trims to "" and disables save.
        if (!TextUtils.isEmpty(edEditor.getText().toString().trim())) {
            btnKeep.setEnabled(true);
        } else {
            btnKeep.setEnabled(false);
        }
    }


    @Override
    public String getInputValue() {
        // Both the presenter call and the result extra use this, so they carry identical trimmed
        // text.
        return edEditor.getText().toString().trim();
    }

    @Override
    public void modifySuccess() {
        // The field is read again at callback time, so the result holds the text as it is when the
        // save completes.
        Intent intent = new Intent().putExtra("value", getInputValue());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected EditorPresenter initPresenter() {
        return new EditorPresenter();
    }

    @OnClick({R.id.btnKeep})
    public void OnClick(View mView) {
        switch (mView.getId()) {
            case R.id.btnKeep://保存
                if ("nickName".equals(currentTag)) {
                    presenter.setNickname(getInputValue());
                }
                break;
            default:
                break;
        }
    }
}
