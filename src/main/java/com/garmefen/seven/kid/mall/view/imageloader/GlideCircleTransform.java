/*
 * The source is painted through a clamped bitmap shader onto a square bitmap, and only a circle is
 * drawn, so nothing outside it is painted. Equality, hash and disk cache key all come from the
 * fixed ID, so Glide treats every instance as the same transformation.
 */
package com.garmefen.seven.kid.mall.view.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops the source bitmap to a circle. The circle's diameter is the shorter side of the source,
 * taken from its centre; outWidth and outHeight are not used.
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * The ID feeds both hashCode and the disk cache key; changing it changes the key, so earlier
     * cached results are not reused.
     */
    private static final String ID = "com.garmefen.seven.kid.mallGlideCircleTransform.";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // For a 300x200 source, size is 200, x is 50 and y is 0, so source columns 50 to 249 are
        // kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        // Offsets that move the centre square of the source to the top left corner.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // When the pool has no matching bitmap, a new one of the same size and config is made.
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // A square source needs no shift; otherwise the shader is moved by -x and -y so the centre
        // square starts at the canvas origin.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // With size 200, r is 100, so the circle centred at (100, 100) touches all four edges.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other, which matches the constant hashCode and the instance-free
        // cache key.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
