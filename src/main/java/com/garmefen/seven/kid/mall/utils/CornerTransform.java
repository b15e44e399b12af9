/*
 * Glide transformation that center-crops a bitmap to the requested size, then draws it through a
 * bitmap shader onto a transparent bitmap with rounded corners and repaints the excepted corners
 * as squares. The radius and the four except flags make up equals, hashCode and the disk cache
 * key, so Glide reuses a cached result only for the same radius and the same set of corners.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪到目标尺寸，再把角按radius（px）裁成圆角；setExceptCorner 可让指定的角保持直角
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.garmefen.seven.kid.mall.utils.CornerTransform";
    /**
     * Fixed bytes that begin the disk cache key, so cached results of this transformation are kept
     * apart from other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * 为true的角不做圆角，例如 (false, false, true, true) 只把上面两个角裁圆
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The corners outside the rounded rectangle are never painted, so alpha is needed for them
        // to stay transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A CLAMP shader in canvas coordinates makes any shape drawn with this paint show the
        // source pixels at the same place, which is what lets the later drawRect calls restore
        // square corners.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted back over the rounded ones that are excepted.
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        canvas.setBitmap(null);
        return result;
    }

    private int cornerFlags() {
        // Packs the four except flags into bits 0 to 3; for example, excepting both bottom corners
        // gives 4 | 8 = 12.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return other.radius == radius && other.cornerFlags() == cornerFlags();
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + radius) * 31 + cornerFlags();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the radius, then the corner flags, each as a big-endian int, matching the
        // fields that equals compares.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(cornerFlags()).array());
    }
}
