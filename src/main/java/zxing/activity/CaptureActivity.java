/*
 * Scans codes from camera preview frames or from a picked gallery image, then acts on the text
 * according to its content and the login state. Preview frames come one at a time through a
 * one-shot callback and go to a background looper thread, where a shared reader decodes them. Each
 * result returns to the main thread, which handles new text and only then asks for the next frame,
 * so at most one frame is ever in flight. Gallery images are downsampled and decoded on a separate
 * thread with their own reader. The camera opens in onResume or in surfaceCreated, whichever finds
 * the surface ready, and is released in onPause together with the decode thread.
 */
package zxing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.presenter.CapturePresenter;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.CaptureView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import zxing.view.ViewfinderView;

/**
 * 扫一扫：相机预览逐帧识别二维码，也可以从相册选图识别。
 * 识别到网址时打开网页（未登录先登录，登录成功后再打开）；其它内容当作公司id绑定中心，
 * 未登录时先保存起来，登录成功后由登录页绑定。
 */
public class CaptureActivity extends BaseActivity<CaptureView, CapturePresenter> implements CaptureView, SurfaceHolder.Callback {
    /**
     * Request code checked in onActivityResult to pick out the image picker's answer from other
     * results.
     */
    private static final int REQUEST_GALLERY = 1001;
    /**
     * 相册图片解码前缩到的最大边长
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;
    @BindView(R.id.btnFlash)
    CheckBox btnFlash;
    @BindView(R.id.tv_flash)
    TextView tv_flash;
    @BindView(R.id.action_menu_view)
    ActionMenuView actionMenuView;
    @BindView(R.id.preview_view)
    SurfaceView previewView;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Non-null only between a successful openCamera and closeCamera; each camera call checks it
     * first, so after onPause the flash switch and late decode results do nothing.
     */
    private Camera camera;
    /**
     * Preview frame size, read after the parameters are set; the preview callback copies it before
     * a frame goes to the decode thread, because the luminance source needs the frame's width and
     * height.
     */
    private int previewWidth, previewHeight;
    /**
     * True while the preview surface exists; it decides whether onResume can open the camera at
     * once or must wait for surfaceCreated, and surfaceDestroyed clears it.
     */
    private boolean hasSurface;
    /**
     * 预览帧在这个线程里解码，一次只解一帧，解完再要下一帧
     */
    private HandlerThread decodeThread;
    /**
     * Posts to decodeThread's looper; onPause sets it to null, which stops requestFrame and drops
     * any frame that arrives after the thread has quit.
     */
    private Handler decodeHandler;
    /**
     * Used only on the decode thread, one frame at a time, so its state is never touched by two
     * threads; the gallery path builds its own reader instead.
     */
    private final MultiFormatReader frameReader = new MultiFormatReader();
    /**
     * 相机上次交出去的内容；同一个码一直对着镜头时不重复处理
     */
    private String lastCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        initTitle("扫一扫");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hints are set once here, and decodeWithState reuses them for every frame.
        frameReader.setHints(decodeHints());
        btnFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTorch(isChecked);
                tv_flash.setText(isChecked ? "轻触关闭" : "轻触照亮");
            }
        });
    }

    @Override
    protected CapturePresenter initPresenter() {
        return new CapturePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread on each resume, because onPause quits the previous one and a quit looper
        // cannot be started again.
        decodeThread = new HandlerThread("capture-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());

        SurfaceHolder holder = previewView.getHolder();
        // The callback stays registered while a surface exists, so on return the surface may
        // already be there and surfaceCreated will not fire again.
        if (hasSurface) {
            openCamera(holder);
        } else {
            // 相机在 surfaceCreated 里打开
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // The camera is closed first: a frame still decoding when the thread quits finishes, posts
        // to the main thread, and its requestFrame then finds no camera and ends the loop.
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        // With a surface the callback is kept, so surfaceDestroyed can still clear hasSurface;
        // without one it is removed here and onResume adds it again.
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        // 相机已关闭，闪光灯按钮回到关闭状态
        btnFlash.setChecked(false);
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Skips a second open if the flag is already set.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 打开后置相机并开始预览；打不开（没有相机、被占用或没有权限）时提示，只能从相册识别
     */
    private void openCamera(SurfaceHolder holder) {
        // Already open; both onResume and surfaceCreated can reach this point.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none; that case goes to the same failure path as an exception.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back-facing camera");
            }
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview for a portrait screen; frames passed to the
            // preview callback keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when it is listed, since setParameters throws on an
            // unsupported value; otherwise the default mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Read back after setParameters, so the stored size matches the frames that will
            // actually arrive.
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            camera.startPreview();
            emptyView.setVisibility(View.GONE);
            btnFlash.setEnabled(true);
            viewfinderView.drawViewfinder();
            // Starts the frame loop; after that, decodeFrame asks for each next frame.
            requestFrame();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a half-opened camera, for example one whose setPreviewDisplay threw, and
            // sets the field back to null so a later openCamera tries again.
            closeCamera();
            emptyView.setVisibility(View.VISIBLE);
            btnFlash.setEnabled(false);
            showToast("无法打开相机，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clears any pending one-shot callback before the preview stops and the camera is
            // released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 要下一帧预览画面，交给解码线程
     */
    private void requestFrame() {
        // A one-shot callback delivers a single frame and then unregisters, so each frame has to
        // be requested again; without the decode handler there is nowhere to send it.
        if (camera != null && decodeHandler != null) {
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera cam) {
            // Size and handler are read on the callback's thread, so the decode task gets the
            // values current when the frame came, even if onPause clears the handler meanwhile.
            final int width = previewWidth;
            final int height = previewHeight;
            Handler handler = decodeHandler;
            if (data == null || handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    decodeFrame(data, width, height);
                }
            });
        }
    };

    /**
     * 解码线程：预览帧是 NV21，前 width*height 字节就是亮度
     */
    private void decodeFrame(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The crop covers the whole frame with no mirroring; for a 1280x720 preview the source
            // uses the first 921600 bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = frameReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // 这一帧里没有码
        } finally {
            // reset clears the per-decode state the readers keep between decodeWithState calls, so
            // a failed frame leaves nothing behind for the next one.
            frameReader.reset();
        }
        // Null when no code was found; the next frame is requested either way.
        final String text = result == null ? null : result.getText();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Text equal to the last code is skipped, so a code held in view is handled once;
                // lastCode is assigned only here, so the same code scanned again in this activity
                // is not handled.
                if (text != null && !text.equals(lastCode)) {
                    lastCode = text;
                    handleCode(text);
                }
                // Runs after handling, so the loop goes on even when handleCode starts another
                // activity; requestFrame itself checks for a camera.
                requestFrame();
            }
        });
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // The flash changes only when the mode is listed; getSupportedFlashModes returns null
            // on devices without a flash, and the switch then changes only its label.
            if (flashModes != null && flashModes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 相册
     */
    @OnClick(R.id.imgGallery)
    public void onGalleryClick(View view) {
        // ACTION_PICK on the external image collection lets the user choose one picture, whose
        // content Uri comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a Uri goes on; a cancelled picker returns without a
        // message.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            final Uri uri = data.getData();
            showLoadingDialog();
            // Reading and decoding the image is file and CPU work, so it runs off the main thread;
            // the result returns through runOnUiThread, where the dialog is closed before the text
            // is used.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String text = decodeImage(uri);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            if (TextUtils.isEmpty(text)) {
                                showToast("未识别到二维码");
                            } else {
                                // Gallery results skip the lastCode check, so picking the same
                                // code again handles it again.
                                handleCode(text);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 识别相册图片里的码，没有识别到或读不出图片时返回 null
     */
    private String decodeImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size, without allocating pixels; that stream is
            // then used up, so it is opened again for the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            // Doubles until both sides fit: a 3000x2000 photo goes 1 (3000), 2 (1500), 4 (750 by
            // 500) and decodes at 750x500. If the bounds could not be read, the sizes are not
            // positive and the factor stays 1.
            int sampleSize = 1;
            while (options.outWidth / sampleSize > MAX_IMAGE_SIDE || options.outHeight / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2;
            }
            // New options, so inJustDecodeBounds is no longer set and the second pass returns
            // pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // ARGB pixels copied row by row with a stride of width; the bitmap is recycled right
            // away because only the array is needed.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            bitmap.recycle();

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Map<DecodeHintType, Object> hints = decodeHints();
            // TRY_HARDER is added only for this one still image, where time matters less than for
            // a stream of preview frames; the map is new from decodeHints, so frameReader's hints
            // stay unchanged.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            // A new reader for each image keeps this thread away from frameReader, which belongs
            // to the decode thread.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            // No code in the picture gives null, the same as a failed read.
            return null;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Map<DecodeHintType, Object> decodeHints() {
        // A new map on each call, so a caller can add hints of its own; the decoded text bytes are
        // read as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }

    /**
     * 处理识别到的内容：网址打开网页（未登录时交给登录页，登录后打开）；
     * 其它内容是公司id，已登录直接绑定，未登录先保存，登录成功后由登录页绑定
     */
    private void handleCode(String code) {
        vibrate();
        // Trimmed before the scheme test, so surrounding spaces do not hide a web address.
        code = code.trim();
        boolean isLogin = getSharedFileUtils().isLogin();
        if (code.startsWith("http://") || code.startsWith("https://")) {
            // Both targets get the address in the URL extra; this activity finishes, so going back
            // from them does not return to the scanner.
            Intent intent = new Intent(this, isLogin ? WebViewActivity.class : LoginActivity.class);
            intent.putExtra("URL", code);
            startActivity(intent);
            finish();
        } else if (isLogin) {
            // 结果在 successBind 或 showToast 里
            presenter.bindCenter(code);
        } else {
            // Saved under a key shared with the login page; the scanner then finishes, so going
            // back from login does not land here.
            getSharedFileUtils().putString(SharedFileUtils.BIND_COMPANYID, code);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Vibrates for 200 ms; the service may be absent, hence the null check.
            vibrator.vibrate(200);
        }
    }

    @Override
    public void successBind() {
        showToast("绑定成功");
        // Until this runs, the scanner stays open and keeps scanning frames.
        finish();
    }
}
