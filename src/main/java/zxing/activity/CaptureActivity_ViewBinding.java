/*
 * Wires a CaptureActivity's fields to views looked up by id under one root view, and sends clicks
 * on the gallery image to the activity's onGalleryClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * that listener; a second call throws, so each binding can be unbound only once.
 */
package zxing.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

import zxing.view.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * Keeps the gallery view so unbind can detach its click listener.
   */
  private View view7f0901db;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.btnFlash = Utils.findRequiredViewAsType(source, R.id.btnFlash, "field 'btnFlash'", CheckBox.class);
    target.tv_flash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tv_flash'", TextView.class);
    target.actionMenuView = Utils.findRequiredViewAsType(source, R.id.action_menu_view, "field 'actionMenuView'", androidx.appcompat.widget.ActionMenuView.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", SurfaceView.class);
    // emptyView is bound as a plain View, so no type check is made for it.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.imgGallery, "method 'onGalleryClick'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGalleryClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.btnFlash = null;
    target.tv_flash = null;
    target.actionMenuView = null;
    target.previewView = null;
    target.emptyView = null;

    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
  }
}
