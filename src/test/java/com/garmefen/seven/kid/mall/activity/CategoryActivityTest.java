package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The category screen: top categories on the left, the chosen one's children on the right, a child opens its goods. */
public class CategoryActivityTest extends ServerTest {

    /** The view tagged with a CategoryInfo whose texts contain the text. */
    static View cell(View v, String text) {
        if (v.getTag() instanceof CategoryInfo && texts(v).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = cell(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    // job: choosing a top category shows its children, and a child opens its goods list
    @Test
    public void choosingACategoryLeadsToItsGoods() {
        Activity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        View left = a.findViewById(R.id.mRecyclerViewCategory);
        View right = a.findViewById(R.id.mRecyclerViewDetail);
        idleUntil(() -> texts(right).contains("水果"));
        tap(cell(left, "粮油副食"));
        idleUntil(() -> texts(right).contains("大米"));
        assertFalse(texts(right).contains("水果"));
        tap(cell(right, "大米"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", ((CategoryInfo) next.getSerializableExtra("value")).getGc_id());
    }
}
