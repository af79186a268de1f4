/*
 * Looks up NoticeSetting's views by id, writes them into its fields and routes clicks on the row
 * and on the two switches to onViewClicked. It must be built after the activity's layout is set,
 * because each lookup fails when its view is absent. unbind clears every field and listener, and
 * it can be called only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class NoticeSetting_ViewBinding implements Unbinder {
  private NoticeSetting target;

  private View llnoticejsView;
  private View syswitchView;
  private View zdswitchView;

  @UiThread
  public NoticeSetting_ViewBinding(NoticeSetting target) {
    // The window's decor view is used as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSetting_ViewBinding(final NoticeSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.llnoticejs, "field 'llnoticejs' and method 'onViewClicked'");
    target.llnoticejs = Utils.castView(view, R.id.llnoticejs, "field 'llnoticejs'", LinearLayout.class);
    // The view is kept so unbind can remove its click listener later.
    llnoticejsView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a burst of
    // rapid taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Systemswitch = Utils.findRequiredViewAsType(source, R.id.Systemswitch, "field 'Systemswitch'", Switch.class);
    target.Tuijianswitch = Utils.findRequiredViewAsType(source, R.id.Tuijianswitch, "field 'Tuijianswitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.Syswitch, "field 'Syswitch' and method 'onViewClicked'");
    target.Syswitch = Utils.castView(view, R.id.Syswitch, "field 'Syswitch'", Switch.class);
    syswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Zdswitch, "field 'Zdswitch' and method 'onViewClicked'");
    target.Zdswitch = Utils.castView(view, R.id.Zdswitch, "field 'Zdswitch'", Switch.class);
    zdswitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvflage = Utils.findRequiredViewAsType(source, R.id.tvflage, "field 'tvflage'", TextView.class);
    target.tvtip = Utils.findRequiredViewAsType(source, R.id.tvtip, "field 'tvtip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSetting target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llnoticejs = null;
    target.Systemswitch = null;
    target.Tuijianswitch = null;
    target.Syswitch = null;
    target.Zdswitch = null;
    target.tvflage = null;
    target.tvtip = null;

    // Removing the listeners stops later clicks from calling into the activity after its fields
    // have been nulled.
    llnoticejsView.setOnClickListener(null);
    llnoticejsView = null;
    syswitchView.setOnClickListener(null);
    syswitchView = null;
    zdswitchView.setOnClickListener(null);
    zdswitchView = null;
  }
}
