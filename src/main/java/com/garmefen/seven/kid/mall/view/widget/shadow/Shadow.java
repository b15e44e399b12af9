/*
 * Declares a chainable shadow configuration: every setter returns a Shadow so calls can be
 * chained, and commit ends the chain without returning a value.
 */
package com.garmefen.seven.kid.mall.view.widget.shadow;

public interface Shadow {
    Shadow setXOffset(float x);

    Shadow setYOffset(float y);

    Shadow setXOffset(int from, float x);

    Shadow setYOffset(int from, float y);

    Shadow setBlurRadius(float rate);

    Shadow setBlurRadius(int from, float rate);

    Shadow setShadowRadius(float rate);

    Shadow setShadowRadius(int from, float rate);

    Shadow setShadowColor(int color);

    Shadow setShadowColorRes(int res);

    void commit();
}
