/*
 * Assigns NewTeamSyFm's list view and two text views from the given source view by id, and nulls
 * them on unbind. Each lookup throws if the id is absent or the view is not of the declared type.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class NewTeamSyFm_ViewBinding implements Unbinder {
  private NewTeamSyFm target;

  @UiThread
  public NewTeamSyFm_ViewBinding(NewTeamSyFm target, View source) {
    this.target = target;

    target.lvshopsy = Utils.findRequiredViewAsType(source, R.id.lvshopsy, "field 'lvshopsy'", ListView.class);
    target.tvdayorder = Utils.findRequiredViewAsType(source, R.id.tvdayorder, "field 'tvdayorder'", TextView.class);
    target.tvyjsy = Utils.findRequiredViewAsType(source, R.id.tvyjsy, "field 'tvyjsy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeamSyFm target = this.target;
    // Clearing target first makes any repeated unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvshopsy = null;
    target.tvdayorder = null;
    target.tvyjsy = null;
  }
}
