/*
 * An image view that paints its drawable as a circle, cropped centre-crop style, with an optional
 * ring border. Every image setter turns the current drawable into a Bitmap (initBitmap). Every
 * image, size or padding change rebuilds the geometry (setup): a BitmapShader on the bitmap paint,
 * the border square and radius, the inner image square and radius, and the shader matrix. onDraw
 * then draws one circle filled by the shader and, when the border width is above 0, one stroked
 * circle. setup does nothing while the view has no size, so an image set before layout is prepared
 * at the first onSizeChanged.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：图片按 centerCrop 裁成圆形显示，可带圆环边框
 * <p>
 * 布局属性（app 命名空间）：civ_border_width（dimension，默认0）、civ_border_color（color，默认白色）
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * These names are compared with attribute names in the layout XML, not with generated
     * styleable ids.
     */
    private static final String ATTR_BORDER_WIDTH = "civ_border_width";
    private static final String ATTR_BORDER_COLOR = "civ_border_color";

    private final RectF mDrawableRect = new RectF();
    private final RectF mBorderRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mBorderColor = Color.WHITE;
    private int mBorderWidth = 0;

    /**
     * Null when there is no drawable or its conversion failed; onDraw then draws nothing.
     */
    private Bitmap mBitmap;
    private float mDrawableRadius;
    private float mBorderRadius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readBorderAttrs(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
        // The superclass constructor has already loaded any src drawable, so it is converted here.
        // setup returns early at this point because width and height are still 0.
        initBitmap();
    }

    /**
     * The border attributes are looked up by name, so they only need to be declared as attrs in
     * the app's resources.
     */
    private void readBorderAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Every attribute is checked. Those without a resource id (getAttributeNameResource
        // returns 0), or with any other name, are skipped.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int attrId = attrs.getAttributeNameResource(i);
            if (attrId == 0 || !(ATTR_BORDER_WIDTH.equals(name) || ATTR_BORDER_COLOR.equals(name))) {
                continue;
            }
            // The TypedArray is built for a single id, so the value is always at index 0.
            // Resolving it this way handles references such as @dimen or @color.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            if (ATTR_BORDER_WIDTH.equals(name)) {
                // If the value cannot be read as a dimension, the earlier value (0 by default) is
                // kept.
                mBorderWidth = a.getDimensionPixelSize(0, mBorderWidth);
            } else {
                mBorderColor = a.getColor(0, mBorderColor);
            }
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the plain ImageView rendering never appears, even
        // without a bitmap.
        if (mBitmap == null) {
            return;
        }
        canvas.drawCircle(mDrawableRect.centerX(), mDrawableRect.centerY(), mDrawableRadius, mBitmapPaint);
        if (mBorderWidth > 0) {
            canvas.drawCircle(mBorderRect.centerX(), mBorderRect.centerY(), mBorderRadius, mBorderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All circle geometry depends on the view size, so it is rebuilt on each size change.
        setup();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding moves and shrinks the square the circle sits in, so geometry is rebuilt here
        // too.
        setup();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initBitmap();
    }

    private void initBitmap() {
        mBitmap = getBitmapFromDrawable(getDrawable());
        setup();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used directly instead of being redrawn into a new one.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            // Colour drawables and drawables without a size (Glide placeholders, for example)
            // are rendered at 2 x 2 or the view size.
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                    || drawable.getIntrinsicHeight() <= 0) {
                // A drawable with no intrinsic size is drawn at the view size. Before layout that
                // size is 0, so a 2x2 minimum keeps createBitmap from failing on zero sizes.
                int w = Math.max(getWidth(), 2);
                int h = Math.max(getHeight(), 2);
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } else {
                // Otherwise the bitmap has the drawable's intrinsic size, e.g. 120x80.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // The drawable is stretched over the whole new bitmap before being drawn into it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the view keeps no bitmap and draws nothing, instead of crashing.
            return null;
        }
    }

    private void setup() {
        // Both zero means no layout has happened yet; setup is called again from onSizeChanged.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        if (mBitmap == null) {
            // With no bitmap, the view is still invalidated so a previously drawn image is
            // cleared.
            invalidate();
            return;
        }
        BitmapShader bitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setShader(bitmapShader);

        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        // The largest square inside the padding, centred in the view.
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Worked example: a 200x150 view with padding 10 gives 180x130 available, side 130, left
        // 10 + 25 = 35, top 10.
        int side = Math.min(availableWidth, availableHeight);
        float left = getPaddingLeft() + (availableWidth - side) / 2f;
        float top = getPaddingTop() + (availableHeight - side) / 2f;
        mBorderRect.set(left, top, left + side, top + side);
        // The ring is centred on a circle half a stroke inside the edge, so it is not clipped.
        mBorderRadius = Math.min((mBorderRect.height() - mBorderWidth) / 2f, (mBorderRect.width() - mBorderWidth) / 2f);

        mDrawableRect.set(mBorderRect);
        if (mBorderWidth > 0) {
            // The image square is inset by one pixel less than the border width, so image and ring
            // overlap by 1px and no gap shows. With side 130 and border 4: the inset is 3, so the
            // image square is 124 with radius 62. The ring's centre radius is (130 − 4) / 2 = 63,
            // so its 4px stroke spans 61 to 65 and overlaps the image at 61–62.
            mDrawableRect.inset(mBorderWidth - 1.0f, mBorderWidth - 1.0f);
        }
        mDrawableRadius = Math.min(mDrawableRect.height() / 2f, mDrawableRect.width() / 2f);

        updateShaderMatrix(bitmapShader);
        invalidate();
    }

    /**
     * centerCrop：按较大的缩放比例铺满圆形区域，多出的部分居中裁掉
     */
    private void updateShaderMatrix(BitmapShader shader) {
        float scale;
        float dx = 0;
        float dy = 0;
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();
        // The matrix is reset to identity first, so scale and translate are not added to the
        // previous values.
        mShaderMatrix.set(null);
        // Compares aspect ratios by cross-multiplying. If the bitmap is relatively wider than the
        // square, it is scaled to the square's height and centred horizontally; otherwise it is
        // scaled to the width and centred vertically. Example: a 200x100 bitmap into a 124 square
        // gives scale 1.24, scaled width 248 and dx = (124 − 248) / 2 = −62.
        if (bitmapWidth * mDrawableRect.height() > mDrawableRect.width() * bitmapHeight) {
            scale = mDrawableRect.height() / (float) bitmapHeight;
            dx = (mDrawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = mDrawableRect.width() / (float) bitmapWidth;
            dy = (mDrawableRect.height() - bitmapHeight * scale) * 0.5f;
        }
        mShaderMatrix.setScale(scale, scale);
        // dx and dy are turned into whole pixels by adding 0.5 and casting to int. The square's
        // left and top are added because the shader works in canvas coordinates, not in the
        // square's own coordinates.
        mShaderMatrix.postTranslate((int) (dx + 0.5f) + mDrawableRect.left, (int) (dy + 0.5f) + mDrawableRect.top);
        shader.setLocalMatrix(mShaderMatrix);
    }
}
