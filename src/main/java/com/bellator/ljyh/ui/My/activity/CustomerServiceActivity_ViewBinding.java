/*
 * Finds llOnlineKefu in a CustomerServiceActivity's views and stores it in the activity's field
 * and in llOnlineKefuView. Its taps reach onViewClicked through a debouncing listener. unbind()
 * undoes both and may run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds CustomerServiceActivity's views and sends clicks on llOnlineKefu to onViewClicked;
 * unbind() clears the field and the listener.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still detach the listener after that
   * field is nulled.
   */
  private View llOnlineKefuView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.llOnlineKefu, "field 'llOnlineKefu' and method 'onViewClicked'");
    target.llOnlineKefu = Utils.castView(view, R.id.llOnlineKefu, "field 'llOnlineKefu'", LinearLayout.class);
    llOnlineKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOnlineKefu = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    llOnlineKefuView.setOnClickListener(null);
    llOnlineKefuView = null;
  }
}
