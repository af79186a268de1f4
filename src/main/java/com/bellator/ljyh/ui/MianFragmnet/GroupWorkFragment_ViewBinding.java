/*
 * Connects a GroupWorkFragment to the views under a source view and later disconnects it. The
 * constructor looks up two text views, a ViewPager and a status view and stores them in the
 * fragment's fields. The two text views also get click listeners that both call the fragment's
 * onViewClicked. The constructor must run first, on the UI thread. unbind then clears the fields
 * and detaches both listeners, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class GroupWorkFragment_ViewBinding implements Unbinder {
  private GroupWorkFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the fragment's fields have been
   * cleared.
   */
  private View view2131297945;

  private View view2131297946;

  @UiThread
  public GroupWorkFragment_ViewBinding(final GroupWorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tvGroupWorkGoods, "field 'tvGroupWorkGoods' and method 'onViewClicked'");
    target.tvGroupWorkGoods = Utils.castView(view, R.id.tvGroupWorkGoods, "field 'tvGroupWorkGoods'", TextView.class);
    view2131297945 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Both text views call the same
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGroupWorkOrder, "field 'tvGroupWorkOrder' and method 'onViewClicked'");
    target.tvGroupWorkOrder = Utils.castView(view, R.id.tvGroupWorkOrder, "field 'tvGroupWorkOrder'", TextView.class);
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpGroupWork = Utils.findRequiredViewAsType(source, R.id.vpGroupWork, "field 'vpGroupWork'", ViewPager.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.viewStatus, "field 'viewStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWorkFragment target = this.target;
    // A null target marks a binding that has already been unbound, so calling unbind twice fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupWorkGoods = null;
    target.tvGroupWorkOrder = null;
    target.vpGroupWork = null;
    target.viewStatus = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment.
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
  }
}
