/*
 * Attaches EditorActivity's editor field and save button and removes them again. The constructor
 * assigns the ClearEditText field, then finds the button once, both to store it in the activity
 * and to install a debouncing listener that forwards clicks to OnClick. unbind clears the target,
 * nulls both activity fields and detaches the listener; a second call throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class EditorActivity_ViewBinding implements Unbinder {
  private EditorActivity target;

  private View btnKeepView;

  public EditorActivity_ViewBinding(EditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditorActivity_ViewBinding(final EditorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a ClearEditText.
    target.edEditor = Utils.findRequiredViewAsType(source, R.id.edEditor, "field 'edEditor'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnKeep, "field 'btnKeep' and method 'OnClick'");
    // One lookup serves both the typed field and the click listener below.
    target.btnKeep = Utils.castView(view, R.id.btnKeep, "field 'btnKeep'", Button.class);
    btnKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity fields be nulled after the target reference itself is
    // cleared.
    EditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEditor = null;
    target.btnKeep = null;

    btnKeepView.setOnClickListener(null);
    btnKeepView = null;
  }
}
