/*
 * Draws the scan overlay above the camera preview and animates it by redrawing itself. Each onDraw
 * works out a centred square frame from the current view size, dims the area around it, paints
 * corner brackets and moves a bar one step down. It then schedules a redraw of just the frame area
 * about 16 ms later, so the animation keeps running as long as the view is drawn, about 60 times a
 * second. The bar's position is the only state kept from one draw to the next.
 */
package zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 扫码取景框：盖在相机预览上面，扫描框外为半透明遮罩，框的四角画直角边，
 * 框内一条扫描线上下移动
 */
public final class ViewfinderView extends View {

    /**
     * 刷新间隔(ms)
     */
    private static final long ANIMATION_DELAY = 16L;
    /**
     * 扫描框边长占视图宽度的比例
     */
    private static final float FRAME_RATIO = 0.7f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor = Color.parseColor("#60000000");
    private final int frameColor = Color.parseColor("#FF7033");

    private final int cornerLength;
    private final int cornerWidth;
    private final int scanLineHeight;
    private final int scanLineSpeed;

    /**
     * -1 lies above any frame, so the first draw starts the line at the frame's top.
     */
    private int scanLineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are converted from dp to pixels once; at density 3, 18 dp is 54 px.
        cornerLength = dp(18);
        cornerWidth = dp(4);
        scanLineHeight = dp(2);
        scanLineSpeed = dp(2);
    }

    /**
     * 扫描框：视图中间的正方形，边长为宽度的 70%，略偏上
     */
    public Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the view has no size; onDraw then draws nothing and schedules no redraw.
        if (width == 0 || height == 0) {
            return null;
        }
        // Uses the shorter side: on 1080x1920, side = 756, left = 162, top = (1920 - 756) * 2 / 5
        // = 465, so two fifths of the spare height lie above the frame.
        int side = (int) (Math.min(width, height) * FRAME_RATIO);
        int left = (width - side) / 2;
        int top = (height - side) * 2 / 5;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // 扫描框外的遮罩
        paint.setColor(maskColor);
        // Four bands: full width above and below the frame, and side strips as tall as the frame.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        drawCorners(canvas, frame);
        drawScanLine(canvas, frame);

        // Only the frame area is redrawn for the animation.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        paint.setColor(frameColor);
        paint.setStyle(Paint.Style.FILL);
        // 左上
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        // 右上
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        // 左下
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        // 右下
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
    }

    /**
     * Restarts when the line is above the frame (the initial -1, or after the frame moved) or when
     * its bottom would reach the frame's bottom; with a 756 px frame, a 6 px step and a 6 px line,
     * one sweep takes 125 draws, about 2 s.
     */
    private void drawScanLine(Canvas canvas, Rect frame) {
        // The line moves down a few pixels each frame and starts again at the top.
        if (scanLineTop < frame.top || scanLineTop + scanLineHeight >= frame.bottom) {
            scanLineTop = frame.top;
        } else {
            scanLineTop += scanLineSpeed;
        }
        paint.setColor(frameColor);
        // Inset by the corner width on both sides, so the line sits between the brackets.
        canvas.drawRect(frame.left + cornerWidth, scanLineTop, frame.right - cornerWidth,
                scanLineTop + scanLineHeight, paint);
    }

    /**
     * 重新开始扫描动画
     */
    public void drawViewfinder() {
        // invalidate calls onDraw, which starts the self-scheduling redraw loop again.
        invalidate();
    }

    private int dp(float value) {
        // applyDimension multiplies by the display density, and the cast truncates the result.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
