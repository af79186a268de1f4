/*
 * Connects PreferenceCodeActivity's code list to its lvpreferencecode field, and nulls that field
 * in unbind.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

/**
 * Binds PreferenceCodeActivity's views.
 */
public class PreferenceCodeActivity_ViewBinding implements Unbinder {
  private PreferenceCodeActivity target;

  @UiThread
  public PreferenceCodeActivity_ViewBinding(PreferenceCodeActivity target) {
    // Looks the list up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceCodeActivity_ViewBinding(final PreferenceCodeActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks the id or the view there is not a
    // CListView.
    target.lvpreferencecode = Utils.findRequiredViewAsType(source, R.id.lvpreferencecode, "field 'lvpreferencecode'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceCodeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvpreferencecode = null;
  }
}
