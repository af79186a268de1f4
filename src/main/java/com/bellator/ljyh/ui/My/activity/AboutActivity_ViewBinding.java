/*
 * Binds two views of AboutActivity and routes clicks on rlys to onViewClicked through a debounced
 * listener. unbind nulls both fields and detaches the listener, and a second call throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds AboutActivity's views and sends clicks on rlys to onViewClicked.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rlysView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view covers the whole window, so ids are found anywhere in the activity's content.
    // Called before setContentView, the required lookups would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlys, "field 'rlys' and method 'onViewClicked'");
    target.rlys = Utils.castView(view, R.id.rlys, "field 'rlys'", RelativeLayout.class);
    rlysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener.
    target.tvVsersionName = Utils.findRequiredViewAsType(source, R.id.tvVsersionName, "field 'tvVsersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlys = null;
    target.tvVsersionName = null;

    // Removing the listener releases the view's reference to the activity through the anonymous
    // class.
    rlysView.setOnClickListener(null);
    rlysView = null;
  }
}
