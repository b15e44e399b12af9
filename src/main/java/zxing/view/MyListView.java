/*
 * A ListView that measures its height as tall as its content allows, ignoring the height limit its
 * parent passes in.
 */
package zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Measure with the largest AT_MOST height so every item is laid out
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since the top two
		// bits carry the mode.
		int expandSpec = MeasureSpec
				.makeMeasureSpec(
						Integer.MAX_VALUE >> 2,
						MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
