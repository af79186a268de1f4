/*
 * Binds BindingPhoneActivity's six fields from its layout and sends clicks on the get-code and
 * save views to its single onViewClicked. A required view that is missing or of the wrong type
 * fails at construction. The two clickable views are kept here so that unbind, which may run once,
 * can remove their listeners after clearing the activity's fields.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View tvGetCodeView;
  private View btnBaocunView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // The default root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    target.tvDcBangdingPhone = Utils.findRequiredViewAsType(source, R.id.tvDcBangdingPhone, "field 'tvDcBangdingPhone'", TextView.class);
    target.etXiingming = Utils.findRequiredViewAsType(source, R.id.etXiingming, "field 'etXiingming'", EditText.class);
    target.etnewphone = Utils.findRequiredViewAsType(source, R.id.etnewphone, "field 'etnewphone'", EditText.class);
    target.evyanzhen = Utils.findRequiredViewAsType(source, R.id.evyanzhen, "field 'evyanzhen'", EditText.class);
    View view;
    // The view is found once as a plain View, then cast for the field and kept for unbind, so the
    // field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click has
    // been handled; both listeners send clicks to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBaocun, "field 'btnBaocun' and method 'onViewClicked'");
    target.btnBaocun = Utils.castView(view, R.id.btnBaocun, "field 'btnBaocun'", TextView.class);
    btnBaocunView = view;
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
    BindingPhoneActivity target = this.target;
    // Nulling the target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDcBangdingPhone = null;
    target.etXiingming = null;
    target.etnewphone = null;
    target.evyanzhen = null;
    target.tvGetCode = null;
    target.btnBaocun = null;

    // The listeners are detached through the references kept here, because the activity's fields
    // are already null.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnBaocunView.setOnClickListener(null);
    btnBaocunView = null;
  }
}
