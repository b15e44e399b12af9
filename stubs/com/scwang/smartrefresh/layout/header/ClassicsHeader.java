// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout 1.x, not served by any registry).
// A plain text row; the stand-in SmartRefreshLayout keeps it but shows its own spinner while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText("下拉可以刷新");
        addView(title);
    }
}
