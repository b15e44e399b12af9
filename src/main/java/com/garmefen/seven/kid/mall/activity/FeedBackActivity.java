/*
 * Feedback form. initView configures the counting text widget and hands it a watcher that enables
 * the submit button whenever the widget has content. The submit click sends the trimmed text to
 * the presenter. When the presenter reports success through successSubmit, a confirmation dialog
 * is shown, and its button closes the screen.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.FeedBackPresenter;
import com.garmefen.seven.kid.mall.view.AnFQNumEditText;
import com.garmefen.seven.kid.mall.view.FeedBackView;

public class FeedBackActivity extends BaseActivity<FeedBackView, FeedBackPresenter> implements FeedBackView {
    @BindView(R.id.anetDemo)
    AnFQNumEditText anetDemo;
    @BindView(R.id.btnSubmitFeedback)
    Button btnSubmitFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initTitle(getString(R.string.member_feedback));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        anetDemo.setEtHint("对云朵购物平台有什么意见或者建议可以尽情在这里倾诉哦")
                .setEtMinHeight(400)//最小高度
                .setLength(150)//最大输入字数
                .setType("Percentage")//计数显示方式
                .setLineColor("#E9E9E9")//底部线的颜色
                .show();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //edittext内容变化回调
                checkEdittextContent();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // The watcher is handed to the widget through getContentstate, and every change it reports
        // re-runs checkEdittextContent.
        anetDemo.getContentstate(textWatcher);
    }


    private void checkEdittextContent() {
        // Uses the untrimmed content, so input of only spaces enables the button, and the click
        // handler then rejects it with a toast.
        if (!TextUtils.isEmpty(anetDemo.getContent())) {
            btnSubmitFeedback.setEnabled(true);
        } else {
            btnSubmitFeedback.setEnabled(false);
        }
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }


    @OnClick(R.id.btnSubmitFeedback)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmitFeedback:
                // Because of trimming, text such as "   " reaches the else branch and shows the
                // prompt instead of submitting.
                if (!TextUtils.isEmpty(anetDemo.getContent().toString().trim())) {
                    presenter.sumbitFeedback(anetDemo.getContent().toString().trim());
                } else
                    showToast("请输入内容");
                break;
        }
    }


    @Override
    public void successSubmit() {
        // Closing the activity waits for the dialog's button, so the thank-you message is shown
        // before the screen goes away.
        showOkAlertDialog(false, "提示", "感谢您对我们提出的宝贵意见，我们会努力做得更好！再次祝您生活愉快!", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
