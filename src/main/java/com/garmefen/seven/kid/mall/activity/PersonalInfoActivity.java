/*
 * Shows and edits the signed-in user's profile. initView asks the presenter for the profile, and
 * setPersonalInfo fills the rows; each row tap then opens a picker, an editor screen, a confirm
 * dialog or a third-party login. An avatar change runs as a chain of activity results: gallery
 * (1002) or camera (1001), then the crop screen (1005), then decode, JPEG and Base64, then
 * presenter.uploadPic, and finally setAfterCropAvatarBitmap. WeChat binding sends a SendAuth
 * request and gets its answer through the RxWeChatEvent subscription; QQ binding goes through
 * Tencent login, whose result is forwarded from onActivityResult. currentTag and pictureFile are
 * shared state and must be set before the dialog or crop result that reads them.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.FaceEntity;
import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.entity.UserInfoBean;
import com.garmefen.seven.kid.mall.event.RxWeChatEvent;
import com.garmefen.seven.kid.mall.interfaces.BaseUiListener;
import com.garmefen.seven.kid.mall.presenter.PersonalInfoPresenter;
import com.garmefen.seven.kid.mall.utils.Base64;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.PathManager;
import com.garmefen.seven.kid.mall.utils.UriUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.PersonalInfoView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Acts as the PersonalInfoView that PersonalInfoPresenter calls back into, with results such as
 * profile loaded, avatar uploaded, account bound or unbound.
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoView, PersonalInfoPresenter> implements PersonalInfoView {
    @BindView(R.id.imgAvatar)
    CircleImageView imgAvatar;
    @BindView(R.id.layoutChangePassword)
    RelativeLayout layoutChangePassword;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvPassword)
    TextView tvPassword;
    @BindView(R.id.tvPayPassword)
    TextView tvPayPassword;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvFamily)
    TextView tvFamily;
    @BindView(R.id.tvFace)
    TextView tvFace;
    @BindView(R.id.tvWx)
    TextView tvWx;
    @BindView(R.id.tvQq)
    TextView tvQq;
    @BindView(R.id.layoutHeadportrait)
    RelativeLayout layoutHeadportrait;
    @BindView(R.id.api_tv_left_class)
    TextView apiTvLeftClass;
    @BindView(R.id.api_tv_left_name)
    TextView apiTvLeftName;
    @BindView(R.id.api_tv_left_number)
    TextView apiTvLeftNumber;
    @BindView(R.id.api_tv_right_class)
    TextView apiTvRightClass;
    @BindView(R.id.api_tv_right_name)
    TextView apiTvRightName;
    @BindView(R.id.api_tv_right_number)
    TextView apiTvRightNumber;
    @BindView(R.id.api_tv_title)
    TextView apiTvTitle;
    @BindView(R.id.api_ll_user_info)
    LinearLayout apiLlUserInfo;
    @BindView(R.id.layoutFace)
    RelativeLayout rlFace;
    @BindView(R.id.sex_line_api)
    View lSex;
    @BindView(R.id.face_line_api)
    View lFace;
    @BindView(R.id.layoutSex)
    RelativeLayout rlSex;
    @BindView(R.id.layoutFamily)
    RelativeLayout rlFamily;
    Unbinder unbinder;
    /**
     * Stays null until setPersonalInfo receives a profile; until then the two password rows ignore
     * taps.
     */
    private UserInfoBean userInfoBean;
    private Dialog dialogSelectPic;
    public Dialog mLoginDialog;
    private Dialog dialogBind;
    /**
     * Holds the last picked sex code. If a picked label matches none of the three known labels,
     * the previous value is sent again.
     */
    private String sextype;
    /**
     * Taken from the "tag" extra, where 1 hides the sex and face rows and makes the name row show
     * the company name.
     */
    private int isCompany = 0;
    /**
     * Set only after a successful avatar upload and handed back to the presenter through
     * getAvatarUrl.
     */
    private String avatarUrl;
    /**
     * Either "weixin" or "tencent". It is set just before showBind, and the reused bind dialog
     * reads it when a button is clicked, not when the dialog is built.
     */
    private String currentTag;
    /**
     * Keeps the decoded crop until the server confirms the upload, so that
     * setAfterCropAvatarBitmap can show it without decoding again.
     */
    private            Bitmap       bitmapCrop; // 裁剪后的bitmap
    /**
     * Created on the first WeChat tap by initRegToWeChat. Later taps go straight to weChatLogin.
     */
    private            IWXAPI       weChatApi;

    /**
     * Released in onDestroy so that WeChat results stop reaching this activity.
     */
    private Subscription    weChatLoginSubscription;
    /**
     * The crop screen's output location. startPhotoZoom writes it and the 1005 result reads the
     * image from it.
     */
    private Uri     pictureFile;
    // 腾讯QQ
    private Tencent mTencent;
    /**
     * Shared by the login call and by Tencent.onActivityResultData, which delivers the login
     * result to it.
     */
    private IUiListener qqLoginListener;
    //第三方登录部分
    private OtherLoginParamEntity otherLoginEntity;
    /**
     * Choice list for the face picker. Its ids 1 to 13 match the cases in setFace.
     */
    private ArrayList<FaceEntity> faceEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling runs before super.onCreate; views are bound by ButterKnife before
        // initView, which reads them.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        unbinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        initTitle("个人信息");
        initBackClick(R.id.NO_RES, v -> finish());
        // Every WeChat login result that arrives is bound as type "1", which successBindqq later
        // maps to the WeChat row.
        weChatLoginSubscription = RxWeChatEvent.getWeChatLoginObservable().subscribe(otherLoginParamEntity -> {
            presenter.bindAccount(otherLoginParamEntity, "1");
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so the personal layout is the
            // default.
            isCompany = bundle.getInt("tag"); // 0:  个人   1: 企业
            if (isCompany == 1) {
                rlSex.setVisibility(View.GONE);
                rlFace.setVisibility(View.GONE);
                lFace.setVisibility(View.GONE);
                lSex.setVisibility(View.GONE);
            }
        }
        // Each label's position in the list is its id minus one, so picking index 2 gives id 3.
        faceEntities = new ArrayList<>();
        faceEntities.add(new FaceEntity("中共党员",1));
        faceEntities.add(new FaceEntity("中共预备党员",2));
        faceEntities.add(new FaceEntity("共青团员",3));
        faceEntities.add(new FaceEntity("民革党员",4));
        faceEntities.add(new FaceEntity("民盟盟员",5));
        faceEntities.add(new FaceEntity("民建会员",6));
        faceEntities.add(new FaceEntity("民进会员",7));
        faceEntities.add(new FaceEntity("农工党党员",8));
        faceEntities.add(new FaceEntity("致公党党员",9));
        faceEntities.add(new FaceEntity("九三学社社员",10));
        faceEntities.add(new FaceEntity("台盟盟员",11));
        faceEntities.add(new FaceEntity("无党派民主人士",12));
        faceEntities.add(new FaceEntity("群众(现称普通公民)",13));
        // The profile comes back asynchronously in setPersonalInfo.
        presenter.getPersonalInfo();
    }

    @Override
    protected void onDestroy() {
        if (weChatLoginSubscription != null) {
            weChatLoginSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected PersonalInfoPresenter initPresenter() {
        return new PersonalInfoPresenter();
    }

    @OnClick({
            2131296367,
            2131296366,
            2131296368,
            R.id.layoutHeadportrait,
            R.id.layoutNickName,
            R.id.layoutSex,
            R.id.layoutPhone,
            R.id.layoutWx,
            R.id.layoutQq,
            R.id.layoutChangePassword,
            R.id.layoutChangePayPassword,
            R.id.layoutFace,
            R.id.layoutFamily,
    })

    public void Onclick(View view) {
        // Taps are dispatched by view id; ids without a case fall through and do nothing.
        switch (view.getId()) {
            case R.id.layoutHeadportrait:
                showSelectPicDialog();
                break;
            case R.id.layoutNickName:
                // The edited nickname comes back under request code 1004 and is written into
                // tvName in onActivityResult.
                Intent intent = new Intent(getBaseContext(), EditorActivity.class);
                intent.putExtra("tag", "nickName");
                intent.putExtra("value",tvName.getText().toString().trim());
                startActivityForResult(intent, 1004);
                break;
            case R.id.layoutSex:
                // The label array comes from resources; an empty array shows a toast and no picker
                // opens.
                String[] sex_list = getResources().getStringArray(R.array.pickview_sex);
                if(sex_list==null||sex_list.length==0){
                    showToast("sex array is empty");
                    break;
                }
                ArrayList<String> listSex = new ArrayList<>(Arrays.asList(sex_list));
                // Picking "保密", "男" or "女" maps to codes "0", "1" or "2". For example, picking "女"
                // updates the row and calls setSex("2", "", "2"), where the third argument "2"
                // marks a sex update and "3" marks a face update.
                showPickView(listSex, (options1, option2, options3) -> {
                    if (!listSex.get(options1).isEmpty()) {
                        if (listSex.get(options1).equals("保密")) {
                            sextype = "0";// 1.男 2.女
                        } else if (listSex.get(options1).equals("男")) {
                            sextype = "1";
                        } else if (listSex.get(options1).equals("女")) {
                            sextype = "2";
                        }
                    }
                    tvSex.setText(listSex.get(options1));
                    presenter.setSex(sextype, "", "2");
                });
                break;
            case R.id.layoutPhone:
                openActivity(OldBindPhoneActivity.class);
                break;
            case R.id.layoutWx:
                // A bound account opens the change or unbind dialog. An unbound one starts a
                // login, and the first tap's lazy setup calls weChatLogin itself.
                if (tvWx.getText().toString().equals("已绑定")) {
                    currentTag = "weixin";
                    showBind();
                } else {
                    if (weChatApi == null)
                        initRegToWeChat();
                    else
                        weChatLogin();
                }
                break;

            case R.id.layoutQq:
                // Follows the same pattern as WeChat, but for QQ, with currentTag set to
                // "tencent".
                if (tvQq.getText().toString().equals("已绑定")) {
                    currentTag = "tencent";
                    showBind();
                } else {
                    if (mTencent == null)
                        initQqOther();
                    else
                        QQThirdLogin();
                }
                break;
            case R.id.layoutChangePassword://传值用于修改密码页面区别出，初次设置密码
                if(userInfoBean!=null){
                Bundle bundle = new Bundle();
                // Sends 1 when a login password already exists (member_pass is 1) and 0 otherwise,
                // so the next screen can choose between change and first-time set.
                bundle.putInt("tag", userInfoBean.getMember_pass() == 1?1:0);
                openActivity(ChangePasswordActivity.class, bundle);
               }
                break;
            case R.id.layoutChangePayPassword: {//传值用于修改密码页面区别出，初次设置密码
                if(userInfoBean!=null){
                Bundle bundle = new Bundle();
                // Uses the same rule as the login password, but with pass_status for the payment
                // password.
                bundle.putInt("tag", userInfoBean.getPass_status() == 1?1:0);
                openActivity(SetPayPasswordActivity.class, bundle);
                }
                break;
            }
            case R.id.layoutFace:
                //面貌
                if (faceEntities!=null){
                    // Shows the choice at once through setFace and sends the id as a string with
                    // update type "3".
                    showPickView(faceEntities, (options1, option2, options3) -> {
                        setFace(faceEntities.get(options1).getId());
                        presenter.setSex("", faceEntities.get(options1).getId() +"", "3");
                    });
                }
                break;
            case R.id.layoutFamily:
                // The row does nothing when the family URL is empty. Otherwise a tap for which
                // isFastClick(1000) is true returns before the WebView opens.
                if (!TextUtils.isEmpty(getURLInfo().getFamily_add())){
                    if (isFastClick(1000)){
                        return;
                    }
                    Intent in = new Intent(this, WebViewActivity.class);
                    in.putExtra("URL",getURLInfo().getFamily_add());
                    startActivity(in);
                }
                break;
        }
    }

    /**
     * The dialog is built once and shown again on later taps.
     */
    public void showSelectPicDialog() {
        if (dialogSelectPic == null) {
            dialogSelectPic = CustomeDialog.createSelectPicDialog(this, 0, 0, true);
        }
        dialogSelectPic.show();
    }

    /**
     * One dialog serves both WeChat and QQ because its buttons check currentTag only when clicked.
     */
    public void showBind() {
        if (dialogBind == null) {
            dialogBind = showDialog(this);
        }
        dialogBind.show();
    }

    @Override
    public void setPersonalInfo(UserInfoBean userInfoBean) {
        // A null profile leaves every row as it was.
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
            loadImageByGlide(userInfoBean.getMember_avatar(), imgAvatar);
            tvName.setText(isCompany==1?userInfoBean.getCompany_name():userInfoBean.getMember_nickname());
            // Sex codes "1" and "2" show male and female; "0" and any other value show "保密".
            if (userInfoBean.getMember_sex().equals("0")) {
                tvSex.setText("保密");
            } else if (userInfoBean.getMember_sex().equals("1")) {
                tvSex.setText("男");
            } else if (userInfoBean.getMember_sex().equals("2")) {
                tvSex.setText("女");
            } else {
                tvSex.setText("保密");
            }
            tvPhone.setText(userInfoBean.getMember_mobile());
            // Any nonzero flag counts as bound, and the same rule applies to QQ below.
            if (userInfoBean.getAccount_wechat() == 0) {
                tvWx.setText("未绑定");
            } else {
                tvWx.setText("已绑定");
            }
            if (userInfoBean.getAccount_qq() == 0) {
                tvQq.setText("未绑定");
            } else {
                tvQq.setText("已绑定");
            }
            // A flag of 1 shows the modify label and anything else shows the set label; the
            // pay-password row follows the same rule.
            tvPassword.setText(userInfoBean.getMember_pass()==1?getString(R.string.text_modification):getString(R.string.text_set));

            tvPayPassword.setText(userInfoBean.getPass_status()==1?getString(R.string.text_modification):getString(R.string.text_set));

            tvFamily.setText(userInfoBean.getFamily_status()==1 ? "去查看" : "去添加");
            // Ids outside 1 to 13 leave the face text unchanged.
            setFace(userInfoBean.getPolitical_outlook());
        }
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11101 is handed to the QQ SDK with the login listener before the RESULT_OK
        // check, so cancels and errors reach the listener too.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey("value")) {
                    String  value = extras.getString("value");
                    tvName.setText(value);
                }
            } else if (requestCode == 1002) { // 从图库选择照片
                // The picked gallery Uri goes straight to the crop screen.
                startPhotoZoom(data.getData(), 1002);
            } else if (requestCode == 1001) { // 拍照
                // The camera result has no useful data; the photo is read back from the thumb file
                // path. A null Uri skips cropping.
                Uri uriForFile = UriUtils.getUriForFile(this, PathManager.getThumbImageFile(getBaseContext()));
                if (uriForFile != null) {
                    startPhotoZoom(uriForFile, 1001);
                }
            } else if (requestCode == 1005) { // 裁剪完成
                try {
                    // If decoding fails, saveImageToServer gets null and uploads nothing; a
                    // missing file shows a message.
                    InputStream inputStream = getContentResolver().openInputStream(pictureFile);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Runs only when the crop file opened; the stream is closed first, and any
                    // close error is ignored.
                    saveImageToServer(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    showToast("获取裁剪图片失败");
                }



            }
        }

        // Always passed to the superclass after local handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the system crop screen for a 1:1, 200 by 200 JPEG written to pictureFile, with the
     * answer under request code 1005.
     */
    private void startPhotoZoom(Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例，这里设置的是正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX, outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // On Android N and later, a camera Uri gets read and write grants through flags and
        // ClipData and is cropped in place. Gallery picks, and all older versions, write to
        // clip.jpg at the external storage root.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (requestCode == 1001) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri("output", uri));
                pictureFile = uri;
            } else {
                pictureFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "clip.jpg");
            }
        } else {
            pictureFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "clip.jpg");
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureFile);
        // Because return-data is false the cropped image is not sent back in the Intent, which is
        // why the 1005 branch reads pictureFile.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 1005);
    }

    /**
     * A null bitmap (from a failed decode) uploads nothing. Otherwise the bitmap is compressed to
     * JPEG at quality 90, Base64-encoded and sent with uploadPic.
     */
    private void saveImageToServer(Bitmap pictureBitmap) {
        if (pictureBitmap != null) {
            // Kept so the confirmed upload can display this exact bitmap.
            bitmapCrop = pictureBitmap;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            String avatar = Base64.encode(byteArrayOutputStream.toByteArray());
            /**
             * 存服务器
             */
            presenter.uploadPic(avatar, true);
        }
    }

    /**
     * Does the same encode and upload as the Bitmap overload, but takes the bitmap from the "data"
     * extra of a result Intent.
     */
    private void saveImageToServer(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap pictureBitmap = extras.getParcelable("data");
            bitmapCrop = pictureBitmap;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            String avatar = Base64.encode(byteArrayOutputStream.toByteArray());
            /**
             * 存服务器
             */
            presenter.uploadPic(avatar, true);
        }
    }

    /**
     * Called after the upload succeeds. It stores the returned path in avatarUrl and under
     * "avatar_url" in shared storage, then shows the kept crop.
     */
    @Override
    public void setAfterCropAvatarBitmap(String pictureTakenAbsolutePath) {
        avatarUrl = pictureTakenAbsolutePath;
        getSharedFileUtils().putString("avatar_url", pictureTakenAbsolutePath);
        imgAvatar.setImageBitmap(bitmapCrop);
        // Drops the bitmapCrop reference 500 ms later, once the view has been given the bitmap.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (bitmapCrop != null && !bitmapCrop.isRecycled()) {
                    bitmapCrop = null;
                }
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a bottom dialog: full width, wrapping height, with y set to the display height, and
     * the layout params applied through onWindowAttributesChanged.
     */
    public Dialog showDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bind_choose_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        android.view.Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        Button btChangeAccount = view.findViewById(R.id.bt_changeaccount);
        Button btRemoveBind = view.findViewById(R.id.bt_removebind);
        Button btCancle = view.findViewById(R.id.bt_cancle);
        // Runs the login for the account in currentTag again, using the same lazy setup as the row
        // taps, then closes the dialog.
        btChangeAccount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentTag.equals("weixin")) {
                    if (weChatApi == null)
                        initRegToWeChat();
                    else
                        weChatLogin();
                } else if (currentTag.equals("tencent")) {
                    if (mTencent == null)
                        initQqOther();
                    else
                        QQThirdLogin();
                }

                dialog.dismiss();
            }
        });
        // Passes currentTag straight to removeBindAccount; setAfterRemove later receives the same
        // tag.
        btRemoveBind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentTag.equals("weixin")) {
                    presenter.removeBindAccount("weixin");
                } else if (currentTag.equals("tencent")) {
                    presenter.removeBindAccount("tencent");
                }
                dialog.dismiss();
            }
        });
        btCancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Must run before QQThirdLogin, which uses both mTencent and qqLoginListener. A completed
     * login goes on to saveQqOpenidAndToken.
     */
    private void initQqOther() {
        otherLoginEntity = new OtherLoginParamEntity();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        // Cancel and error call the BaseUiListener behaviour first, then show a toast.
        qqLoginListener = new BaseUiListener() {
            @Override
            protected void doComplete(JSONObject values) {
                saveQqOpenidAndToken(values);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                showToast("取消QQ登录");
            }

            @Override
            public void onError(UiError e) {
                super.onError(e);
                showToast("QQ登录失败:" + e.errorMessage);
            }
        };
        QQThirdLogin();
    }

    /**
     * Needs all three of access_token, expires_in and openid to be non-empty before the session is
     * set up and the profile is fetched. A missing key throws JSONException, leaves that value
     * null and shows a toast.
     */
    public void saveQqOpenidAndToken(JSONObject jsonObject) {
        String access_token = null;
        String expires_in = null;
        String openid = null;

        try {
            access_token = jsonObject.getString("access_token");
            expires_in = jsonObject.getString("expires_in");
            openid = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openid)) {
                mTencent.setAccessToken(access_token, expires_in);
                mTencent.setOpenId(openid);
                getQqUpdateUserInfo(openid);
            }
        } catch (JSONException e) {
            if (TextUtils.isEmpty(access_token) || TextUtils.isEmpty(expires_in) || TextUtils.isEmpty(openid)) {
                showToast("获取QQ信息失败");
            }
        }
    }

    /**
     * Needs a valid session. It reads nickname, figureurl_qq_2 and gender into otherLoginEntity,
     * binds it as type "2", then logs out of QQ.
     */
    public void getQqUpdateUserInfo(final String openid) {
        if (mTencent != null && mTencent.isSessionValid()) { // 判断是否授权
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    showToast("获取QQ信息失败:" + e.errorMessage);
                }

                @Override
                public void onComplete(final Object response) {
                    try {
                        JSONObject json = (JSONObject) response;

                        // Re-decodes the nickname's bytes as UTF-8; an encoding error only prints
                        // a stack trace, and no bind happens.
                        String nickname = new String(json.getString("nickname").getBytes(), "UTF-8");
                        String photoUrl = json.getString("figureurl_qq_2");
                        String gender = json.getString("gender");
                        otherLoginEntity.setOpenid(openid);
                        otherLoginEntity.setNick_name(nickname);
                        otherLoginEntity.setHead_img(photoUrl);
                        otherLoginEntity.setSex(gender);
                        otherLoginEntity.setType("2");
                        presenter.bindAccount(otherLoginEntity, "2");
                        mTencent.logout(PersonalInfoActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("获取QQ信息失败");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                }
            };
            UserInfo info = new UserInfo(this, mTencent.getQQToken());
            info.getUserInfo(listener);
        } else {
            showToast("请先登录QQ");
        }
    }

    /**
     * Stops with a toast when offline. A still-valid session is logged out first, so both branches
     * end with the same login call using qqLoginListener.
     */
    public void QQThirdLogin() {
        if (!CommonUtils.isNetworkAvaliable(this)) {
            showToast("网络连接异常，请检查后重试!");
            return;
        }
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", qqLoginListener);
        } else {
            mTencent.logout(this);
            mTencent.login(this, "all", qqLoginListener);
        }
    }

    /**
     * Creates and registers the WeChat API with the same app id, then starts login at once.
     */
    private void initRegToWeChat() {
        weChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        weChatApi.registerApp("YOUR_WECHAT_APP_ID");
        weChatLogin();
    }

    /**
     * Stops with a toast when offline or when the WeChat app is missing. The authorisation result
     * is not returned here; it arrives through the subscription created in initView.
     */
    private void weChatLogin() {
        if (!CommonUtils.isNetworkAvaliable(this)) {
            showToast("网络连接异常，请检查后重试!");
            return;
        }
        if (!weChatApi.isWXAppInstalled()) {
            showToast("请安装微信客户端之后再进行登录");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "7zMall_APP";
        weChatApi.sendReq(req);
    }

    /**
     * The loading dialog is created on first use and is shown again only when it is not already
     * showing.
     */
    @Override
    public void showLoginLoadingDialog() {
        if(mLoginDialog ==null){
            mLoginDialog = CustomeDialog.createLoadingDialog(this, "正在登录...");
            mLoginDialog.show();
        }else {
            if(!mLoginDialog.isShowing()){
                mLoginDialog.show();
            }

        }
    }

    @Override
    public void dismissLoginLoadingDialog() {
    }

    /**
     * The tag is the same "weixin" or "tencent" string passed to removeBindAccount.
     */
    @Override
    public void setAfterRemove(String tag) {
        if (tag.equals("weixin")) {
            tvWx.setText("未绑定");
        } else if (tag.equals("tencent")) {
            tvQq.setText("未绑定");
        }

    }

    /**
     * The tag is the bind type passed to bindAccount: "1" for WeChat and "2" for QQ.
     */
    @Override
    public void successBindqq(String tag) {
        if (tag.equals("1")) {//微信登录
            tvWx.setText("已绑定");
        } else if (tag.equals("2")) {//QQ登录
            tvQq.setText("已绑定");
        }
    }

    /**
     * Refreshes the pay-password label from the stored profile's pass_status.
     */
    @Override
    public void isHasPassSucceed(int status) {
        tvPayPassword.setText(userInfoBean.getPass_status()==1?getString(R.string.text_modification):getString(R.string.text_set));
    }


    /**
     * 设置面貌
     * @param id
     */
    public void setFace(int id){
        // Uses the same id-to-label table as faceEntities. Unknown ids change nothing.
        switch (id){
            case 1: tvFace.setText("中共党员"); break;
            case 2: tvFace.setText("中共预备党员"); break;
            case 3: tvFace.setText("共青团员"); break;
            case 4: tvFace.setText("民革党员"); break;
            case 5: tvFace.setText("民盟盟员"); break;
            case 6: tvFace.setText("民建会员"); break;
            case 7: tvFace.setText("民进会员"); break;
            case 8: tvFace.setText("农工党党员"); break;
            case 9: tvFace.setText("致公党党员"); break;
            case 10: tvFace.setText("九三学社社员"); break;
            case 11: tvFace.setText("台盟盟员"); break;
            case 12: tvFace.setText("无党派民主人士"); break;
            case 13: tvFace.setText("群众(现称普通公民)"); break;
        }
    }
}
