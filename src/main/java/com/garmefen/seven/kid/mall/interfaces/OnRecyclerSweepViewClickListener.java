/*
 * Told whether a SweepView was opened or closed.
 */
package com.garmefen.seven.kid.mall.interfaces;

import com.garmefen.seven.kid.mall.view.SweepView;

public interface OnRecyclerSweepViewClickListener {
    void onSweepChanged(SweepView sweepView, boolean open);
}
