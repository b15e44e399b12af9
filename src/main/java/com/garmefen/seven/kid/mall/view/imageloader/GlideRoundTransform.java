/*
 * A Glide bitmap transformation that redraws each bitmap at its own size with rounded corners. The
 * corner radius is a dp value scaled by the screen density. transform hands the bitmap to
 * roundCrop, which paints it through a shader into a pooled bitmap of the same size.
 */
package com.garmefen.seven.kid.mall.view.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.garmefen.seven.kid.mallGlideRoundedCornersTransform.";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * This field is static, so every constructor call sets the radius for all instances, and the
     * most recently built instance decides it.
     */
    private static float radius = 6f;

    public GlideRoundTransform(Context context) {
        this(context, 6f);
    }

    public GlideRoundTransform(Context context, float dp) {
        // Uses the system density, not the Context's; for example, 6dp at density 3.0 gives an
        // 18px radius.
        float widthDpi = Resources.getSystem().getDisplayMetrics().density;
        radius = dp * widthDpi;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source's dimensions.
        return roundCrop(pool, toTransform);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        // The rectangle covers the whole source, and only the rounded area inside it is painted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key holds only ID, so results with different radii share one disk cache key.
        messageDigest.update(ID_BYTES);
    }
}
