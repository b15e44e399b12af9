package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.view.View;

import com.garmefen.seven.kid.mall.entity.VersionInfo;

/**
 * Base contract of every screen. BaseActivity and BaseFragment implement all of it, so a screen
 * contract only adds its own callbacks.
 */
public interface IBaseInterfacesView {

    /**
     * 显示Toast
     */
    void showToast(String msg);

    /**
     * 显示SnackBar
     */
    void showSnackBar(String msg, String str_action, View.OnClickListener onClickLister);

    /**
     * 显示一个确定对话框
     */
    void showOkAlertDialog(boolean cancelable, String title, String content, String str_ok, View.OnClickListener onOkClickLister);

    /**
     * 消除确认对话框
     */
    void dismissOkAlertDialog();

    /**
     * 显示两个按钮的对话框
     */
    void showOkCancelAlertDialog(Context context, boolean cancelable, String title, String content, String str_ok, String str_cancel, View.OnClickListener onOkClickLister, View.OnClickListener onCancelClickLister);

    /**
     * 消除确认和取消弹窗
     */
    void dismissOkCancelAlertDialog();

    /**
     * 显示Loading弹窗
     */
    void showLoadingDialog();

    /**
     * 消除Loading弹窗
     */
    void dismissLoadingDialog();

    /**
     * 显示加载页面
     */
    void showLoadingView(View viewContainer, int imgId, int viewBg);

    /**
     * 取消加载页面，显示页面内容
     */
    void dismissLoadingView();

    /**
     * 显示错误页
     */
    void showErrorPage(View viewContainer, int errorDesc, int imgId);

    /**
     * 移除错误页
     */
    void removeErrorPage();

    /**
     * 刷新
     */
    void doRefresh();

    /**
     * 检查版本结果
     */
    void checkVerison(VersionInfo versionInfo);
}
