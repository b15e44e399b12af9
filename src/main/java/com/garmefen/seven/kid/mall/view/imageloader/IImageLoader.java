/*
 * Sets out the app's image loading operations: bitmap callbacks, view loading with placeholders,
 * GIFs, shaped images and cache clearing. GlideImageLoader implements it, and ImageLoaderUtil
 * hands out a single shared instance.
 */
package com.garmefen.seven.kid.mall.view.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface IImageLoader {

    void load(Context context, String uri, IImageLoadListener imageLoadListener);

    void loadImg(Context context, String uri, ImageView imageView);

    <T> void loadImgDefault(Context context, T uri, ImageView imageView);

    void loadImg(Context context, String uri, int placefolder, int error, ImageView imageView);

    void loadImg(Context context, int imgId, int placefolder, int error, ImageView imageView);

    void loadImgFromRes(Context context, int resId, ImageView imageView);

    void loadImgFromGif(Context context, String uri, ImageView imageView);

    void loadImgFromGif(Context context, int resId, int errorResId, int placeholder, ImageView imageView);

    void loadImgFromGifRes(Context context, int resId, ImageView imageView);

    /**
     * In the shaped loaders, a 0 error id swaps the placeholder for the load-fail image; otherwise
     * a 0 placeholder becomes the pre-load color.
     */
    void loadImgCircle(Context context, String uri, int placefolder, int error, ImageView imageView);

    void loadImgRectangle(Context context, String uri, int placefolder, int error, ImageView imageView, int radius);

    void loadImgRectangle(Context context, String uri, int placefolder, int error, ImageView imageView, int radius, boolean isTopRightCorner);

    void loadImgRectangleInt(Context context, int uri, int placefolder, int error, ImageView imageView, int radius);

    void clearMemory(Context context);

    void clearDiskCache(Context context);

    /**
     * Callback for load; the Glide implementation calls success with the decoded bitmap.
     */
    interface IImageLoadListener {
        public void success(Bitmap bitmap);

        public void progress(int value);

        public void fail(String exception);
    }
}
