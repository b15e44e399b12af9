/*
 * Handles WeChat SDK callbacks for login and sharing. onCreate hands the launching intent to the
 * IWXAPI, which reports the outcome through onResp. A successful login passes its auth code to the
 * presenter, and the presenter answers through the view callbacks: a token result starts the
 * user-info request, and the user info is packed into an OtherLoginParamEntity, published through
 * RxWeChatEvent, and the activity closes. Share results, cancellations and errors close the
 * activity at once. The loading dialog field is created lazily and shared by the show and dismiss
 * methods.
 */
package com.garmefen.seven.kid.mall.wxapi;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.RegisterActivity;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetTokenInfo;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetUserInfo;
import com.garmefen.seven.kid.mall.event.RxWeChatEvent;
import com.garmefen.seven.kid.mall.presenter.WeChatLoginPresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.view.IWeChatLoginView;

public class WXEntryActivity extends BaseActivity<IWeChatLoginView,WeChatLoginPresenter> implements IWXAPIEventHandler, IWeChatLoginView {

    private IWXAPI api;
    public Dialog mLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The api must exist before handleIntent runs, because handleIntent dispatches the
        // intent's request or response to this activity's onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected WeChatLoginPresenter initPresenter() {
        return new WeChatLoginPresenter();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Every branch calls finish except a successful login, which leaves the activity open
        // until a later presenter callback closes it.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // an empty transaction means a login (auth) response, otherwise a share
                if (TextUtils.isEmpty(resp.transaction)) {
                    // The cast relies on an empty transaction marking an auth response. If the
                    // code is null, nothing further runs and the activity stays open.
                    String code = ((SendAuth.Resp) resp).code;
                    if (code != null) {
                        presenter.getWeChatGetToken(code);
                    }
                } else {
                    showToast("分享成功");
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (TextUtils.isEmpty(resp.transaction )) {
                    showToast("取消登录");
                } else {
                    showToast("取消分享");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void getWeChatTokenWin(WeChatLoginGetTokenInfo weChatTokenInfo) {
        if (weChatTokenInfo != null) {
            // Both token callbacks lead to the same user-info request, keyed by the access token
            // and the openid.
            presenter.getWeChatUserInfo(weChatTokenInfo.getAccess_token(), weChatTokenInfo.getOpenid());
        }
    }

    @Override
    public void refreshWeChatAccessTokenWin(WeChatLoginGetTokenInfo weChatTokenInfo) {
        if (weChatTokenInfo != null) {
            presenter.getWeChatUserInfo(weChatTokenInfo.getAccess_token(), weChatTokenInfo.getOpenid());
        }
    }

    @Override
    public void verificationAccessTokenWeChat(boolean verificationWeChat) {

    }

    @Override
    public void getWeChatUserInfoWin(WeChatLoginGetUserInfo weChatLoginGetUserInfo) {
        if (weChatLoginGetUserInfo != null) {
            OtherLoginParamEntity otherLoginParamEntity = new OtherLoginParamEntity();
            otherLoginParamEntity.setHead_img(weChatLoginGetUserInfo.getHeadimgurl());
            otherLoginParamEntity.setNick_name(weChatLoginGetUserInfo.getNickname());
            otherLoginParamEntity.setProvince(weChatLoginGetUserInfo.getProvince());
            otherLoginParamEntity.setCity(weChatLoginGetUserInfo.getCity());
            otherLoginParamEntity.setOpenid(weChatLoginGetUserInfo.getOpenid());
            otherLoginParamEntity.setUnionid(weChatLoginGetUserInfo.getUnionid());
            otherLoginParamEntity.setType("1");

            // Only a sex value of 1 maps to 男; every other value, for example 0 or 2, maps to 女.
            if (weChatLoginGetUserInfo.getSex() == 1) {
                otherLoginParamEntity.setSex("男");
            } else {
                otherLoginParamEntity.setSex("女");
            }
            // The entity is published before finish, so subscribers receive the profile while this
            // activity is being closed.
            RxWeChatEvent.publishWeChatLoginObservable(otherLoginParamEntity);
            finish();
        }
    }

    @Override
    public void login7z(LoginInfo loginInfo) {
        if (loginInfo != null) {
            //成功
            getSharedFileUtils().putString("member_id", loginInfo.getMember_id());
            getSharedFileUtils().putString("fish_member_id", loginInfo.getFish_member_id());
            getSharedFileUtils().putString("nickname", loginInfo.getNickname());
            getSharedFileUtils().putString("token", loginInfo.getToken());
            getSharedFileUtils().putString("phone", loginInfo.getPhone());
            getSharedFileUtils().putBoolean("isLogin", true);
            finish();
        }
    }

    @Override
    public void bindOther(String openID, String type) {

        Bundle bundle = new Bundle();
        // These bundle keys tell RegisterActivity to open in bind mode for this openid and type.
        // This activity then finishes so it does not stay on the back stack.
        bundle.putString("FOME_LOGIN_ACTIVITY", "TO_BIND_ACTIVITY");
        bundle.putString("KEY_BIND_OPEN_ID", openID);
        bundle.putString("KEY_BIND_TYPE", type);
        openActivity(RegisterActivity.class, bundle);
        finish();
    }

    @Override
    public void onLoadFail(String msg) {
        // On failure the dialog is hidden, the message is shown, and the activity is closed so no
        // half-finished login screen remains.
        dismissLoadingDialog();
        showToast(msg);
        finish();
    }

    @Override
    public void onLoadCompleted() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is built only on the first call and reused afterwards. A later call shows it
        // only when it is hidden, so it is never shown twice.
        if (mLoginDialog == null) {
            mLoginDialog = CustomeDialog.createLoadingDialog(this, "正在登录...");
            mLoginDialog.show();
        } else {
            if (!mLoginDialog.isShowing()) {
                mLoginDialog.show();
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // The null check covers a dismiss that arrives before showLoadingDialog has ever created
        // the dialog, for example from onLoadCompleted or onLoadFail.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
    }


}
