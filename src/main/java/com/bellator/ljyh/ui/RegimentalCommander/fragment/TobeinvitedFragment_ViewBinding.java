/*
 * Connects TobeinvitedFragment's five bound view fields to the views with matching ids under the
 * given root view, and nulls them again on unbind.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class TobeinvitedFragment_ViewBinding implements Unbinder {
  private TobeinvitedFragment target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
   * another type, so binding fails as a whole rather than leaving a field null.
   */
  @UiThread
  public TobeinvitedFragment_ViewBinding(TobeinvitedFragment target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.cvdaiinvited = Utils.findRequiredViewAsType(source, R.id.cvdaiinvited, "field 'cvdaiinvited'", ListView.class);
    target.imageTy = Utils.findRequiredViewAsType(source, R.id.image_ty, "field 'imageTy'", ImageView.class);
    target.tvbuycy = Utils.findRequiredViewAsType(source, R.id.tvbuycy, "field 'tvbuycy'", TextView.class);
    target.llnofund = Utils.findRequiredViewAsType(source, R.id.llnofund, "field 'llnofund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobeinvitedFragment target = this.target;
    // Unbinding works once only: target is nulled below, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.cvdaiinvited = null;
    target.imageTy = null;
    target.tvbuycy = null;
    target.llnofund = null;
  }
}
