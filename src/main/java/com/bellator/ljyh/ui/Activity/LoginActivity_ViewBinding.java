/*
 * Wires the login screen in one pass: each of the six views is found in the root and stored in
 * LoginActivity, and five of them also get a click listener that forwards to onViewClicked. After
 * unbind(), the binding holds no references to the activity or its views.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds LoginActivity's views and sends clicks on tvLoginGetCode, tvPwdLogin, llWxLogin,
 * tvPrivacyPolicy and tvForgetPwd to onViewClicked; unbind() clears the fields and the listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * References kept only for unbind(); the activity's matching fields are nulled before the
   * listeners are removed, so these are the only way back to the views.
   */
  private View tvLoginGetCodeView;
  private View tvPwdLoginView;
  private View llWxLoginView;
  private View tvPrivacyPolicyView;
  private View tvForgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The phone field is looked up by type alone, since nothing listens to it.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.etLoginPhone, "field 'etLoginPhone'", EditText.class);
    // Looking up and casting in two steps lets the same untyped View be cast into the field, kept
    // here and given the listener; a missing id or a view of another type throws at bind time with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.tvLoginGetCode, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tvLoginGetCode, "field 'tvLoginGetCode'", TextView.class);
    tvLoginGetCodeView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // the re-enable step it posts after a click, then forwards the view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPwdLogin, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tvPwdLogin, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxLogin, "field 'llWxLogin' and method 'onViewClicked'");
    target.llWxLogin = Utils.castView(view, R.id.llWxLogin, "field 'llWxLogin'", LinearLayout.class);
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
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
    LoginActivity target = this.target;
    // Nulling target before clearing anything makes a second call fail here instead of reaching
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.tvLoginGetCode = null;
    target.tvPwdLogin = null;
    target.llWxLogin = null;
    target.tvPrivacyPolicy = null;
    target.tvForgetPwd = null;

    // Removing each listener also drops the anonymous listener's hold on the activity.
    tvLoginGetCodeView.setOnClickListener(null);
    tvLoginGetCodeView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    llWxLoginView.setOnClickListener(null);
    llWxLoginView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
