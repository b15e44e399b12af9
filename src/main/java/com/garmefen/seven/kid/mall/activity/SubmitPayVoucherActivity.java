/*
 * Lets the user pick or shoot voucher images for an order, upload each as a Base64 JPEG through
 * the presenter, and then submit the collected image URLs. Order id and type come from the
 * launching intent in initView. A picked image returns through onActivityResult to
 * normalImageToServer, and the presenter hands the stored URL back through
 * setAfterCropAvatarBitmap, which appends it to imgsList. imgsList is shared with the adapter, so
 * each change is followed by notifyDataSetChanged and imgsUiListentr, which swaps panels and
 * enables submit only while the list is non-empty.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.VoucherImgsEntity;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.SubmitPayVoucherPresenter;
import com.garmefen.seven.kid.mall.utils.Base64;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.PathManager;
import com.garmefen.seven.kid.mall.utils.UriUtils;
import com.garmefen.seven.kid.mall.view.ISubmitPayVoucherView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SubmitPayVoucherActivity extends BaseActivity<ISubmitPayVoucherView, SubmitPayVoucherPresenter> implements ISubmitPayVoucherView {


    @BindView(R.id.ll_uploading1_aspv)
    LinearLayout llUploading1Aspv;
    @BindView(R.id.rv_uploading2_aspv)
    RecyclerView rvUploading2Aspv;
    @BindView(R.id.ll_uploading2_aspv)
    LinearLayout llUploading2Aspv;
    @BindView(R.id.tvbtn_submit_aspv)
    TextView tvbtnSubmitAspv;
    /**
     * Created on the first upload click and reused afterwards, so repeated clicks show the same
     * picker dialog instance.
     */
    private Dialog dialogSelectPic; // 选择图片对话框
    /**
     * Backing list shared by reference with imgsAdapter; it starts empty and holds one entry per
     * uploaded image URL, in upload order.
     */
    private List<VoucherImgsEntity> imgsList;
    private MultiTypeAdapter imgsAdapter;
    private String orderId; // 订单编号
    /**
     * Passed unchanged to presenter.updateVoucher together with orderId; both stay null when the
     * intent has no extras.
     */
    private String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_pay_voucher);
        // Binding must follow setContentView, because the looked-up views exist only once the
        // layout is inflated, and must precede initView, which uses rvUploading2Aspv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle("提交凭证");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no extras, orderId stays null and the submit confirmation later does nothing.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            orderId = extras.getString("order_ID");
            orderType = extras.getString("value");
        }

        imgsList = new ArrayList<>();
        // The adapter keeps this same list instance, so adds and removes on imgsList are what the
        // RecyclerView shows after notifyDataSetChanged.
        imgsAdapter = new MultiTypeAdapter(SubmitPayVoucherActivity.this, imgsList);
        rvUploading2Aspv.setLayoutManager(new LinearLayoutManager(SubmitPayVoucherActivity.this));
        rvUploading2Aspv.setAdapter(imgsAdapter);
        imgsAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                switch (v.getId()){
                    case R.id.iv_cancel_ivi:
                        // Drops the image at the clicked adapter position; when the last one goes,
                        // imgsUiListentr(true) brings back the first-upload panel and disables
                        // submit.
                        imgsList.remove(position);
                        imgsAdapter.notifyDataSetChanged();
                        imgsUiListentr(imgsList.isEmpty());
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    @Override
    protected SubmitPayVoucherPresenter initPresenter() {
        return new SubmitPayVoucherPresenter();
    }

    /**
     * These codes go to the picker dialog.
     */
    private static final int PHOTO_ALBUM = 998; // 998为相册,999为拍照
    private static final int PHOTO_CAMERA = 999;

    @OnClick({R.id.ivbtn_uploading1_aspv, R.id.tvbtn_uploading2_aspv, R.id.tvbtn_submit_aspv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvbtn_uploading2_aspv: // 更多按钮
            case R.id.ivbtn_uploading1_aspv: // 第一次进行上传操作
                if (dialogSelectPic == null) {
                    dialogSelectPic = CustomeDialog.createSelectPicDialog(this, PHOTO_CAMERA, PHOTO_ALBUM, true);
                }
                dialogSelectPic.show();
                break;
            case R.id.tvbtn_submit_aspv: // 提交
                // Submission goes through a confirm dialog; only the positive button reaches the
                // presenter, the negative one just dismisses.
                showOkCancelAlertDialog(SubmitPayVoucherActivity.this, true, getString(R.string.text_hint), "请确保你本人信息真实有效，上传虚假信息将对你的信用产生负面影响", "继续提交", "再想一想", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // With no order id or no uploaded image the confirm does nothing;
                        // otherwise the URLs go as one comma-joined string, e.g. images "a" and
                        // "b" give "a,b".
                        if (!TextUtils.isEmpty(orderId) && !imgsList.isEmpty()) {
                            presenter.updateVoucher(orderType, orderId, getAllUrl(imgsList));
                        }
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismissOkCancelAlertDialog();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK with one of the two request codes reaches
        // normalImageToServer.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CAMERA: // 照相
                    normalImageToServer(data, PHOTO_CAMERA);
                    break;
                case PHOTO_ALBUM: // 本地上传
                    normalImageToServer(data, PHOTO_ALBUM);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 通过普通的相机操作，将相片转换为BASE64的字符串然后上传到服务器
     *
     * @param data 返回的上下文意图
     */
    private void normalImageToServer(Intent data, int requestCode) {
        Bitmap bitmap = null;
        ContentResolver resolver = this.getContentResolver();
        // Built up front for the camera branch; the album branch reads the picked image from
        // data.getData() instead.
        Uri cameraPicURI = UriUtils.getUriForFile(this, PathManager.getThumbImageFile(this.getBaseContext()));
        try {
            switch (requestCode) {
                case PHOTO_ALBUM: // 从相册中选取
                    bitmap = MediaStore.Images.Media.getBitmap(resolver, data.getData());
                    break;
                case PHOTO_CAMERA: // 从相机中选取
                    // The camera case decodes the file behind cameraPicURI and falls back to the
                    // "data" bitmap extra only when no URI could be made.
                    if (cameraPicURI != null) {
                        // 将相机拍照存储的图片加载到bitmap
                        bitmap = BitmapFactory.decodeFile(cameraPicURI.getPath());
                    } else if (data.getExtras() != null) {
                        // 如果相机拍照所保存的路径不存在的时候,使用返回的缩略图代替
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmap = (Bitmap) extras.get("data");
                        }
                    }
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            showToast("选择图片不存在");
        } else {
            ByteArrayOutputStream bStream = new ByteArrayOutputStream();
            // The bitmap is re-encoded as JPEG at quality 90 before Base64 encoding, whatever
            // format it was read from.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bStream);
            byte[] bytes = bStream.toByteArray();
            String encode = Base64.encode(bytes);
            presenter.uploadPic(encode);
        }
    }

    @Override
    public void setAfterCropAvatarBitmap(String url) {
        if (!TextUtils.isEmpty(url)) {
            VoucherImgsEntity voucherImgsEntity = new VoucherImgsEntity();
            voucherImgsEntity.setImg(url);
            imgsList.add(voucherImgsEntity);
            imgsAdapter.notifyDataSetChanged();

            imgsUiListentr(false);
        }
    }

    /**
     * Keeps panel visibility and the submit button's enabled state in step with whether imgsList
     * is empty.
     */
    private void imgsUiListentr(boolean empty) {
        if (empty) {  // 上传图片没有
            llUploading1Aspv.setVisibility(View.VISIBLE);
            llUploading2Aspv.setVisibility(View.GONE);

            tvbtnSubmitAspv.setEnabled(false);
        } else {
            llUploading1Aspv.setVisibility(View.GONE);
            llUploading2Aspv.setVisibility(View.VISIBLE);
            tvbtnSubmitAspv.setEnabled(true);
        }
    }

    @Override
    public void updateVoucherSucceed(String msg) {
        showToast("提交凭证成功");
        finish();
    }

    /**
     * Returns "" for null or empty input; otherwise joins each entry's image URL with commas and
     * no trailing comma, e.g. three entries give "u1,u2,u3".
     */
    public String getAllUrl(List<VoucherImgsEntity> datas) {
        if (datas == null || datas.isEmpty())
            return "";
        StringBuilder builder = new StringBuilder();
        if (!datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                builder.append(datas.get(i).getImg());
                if (i < (datas.size() - 1))
                    builder.append(",");
            }
        }
        return builder.toString();
    }
}
