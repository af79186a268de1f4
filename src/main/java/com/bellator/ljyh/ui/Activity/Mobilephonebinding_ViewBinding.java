/*
 * Wires the views of a Mobilephonebinding screen into the activity's fields and sends taps on
 * three of them to the activity's single onViewClicked handler, then undoes all of it on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument constructor
 * does the lookups. unbind may be called at most once afterwards, and it clears each field and
 * listener that the constructor set.
 */
package com.bellator.ljyh.ui.Activity;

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

public class Mobilephonebinding_ViewBinding implements Unbinder {
  private Mobilephonebinding target;

  /**
   * Kept only so unbind can detach the click listener; the activity's tvgetcode field holds the
   * same view cast to TextView.
   */
  private View tvgetcodeView;

  private View lookpwdView;

  private View btwcView;

  @UiThread
  public Mobilephonebinding_ViewBinding(Mobilephonebinding target) {
    // Uses the whole window tree as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mobilephonebinding_ViewBinding(final Mobilephonebinding target, View source) {
    this.target = target;

    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.rlupdatephone = Utils.findRequiredViewAsType(source, R.id.rlupdatephone, "field 'rlupdatephone'", RelativeLayout.class);
    target.tvyz = Utils.findRequiredViewAsType(source, R.id.tvyz, "field 'tvyz'", TextView.class);
    target.etyanzhencode = Utils.findRequiredViewAsType(source, R.id.etyanzhencode, "field 'etyanzhencode'", EditText.class);
    View view;
    // The description string names the missing field and click method in the failure message if
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tvgetcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    tvgetcodeView = view;
    // The debouncing listener drops rapid repeat taps. All three clickable views pass the tapped
    // view to the same handler, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlyanzhencode = Utils.findRequiredViewAsType(source, R.id.rlyanzhencode, "field 'rlyanzhencode'", RelativeLayout.class);
    target.tvnewpwd = Utils.findRequiredViewAsType(source, R.id.tvnewpwd, "field 'tvnewpwd'", TextView.class);
    target.etnewpwd = Utils.findRequiredViewAsType(source, R.id.etnewpwd, "field 'etnewpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lookpwd, "field 'lookpwd' and method 'onViewClicked'");
    target.lookpwd = Utils.castView(view, R.id.lookpwd, "field 'lookpwd'", ImageView.class);
    lookpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updatephone = Utils.findRequiredViewAsType(source, R.id.updatephone, "field 'updatephone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btwc, "field 'btwc' and method 'onViewClicked'");
    target.btwc = Utils.castView(view, R.id.btwc, "field 'btwc'", TextView.class);
    btwcView = view;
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
    Mobilephonebinding target = this.target;
    // A second unbind is treated as an error and throws, rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvname = null;
    target.tvphone = null;
    target.etphone = null;
    target.rlupdatephone = null;
    target.tvyz = null;
    target.etyanzhencode = null;
    target.tvgetcode = null;
    target.rlyanzhencode = null;
    target.tvnewpwd = null;
    target.etnewpwd = null;
    target.lookpwd = null;
    target.updatephone = null;
    target.btwc = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    tvgetcodeView.setOnClickListener(null);
    tvgetcodeView = null;
    lookpwdView.setOnClickListener(null);
    lookpwdView = null;
    btwcView.setOnClickListener(null);
    btwcView = null;
  }
}
