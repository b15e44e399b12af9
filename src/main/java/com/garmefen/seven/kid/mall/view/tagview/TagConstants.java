package com.garmefen.seven.kid.mall.view.tagview;

import android.graphics.Color;

/**
 * Default values for Tag and TagView. Sizes are in dp unless the name says otherwise.
 */
public class TagConstants {

    //use dp and sp, not px

    //----------------- separator TagView-----------------//
    /**
     * Space between two lines of tags.
     */
    public static final float DEFAULT_LINE_MARGIN = 5;
    /**
     * Space between two tags on the same line.
     */
    public static final float DEFAULT_TAG_MARGIN = 5;
    /**
     * Padding inside a tag, around its text.
     */
    public static final float DEFAULT_TAG_TEXT_PADDING_LEFT = 8;
    public static final float DEFAULT_TAG_TEXT_PADDING_TOP = 5;
    public static final float DEFAULT_TAG_TEXT_PADDING_RIGHT = 8;
    public static final float DEFAULT_TAG_TEXT_PADDING_BOTTOM = 5;

    //----------------- separator Tag Item-----------------//
    public static final int DEFAULT_TAG_TEXT_COLOR = Color.parseColor("#ffffff");//标签的字体颜色
    public static final int DEFAULT_TAG_LAYOUT_COLOR = Color.parseColor("#AED374");//标签的背景颜色
    public static final int DEFAULT_TAG_LAYOUT_COLOR_PRESS = Color.parseColor("#88363636");//标签按下后的背景颜色
    public static final int DEFAULT_TAG_DELETE_INDICATOR_COLOR = Color.parseColor("#ffffff");//删除图标的颜色
    public static final int DEFAULT_TAG_LAYOUT_BORDER_COLOR = Color.parseColor("#ffffff");//标签Border的颜色
}
