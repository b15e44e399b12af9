package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;

import org.junit.Test;

/** The older category page (CategoryFragmentOld): categories with their children, and brands. */
public class CategoryFragmentOldTest extends ServerTest {

    // job: choosing a category shows its children; a child opens its goods page
    @Test
    public void choosingACategoryLeadsToItsGoods() {
        FragmentHost h = FragmentHost.hosting(CategoryFragmentOld.newInstance());
        View left = h.findViewById(R.id.mRecyclerViewCategory);
        View right = h.findViewById(R.id.mRecyclerViewDetail);
        idleUntil(() -> texts(right).contains("水果"));
        tap(FragmentHost.tagged(left, CategoryInfo.class, "粮油副食"));
        idleUntil(() -> texts(right).contains("大米"));
        assertFalse(texts(right).contains("水果"));
        shadowOf(h).clearNextStartedActivities();
        tap(FragmentHost.tagged(right, CategoryInfo.class, "大米"));
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + PORT + "/Mobile/Goods/list?gc_id=21", next.getStringExtra("URL"));
        assertEquals("大米", next.getStringExtra("TITLE"));
    }

    // job: the brand tab loads the brands (only then) and a brand opens its page
    @Test
    public void theBrandTabListsBrandsThatOpenTheirPages() {
        // no cached categories: the server's answer is the only category bind, which goes back to the category tab
        SharedFileUtils.getInstance().putString("cacheCategory", "");
        FragmentHost h = FragmentHost.hosting(CategoryFragmentOld.newInstance());
        View brands = h.findViewById(R.id.mRecyclerViewBrand);
        idleUntil(() -> texts(h.findViewById(R.id.mRecyclerViewDetail)).contains("水果"));
        tap(h.findViewById(R.id.tabBrand));
        assertEquals(View.VISIBLE, h.findViewById(R.id.layoutBrand).getVisibility());
        assertEquals(View.GONE, h.findViewById(R.id.layoutCategory).getVisibility());
        idleUntil(() -> FragmentHost.tagged(brands, BrandInfo.class, "金穗") != null);
        // sorted by their index letters, with a letter row ahead of each group
        assertEquals("J", texts(brands).get(0));
        shadowOf(h).clearNextStartedActivities();
        tap(FragmentHost.tagged(brands, BrandInfo.class, "金穗"));
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("金穗", next.getStringExtra("TITLE"));
        assertEquals("http://127.0.0.1:" + PORT + "/Mobile/Goods/list?brand_id=2", next.getStringExtra("URL"));
    }

    /** A plain screen holding one fragment: no screen of the app holds this one any more. */
    public static class FragmentHost extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            box.setId(android.R.id.custom);
            setContentView(box);
        }

        /** The view tagged with a type whose visible texts contain the text. */
        static android.view.View tagged(android.view.View v, Class<?> type, String text) {
            if (type.isInstance(v.getTag()) && com.garmefen.seven.kid.mall.ServerTest.texts(v).contains(text)) {
                return v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    android.view.View r = tagged(((android.view.ViewGroup) v).getChildAt(i), type, text);
                    if (r != null) {
                        return r;
                    }
                }
            }
            return null;
        }

        static FragmentHost hosting(Fragment f) {
            FragmentHost h = Robolectric.buildActivity(FragmentHost.class).setup().get();
            h.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, f).commitNow();
            return h;
        }
    }
}
