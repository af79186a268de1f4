/*
 * Wires a SettingActivity to its layout. Seven RelativeLayouts go into its fields, and each sends
 * taps to the one onViewClicked, which receives the tapped view. hcdate and tvoldphone are plain
 * TextView fields with no listener. The binding keeps its own reference to each clickable view so
 * unbind() can remove the listeners after nulling all nine fields.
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
 * Binds SettingActivity's views and sends clicks on guanyu, noticesetting, huncundel, rlsettingphone, settingpwd, updatepwd, updatephone to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One kept reference per clickable view, each set in the constructor and nulled in unbind().
   */
  private View guanyuView;

  private View noticesettingView;

  private View huncundelView;

  private View rlsettingphoneView;

  private View settingpwdView;

  private View updatepwdView;

  private View updatephoneView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as root, so the activity must have set its content view, or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Found as a View, then cast to RelativeLayout for the field; this throws if the view is
    // missing or of another type. The same reference goes into updatepwdView.
    view = Utils.findRequiredView(source, R.id.updatepwd, "field 'updatepwd' and method 'onViewClicked'");
    target.updatepwd = Utils.castView(view, R.id.updatepwd, "field 'updatepwd'", RelativeLayout.class);
    updatepwdView = view;
    // Each listener is a new anonymous DebouncingOnClickListener holding the final target, so the
    // activity stays reachable from these views until unbind() clears them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlsettingphone, "field 'rlsettingphone' and method 'onViewClicked'");
    target.rlsettingphone = Utils.castView(view, R.id.rlsettingphone, "field 'rlsettingphone'", RelativeLayout.class);
    rlsettingphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingpwd, "field 'settingpwd' and method 'onViewClicked'");
    target.settingpwd = Utils.castView(view, R.id.settingpwd, "field 'settingpwd'", RelativeLayout.class);
    settingpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatephone, "field 'updatephone' and method 'onViewClicked'");
    target.updatephone = Utils.castView(view, R.id.updatephone, "field 'updatephone'", RelativeLayout.class);
    updatephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu, "field 'guanyu' and method 'onViewClicked'");
    target.guanyu = Utils.castView(view, R.id.guanyu, "field 'guanyu'", RelativeLayout.class);
    guanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticesetting, "field 'noticesetting' and method 'onViewClicked'");
    target.noticesetting = Utils.castView(view, R.id.noticesetting, "field 'noticesetting'", RelativeLayout.class);
    noticesettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hcdate is only displayed, so it is bound by type without a listener.
    target.hcdate = Utils.findRequiredViewAsType(source, R.id.hcdate, "field 'hcdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huncundel, "field 'huncundel' and method 'onViewClicked'");
    target.huncundel = Utils.castView(view, R.id.huncundel, "field 'huncundel'", RelativeLayout.class);
    huncundelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvoldphone is looked up last. If its id is missing, the constructor throws even though the
    // listeners above are already attached.
    target.tvoldphone = Utils.findRequiredViewAsType(source, R.id.tvoldphone, "field 'tvoldphone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The first call nulls target, so any second call throws before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed. The kept View references let the removal
    // happen after the fields are gone.
    target.updatepwd = null;
    target.rlsettingphone = null;
    target.settingpwd = null;
    target.updatephone = null;
    target.guanyu = null;
    target.noticesetting = null;
    target.hcdate = null;
    target.huncundel = null;
    target.tvoldphone = null;

    // Clearing each listener drops this binding's path from the view back to the activity.
    guanyuView.setOnClickListener(null);
    guanyuView = null;
    noticesettingView.setOnClickListener(null);
    noticesettingView = null;
    huncundelView.setOnClickListener(null);
    huncundelView = null;
    rlsettingphoneView.setOnClickListener(null);
    rlsettingphoneView = null;
    settingpwdView.setOnClickListener(null);
    settingpwdView = null;
    updatepwdView.setOnClickListener(null);
    updatepwdView = null;
    updatephoneView.setOnClickListener(null);
    updatephoneView = null;
  }
}
