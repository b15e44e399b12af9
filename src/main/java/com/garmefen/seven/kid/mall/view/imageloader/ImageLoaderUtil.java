/*
 * Holds one shared IImageLoader, which is created as a GlideImageLoader on first request.
 */
package com.garmefen.seven.kid.mall.view.imageloader;

/**
 * 图片加载工具类
 */

public class ImageLoaderUtil {

    private static IImageLoader imageLoader = null;

    private ImageLoaderUtil() {
    }

    public static IImageLoader getImageLoaderInstance() {
        if (imageLoader == null) {
            synchronized (ImageLoaderUtil.class) {
                // The null check is repeated under the class lock so that concurrent first calls
                // create only one instance.
                if (imageLoader == null) {
                    imageLoader = new GlideImageLoader();
                }
            }
        }
        return imageLoader;
    }

}
