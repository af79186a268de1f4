/*
 * Binds settingpwd's ten view fields from a root view and forwards clicks on its two eye icons to
 * onViewClicked. The single-argument constructor uses the activity window's decor view as that
 * root. Both icon views are kept in fields so that unbind can remove their listeners as well as
 * clear the target's fields. findRequiredView and findRequiredViewAsType fail when an id is
 * missing or has another type, and a second unbind throws IllegalStateException.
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

public class settingpwd_ViewBinding implements Unbinder {
  private settingpwd target;

  /**
   * Holds the qrpwdlook view so unbind can detach its click listener.
   */
  private View view2131297499;

  /**
   * Holds the newpwdlook view so unbind can detach its click listener.
   */
  private View view2131297380;

  @UiThread
  public settingpwd_ViewBinding(settingpwd target) {
    // Searches the whole window, so all bound ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public settingpwd_ViewBinding(final settingpwd target, View source) {
    this.target = target;

    View view;
    target.tvjiupwd = Utils.findRequiredViewAsType(source, R.id.tvjiupwd, "field 'tvjiupwd'", TextView.class);
    target.etloginpwd = Utils.findRequiredViewAsType(source, R.id.etloginpwd, "field 'etloginpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qrpwdlook, "field 'qrpwdlook' and method 'onViewClicked'");
    target.qrpwdlook = Utils.castView(view, R.id.qrpwdlook, "field 'qrpwdlook'", ImageView.class);
    view2131297499 = view;
    // ButterKnife's debouncing listener lets one click through and ignores further clicks until it
    // re-enables on the next main-thread pass, so a double tap toggles the field only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlupdatepwd = Utils.findRequiredViewAsType(source, R.id.rlupdatepwd, "field 'rlupdatepwd'", RelativeLayout.class);
    target.tvnewpwd = Utils.findRequiredViewAsType(source, R.id.tvnewpwd, "field 'tvnewpwd'", TextView.class);
    // The same variable is reused for the second icon, after its first value is saved in the field
    // above.
    view = Utils.findRequiredView(source, R.id.newpwdlook, "field 'newpwdlook' and method 'onViewClicked'");
    target.newpwdlook = Utils.castView(view, R.id.newpwdlook, "field 'newpwdlook'", ImageView.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlloginquerenpwd = Utils.findRequiredViewAsType(source, R.id.rlloginquerenpwd, "field 'rlloginquerenpwd'", RelativeLayout.class);
    target.updatepwd = Utils.findRequiredViewAsType(source, R.id.updatepwd, "field 'updatepwd'", LinearLayout.class);
    target.btbc = Utils.findRequiredViewAsType(source, R.id.btbc, "field 'btbc'", TextView.class);
    target.etloginqrpwd = Utils.findRequiredViewAsType(source, R.id.etloginqrpwd, "field 'etloginqrpwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    settingpwd target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvjiupwd = null;
    target.etloginpwd = null;
    target.qrpwdlook = null;
    target.rlupdatepwd = null;
    target.tvnewpwd = null;
    target.newpwdlook = null;
    target.rlloginquerenpwd = null;
    target.updatepwd = null;
    target.btbc = null;
    target.etloginqrpwd = null;

    // Listeners are removed before the references are dropped, so the icons no longer call back
    // into the activity after unbinding.
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
  }
}
