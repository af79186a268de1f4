/*
 * Looks up the views an UpdateActivity's layout needs by resource id, stores them in the
 * activity's fields, and routes clicks on six of them to the activity's single onViewClicked
 * handler. The two-argument constructor does all the binding, and unbind reverses it by nulling
 * those fields and detaching the listeners. Each clickable view is also kept in a private field
 * here, because unbind must still reach it after the activity's own field is cleared. Unbind may
 * run only once per binding instance.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings are already gone.
   */
  private UpdateActivity target;

  /**
   * Kept so unbind can remove the listener from the updatepwd view; the other View fields below do
   * the same for their own ids.
   */
  private View viewUpdatepwd;

  private View viewUpdatephone;

  private View viewBtbc;

  private View viewJiupwdlook;

  private View viewNewpwdlook;

  private View viewTvgetcode;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Searches the whole window from the decor view down, so the activity must already have its
    // content view set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: ButterKnife's Utils throws if the id is absent from source or the
    // view is not of the given class, and the quoted text names the field in that error.
    target.tvjiupwd = Utils.findRequiredViewAsType(source, R.id.tvjiupwd, "field 'tvjiupwd'", TextView.class);
    target.etloginpwd = Utils.findRequiredViewAsType(source, R.id.etloginpwd, "field 'etloginpwd'", EditText.class);
    target.rlupdatepwd = Utils.findRequiredViewAsType(source, R.id.rlupdatepwd, "field 'rlupdatepwd'", RelativeLayout.class);
    target.tvnewpwd = Utils.findRequiredViewAsType(source, R.id.tvnewpwd, "field 'tvnewpwd'", TextView.class);
    target.etloginnewpwd = Utils.findRequiredViewAsType(source, R.id.etloginnewpwd, "field 'etloginnewpwd'", EditText.class);
    target.rlloginquerenpwd = Utils.findRequiredViewAsType(source, R.id.rlloginquerenpwd, "field 'rlloginquerenpwd'", RelativeLayout.class);
    // Found and cast in two steps rather than with findRequiredViewAsType, because the uncast View
    // is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.updatepwd, "field 'updatepwd' and method 'onViewClicked'");
    target.updatepwd = Utils.castView(view, R.id.updatepwd, "field 'updatepwd'", LinearLayout.class);
    viewUpdatepwd = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // re-enable, so a quick double tap calls onViewClicked once. The handler receives the clicked
    // view and can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.niname = Utils.findRequiredViewAsType(source, R.id.niname, "field 'niname'", TextView.class);
    target.etniname = Utils.findRequiredViewAsType(source, R.id.etniname, "field 'etniname'", EditText.class);
    target.rlniname = Utils.findRequiredViewAsType(source, R.id.rlniname, "field 'rlniname'", RelativeLayout.class);
    target.zsname = Utils.findRequiredViewAsType(source, R.id.zsname, "field 'zsname'", TextView.class);
    target.etzsname = Utils.findRequiredViewAsType(source, R.id.etzsname, "field 'etzsname'", EditText.class);
    target.rlzsname = Utils.findRequiredViewAsType(source, R.id.rlzsname, "field 'rlzsname'", RelativeLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.rlupdatephone = Utils.findRequiredViewAsType(source, R.id.rlupdatephone, "field 'rlupdatephone'", RelativeLayout.class);
    target.tvyz = Utils.findRequiredViewAsType(source, R.id.tvyz, "field 'tvyz'", TextView.class);
    target.etyanzhencode = Utils.findRequiredViewAsType(source, R.id.etyanzhencode, "field 'etyanzhencode'", EditText.class);
    target.rlyanzhencode = Utils.findRequiredViewAsType(source, R.id.rlyanzhencode, "field 'rlyanzhencode'", RelativeLayout.class);
    target.tvnewphone = Utils.findRequiredViewAsType(source, R.id.tvnewphone, "field 'tvnewphone'", TextView.class);
    target.etnewphone = Utils.findRequiredViewAsType(source, R.id.etnewphone, "field 'etnewphone'", EditText.class);
    target.rlnewphone = Utils.findRequiredViewAsType(source, R.id.rlnewphone, "field 'rlnewphone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.updatephone, "field 'updatephone' and method 'onViewClicked'");
    target.updatephone = Utils.castView(view, R.id.updatephone, "field 'updatephone'", LinearLayout.class);
    viewUpdatephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btbc, "field 'btbc' and method 'onViewClicked'");
    target.btbc = Utils.castView(view, R.id.btbc, "field 'btbc'", TextView.class);
    viewBtbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiupwdlook, "field 'jiupwdlook' and method 'onViewClicked'");
    target.jiupwdlook = Utils.castView(view, R.id.jiupwdlook, "field 'jiupwdlook'", ImageView.class);
    viewJiupwdlook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newpwdlook, "field 'newpwdlook' and method 'onViewClicked'");
    target.newpwdlook = Utils.castView(view, R.id.newpwdlook, "field 'newpwdlook'", ImageView.class);
    viewNewpwdlook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvgetcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    viewTvgetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind throws rather than silently passing, since the fields it would clear are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be released even if the activity object outlives
    // its layout.
    target.tvjiupwd = null;
    target.etloginpwd = null;
    target.rlupdatepwd = null;
    target.tvnewpwd = null;
    target.etloginnewpwd = null;
    target.rlloginquerenpwd = null;
    target.updatepwd = null;
    target.niname = null;
    target.etniname = null;
    target.rlniname = null;
    target.zsname = null;
    target.etzsname = null;
    target.rlzsname = null;
    target.tvphone = null;
    target.etphone = null;
    target.rlupdatephone = null;
    target.tvyz = null;
    target.etyanzhencode = null;
    target.rlyanzhencode = null;
    target.tvnewphone = null;
    target.etnewphone = null;
    target.rlnewphone = null;
    target.updatephone = null;
    target.btbc = null;
    target.jiupwdlook = null;
    target.newpwdlook = null;
    target.tvgetcode = null;

    // Each anonymous listener holds the target, so removing it drops the view's reference to the
    // activity. This step uses only the private copies, so it still works after the target's
    // fields are cleared.
    viewUpdatepwd.setOnClickListener(null);
    viewUpdatepwd = null;
    viewUpdatephone.setOnClickListener(null);
    viewUpdatephone = null;
    viewBtbc.setOnClickListener(null);
    viewBtbc = null;
    viewJiupwdlook.setOnClickListener(null);
    viewJiupwdlook = null;
    viewNewpwdlook.setOnClickListener(null);
    viewNewpwdlook = null;
    viewTvgetcode.setOnClickListener(null);
    viewTvgetcode = null;
  }
}
