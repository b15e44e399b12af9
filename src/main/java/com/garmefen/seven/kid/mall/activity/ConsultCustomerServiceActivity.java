/*
 * Contact-the-seller screen offering two routes: a phone dialog and an in-app chat. initView works
 * out the chat partner's id, nickname and avatar from the launching Intent, either from a
 * serialized goods-detail entity or from explicit to_* extras. When both are present, the explicit
 * extras are read last and win. onClick then either shows the call dialog, whose buttons go
 * through phone() and a CALL_PHONE permission request before opening the dialer, or packs the
 * partner and the current user's profile into extras for ChatActivity.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.chat.ui.activity.ChatActivity;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.presenter.ConsultCustomerServicePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.view.ConsultCustomerServiceView;

import java.util.List;

public class ConsultCustomerServiceActivity extends BaseActivity<ConsultCustomerServiceView, ConsultCustomerServicePresenter> implements ConsultCustomerServiceView  {
    /**
     * Built on first use by showCallPhoneDialog and reused afterwards; phone() dismisses it, so
     * phone() relies on this already existing.
     */
    private Dialog dialogSelectPhone;
    /**
     * Starts as an empty entity, so the chat branch in onClick is reachable even when no "value"
     * extra was passed.
     */
    private GoosDetailSecondInfo goosDetailSecondInfo = new GoosDetailSecondInfo();
    private String to_id = "";//聊天对象id
    private String to_nickname = "";//聊天对象昵称
    private String to_avatar = "";//聊天对象头像
    private String user_nickname = "";//当前用户昵称
    @Override
    protected ConsultCustomerServicePresenter initPresenter() {
        return new ConsultCustomerServicePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_customer_service);
        // Binding wires both rows to onClick, so it has to follow setContentView for the row ids
        // to resolve.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle("联系商家");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Example: an entity with an empty buy store name yields store_id and store_name with no
        // avatar; if "to_id" is also present, all three values are then replaced by the explicit
        // extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("value")){
                goosDetailSecondInfo = (GoosDetailSecondInfo) bundle.getSerializable("value");
                if (TextUtils.isEmpty(goosDetailSecondInfo.getBuy_store_name())){//平台默认通过商店id进行联系
                    to_id = goosDetailSecondInfo.getStore_id();
                    to_nickname = goosDetailSecondInfo.getStore_name();
                }else{//经销商通过买方id进行联系
                    to_id = goosDetailSecondInfo.getBuy_store_id();
                    to_nickname = goosDetailSecondInfo.getBuy_store_name();
                    to_avatar = goosDetailSecondInfo.getBuy_store_img();
                }
            }
            if (bundle.containsKey("to_id")){
                // Bundle.getString returns null for an absent key, so to_nickname or to_avatar can
                // become null here even though they start as "".
                to_id = bundle.getString("to_id");
                to_nickname = bundle.getString("to_nickname");
                to_avatar = bundle.getString("to_avatar");
            }
        }
    }

    @OnClick({R.id.rl_telephone_counseling, R.id.rl_online_reference_services})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_telephone_counseling://电话咨询
                showCallPhoneDialog();
                break;
            case R.id.rl_online_reference_services://在线参谋
                if (goosDetailSecondInfo != null){
                    Intent intent = new Intent(ConsultCustomerServiceActivity.this, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("to_id", to_id);
                    bundle.putString("to_nickname",to_nickname);
                    // The avatar key is left out when empty or null, so ChatActivity finds no
                    // to_avatar entry rather than a blank one, as happens in the store-id case.
                    if (!TextUtils.isEmpty(to_avatar))bundle.putString("to_avatar",to_avatar);
                    // The current user's side comes from the helper returned by
                    // getSharedFileUtils; user_type and platform are fixed strings passed through
                    // as they are.
                    bundle.putString("user_nickname",getSharedFileUtils().getNickName());
                    bundle.putString("user_id",getSharedFileUtils().getMemberId());
                    bundle.putString("user_avatar",getSharedFileUtils().getString("avatar_url"));
                    bundle.putString("user_type","1");
                    bundle.putString("platform","2");
                    intent.putExtras(bundle);
                    // If ChatActivity is already on top of the task, it receives the new extras
                    // instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
    /**
     * 拨打电话弹窗
     */
    public void showCallPhoneDialog() {
        // Created only once, so later taps show the same dialog, with each button still bound to
        // its fixed number.
        if (dialogSelectPhone == null){
            dialogSelectPhone = CustomeDialog.createCallPhoneDialog(ConsultCustomerServiceActivity.this,
                    new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phone("400-000-0001");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phone("400-000-0002");
                }
            });
        }
        dialogSelectPhone.show();
    }

    /**
     * 拨打电话
     *
     * @param phones 电话号码
     */
    public void phone(final String phones) {
        // An empty or null number is ignored without asking for the permission.
        if (!TextUtils.isEmpty(phones)) {
            requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                @Override
                public void onGranted() {
                    // The dialog is closed before the dialer opens; ACTION_DIAL only prefills the
                    // number and does not place the call. On denial the dialog stays open.
                    dialogSelectPhone.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones));
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    showToast("权限已被拒绝");
                }
            });
        }
    }
}
