/*
 * Builds the app's Android Dialog instances through static factory methods that keep no instance
 * state; the only shared state is the static countdown counter. A typical builder inflates a
 * layout, fills its text views, attaches the caller's click listeners, and sets the window width
 * from the display width, either minus a dp margin or as a fraction of it. Some builders call
 * show() before returning, and the rest return an unshown dialog that the caller must show.
 * Builders without a Context parameter take the current activity from BaseActivity.getContext().
 * Every other builder except the loading dialog casts its context to Activity, so an Activity must
 * be passed.
 */
package com.garmefen.seven.kid.mall.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.List;

/**
 * Description:交互框
 */
public class CustomeDialog {
    /**
     * Seconds left in the confirm-button countdown, shared by createHouseClause and
     * createHouseClauseNew. Each of them resets it to 5 before starting its timer, and the timer
     * callback lowers it by one per tick.
     */
    private static int timeCount = 5;

    /**
     * 带进度条的提示框
     */
    public static Dialog createLoadingDialog(final Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);// 加载布局
        AVLoadingIndicatorView progressBar = (AVLoadingIndicatorView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        progressBar.setIndicatorColor(ContextCompat.getColor(context, R.color.colorAccent));
        progressBar.setIndicatorId(5);
        if (TextUtils.isEmpty(msg)) {
            tipTextView.setText(context.getString(R.string.dialog_loading));
        } else {
            tipTextView.setText(msg);
        }
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(true);
        // Only the RelativeLayout found inside the inflated view becomes the content, stretched to
        // MATCH_PARENT in both directions; the outer inflated view is not added.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        return loadingDialog;
    }

    /**
     * 创建图片选择框
     *
     * @param context          上下文
     * @param cameraRequestCode 拍照实现的回调
     * @param requestCode      图册选择的回调
     */
    public static Dialog createSelectPicDialog(final Context context, int cameraRequestCode, int requestCode, final boolean canDismiss) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.photo_choose_dialog, null);
        final Dialog dlg = new Dialog(context, R.style.Dialog);

        dlg.setContentView(v, new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dlg.getWindow();
        // Edits the window's attributes so the dialog spans the screen width and sits at a y equal
        // to the display height, which places it at the bottom edge.
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dlg.onWindowAttributesChanged(wl);
        dlg.setCanceledOnTouchOutside(canDismiss);

        Button camara = (Button) v.findViewById(R.id.bt_camara);
        Button photo = (Button) v.findViewById(R.id.bt_photo);
        Button cancle = (Button) v.findViewById(R.id.bt_cancle);
        camara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested first. The capture intent starts only in
                // onGranted and only while external storage is mounted; otherwise a toast asks for
                // an SD card.
                BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CAMERA}, new OnPermissionListener() {

                    @Override
                    public void onGranted() {
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The photo goes to the file from PathManager.getThumbImageFile,
                            // passed as a URI built by UriUtils.getUriForFile, so the caller reads
                            // the picture from that same file once the result arrives.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriForFile(context, PathManager.getThumbImageFile(context)));
                            if (cameraRequestCode != 0) {
                                ((Activity) context).startActivityForResult(intent,
                                        cameraRequestCode);
                            } else {
                                ((Activity) context).startActivityForResult(intent,
                                        1001);
                            }
                        } else {
                            Toast.makeText(context, "请确认已经插入SD卡", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        Toast.makeText(context, "权限已被拒绝", Toast.LENGTH_SHORT).show();
                    }
                });
                // Runs right after the permission request call returns, whether or not the grant
                // callback has fired yet, so the dialog may close before the camera opens.
                if (canDismiss) {
                    dlg.dismiss();
                }
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new OnPermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                if (requestCode != 0) {
                                    ((Activity) context).startActivityForResult(intent,
                                            requestCode);
                                } else {
                                    ((Activity) context).startActivityForResult(intent, 1002);
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedList) {
                                Toast.makeText(context, "权限已被拒绝", Toast.LENGTH_SHORT).show();
                            }
                        });
                // Same rule as the camera button: with canDismiss true the dialog closes
                // immediately after the permission request, independent of its outcome.
                if (canDismiss) {
                    dlg.dismiss();
                }
            }

        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 创建拨打客服电话的选择框
     *
     * @param context 上下文
     */
    public static Dialog createCallPhoneDialog(final Context context, View.OnClickListener listener1, View.OnClickListener listener2) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.phone_choose_dialog, null);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.setContentView(v, new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dlg.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dlg.onWindowAttributesChanged(wl);
        dlg.setCanceledOnTouchOutside(true);
        Button phone1 = (Button) v.findViewById(R.id.bt_phone1);
        Button phone2 = (Button) v.findViewById(R.id.bt_phone2);
        Button cancle = (Button) v.findViewById(R.id.bt_cancle);
        phone1.setOnClickListener(listener1);
        phone2.setOnClickListener(listener2);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 发票显示状态框
     */
    public static Dialog showInvoiceAlertDialog(boolean cancel, String title, String message,
                                                String sure, View.OnClickListener sureListener) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_invoice_layout, null);

        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        View sure_btn = v.findViewById(R.id.sure_btn);
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        sure_btn.setOnClickListener(sureListener);

        // Each text replaces the layout default only when non-empty, and the view null checks let
        // the layout omit that id without failing on the text.
        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        if (!TextUtils.isEmpty(sure) && sure_btn_tv != null) {
            sure_btn_tv.setText(sure);
        }
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        // The width is taken from the Activity's default display and written back through
        // setAttributes after show(), so it applies to the window that is already on screen.
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建只有确定按钮的交互框
     */
    public static Dialog showOkAlertDialog(boolean cancel, String title, String message,
                                           String sure, View.OnClickListener sureListener) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_ok_layout, null);

        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        View sure_btn = v.findViewById(R.id.sure_btn);
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        sure_btn.setOnClickListener(sureListener);

        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        if (!TextUtils.isEmpty(sure) && sure_btn_tv != null) {
            sure_btn_tv.setText(sure);
        }
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建透明背景、只有确定按钮的交互框，未传监听时点击确定关闭弹框
     */
    public static Dialog showHouseOkAlertDialog(boolean cancel, String title, String message,
                                                String sure, View.OnClickListener sureListener) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_ok_layout_16, null);

        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        View sure_btn = v.findViewById(R.id.sure_btn);
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        if (!TextUtils.isEmpty(sure) && sure_btn_tv != null) {
            sure_btn_tv.setText(sure);
        }
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                80.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        dlg.getWindow().setBackgroundDrawableResource(R.color.transparentColor);
        // With no listener given, tapping the button just closes the dialog. A supplied listener
        // replaces that behavior and must dismiss the dialog itself if closing is wanted.
        if (sureListener == null) {
            sure_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });
        } else {
            sure_btn.setOnClickListener(sureListener);
        }
        return dlg;
    }

    /**
     * 创建只有确定按钮的提示框，内容左对齐，以"<"开头并以">"结尾的内容按HTML显示
     */
    public static Dialog showUpdateMsgAlertDialog(boolean cancel, String title, String message,
                                                  String sure, View.OnClickListener sureListener) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_ok_layout, null);

        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        View sure_btn = v.findViewById(R.id.sure_btn);
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        sure_btn.setOnClickListener(sureListener);

        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            if (message.startsWith("<") && message.endsWith(">")) {
                message_tv.setText(Html.fromHtml(message));
            } else {
                message_tv.setText(message);
            }
        }
        if (!TextUtils.isEmpty(sure) && sure_btn_tv != null) {
            sure_btn_tv.setText(sure);
        }
        // Alignment and spacing are applied outside the null check above, so the layout must
        // contain dialogContent. setLineSpacing(10, 1) adds 10 px per line with a multiplier of 1.
        message_tv.setGravity(Gravity.LEFT);
        message_tv.setLineSpacing(10, 1);

        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建确定取消两个按钮的提示框
     */
    public static Dialog showOkCancelAlertDialog(Context context, boolean cancel, String title, String message,
                                                 String sure, String cancle, View.OnClickListener sureListener, View.OnClickListener cancleListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_ok_cancel_layout, null);

        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        title_tv.setText(title);
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        TextView cancel_btn_tv = v.findViewById(R.id.cancel_btn_tv);

        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            if (message.startsWith("<") && message.endsWith(">")) {
                message_tv.setText(Html.fromHtml(message));
            } else {
                message_tv.setText(message);
            }
        }
        if (!TextUtils.isEmpty(sure) && sure_btn_tv != null) {
            sure_btn_tv.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle) && cancel_btn_tv != null) {
            cancel_btn_tv.setText(cancle);
        }
        // Listeners attach to the text views themselves, so the tappable area is each text view's
        // bounds. Neither button dismisses the dialog by itself.
        sure_btn_tv.setOnClickListener(sureListener);
        cancel_btn_tv.setOnClickListener(cancleListener);

        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建店铺二维码提示框(背景透明)
     */
    public static Dialog showQrCodeAlertDialog(boolean cancel, Context context, final BindStoreInfo storeInfo,
                                               View.OnClickListener sureListener, View.OnClickListener cancleListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_qr_code_layout, null);

        TextView tv_share = v.findViewById(R.id.tv_share);
        ImageView iv_cancle = v.findViewById(R.id.iv_cancel);


        ImageView iv_store_img = v.findViewById(R.id.iv_store_img);
        ImageLoaderUtil.getImageLoaderInstance().loadImgCircle(context, storeInfo.getQrcode(), 0, 0, iv_store_img);
        TextView tv_store_name = v.findViewById(R.id.tv_store_name);
        tv_store_name.setText(storeInfo.getStore_name());
        ImageView iv_qrcode = v.findViewById(R.id.iv_qrcode);
        ImageLoaderUtil.getImageLoaderInstance().loadImg(context, storeInfo.getQrcode(), iv_qrcode);
        TextView tv_store_name_n = v.findViewById(R.id.tv_store_name_n);
        tv_store_name_n.setText("欢迎光临" + storeInfo.getStore_name());

        tv_share.setOnClickListener(sureListener);
        iv_cancle.setOnClickListener(cancleListener);

        final Dialog dlg = new Dialog(context, R.style.DialogBGNull);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建确定取消两个按钮的提示框，内容为富文本并左对齐
     */
    public static Dialog showUpdateMsgAlertDialog(boolean cancel, String title, SpannableString message,
                                                  String sure, String cancle, View.OnClickListener sureListener, View.OnClickListener cancleListener) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_ok_cancel_layout, null);
        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        title_tv.setText(title);
        message_tv.setText(message);
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        TextView cancel_btn_tv = v.findViewById(R.id.cancel_btn_tv);

        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        if (!TextUtils.isEmpty(sure) && sure_btn_tv != null) {
            sure_btn_tv.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle) && cancel_btn_tv != null) {
            cancel_btn_tv.setText(cancle);
        }
        // Both buttons forward straight to the caller's listeners, which must dismiss the dialog
        // when needed.
        sure_btn_tv.setOnClickListener(sureListener);
        cancel_btn_tv.setOnClickListener(cancleListener);
        message_tv.setGravity(Gravity.LEFT);
        message_tv.setLineSpacing(10, 1);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();// 获取对话框当前的参数值
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                60.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建关于 用户注册协议 隐私政策  的弹框
     */
    public static Dialog createRegisterAlertDialog(Context context, boolean cancel,
                                                   View.OnClickListener sureListener, View.OnClickListener cancleListener,
                                                   ClickableSpan registerAgreeClickableSpan, ClickableSpan registerprivacyPolicyClickableSpan) {
        View v = LayoutInflater.from(context).inflate(R.layout.agreedialog_ok_cancel_layout, null);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        final String STR = "在您注册成为星禾优选用户的过程中，您需要完成我们的注册流程并通过点击同意的形式在线签署以下协议，请您务必仔细阅读、充分理解协议中的条款内容后再点击同意（尤其是以粗体并下划线标识的条款，因为这些条款可能会明确您应履行的义务或对您的权利有所限制）：\n" +
                "《星禾优选用户注册协议》\n" +
                "《星禾优选隐私政策》\n" +
                "【请您注意】如果您不同意上述协议或其中任何条款约定，请您停止注册。您停止注册后将仅可以浏览我们的商品信息但无法享受我们的产品或服务。如您按照注册流程提示填写信息、阅读并点击同意上述协议且完成全部注册流程后，即表示您已充分阅读、理解并接受协议的全部内容；并表明您也同意星禾优选可以依据以上的隐私政策内容来处理您的个人信息。如您对以上协议内容有任何疑问，您可随时与星禾优选客服联系。";
        SpannableStringBuilder style = new SpannableStringBuilder(STR);
        // 17..122 and 147..336 are fixed character offsets into STR, with exclusive ends. Editing
        // STR shifts what they cover, and setSpan throws if an end passes STR's length.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#2C3E4D")), 17, 122, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#2C3E4D")), 147, 336, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ScrollingMovementMethod lets the long message scroll inside its TextView instead of
        // being cut off at the view's height.
        message_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        TextView cancel_btn_tv = v.findViewById(R.id.cancel_btn_tv);

        if (!TextUtils.isEmpty(style) && message_tv != null) {
            message_tv.setText(style);
        }

        TextView tv_agree = v.findViewById(R.id.tv_agree_aocl);
        if (tv_agree != null) {
            String agree = tv_agree.getText().toString();
            SpannableStringBuilder stylet = new SpannableStringBuilder(agree);
            // Each span runs from the indexOf position of a bracketed title to that position plus
            // the title's length, 12 and 10 characters. This way the color span and the click span
            // cover exactly the title text in the layout's string.
            stylet.setSpan(new ForegroundColorSpan(Color.parseColor("#FF613C")), agree.indexOf("《万讯七子用户注册协议》"), agree.indexOf("《万讯七子用户注册协议》") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stylet.setSpan(new ForegroundColorSpan(Color.parseColor("#FF613C")), agree.indexOf("《万讯七子隐私政策》"), agree.indexOf("《万讯七子隐私政策》") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stylet.setSpan(registerAgreeClickableSpan, agree.indexOf("《万讯七子用户注册协议》"), agree.indexOf("《万讯七子用户注册协议》") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stylet.setSpan(registerprivacyPolicyClickableSpan, agree.indexOf("《万讯七子隐私政策》"), agree.indexOf("《万讯七子隐私政策》") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes touches to the ClickableSpans; without it, taps on the
            // titles would not reach the spans.
            tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
            tv_agree.setText(stylet);
        }
        sure_btn_tv.setOnClickListener(sureListener);
        cancel_btn_tv.setOnClickListener(cancleListener);
        message_tv.setGravity(Gravity.LEFT);
        message_tv.setLineSpacing(10, 1);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();// 获取对话框当前的参数值
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                60.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建商品提示框，点击取消关闭弹框
     */
    public static Dialog createCommodityAlertDialog(boolean cancel, View.OnClickListener sureListener,
                                                    String title, String content) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.commodity_agreedialog_ok_cancel_layout, null);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        TextView title_tv = v.findViewById(R.id.dialogTitle);
        message_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView sure_btn_tv = v.findViewById(R.id.sure_btn_tv);
        TextView cancel_btn_tv = v.findViewById(R.id.cancel_btn_tv);

        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(content) && message_tv != null) {
            message_tv.setText(content);
        }
        message_tv.setGravity(Gravity.LEFT);
        message_tv.setLineSpacing(10, 1);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();// 获取对话框当前的参数值
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                60.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        sure_btn_tv.setOnClickListener(sureListener);
        cancel_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }


    /**
     * 创建激励评价的提示框（不自动显示）
     */
    public static Dialog createGiveMarkDialog(boolean cancelbleout, boolean cancel,
                                              View.OnClickListener sureListener, View.OnClickListener cancleListener) {
        Context context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.popup_encourage, null);
        TextView multi_commentBtn = (TextView) v.findViewById(R.id.tvDoComment);
        TextView refuseBtn = (TextView) v.findViewById(R.id.tvRefuse);
        multi_commentBtn.setOnClickListener(sureListener);
        refuseBtn.setOnClickListener(cancleListener);

        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        // setCanceledOnTouchOutside(true) also makes a dialog cancelable, so cancelbleout true
        // turns back-key cancelling on even when cancel was false.
        dlg.setCanceledOnTouchOutside(cancelbleout);
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();// 获取对话框当前的参数值
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                280.0F, context.getResources().getDisplayMetrics());
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

    /**
     * 创建关于区域限购的提示框
     */
    public static Dialog showAddressLimitListDialog(boolean cancel, String title, String message,
                                                    View.OnClickListener sureListener) {
        Activity context = BaseActivity.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.alertdialog_address_limit_list, null);
        TextView title_tv = v.findViewById(R.id.dialogTitle);
        TextView message_tv = v.findViewById(R.id.dialogContent);
        LinearLayout sure_btn = v.findViewById(R.id.sure_btn);

        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        sure_btn.setOnClickListener(sureListener);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.setContentView(v);
        dlg.setCancelable(cancel);

        Display disp = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = disp.getWidth() - CommonUtils.dip2px_(context, 80);
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        dlg.show();
        return dlg;
    }

    /**
     * 创建预约商品的提示框
     */
    public static Dialog createSubscribeGoods(Context context, boolean cancel, String title,
                                              String message, String warning, String sure, View.OnClickListener sureListener, String shareTitle, View.OnClickListener shareListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_goods, null);

        TextView title_tv = v.findViewById(R.id.tv_dialog_title);
        TextView message_tv = v.findViewById(R.id.tv_dialog_content);
        LinearLayout ll_warning = v.findViewById(R.id.ll_warning);
        TextView warning_tv = v.findViewById(R.id.tv_warning_text);
        TextView tv_dialog_know = v.findViewById(R.id.tv_dialog_know);
        TextView tv_share = v.findViewById(R.id.tv_dialog_share);
        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        // A null or empty warning hides the whole ll_warning row rather than only its text; any
        // other warning shows it.
        ll_warning.setVisibility(TextUtils.isEmpty(warning) ? View.GONE : View.VISIBLE);
        warning_tv.setText(warning);
        tv_dialog_know.setText(sure);
        tv_share.setText(shareTitle);
        tv_dialog_know.setOnClickListener(sureListener);
        tv_share.setOnClickListener(shareListener);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.setContentView(v);
        dlg.setCancelable(cancel);

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = disp.getWidth() - CommonUtils.dip2px_(context, 80);
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        dlg.getWindow().setBackgroundDrawableResource(R.color.transparentColor);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 创建带警告文字和跳转按钮的提示框
     */
    public static Dialog createGo(Context context, boolean cancel, String title,
                                  String message, String warning, String sure, View.OnClickListener sureListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_go, null);

        TextView title_tv = v.findViewById(R.id.tv_dialog_title);
        TextView message_tv = v.findViewById(R.id.tv_dialog_content);
        LinearLayout ll_warning = v.findViewById(R.id.ll_warning);
        TextView warning_tv = v.findViewById(R.id.tv_warning_text);
        TextView tv_dialog_know = v.findViewById(R.id.tv_dialog_know);
        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message) && message_tv != null) {
            message_tv.setText(message);
        }
        ll_warning.setVisibility(TextUtils.isEmpty(warning) ? View.GONE : View.VISIBLE);
        warning_tv.setText(warning);
        tv_dialog_know.setText(sure);
        tv_dialog_know.setOnClickListener(sureListener);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.setContentView(v);
        dlg.setCancelable(cancel);

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = disp.getWidth() - CommonUtils.dip2px_(context, 80);
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        dlg.getWindow().setBackgroundDrawableResource(R.color.transparentColor);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 创建客服的弹框，左按钮保存图片到相册
     */
    public static Dialog createServiceDialog(Context context, boolean cancel, String title, String hint,
                                             String image, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_service, null);
        TextView title_tv = v.findViewById(R.id.tv_dialog_title);
        TextView hint_tv = v.findViewById(R.id.tv_dialog_hint);
        ImageView iv_dialog_content = v.findViewById(R.id.iv_dialog_content);
        TextView tv_dialog_left = v.findViewById(R.id.tv_dialog_left);
        TextView tv_dialog_right = v.findViewById(R.id.tv_dialog_right);
        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
        if (!TextUtils.isEmpty(title) && title_tv != null) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(hint) && hint_tv != null) {
            hint_tv.setText(hint);
        }
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(context, image, iv_dialog_content);
        tv_dialog_right.setOnClickListener(rightListener);

        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = disp.getWidth() - CommonUtils.dip2px_(context, 100);
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        dlg.getWindow().setBackgroundDrawableResource(R.color.transparentColor);

        tv_dialog_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] deniedPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                BaseActivity context_ = (BaseActivity) context;
                BaseActivity.requestRunTimePermission(deniedPermissions, new OnPermissionListener() {

                    @Override
                    public void onGranted() {
                        //保存图片并通知系统扫描该文件
                        String path = ImageSaveUtils.viewSaveToImage(iv_dialog_content, title);

                        // An empty or null path from ImageSaveUtils.viewSaveToImage skips the
                        // toast and the broadcast, but the dialog is still dismissed below once
                        // permission was granted.
                        if (!TextUtils.isEmpty(path)) {
                            ToastUtils.showShort(context, "保存成功");
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.parse("file://" + path);
                            intent.setData(uri);

                            context.sendBroadcast(intent);
                        }
                        dlg.dismiss();
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        // A non-empty denied list shows the hint to enable storage manually; an
                        // empty list shows the generic refusal message. The dialog stays open
                        // either way.
                        if (!deniedList.isEmpty()) {
                            ToastUtils.showShort(context, "请手动打开存储权限后再执行操作哦~");
                        } else {
                            ToastUtils.showShort(context, "相关权限已被拒绝，无法进行相对应操作");
                        }
                    }
                });
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 展示首页活动窗口
     *
     * @param imageUrl      图片地址
     * @param clickListener 点击监听
     */
    public static Dialog createHomeAd(Context context, String imageUrl, boolean cancel, View.OnClickListener clickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_ad, null);
        ImageView ivAdImg = (ImageView) view.findViewById(R.id.iv_ad_img);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);

        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancel);

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        int width = disp.getWidth() * 4 / 5;
        lp.width = width;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparentColor);

        // The cast requires the parent of iv_ad_img in dialog_home_ad to be a LinearLayout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivAdImg.getLayoutParams(); //取图片控件当前的布局参数
        linearParams.height = width * 4 / 3;// 图片高度设为弹框宽度的4/3
        ivAdImg.setLayoutParams(linearParams);
        ImageLoaderUtil.getImageLoaderInstance().loadImg(context, imageUrl, ivAdImg);

        ivAdImg.setOnClickListener(clickListener);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 弹框，确定按钮倒计时5秒后才可点击
     *
     * @param title         标题
     * @param content       内容
     * @param sureText      确定按钮
     * @param cancle        是否可被取消
     * @param listener      监听
     */
    public static Dialog createHouseClause(Context context, String title, String content, String sureText, boolean cancle, View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_house_clause, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setText(sureText);

        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancle);

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        int width = disp.getWidth() * 4 / 5;
        lp.width = width;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparentColor);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(listener);
        // setOnClickListener makes a View clickable, so setClickable(false) must come after it for
        // the countdown lock to hold.
        tv_sure.setClickable(false);
        RxTimerUtils rxTimerUtils = new RxTimerUtils();
        // Resetting the shared counter here keeps a value left over from an earlier countdown
        // dialog from carrying into this one.
        timeCount = 5;
        tv_sure.setText("(" + timeCount + "秒)" + sureText);
        rxTimerUtils.interval(1000, new RxTimerUtils.RxAction() {
            @Override
            public void action(long number) {
                // Trace: timeCount starts at 5 and the label shows 5. Ticks one to four lower it
                // to 4, 3, 2 and 1 and refresh the prefix. The fifth tick brings it to 0, which is
                // below 1, so the plain label returns, the button is enabled and the timer is
                // disposed.
                timeCount -= 1;
                if (timeCount < 1) {
                    tv_sure.setText(sureText);
                    tv_sure.setSelected(true);
                    tv_sure.setClickable(true);
                    rxTimerUtils.dispose();
                } else {
                    tv_sure.setText("(" + timeCount + "秒)" + sureText);
                    tv_sure.setClickable(false);
                }
            }
        });
        // Disposing on dismiss stops the interval, so ticks no longer change timeCount or the
        // button after the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (rxTimerUtils != null) {
                    rxTimerUtils.dispose();
                }
            }
        });
        return dialog;
    }

    /**
     * 弹框（新布局），确定按钮倒计时5秒后才可点击
     *
     * @param title         标题
     * @param content       内容
     * @param sureText      确定按钮
     * @param cancle        是否可被取消
     * @param listener      监听
     */
    public static Dialog createHouseClauseNew(Context context, String title, String content, String sureText, boolean cancle, View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_house_clause_new, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setText(sureText);

        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancle);

        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        int width = disp.getWidth() * 4 / 5;
        lp.width = width;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparentColor);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(listener);
        // Same ordering rule as the older layout: clickable must be cleared after the listener is
        // set, because setting the listener turns clicking back on.
        tv_sure.setClickable(false);
        RxTimerUtils rxTimerUtils = new RxTimerUtils();
        timeCount = 5;
        tv_sure.setText("(" + timeCount + "秒)" + sureText);
        rxTimerUtils.interval(1000, new RxTimerUtils.RxAction() {
            @Override
            public void action(long number) {
                timeCount -= 1;
                if (timeCount < 1) {
                    tv_sure.setText(sureText);
                    tv_sure.setSelected(true);
                    tv_sure.setClickable(true);
                    rxTimerUtils.dispose();
                } else {
                    tv_sure.setText("(" + timeCount + "秒)" + sureText);
                    tv_sure.setClickable(false);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (rxTimerUtils != null) {
                    rxTimerUtils.dispose();
                }
            }
        });
        return dialog;
    }

    /**
     * 只有确定按钮的提示框（新布局），不显示标题
     */
    public static Dialog showOkAlertDialogNew(Context context, boolean cancel, String title, String message,
                                              String sure, View.OnClickListener sureListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ok_layout_new, null);

        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView tv_sure = v.findViewById(R.id.tv_sure);
        tv_content.setText(message);
        tv_sure.setText(sure);
        tv_sure.setOnClickListener(sureListener);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }
    /**
     * 再次确认框
     */
    public static Dialog showAgainSureDialog(Context context, boolean cancel, String title, String sure,String cancle, View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ok_cancel_new, null);

        TextView tv_sure = v.findViewById(R.id.tv_sure);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        tv_sure.setText(sure);
        tv_sure.setOnClickListener(sureListener);
        tv_cancel.setText(cancle);
        tv_cancel.setOnClickListener(cancelListener);
        final Dialog dlg = new Dialog(context, R.style.Dialog);
        dlg.getWindow().setContentView(v);
        dlg.setCancelable(cancel);
        dlg.show();
        Display disp = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        int width = (int) (disp.getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30.0F, context.getResources().getDisplayMetrics()));
        lp.width = width;
        dlg.getWindow().setAttributes(lp);
        return dlg;
    }

}
