/*
 * Loads images through Glide, either into an ImageView or into a bitmap callback, with variants
 * for URL strings, resource ids, GIFs and rounded or circular shapes, plus clearing of Glide's
 * memory and disk caches. Each call starts a new Glide request tied to the given Context, so the
 * request follows that Context's lifecycle. The shaped variants share one rule for filling in zero
 * placeholder ids before they hand a transformation to Glide.
 */
package com.garmefen.seven.kid.mall.view.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.utils.CornerTransform;

public class GlideImageLoader implements IImageLoader {
    @Override
    public void load(Context context, String url, final IImageLoadListener listener) {
        // Decodes to a Bitmap with no view attached, and onResourceReady passes the result to
        // listener.success.
        Glide.with(context).asBitmap().load(url).dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.success(resource);
            }
        });
    }

    @Override
    public void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).dontAnimate().into(imageView);
    }

    @Override
    public <T> void loadImgDefault(Context context, T url, ImageView imageView) {
        // Only String and Integer values start a request, and Glide reads an Integer as a resource
        // id; any other type, including null, leaves the view untouched.
        if (url instanceof String || url instanceof Integer) {
            // thumbnail(0.1f) first shows a copy at a tenth of the full request's size, so a
            // 1000x600 target previews at 100x60. DiskCacheStrategy.RESOURCE caches the decoded
            // result rather than the raw download.
            Glide.with(context).asBitmap().load(url).placeholder(R.color.image_pre_load).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.default_load_fail).thumbnail(0.1f).into(imageView);
        }
    }

    @Override
    public void loadImg(Context context, String url, int placefolder, int error, ImageView imageView) {
        // The caller supplies both the placeholder and the error drawable, and no defaults are
        // filled in.
        Glide.with(context).asBitmap().load(url).dontAnimate().placeholder(placefolder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(error).into(imageView);
    }

    @Override
    public void loadImg(Context context, int imgId, int placefolder, int error, ImageView imageView) {
        Glide.with(context).asBitmap().load(imgId).dontAnimate().placeholder(placefolder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(error).into(imageView);
    }

    @Override
    public void loadImgFromRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).asBitmap().load(resId).dontAnimate().into(imageView);
    }

    @Override
    public void loadImgFromGif(Context context, String url, ImageView imageView) {
        // asGif decodes an animated GIF instead of a still bitmap, and only the decoded resource
        // is written to the disk cache.
        Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    @Override
    public void loadImgFromGif(Context context, int resId, int resError, int placeholder, ImageView imageView) {
        Glide.with(context).asGif().load(resId).placeholder(placeholder).error(resError).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    @Override
    public void loadImgFromGifRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).asGif().load(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    @Override
    public void loadImgCircle(Context context, String uri, int placefolder, int error, ImageView imageView) {
        // When error is 0, the placeholder becomes the load-fail image and error stays 0;
        // otherwise a 0 placeholder becomes the pre-load color. For example, (5, 0) gives
        // default_load_fail, (0, 7) gives image_pre_load, and (5, 7) keeps both.
        if (error == 0) {
            placefolder = R.mipmap.default_load_fail;
        } else if (placefolder == 0) {
            placefolder = R.color.image_pre_load;
        }
        // Unlike the rectangle variants, this request has no asBitmap, and it builds a new
        // GlideCircleTransform on every call.
        Glide.with(context).load(uri).placeholder(placefolder).error(error).transform(new GlideCircleTransform(context)).dontAnimate().into
                (imageView);
    }

    @Override
    public void loadImgRectangle(Context context, String uri, int placefolder, int error, ImageView imageView, int radius) {
        if (error == 0) {
            placefolder = R.mipmap.default_load_fail;
        } else if (placefolder == 0) {
            placefolder = R.color.image_pre_load;
        }
        // radius goes to CornerTransform unchanged, and that class decides its unit.
        CornerTransform glideRoundTransform = new CornerTransform(context, radius);
        Glide.with(context).asBitmap().load(uri).placeholder(placefolder).error(error).transform(glideRoundTransform).dontAnimate().into
                (imageView);
    }

    @Override
    public void loadImgRectangleInt(Context context, int uri, int placefolder, int error, ImageView imageView, int radius) {
        if (error == 0) {
            placefolder = R.mipmap.default_load_fail;
        } else if (placefolder == 0) {
            placefolder = R.color.image_pre_load;
        }
        CornerTransform glideRoundTransform = new CornerTransform(context, radius);
        Glide.with(context).asBitmap().load(uri).placeholder(placefolder).error(error).transform(glideRoundTransform).dontAnimate().into
                (imageView);
    }

    @Override
    public void loadImgRectangle(Context context, String uri, int placefolder, int error, ImageView imageView, int radius, boolean
            isTopRightCorner) {
        if (error == 0) {
            placefolder = R.mipmap.default_load_fail;
        } else if (placefolder == 0) {
            placefolder = R.color.image_pre_load;
        }
        CornerTransform glideRoundTransform = new CornerTransform(context, radius);
        // The four corner flags are set on the transform before Glide receives it, so they apply
        // to this request.
        glideRoundTransform.setExceptCorner(false, false, true, true);
        Glide.with(context).asBitmap().load(uri).placeholder(placefolder).error(error).transform(glideRoundTransform).dontAnimate().into
                (imageView);
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires clearMemory to run on the main thread and clearDiskCache on a background
        // thread.
        Glide.get(context).clearMemory();
    }

    @Override
    public void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }
}
