/*
 * Shows a QR code image fetched through the presenter and lets the user save a screenshot of the
 * screen that holds it. init asks the presenter for the code once, at creation, and
 * getQrCodeSucceed stores the returned info and loads its image into ivQrCodeAqc. The save button
 * acts only once that info holds a non-empty image address; it then requests storage read and
 * write permission and, if granted, captures the activity with ScreenShot. The info field is the
 * only state shared between the callback and the click handler, so a tap that comes before the
 * callback does nothing.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.QrCodeInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.presenter.QrCodePresenter;
import com.garmefen.seven.kid.mall.utils.ScreenShot;
import com.garmefen.seven.kid.mall.view.IQrCodeView;

import java.io.IOException;
import java.util.List;

public class QrCodeActivity extends BaseActivity<IQrCodeView, QrCodePresenter> implements  IQrCodeView {
    private int flag = 0;

    /**
     * Null until getQrCodeSucceed runs; the save button checks it before doing anything.
     */
    private QrCodeInfo info;
    @BindView(R.id.iv_qr_code_aqc)
    ImageView ivQrCodeAqc;
    @BindView(R.id.tv_btn_aqc)
    TextView tvQrCodeAqc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // Binding must follow setContentView so the ids can be found in the layout, and init runs
        // only after it because it relies on the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("公众号二维码");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The answer comes back through getQrCodeSucceed, so info stays null until then.
        presenter.getQrCodeUrl();
    }

    @Override
    protected QrCodePresenter initPresenter() {
        return new QrCodePresenter();
    }

    @Override
    public void getQrCodeSucceed(QrCodeInfo qrCodeInfo) {
        this.info = qrCodeInfo;
        // The image address is kept in info as well, because the save button later tests that same
        // value.
        loadImageByGlide(qrCodeInfo.getQr_code(),ivQrCodeAqc);
    }

    @OnClick({R.id.iv_qr_code_aqc, R.id.tv_btn_aqc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code_aqc:
                break;
            case R.id.tv_btn_aqc:
                // A missing info or an empty image address means nothing has loaded yet, so the
                // tap is ignored without any message.
                if(null != info && !TextUtils.isEmpty(info.getQr_code())){
                    // Both permissions are asked for together, and only one of the two callbacks
                    // below runs for the request.
                    requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPermissionListener() {
                        @Override
                        public void onGranted() {
                            // The label is changed before the capture, so the saved picture shows
                            // it; a failed capture puts the old label back and is reported.
                            try {
                                tvQrCodeAqc.setText("识别图中二维码");
                                ScreenShot.shoot(QrCodeActivity.this);
                            } catch (IOException e) {
                                e.printStackTrace();
                                tvQrCodeAqc.setText("保存二维码");
                                Toast.makeText(QrCodeActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            Toast.makeText(QrCodeActivity.this, "权限已被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }
}
