/*
 * Looks up the fragment's PhotoView and number TextView by id when constructed and drops both
 * references on unbind. Either lookup fails with IllegalStateException if the layout lacks that id
 * or holds another view type there.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.chrisbanes.photoview.PhotoView;

import com.bellator.ljyh.R;

/**
 * Binds SuCaiLookFragment's views.
 */
public class SuCaiLookFragment_ViewBinding implements Unbinder {
  private SuCaiLookFragment target;

  @UiThread
  public SuCaiLookFragment_ViewBinding(final SuCaiLookFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaiLookFragment target = this.target;
    // Unbind is single-use: once target is cleared, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.tvnum = null;
  }
}
