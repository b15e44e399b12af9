/*
 * Shows a share sheet that slides up from the bottom of the screen and sends a ShareInfo to a
 * social platform through ShareSDK, then reports the result with a toast. All three show methods
 * build into one cached Dialog field, so whichever runs first fixes the layout and adapter for the
 * life of this object, and later calls only show it again. Tapping a target calls a shareTo
 * method, which fills a Platform.ShareParams from the ShareInfo, registers a
 * PlatformActionListener and starts the share. Most of these methods register this object as the
 * listener, so onComplete, onError and onCancel turn the result into a toast. After a tap the
 * dialog is closed.
 */
package com.garmefen.seven.kid.mall.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.adapter.ShareDialogAdapter;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;

import java.util.HashMap;
import java.util.List;

public class ShareDialog implements PlatformActionListener {
    /**
     * Used to inflate layouts, look up platforms, read strings and make toasts. The show methods
     * cast it to Activity, so it must be an Activity or they throw ClassCastException.
     */
    private Context mContext;
    /**
     * Null until the first show method runs and never set back to null, so every later show call
     * reuses the same window, views and adapter.
     */
    private Dialog dialogShare;
    /**
     * A single Toast is reused so that a quick run of share results replaces the text on screen
     * instead of queueing several toasts.
     */
    private Toast toast;

    /**
     * Its getIcs() array maps a grid position to an icon resource id, and the item listeners
     * dispatch on that id. It is only set when a grid or code variant creates the dialog.
     */
    private ShareDialogAdapter shareDialogAdapter;

    public ShareDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Four fixed rows: QQ, WeChat, Moments and Weibo. The click listener is created only when the
     * dialog is first built, so it keeps the ShareInfo from that first call, and later calls with
     * a different info still share the first one.
     */
    public void showShareDialog(final ShareInfo info) {
        if (dialogShare == null) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_social, null);
            dialogShare = new Dialog(mContext, R.style.Dialog);
            dialogShare.setContentView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = dialogShare.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            // The cast requires mContext to be an Activity.
            int screenHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
            lp.y = screenHeight;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogShare.onWindowAttributesChanged(lp);
            dialogShare.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tvDismiss uses this same listener but matches no case, so for it only the
                    // dismiss below runs.
                    switch (view.getId()) {
                        case R.id.layoutShareQQ:
                            shareToQQ(info);
                            break;
                        case R.id.layoutShareWechat:
                            shareToWechat(info);
                            break;
                        case R.id.layoutShareWechatMoment:
                            shareToWechatMoment(info);
                            break;
                        case R.id.layoutShareWeibo:
                            shareToWeiBo(info);
                            break;
                    }
                    // This calls dismiss directly rather than the toggle, so any tap on a row or
                    // on tvDismiss closes the sheet.
                    dialogShare.dismiss();
                }
            };
            LinearLayout layoutShareQQ = (LinearLayout) view.findViewById(R.id.layoutShareQQ);
            LinearLayout layoutShareWechat = (LinearLayout) view.findViewById(R.id.layoutShareWechat);
            LinearLayout layoutShareWechatMoment = (LinearLayout) view.findViewById(R.id.layoutShareWechatMoment);
            LinearLayout layoutShareWeibo = (LinearLayout) view.findViewById(R.id.layoutShareWeibo);
            TextView tvDismiss = (TextView) view.findViewById(R.id.tvDismiss);

            layoutShareQQ.setOnClickListener(onClickListener);
            layoutShareWechat.setOnClickListener(onClickListener);
            layoutShareWechatMoment.setOnClickListener(onClickListener);
            layoutShareWeibo.setOnClickListener(onClickListener);
            tvDismiss.setOnClickListener(onClickListener);
        }
        // On a first call this shows the dialog. If the cached dialog is already showing, the
        // toggle hides it instead.
        showDismissDialog();
    }

    /**
     * Toggles visibility: a hidden dialog is shown and a visible one is dismissed. It does nothing
     * before a show method has built the dialog. The item listeners call it after a share because
     * the dialog is visible at that moment, so the call closes it.
     */
    public void showDismissDialog() {
        if (dialogShare != null) {
            if (!dialogShare.isShowing()) {
                dialogShare.show();
            } else {
                dialogShare.dismiss();
            }
        }
    }

    /**
     * Only ever closes the dialog. It does nothing when no dialog exists or the dialog is already
     * hidden.
     */
    public void dismissDialog() {
        if (dialogShare != null && dialogShare.isShowing()) {
            dialogShare.dismiss();
        }
    }

    /**
     * Grid variant that uses the adapter's default icon set.
     */
    public void showShareDialogGv(final ShareInfo info) {
        if (dialogShare == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.share_dialog, null);
            dialogShare = new Dialog(mContext, R.style.Dialog);
            dialogShare.setContentView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = dialogShare.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            int screenHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
            lp.y = screenHeight;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogShare.onWindowAttributesChanged(lp);
            dialogShare.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
            View.OnClickListener mOnclick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        // The dialog is visible when tvDismiss is tapped, so the toggle closes it.
                        case R.id.tvDismiss:
                            showDismissDialog();
                            break;
                    }
                }
            };

            TextView tvDismiss = (TextView) view.findViewById(R.id.tvDismiss);
            tvDismiss.setOnClickListener(mOnclick);

            GridView gridView = (GridView) view.findViewById(R.id.share_dialog_gv);

            shareDialogAdapter = new ShareDialogAdapter(mContext);
            gridView.setAdapter(shareDialogAdapter);

        }

        /**
         * 监听GridView 里的子View 的点击事件（先找到GridView，再按图标资源ID分发）。
         */
        GridView gridView = (GridView) dialogShare.getWindow().getDecorView().findViewById(R.id.share_dialog_gv);
        // The grid is found through the window's decor view so this part runs on every call, not
        // only when the dialog is built. The item listener is replaced each time, so taps share
        // the info from the most recent call.
        if (gridView != null) {
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The position indexes the adapter's icon array, and the choice is made by
                    // drawable resource id. For example, with icons {ic_qq, ic_qq_zone, ic_wechat,
                    // …}, position 2 gives ic_wechat and calls shareToWechat.
                    int clickId = shareDialogAdapter.getIcs()[position];
                    switch (clickId) {
                        case R.mipmap.ic_qq:
                            shareToQQ(info);
                            break;
                        case R.mipmap.ic_qq_zone:
                            shareToQZone(info);
                            break;
                        case R.mipmap.ic_wechat:
                            shareToWechat(info);
                            break;
                        case R.mipmap.ic_wechat_moment:
                            shareToWechatMoment(info);
                            break;
                        case R.mipmap.ic_weibo:
                            shareToWeiBo(info);
                            break;
                        case R.mipmap.ic_alipay:
                            shareToAlipay(info);
                            break;
                        // An icon with no matching case shows a prompt toast instead of sharing,
                        // and the dialog still closes below.
                        default:
                            showToast("请选择分享方式");
                            break;
                    }
                    showDismissDialog();
                }
            });
        }

        showDismissDialog();
    }

    /**
     * The caller supplies the icons and their labels in matching order. The arrays reach the
     * adapter only if this call creates the dialog; on later calls they are ignored and the first
     * adapter stays. Icons other than the six handled ids fall to the default case.
     */
    public void showShareDialogGv(int[] ic_outs, String[] ic_outs_text, final ShareInfo info) {
        if (dialogShare == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.share_dialog, null);
            dialogShare = new Dialog(mContext, R.style.Dialog);
            dialogShare.setContentView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = dialogShare.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            int screenHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
            lp.y = screenHeight;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogShare.onWindowAttributesChanged(lp);
            dialogShare.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
            View.OnClickListener mOnclick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tvDismiss:
                            showDismissDialog();
                            break;
                    }
                }
            };

            TextView tvDismiss = (TextView) view.findViewById(R.id.tvDismiss);
            tvDismiss.setOnClickListener(mOnclick);

            GridView gridView = (GridView) view.findViewById(R.id.share_dialog_gv);

            shareDialogAdapter = new ShareDialogAdapter(ic_outs, ic_outs_text, mContext);
            gridView.setAdapter(shareDialogAdapter);

        }
        /**
         * 监听GridView 里的子View 的点击事件（先找到GridView，再按图标资源ID分发）。
         */
        GridView gridView = (GridView) dialogShare.getWindow().getDecorView().findViewById(R.id.share_dialog_gv);
        if (gridView != null) {
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    int clickId = shareDialogAdapter.getIcs()[position];
                    switch (clickId) {
                        case R.mipmap.ic_qq:
                            shareToQQ(info);
                            break;
                        case R.mipmap.ic_qq_zone:
                            shareToQZone(info);
                            break;
                        case R.mipmap.ic_wechat:
                            shareToWechat(info);
                            break;
                        case R.mipmap.ic_wechat_moment:
                            shareToWechatMoment(info);
                            break;
                        case R.mipmap.ic_weibo:
                            shareToWeiBo(info);
                            break;
                        case R.mipmap.ic_alipay:
                            shareToAlipay(info);
                            break;
                        default:
                            showToast("请选择分享方式");
                            break;
                    }
                    // The dialog is visible here, so the toggle closes it.
                    showDismissDialog();
                }
            });
        }
        showDismissDialog();
    }


    /**
     * Code variant with a fixed icon set that includes a save-picture entry, plus an image decoded
     * from info.getCode(). Both are set only when the dialog is first built, so the code shown
     * stays the one from the first call.
     */
    public void showShareDialogCode(final ShareInfo info) {
        if (dialogShare == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.share_dialog_code, null);
            dialogShare = new Dialog(mContext, R.style.Dialog);
            dialogShare.setContentView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = dialogShare.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            int screenHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
            lp.y = screenHeight;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogShare.onWindowAttributesChanged(lp);
            dialogShare.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
            View.OnClickListener mOnclick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tvDismiss:
                            showDismissDialog();
                            break;
                    }
                }
            };

            TextView tvDismiss = (TextView) view.findViewById(R.id.tvDismiss);
            tvDismiss.setOnClickListener(mOnclick);

            GridView gridView = (GridView) view.findViewById(R.id.share_dialog_gv);
            // Positions 0 to 4 map to these ids in order. For example, a tap at position 4 yields
            // icon_save_pic and takes the permission branch.
            int[] ic_outs = {R.mipmap.ic_qq, R.mipmap.ic_qq_zone, R.mipmap.ic_wechat, R.mipmap.ic_wechat_moment, R.mipmap.icon_save_pic};
            String[] ic_outs_text = {"QQ", "空间", "微信", "朋友圈", "保存图片"};
            shareDialogAdapter = new ShareDialogAdapter(ic_outs, ic_outs_text, mContext);
            gridView.setAdapter(shareDialogAdapter);

            // If the Base64 text cannot be turned into a bitmap, the ImageView is hidden so no
            // empty frame is left in the sheet.
            Bitmap qrBitmap = ImageSaveUtils.base64ToBitmap(info.getCode());
            ImageView iv_code = view.findViewById(R.id.iv_code);
            if (qrBitmap != null) {
                iv_code.setImageBitmap(qrBitmap);
            } else {
                iv_code.setVisibility(View.GONE);
            }

        }

        /**
         * 监听GridView 里的子View 的点击事件（先找到GridView，再按图标资源ID分发）。
         */
        GridView gridView = (GridView) dialogShare.getWindow().getDecorView().findViewById(R.id.share_dialog_gv);
        if (gridView != null) {
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    int clickId = shareDialogAdapter.getIcs()[position];
                    switch (clickId) {
                        case R.mipmap.ic_qq:
                            shareToQQ(info);
                            break;
                        case R.mipmap.ic_qq_zone:
                            shareToQZone(info);
                            break;
                        case R.mipmap.ic_wechat:

                            shareToWechat(info);
                            break;
                        case R.mipmap.ic_wechat_moment:
                            shareToWechatMoment(info);
                            break;
                        case R.mipmap.icon_save_pic:
                            // Storage read and write permissions are requested through
                            // BaseActivity, and each callback reports only with a toast.
                            BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    ToastUtils.showShort(mContext, "保存图片成功");
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions) {
                                    Toast.makeText(mContext, "权限已被拒绝", Toast.LENGTH_SHORT).show();
                                }
                            });
                            break;
                        default:
                            showToast("请选择分享方式");
                            break;
                    }
                    // The toggle runs right after the permission request is made, without waiting
                    // for its callback, so the sheet closes before the result arrives.
                    showDismissDialog();
                }
            });
        }

        showDismissDialog();
    }

    /**
     * Shares a webpage card to WeChat friends with title, intro, image and link. The result comes
     * back to this object's callbacks.
     */
    protected void shareToWechat(ShareInfo info) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(info.getTitle());
        shareParams.setText(info.getIntro());
        shareParams.setImageUrl(info.getImage());
        shareParams.setUrl(info.getUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform weChat = ShareSDK.getPlatform(mContext, Wechat.NAME);
        weChat.setPlatformActionListener(this);
        weChat.share(shareParams);
    }

    /*
    分享到微信好友图文分享时shareType设置Platform.SHARE_WEBPAGE，图片分享时设置为Platform.SHARE_IMAGE
    */
    public void shareToWechat(ShareInfo info, PlatformActionListener platformActionListener) {
        // Unlike the protected overload, this one sends the result to the caller's listener, so
        // this object's toasts are not shown.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // TextUtils.isEmpty treats null and "" alike, so a ShareInfo without a title is sent as an
        // image only, and its intro and url are dropped.
        if (!TextUtils.isEmpty(info.getTitle())) {
            shareParams.setTitle(info.getTitle());
            shareParams.setText(info.getIntro());
            shareParams.setImageUrl(info.getImage());
            shareParams.setUrl(info.getUrl());
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        } else {
            shareParams.setImageUrl(info.getImage());
            shareParams.setShareType(Platform.SHARE_IMAGE);
        }

        Platform weChat = ShareSDK.getPlatform(mContext, Wechat.NAME);
        weChat.setPlatformActionListener(platformActionListener);
        weChat.share(shareParams);
    }

    /**
     * Moments gets the intro as its title and no separate text.
     */
    protected void shareToWechatMoment(ShareInfo info) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(info.getIntro());
        shareParams.setImageUrl(info.getImage());
        shareParams.setUrl(info.getUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform weChatMoment = ShareSDK.getPlatform(mContext, WechatMoments.NAME);
        weChatMoment.setPlatformActionListener(this);
        weChatMoment.share(shareParams);
    }

    protected void shareToWeiBo(ShareInfo info) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The intro and url are joined with no separator. For example, "abc" and "xyz" give
        // "abcxyz", and a null intro becomes the text "null" by Java string concatenation.
        shareParams.setText(info.getIntro() + info.getUrl());
        shareParams.setShareType(Platform.SHARE_TEXT);
        // The image url is added only when it is non-empty, so a text-only post is sent without
        // one.
        if (!TextUtils.isEmpty(info.getImage())) {
            shareParams.setImageUrl(info.getImage());
        }

        // Unlike the other targets, the platform is looked up without passing mContext.
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(this);
        weibo.share(shareParams);
    }

    /**
     * A non-empty title sends a webpage card whose title links to the url. Otherwise only the
     * image is shared.
     */
    protected void shareToQQ(ShareInfo info) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (!TextUtils.isEmpty(info.getTitle())) {
            shareParams.setTitle(info.getTitle());
            shareParams.setTitleUrl(info.getUrl());
            shareParams.setText(info.getIntro());
            shareParams.setImageUrl(info.getImage());
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        } else {
            shareParams.setImageUrl(info.getImage());
            shareParams.setShareType(Platform.SHARE_IMAGE);
        }

        Platform qq = ShareSDK.getPlatform(mContext, QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(shareParams);
    }

    /**
     * The app_name string is used as the site name, and the share url serves as both the title
     * link and the site link.
     */
    protected void shareToQZone(ShareInfo info) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(info.getTitle());
        shareParams.setTitleUrl(info.getUrl());
        shareParams.setSite(mContext.getString(R.string.app_name));
        shareParams.setSiteUrl(info.getUrl());
        shareParams.setText(info.getIntro());
        shareParams.setImageUrl(info.getImage());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform qZone = ShareSDK.getPlatform(mContext, QZone.NAME);
        qZone.setPlatformActionListener(this);
        qZone.share(shareParams);
    }

    /**
     * Fills the same fields as the WeChat webpage share.
     */
    protected void shareToAlipay(ShareInfo info) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(info.getTitle());
        shareParams.setText(info.getIntro());
        shareParams.setImageUrl(info.getImage());
        shareParams.setUrl(info.getUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform alipay = ShareSDK.getPlatform(mContext, Alipay.NAME);
        alipay.setPlatformActionListener(this);
        alipay.share(shareParams);
    }

    /**
     * Called for any platform that used this object as its listener, with the same success message
     * for every platform.
     */
    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> hashMap) {
        showToast(mContext.getString(R.string.tip_share_success));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // A missing WeChat client gets its own message; every other error gets the generic
        // share-error text.
        if (throwable != null && throwable instanceof WechatClientNotExistException) {
            showToast(mContext.getString(R.string.error_no_wechat_found));
        } else {
            showToast(mContext.getString(R.string.tip_share_error));
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showToast(mContext.getString(R.string.tip_share_cancel));
    }

    /**
     * The first call creates the Toast. Later calls change its text and show it again.
     */
    protected void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
}
