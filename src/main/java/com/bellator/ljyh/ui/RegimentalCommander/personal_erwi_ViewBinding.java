/*
 * Looks up the three views of the QR layout and assigns them to personal_erwi's fields; unbind
 * nulls them again and throws if called a second time. The one-argument constructor uses the
 * activity's decor view, so the content view must already be set.
 */
package com.bellator.ljyh.ui.RegimentalCommander;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class personal_erwi_ViewBinding implements Unbinder {
  private personal_erwi target;

  @UiThread
  public personal_erwi_ViewBinding(personal_erwi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public personal_erwi_ViewBinding(personal_erwi target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvrealname = Utils.findRequiredViewAsType(source, R.id.tvrealname, "field 'tvrealname'", TextView.class);
    target.iverwei = Utils.findRequiredViewAsType(source, R.id.iverwei, "field 'iverwei'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    personal_erwi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvrealname = null;
    target.iverwei = null;
  }
}
