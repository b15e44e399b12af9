package com.garmefen.seven.kid.mall.view.tagview;

import android.graphics.Color;

import java.io.Serializable;

/**
 * The type Tag.
 */
public class Tag implements Serializable {

    /**
     * tag id
     */
    public int id;

    /**
     * tag text
     */
    public String text;

    /**
     * tag text color
     */
    public int tagTextColor;//标签的字体颜色

    /**
     * tag text size
     */
    public float tagTextSize;//标签的字体尺寸

    /**
     * layout color
     */
    public int layoutColor;//标签的背景颜色

    /**
     * The layout color when pressed.
     */
    public int layoutColorPress;//标签的按下后背景颜色

    /**
     * The id background.
     */
    public int background;

    /**
     * the tag is deletable or not .
     */
    public boolean isDeletable; //标签是否可以被删除

    /**
     * delete indicator's color
     */
    public int deleteIndicatorColor;//标签删除图标的颜色

    /**
     * delete indicator's size
     */
    public float deleteIndicatorSize;//标签删除图标的尺寸

    /**
     * delete indicator's icon
     */
    public String deleteIcon;//标签删除图标

    /**
     * layout border's size
     */
    public float layoutBorderSize;//标签Border的尺寸

    /**
     * layout border's color
     */
    public int layoutBorderColor;//标签Border的颜色

    /**
     * layou's corner' radius
     */
    public float radius;//标签的背景 圆角

    /**
     * Not set by any constructor, so every new tag starts unselected.
     */
    public boolean isSelect = false;//当前标签是否被选中

    /**
     * Instantiates a new Tag.
     *
     * @param id the id
     */
    public Tag(int id, String text) {
        // All constructors share these defaults: text size 14, delete indicator size 14, radius
        // 100, a × delete icon, border size 0, and not deletable. background is never set and
        // stays 0.
        init(id, text, TagConstants.DEFAULT_TAG_TEXT_COLOR, 14f,
                TagConstants.DEFAULT_TAG_LAYOUT_COLOR, TagConstants.DEFAULT_TAG_LAYOUT_COLOR_PRESS,
                false, TagConstants.DEFAULT_TAG_DELETE_INDICATOR_COLOR, 14f,
                100f, "\u00d7", 0f,
                TagConstants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
    }

    /**
     * Constructors without an id use 0, so ids are not unique across such tags.
     */
    public Tag(String text, int color) {
        init(0, text, TagConstants.DEFAULT_TAG_TEXT_COLOR, 14f,
                color, TagConstants.DEFAULT_TAG_LAYOUT_COLOR_PRESS,
                false, TagConstants.DEFAULT_TAG_DELETE_INDICATOR_COLOR, 14f,
                100f, "\u00d7", 0f,
                TagConstants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
    }

    /**
     * Color.parseColor accepts forms like #RRGGBB, #AARRGGBB or a colour name. It throws
     * IllegalArgumentException for anything else, before any field is set.
     */
    public Tag(String text, String color) {
        init(0, text, TagConstants.DEFAULT_TAG_TEXT_COLOR, 14f,
                Color.parseColor(color), TagConstants.DEFAULT_TAG_LAYOUT_COLOR_PRESS,
                false, TagConstants.DEFAULT_TAG_DELETE_INDICATOR_COLOR, 14f,
                100f, "\u00d7", 0f,
                TagConstants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
    }

    public Tag(String text) {
        init(0, text, TagConstants.DEFAULT_TAG_TEXT_COLOR, 14f,
                TagConstants.DEFAULT_TAG_LAYOUT_COLOR, TagConstants.DEFAULT_TAG_LAYOUT_COLOR_PRESS,
                false, TagConstants.DEFAULT_TAG_DELETE_INDICATOR_COLOR, 14f,
                100f, "\u00d7", 0f,
                TagConstants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
    }

    public Tag(int id, String text, int color) {
        init(id, text, TagConstants.DEFAULT_TAG_TEXT_COLOR, 14f,
                color, TagConstants.DEFAULT_TAG_LAYOUT_COLOR_PRESS,
                false, TagConstants.DEFAULT_TAG_DELETE_INDICATOR_COLOR, 14f,
                100f, "\u00d7", 0f,
                TagConstants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
    }

    /**
     * Same colour parsing rules as Tag(String, String).
     */
    public Tag(int id, String text, String color) {
        init(id, text, TagConstants.DEFAULT_TAG_TEXT_COLOR, 14f,
                Color.parseColor(color), TagConstants.DEFAULT_TAG_LAYOUT_COLOR_PRESS,
                false, TagConstants.DEFAULT_TAG_DELETE_INDICATOR_COLOR, 14f,
                100f, "\u00d7", 0f,
                TagConstants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
    }

    /**
     * Init tag.
     *
     * @param id                     the id
     * @param text                   the text
     * @param tagTextColor           the tag text color
     * @param tagTextSize            the tag text size
     * @param layoutColor            the layout color
     * @param layoutColorPress       the layout color press
     * @param isDeletable            the is deletable
     * @param deleteIndicatorColor   the delete indicator color
     * @param deleteIndicatorSize    the delete indicator size
     * @param radius                 the radius
     * @param deleteIcon             the delete icon
     * @param layoutBorderSize       the layout border size
     * @param tagSelectedBorderColor the tag selected border color
     */
    private void init(int id, String text, int tagTextColor, float tagTextSize,
                      int layoutColor, int layoutColorPress, boolean isDeletable, int deleteIndicatorColor,
                      float deleteIndicatorSize, float radius, String deleteIcon, float layoutBorderSize,
                      int tagSelectedBorderColor) {
        // Parameters are positional, and several floats sit next to each other. Swapping
        // deleteIndicatorSize, radius or layoutBorderSize still compiles, so keep this order when
        // calling or extending init.
        this.id = id;
        this.text = text;
        this.tagTextColor = tagTextColor;
        this.tagTextSize = tagTextSize;
        this.layoutColor = layoutColor;
        this.layoutColorPress = layoutColorPress;
        this.isDeletable = isDeletable;
        this.deleteIndicatorColor = deleteIndicatorColor;
        this.deleteIndicatorSize = deleteIndicatorSize;
        this.radius = radius;
        this.deleteIcon = deleteIcon;
        this.layoutBorderSize = layoutBorderSize;
        // The last parameter fills layoutBorderColor; there is no separate selected-border field.
        this.layoutBorderColor = tagSelectedBorderColor;
    }

}
