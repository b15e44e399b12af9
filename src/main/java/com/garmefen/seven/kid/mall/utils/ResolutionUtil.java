package com.garmefen.seven.kid.mall.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 按 1920 高的设计稿把尺寸换算到当前屏幕
 */
public class ResolutionUtil {
    private static final float DESIGN_HEIGHT = 1920f;
    private static ResolutionUtil instance;

    private final int screenHeight;

    private ResolutionUtil() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The portrait height whatever the current orientation.
        screenHeight = Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static synchronized ResolutionUtil getInstance() {
        if (instance == null) {
            instance = new ResolutionUtil();
        }
        return instance;
    }

    /**
     * 设计稿上的竖直尺寸（px）换算为本屏幕px，例如1920高的屏幕上900仍是900，2400高的屏幕上为1125
     */
    public int formatVertical(int designPx) {
        return Math.round(designPx * screenHeight / DESIGN_HEIGHT);
    }
}
