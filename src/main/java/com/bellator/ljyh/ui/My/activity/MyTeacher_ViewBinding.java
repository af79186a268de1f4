/*
 * Connects MyTeacher's annotated view fields to views found by id under a root view, and routes
 * clicks on tvaddteacher and tvaddwx to onViewClicked. unbind reverses this: it nulls every field
 * and detaches both click listeners. Each lookup is a required one and fails with an exception if
 * the id is missing from the layout.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class MyTeacher_ViewBinding implements Unbinder {
  private MyTeacher target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.tvaddteacher.
   */
  private View tvaddteacherView;

  private View tvaddwxView;

  @UiThread
  public MyTeacher_ViewBinding(MyTeacher target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeacher_ViewBinding(final MyTeacher target, View source) {
    this.target = target;

    View view;
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvteachername = Utils.findRequiredViewAsType(source, R.id.tvteachername, "field 'tvteachername'", TextView.class);
    target.tteacherwx = Utils.findRequiredViewAsType(source, R.id.tteacherwx, "field 'tteacherwx'", TextView.class);
    // Fetched as a plain View first, so the same reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tvaddteacher, "field 'tvaddteacher' and method 'onViewClicked'");
    target.tvaddteacher = Utils.castView(view, R.id.tvaddteacher, "field 'tvaddteacher'", TextView.class);
    tvaddteacherView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click from any
    // debounced view is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmywx = Utils.findRequiredViewAsType(source, R.id.tvmywx, "field 'tvmywx'", TextView.class);
    target.ivmyhead = Utils.findRequiredViewAsType(source, R.id.ivmyhead, "field 'ivmyhead'", ImageView.class);
    target.tvschoolname = Utils.findRequiredViewAsType(source, R.id.tvschoolname, "field 'tvschoolname'", TextView.class);
    target.tvschoolwx = Utils.findRequiredViewAsType(source, R.id.tvschoolwx, "field 'tvschoolwx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvaddwx, "field 'tvaddwx' and method 'onViewClicked'");
    target.tvaddwx = Utils.castView(view, R.id.tvaddwx, "field 'tvaddwx'", TextView.class);
    tvaddwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtishi = Utils.findRequiredViewAsType(source, R.id.tvtishi, "field 'tvtishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacher target = this.target;
    // A second unbind call fails here instead of acting on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvteachername = null;
    target.tteacherwx = null;
    target.tvaddteacher = null;
    target.tvmywx = null;
    target.ivmyhead = null;
    target.tvschoolname = null;
    target.tvschoolwx = null;
    target.tvaddwx = null;
    target.tvtishi = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    tvaddteacherView.setOnClickListener(null);
    tvaddteacherView = null;
    tvaddwxView.setOnClickListener(null);
    tvaddwxView = null;
  }
}
