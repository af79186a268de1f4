/*
 * Connects a NewIncomedetails activity to its layout: it looks up the pager and three text views
 * by id, stores them in the activity's fields, and sends clicks on the two tab views to
 * onViewClicked. unbind undoes this by clearing the fields and detaching the listeners, and it may
 * be called only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class NewIncomedetails_ViewBinding implements Unbinder {
  private NewIncomedetails target;

  private View mysyView;
  private View teamsyView;

  @UiThread
  public NewIncomedetails_ViewBinding(NewIncomedetails target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewIncomedetails_ViewBinding(final NewIncomedetails target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing or has the wrong type. The quoted
    // description appears in that error.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.mysy, "field 'mysy' and method 'onViewClicked'");
    target.mysy = Utils.castView(view, R.id.mysy, "field 'mysy'", TextView.class);
    // The tab view is kept so that unbind can detach its listener later.
    mysyView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamsy, "field 'teamsy' and method 'onViewClicked'");
    target.teamsy = Utils.castView(view, R.id.teamsy, "field 'teamsy'", TextView.class);
    teamsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvljsy = Utils.findRequiredViewAsType(source, R.id.tvljsy, "field 'tvljsy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIncomedetails target = this.target;
    // A second call to unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainView = null;
    target.mysy = null;
    target.teamsy = null;
    target.tvljsy = null;

    // Detaching the listeners removes their captured reference to the activity.
    mysyView.setOnClickListener(null);
    mysyView = null;
    teamsyView.setOnClickListener(null);
    teamsyView = null;
  }
}
