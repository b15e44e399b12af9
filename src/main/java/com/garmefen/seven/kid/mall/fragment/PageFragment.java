/*
 * Builds one page of a guide pager from its arguments: a layout, a background image, the page
 * index and the page count. Only the last page (index equal to count - 1) gets a button built in
 * code. That button clears the first_open flag, opens HomePageActivity and finishes the host
 * activity. The last page also inflates the privacy-agreement layout and keeps its checkbox in
 * cb_agree, which showAgreeDialog's buttons check or uncheck. setRichText and showAgreeDialog both
 * open agreement pages through WebViewActivity with the URL under the "URL" key.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;

public class PageFragment extends BaseFragment {


    /**
     * Cast from the inflated layout root, so every layoutId passed in must have a RelativeLayout
     * at its root or the cast throws.
     */
    private RelativeLayout rootView;
    /**
     * Assigned only on the last page, so it is null on every other page; both showAgreeDialog
     * listeners dereference it.
     */
    private CheckBox cb_agree;
    /**
     * Kept in a field so the dialog's own click listeners can dismiss it after show.
     */
    private Dialog agreeDialog;

    /**
     * getArguments() must be non-null; any missing key reads as 0 from getInt, and the keys,
     * including "backgroundLoyoutImgsId", must match the sender's spelling exactly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 导航页
        Bundle bundle = getArguments();
        int index = bundle.getInt("index");
        int layoutId = bundle.getInt("layoutId");
        int backgroundLayoutImgId = bundle.getInt("backgroundLoyoutImgsId");
        int count = bundle.getInt("count");
        // Inflated with a null parent, so layout_ attributes on the XML root are not resolved
        // against the pager's container.
        rootView = (RelativeLayout) inflater.inflate(layoutId, null);
        ImageView tab = rootView.findViewById(R.id.guide_page_tab);
        tab.setBackgroundResource(backgroundLayoutImgId);
        // With count 3, only index 2 builds the button and the agreement views; indexes 0 and 1
        // show just the background image.
        if (index == count - 1) { //点击触发回到首页
            TextView btn = new TextView(mContext);
            btn.setGravity(Gravity.CENTER);
            btn.setText("立即体验");
            // setTextSize(float) reads its argument as sp, so 6dp is first converted to pixels and
            // that number is used as sp: at density 3 it becomes 18, shown as 18sp.
            btn.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, mContext.getResources().getDisplayMetrics()));
            btn.setTextColor(getResources().getColor(R.color.colorAccent));
            btn.setBackgroundResource(R.drawable.stroke_oval_selector);
            btn.setEnabled(true);
            btn.setSelected(true);
            // addView runs first because it gives the button default RelativeLayout.LayoutParams;
            // before that getLayoutParams returns null and the cast below would fail.
            rootView.addView(btn);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btn.getLayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, mContext.getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mContext.getResources().getDisplayMetrics());
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Centers the button horizontally, 160x40dp, sitting 70dp above the bottom edge of the
            // page.
            layoutParams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, mContext.getResources().getDisplayMetrics()));
            btn.setLayoutParams(layoutParams);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns without acting when isFastClick(1000L) is true, so a quick double
                    // tap cannot start HomePageActivity twice.
                    if (isFastClick(1000L)) {
                        return;
                    }
                    // The flag is written before navigating, so it is already false when
                    // HomePageActivity starts.
                    getSharedFileUtils().putBoolean("first_open", false);
                    Intent intent = new Intent(getActivity(), HomePageActivity.class);
                    startActivity(intent);
                    // Finishing the guide activity keeps Back from returning to the guide pages.
                    getActivity().finish();
                }
            });


            //协议部分
            LinearLayout llPrivacyAgreement = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_privacy_agreement, null);
            // Only this checkbox is kept from the separately inflated agreement layout;
            // showAgreeDialog later sets its state.
            cb_agree = llPrivacyAgreement.findViewById(R.id.cb_agree);
            TextView tvPrivacyAgreement = llPrivacyAgreement.findViewById(R.id.tv_privacy_agreement);
        }

        return rootView;
    }

    /**
     * 设置富文本
     */
    private void setRichText(TextView tvPrivacyAgreement) {
        String str = "已同意《平台服务协议》和《隐私政策》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 3, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Attached to the privacy-policy range [12, 18).
        ClickableSpan mClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toWebView("https://www.mall.example/Mobile/Member/app");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the link color and underline; turning the underline off afterwards
                // keeps the color only.
                ds.setUnderlineText(false);
            }
        };
        // Attached to the service-agreement range [3, 11).
        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toWebView("https://www.mall.example//Mobile/user/platform_protocol");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(mClickableSpan, 3, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(mClickableSpan1, 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrivacyAgreement.setText(spannableStringBuilder);
        // Without LinkMovementMethod, touches never reach the ClickableSpan onClick handlers.
        tvPrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens WebViewActivity through BaseFragment.openActivity, passing the page address under the
     * "URL" key.
     */
    private void toWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * 同意协议dialog
     */
    private void showAgreeDialog() {
        agreeDialog = CustomeDialog.createRegisterAlertDialog(mContext, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb_agree.setChecked(true);
                        // agreeDialog is assigned before show(), so it is non-null by the time
                        // either button is clicked.
                        agreeDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agreeDialog.dismiss();
                        cb_agree.setChecked(false);
                    }
                }, new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty treats null and "" alike, so a missing URL makes the
                        // tap do nothing.
                        if (!TextUtils.isEmpty(getURLInfo().getRegister_protocol())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL", getURLInfo().getRegister_protocol());
                            openActivity(WebViewActivity.class, bundle);
                        }
                    }
                }, new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(getURLInfo().getMember_app())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL", getURLInfo().getMember_app());
                            openActivity(WebViewActivity.class, bundle);
                        }
                    }
                }
        );
        agreeDialog.show();
    }

    /**
     * Returns no presenter, since this page loads no data.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

}
