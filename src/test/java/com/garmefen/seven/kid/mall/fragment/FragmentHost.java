package com.garmefen.seven.kid.mall.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garmefen.seven.kid.mall.R;

import org.robolectric.Robolectric;

/** A plain screen holding one fragment, for the fragments that no screen of the app holds any more. */
public class FragmentHost extends AppCompatActivity {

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
