/*
 * WeChat login callbacks that cover access-token validation, refresh and retrieval, and user-info
 * retrieval. Others cover login with a LoginInfo, phone binding, and general load failure or
 * completion signals.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetTokenInfo;
import com.garmefen.seven.kid.mall.entity.WeChatLoginGetUserInfo;

/**
 * 微信登录接口
 */

public interface IWeChatLoginView extends IBaseInterfacesView{

    void verificationAccessTokenWeChat(boolean resultFlag); // 微信登录，验证本地缓存的access_token是否有效
    void refreshWeChatAccessTokenWin(WeChatLoginGetTokenInfo weChatLoginGetTokenInfo); // 微信登录，刷新缓存的微信access_token
    void getWeChatTokenWin(WeChatLoginGetTokenInfo weChatLoginGetTokenInfo); // 微信登录，获取access_token
    void getWeChatUserInfoWin(WeChatLoginGetUserInfo weChatLoginGetUserInfo); // 微信登录，获取个人信息


    void onLoadFail(String resultStr);
    void onLoadCompleted();

    void login7z(LoginInfo loginInfo);
    void bindOther(String result, String checkResult); // 微信登录，绑定手机号码
}
