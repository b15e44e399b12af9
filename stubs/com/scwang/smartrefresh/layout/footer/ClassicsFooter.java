// Stand-in for com.scwang.smartrefresh.layout.footer.ClassicsFooter (SmartRefreshLayout 1.x, not served by any registry).
// A plain text row; the stand-in SmartRefreshLayout keeps it but draws no footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title);
    }
}
