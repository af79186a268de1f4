/*
 * Connects a ForgetPwdActivity to its layout. The phone, code and new-password EditTexts go into
 * its fields, and so do tvgetcode, pwdlook and btnext. Taps on those last three all reach
 * onViewClicked with the tapped view. The binding also holds the three clickable views so unbind()
 * can take their listeners off after nulling the fields. Calling unbind() twice throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds ForgetPwdActivity's views and sends clicks on tvgetcode, btnext, pwdlook to onViewClicked.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View tvgetcodeView;

  private View btnextView;

  private View pwdlookView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches the window's decor view, which must already hold the content layout, or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a listener use findRequiredViewAsType, which finds and type-checks in one
    // call.
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    // Clickable views are found as plain View first so the same reference can hold the listener,
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tvgetcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    tvgetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etyanzhencode = Utils.findRequiredViewAsType(source, R.id.etyanzhencode, "field 'etyanzhencode'", EditText.class);
    target.etnewpwd = Utils.findRequiredViewAsType(source, R.id.etnewpwd, "field 'etnewpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwdlook, "field 'pwdlook' and method 'onViewClicked'");
    // The password-visibility toggle must be an ImageView here, or castView throws.
    target.pwdlook = Utils.castView(view, R.id.pwdlook, "field 'pwdlook'", ImageView.class);
    pwdlookView = view;
    // Every tap goes through DebouncingOnClickListener.doClick, which filters a tap that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnext, "field 'btnext' and method 'onViewClicked'");
    target.btnext = Utils.castView(view, R.id.btnext, "field 'btnext'", TextView.class);
    btnextView = view;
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
    ForgetPwdActivity target = this.target;
    // Nulling target below makes any later unbind() throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etphone = null;
    target.tvgetcode = null;
    target.etyanzhencode = null;
    target.etnewpwd = null;
    target.pwdlook = null;
    target.btnext = null;

    // Listeners are cleared through the binding's own references, since the activity fields were
    // nulled above.
    tvgetcodeView.setOnClickListener(null);
    tvgetcodeView = null;
    btnextView.setOnClickListener(null);
    btnextView = null;
    pwdlookView.setOnClickListener(null);
    pwdlookView = null;
  }
}
