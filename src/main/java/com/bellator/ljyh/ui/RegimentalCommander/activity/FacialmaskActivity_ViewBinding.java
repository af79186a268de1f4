/*
 * Binds FacialmaskActivity's nine view fields from the layout and routes clicks on btlinqu to
 * onViewClicked, then clears both on unbind. The constructor stores each view on the target after
 * a required lookup and type check. Only btlinqu gets a listener, and that view is also kept here
 * so unbind can detach it. unbind may run only once per instance.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

public class FacialmaskActivity_ViewBinding implements Unbinder {
  private FacialmaskActivity target;

  /**
   * Held so the listener can still be removed in unbind after target.btlinqu has been nulled.
   */
  private View btlinquView;

  @UiThread
  public FacialmaskActivity_ViewBinding(FacialmaskActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacialmaskActivity_ViewBinding(final FacialmaskActivity target, View source) {
    this.target = target;

    View view;
    target.lvfacialmask = Utils.findRequiredViewAsType(source, R.id.lvfacialmask, "field 'lvfacialmask'", CListView.class);
    target.tvCanbeled = Utils.findRequiredViewAsType(source, R.id.tvCanbeled, "field 'tvCanbeled'", TextView.class);
    target.tvtoday = Utils.findRequiredViewAsType(source, R.id.tvtoday, "field 'tvtoday'", TextView.class);
    target.tvAlreadyled = Utils.findRequiredViewAsType(source, R.id.tvAlreadyled, "field 'tvAlreadyled'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tvCumulative, "field 'tvCumulative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btlinqu, "field 'btlinqu' and method 'onViewClicked'");
    target.btlinqu = Utils.castView(view, R.id.btlinqu, "field 'btlinqu'", Button.class);
    btlinquView = view;
    // The debouncing listener lets one click through and drops repeats until the main thread has
    // run its re-enable post, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvshopname = Utils.findRequiredViewAsType(source, R.id.tvshopname, "field 'tvshopname'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacialmaskActivity target = this.target;
    // Nulling target right after the check makes a repeated unbind throw instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvfacialmask = null;
    target.tvCanbeled = null;
    target.tvtoday = null;
    target.tvAlreadyled = null;
    target.tvCumulative = null;
    target.btlinqu = null;
    target.tvshopname = null;
    target.tvCompany = null;
    target.includeFailnetworkd = null;

    // Detaching the listener breaks the view's link to the activity that the anonymous listener
    // captured.
    btlinquView.setOnClickListener(null);
    btlinquView = null;
  }
}
