// Stand-in for com.jcodecraeer.xrecyclerview.ProgressStyle (XRecyclerView library, not served by any registry).
// Only the style constant the app uses; XRecyclerView passes it to the footer's indicator as its id.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallPulse = 0;
}
