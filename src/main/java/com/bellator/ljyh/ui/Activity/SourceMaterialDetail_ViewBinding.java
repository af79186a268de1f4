/*
 * Binds the detail screen's views to fields on a SourceMaterialDetail and clears them again. The
 * constructor looks up five views under a root. Two of them are TextViews that also get click
 * listeners forwarding to the target's onViewClicked, and the binding keeps those two views so
 * unbind can detach their listeners. unbind may run once, and afterwards the target's view fields
 * are null.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;

public class SourceMaterialDetail_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is what makes a second unbind throw.
   */
  private SourceMaterialDetail target;

  private View tvdowlandView;

  private View tvfxView;

  @UiThread
  public SourceMaterialDetail_ViewBinding(SourceMaterialDetail target) {
    // With only an activity given, the window's decor view is the root, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceMaterialDetail_ViewBinding(final SourceMaterialDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout without tvdowland
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tvdowland, "field 'tvdowland' and method 'onViewClicked'");
    target.tvdowland = Utils.castView(view, R.id.tvdowland, "field 'tvdowland'", TextView.class);
    tvdowlandView = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both text views share one handler, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tvfx, "field 'tvfx' and method 'onViewClicked'");
    target.tvfx = Utils.castView(view, R.id.tvfx, "field 'tvfx'", TextView.class);
    tvfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfnum = Utils.findRequiredViewAsType(source, R.id.zfnum, "field 'zfnum'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.sucaiimg = Utils.findRequiredViewAsType(source, R.id.sucaiimg, "field 'sucaiimg'", CGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterialDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvdowland = null;
    target.tvfx = null;
    target.zfnum = null;
    target.tvNoteContent = null;
    target.sucaiimg = null;

    tvdowlandView.setOnClickListener(null);
    tvdowlandView = null;
    tvfxView.setOnClickListener(null);
    tvfxView = null;
  }
}
