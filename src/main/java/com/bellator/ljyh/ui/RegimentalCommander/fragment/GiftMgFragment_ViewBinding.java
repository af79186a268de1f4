/*
 * Looks up the fragment's list and network layout in the given view and writes them into its
 * fields. The constructor runs on the UI thread, and unbind() reverses it once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * Binds GiftMgFragment's views.
 */
public class GiftMgFragment_ViewBinding implements Unbinder {
  private GiftMgFragment target;

  @UiThread
  public GiftMgFragment_ViewBinding(final GiftMgFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a ListView; the quoted text
    // names the field in that error.
    target.lvgfmg = Utils.findRequiredViewAsType(source, R.id.lvgfmg, "field 'lvgfmg'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftMgFragment target = this.target;
    // Repeating unbind() lands here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the detached views.
    target.lvgfmg = null;
    target.includeFailnetworkd = null;
  }
}
