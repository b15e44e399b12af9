/*
 * Builds one evaluation entry for each goods item in an order passed through the intent extras,
 * and shows them in a list where the user can toggle anonymity and attach up to five images per
 * item. An image is picked from the gallery or camera, cropped, JPEG-compressed, Base64-encoded
 * and sent to the presenter. The presenter returns a URL, which is appended to the item whose
 * position was saved in indexBimp when its add-image button was tapped. On submit, each item's
 * URLs are joined with commas and sent to presenter.goEvaluation along with the item's index. The
 * screen closes once successEvaluation reports the last index.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.EvaluationEntity;
import com.garmefen.seven.kid.mall.entity.GoodsBean;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailListInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.GoEvaluationPresenter;
import com.garmefen.seven.kid.mall.utils.Base64;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.PathManager;
import com.garmefen.seven.kid.mall.utils.UriUtils;
import com.garmefen.seven.kid.mall.view.GoEvaluationView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 立即评论
 */
public class GoEvaluationActivity extends BaseActivity<GoEvaluationView, GoEvaluationPresenter> implements GoEvaluationView {

    private MultiTypeAdapter adapter;
    /**
     * Created on first use and reused for every later add-image tap.
     */
    private Dialog dialogSelectPic;
    /**
     * Links an add-image tap to the upload callback, so setAfterCropAvatarBitmap appends the URL
     * to the item at this position.
     */
    private int indexBimp = 0;
    @BindView(R.id.rv_age)
    RecyclerView rvAge;
    /**
     * One entry per goods item. Its order matches adapter positions and the index passed to
     * presenter.goEvaluation and returned to successEvaluation.
     */
    private List<EvaluationEntity> list = new ArrayList<>();
    Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_evaluation);
        unbinder = ButterKnife.bind(this);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // "ordervalue" carries a MyOrderInfo and is checked first; "value" carries an
            // OrderDetailInfo. Each goods element is cast to the matching bean, and its goods id
            // and image are copied along with the order id.
            if (mBundle.containsKey("ordervalue")) {
                MyOrderInfo mMyOrderInfo = (MyOrderInfo) mBundle.getSerializable("ordervalue");
                for (int i = 0; i < mMyOrderInfo.getGoods_list().size(); i++) {
                    EvaluationEntity mEvaluationEntity = new EvaluationEntity();
                    mEvaluationEntity.setGoodsid(((GoodsBean) mMyOrderInfo.getGoods_list().get(i)).getGoods_id());
                    mEvaluationEntity.setGoodsImg(((GoodsBean) mMyOrderInfo.getGoods_list().get(i)).getGoods_img());
                    mEvaluationEntity.setOrderid(mMyOrderInfo.getOrder_id());
                    list.add(mEvaluationEntity);
                }
            }else if(mBundle.containsKey("value")){
                OrderDetailInfo mOrderDetailInfo = (OrderDetailInfo) mBundle.getSerializable("value");
                for (int i = 0; i < mOrderDetailInfo.getGoods_list().size(); i++) {
                    EvaluationEntity mEvaluationEntity = new EvaluationEntity();
                    mEvaluationEntity.setGoodsid(((OrderDetailListInfo) mOrderDetailInfo.getGoods_list().get(i)).getGoods_id());
                    mEvaluationEntity.setGoodsImg(((OrderDetailListInfo) mOrderDetailInfo.getGoods_list().get(i)).getGoods_img());
                    mEvaluationEntity.setOrderid(mOrderDetailInfo.getOrder_id());
                    list.add(mEvaluationEntity);
                }
            }
            // Runs only when extras exist, so without extras neither the title nor the back
            // handler is set up.
            initView();
        }
    }

    private void initView() {
        initTitle(getString(R.string.go_evaluation));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter and its click listener are created only when at least one item was built.
        if(!list.isEmpty()){
            adapter = new MultiTypeAdapter(this, list);
            rvAge.setLayoutManager(new LinearLayoutManager(GoEvaluationActivity.this));
            rvAge.setAdapter(adapter);

            adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                @Override
                public void mRecyclerItemViewOnClick(View view, int position) {
                    EvaluationEntity mEvaluationEntity = list.get(position);
                    switch (view.getId()) {
                        case R.id.fl_paper_invoice:
                            // Flips "1" to "0". Any other value, "0" included, becomes "1".
                            mEvaluationEntity.setIsanonymous(mEvaluationEntity.getIsanonymous().equals("1") ? "0" : "1");
                            // Position 0 refreshes the whole list, while other positions refresh
                            // only their own row.
                            if (position == 0) adapter.notifyDataSetChanged();
                            else adapter.notifyItemChanged(position);
                            break;
                        case R.id.iv_addimgs:
                            // An item already holding five URLs shows a toast and returns before
                            // the dialog opens, so the sixth image can't be added.
                            if (list != null && list.get(position).getImgList().size() >= 5) {
                                showToast("最多只有选择五张图片");
                                return;
                            }
                            if (dialogSelectPic == null) {
                                dialogSelectPic = CustomeDialog.createSelectPicDialog(GoEvaluationActivity.this, 0, 0, true);
                            }
                            // Saved before the dialog opens so the later upload result lands on
                            // this item.
                            indexBimp = position;
                            dialogSelectPic.show();
                            break;
                    }
                }

                @Override
                public void mRecyclerItemViewOnLongClick(View view, int position) {
                }
            });
        }

    }

    @OnClick(R.id.sent_btn)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sent_btn:
                if(!list.isEmpty()) {
                    // Fires one request per item in list order without waiting for earlier ones,
                    // and stores each item's joined URLs in its imgs field first.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setImgs(getAllUrl(list.get(i).getImgList()));
                        presenter.goEvaluation(list.get(i), i);
                    }
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view references after the activity is destroyed.
        unbinder.unbind();
    }

    @Override
    protected GoEvaluationPresenter initPresenter() {
        return new GoEvaluationPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Gallery (1002) and camera (1001) results both
        // go to cropping, and the crop result (1005) is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) { // 从相册中选择
                startPhotoZoom(data.getData());
            } else if (requestCode == 1001) { // 拍照
                // The camera result is read from the file given by PathManager.getThumbImageFile,
                // not from the returned intent. A null URI skips cropping.
                Uri uri = UriUtils.getUriForFile(GoEvaluationActivity.this, PathManager.getThumbImageFile(getBaseContext()));
                if (uri != null) {
                    startPhotoZoom(uri);
                }
            } else if (requestCode == 1005) {  // 裁剪后上传
                saveImageToServer(data);
            }
        }

    }

    /**
     * Requests a square 200x200 crop with return-data set, so the bitmap comes back in the "data"
     * extra and onActivityResult receives it under 1005. The read-permission flag lets the crop
     * activity open the URI.
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 1005);
    }

    /**
     * Compresses the cropped bitmap to JPEG at quality 90 in memory and sends the Base64 string to
     * presenter.uploadPic. An intent without extras uploads nothing.
     */
    private void saveImageToServer(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap mImageBitmap = extras.getParcelable("data");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mImageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byte[] buffers = baos.toByteArray();
            String newStr = Base64.encode(buffers);
            presenter.uploadPic(newStr);
        }
    }

    @Override
    public void successEvaluation(int position) {
        // Only the last index shows the toast and closes the screen. Replies for earlier indexes
        // do nothing here.
        if(position == list.size()-1) {
            showToast("评论成功");
            finish();
        }
    }

    @Override
    public void setAfterCropAvatarBitmap(String url) {
        // Adds the uploaded URL to the item saved in indexBimp and refreshes it with the same rule
        // as the anonymity toggle.
        list.get(indexBimp).getImgList().add(url);
        if (indexBimp == 0) adapter.notifyDataSetChanged();
        else adapter.notifyItemChanged(indexBimp);
    }

    /**
     * Joins URLs with commas between them, so ["a","b","c"] becomes "a,b,c". A null or empty list
     * gives "".
     */
    public String getAllUrl(List<String> str) {
        if (str == null || str.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        if (!str.isEmpty()) for (int i = 0; i < str.size(); i++) {
            sb.append(str.get(i));
            //除最后一个外都加上逗号
            if (i < str.size() - 1) sb.append(",");
        }
        return sb.toString();
    }


}
