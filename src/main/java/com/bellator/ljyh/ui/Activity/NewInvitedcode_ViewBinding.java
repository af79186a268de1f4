/*
 * Looks up the four views of the NewInvitedcode layout by id and stores them in the activity's
 * fields, then clears those fields again on unbind. No click listeners are attached here; the
 * activity sets its own listener on btwc in initView.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class NewInvitedcode_ViewBinding implements Unbinder {
  private NewInvitedcode target;

  @UiThread
  public NewInvitedcode_ViewBinding(NewInvitedcode target) {
    // Searches from the decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInvitedcode_ViewBinding(NewInvitedcode target, View source) {
    this.target = target;

    target.etYqmUserTzyqm = Utils.findRequiredViewAsType(source, R.id.etYqmUserTzyqm, "field 'etYqmUserTzyqm'", EditText.class);
    target.tvHeduiyqm = Utils.findRequiredViewAsType(source, R.id.tvHeduiyqm, "field 'tvHeduiyqm'", TextView.class);
    target.tvdel = Utils.findRequiredViewAsType(source, R.id.tvdel, "field 'tvdel'", TextView.class);
    target.btwc = Utils.findRequiredViewAsType(source, R.id.btwc, "field 'btwc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInvitedcode target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYqmUserTzyqm = null;
    target.tvHeduiyqm = null;
    target.tvdel = null;
    target.btwc = null;
  }
}
