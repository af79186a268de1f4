/*
 * Connects a SettingPhoneActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view by id under a root view, stores it in the matching field of the
 * activity, and wires the get-code and save views so their clicks go to the activity's
 * onViewClicked. unbind then clears every one of those fields and both listeners. It must run at
 * most once, after construction.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings are already gone.
   */
  private SettingPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the same holds for btbcView.
   */
  private View tvgetcodeView;
  private View btbcView;

  @UiThread
  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    // The window's decor view is used as the root, so every id below is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing from the layout or the view has another type,
    // binding fails with an exception instead of leaving the field null.
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.rlupdatephone = Utils.findRequiredViewAsType(source, R.id.rlupdatephone, "field 'rlupdatephone'", RelativeLayout.class);
    target.tvyz = Utils.findRequiredViewAsType(source, R.id.tvyz, "field 'tvyz'", TextView.class);
    target.etyanzhencode = Utils.findRequiredViewAsType(source, R.id.etyanzhencode, "field 'etyanzhencode'", EditText.class);
    // Found and cast in two steps because the plain view is also kept in tvgetcodeView and given a
    // listener, unlike the fields bound in one call.
    view = Utils.findRequiredView(source, R.id.tvgetcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    tvgetcodeView = view;
    // The debouncing listener ignores repeat taps that come too quickly after one another, so one
    // tap on get-code leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlyanzhencode = Utils.findRequiredViewAsType(source, R.id.rlyanzhencode, "field 'rlyanzhencode'", RelativeLayout.class);
    target.tvnewphone = Utils.findRequiredViewAsType(source, R.id.tvnewphone, "field 'tvnewphone'", TextView.class);
    target.etnewphone = Utils.findRequiredViewAsType(source, R.id.etnewphone, "field 'etnewphone'", EditText.class);
    target.rlnewphone = Utils.findRequiredViewAsType(source, R.id.rlnewphone, "field 'rlnewphone'", RelativeLayout.class);
    target.updatephone = Utils.findRequiredViewAsType(source, R.id.updatephone, "field 'updatephone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btbc, "field 'btbc' and method 'onViewClicked'");
    target.btbc = Utils.castView(view, R.id.btbc, "field 'btbc'", TextView.class);
    btbcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etpwd = Utils.findRequiredViewAsType(source, R.id.etpwd, "field 'etpwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvphone = null;
    target.etphone = null;
    target.rlupdatephone = null;
    target.tvyz = null;
    target.etyanzhencode = null;
    target.tvgetcode = null;
    target.rlyanzhencode = null;
    target.tvnewphone = null;
    target.etnewphone = null;
    target.rlnewphone = null;
    target.updatephone = null;
    target.btbc = null;
    target.etpwd = null;

    // Listeners are detached so the views no longer hold a reference back to the activity through
    // the click handlers.
    tvgetcodeView.setOnClickListener(null);
    tvgetcodeView = null;
    btbcView.setOnClickListener(null);
    btbcView = null;
  }
}
