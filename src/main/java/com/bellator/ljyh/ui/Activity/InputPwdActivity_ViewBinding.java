/*
 * Connects InputPwdActivity's annotated fields and its onViewClicked handler to views found under
 * a root view. The constructor looks up each required view, casts it into the target's fields and
 * attaches click listeners. It keeps the clickable views so that unbind can detach their listeners
 * and null every field. A binding can be unbound only once.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class InputPwdActivity_ViewBinding implements Unbinder {
  private InputPwdActivity target;

  private View etnewpwdView;
  private View lookpwdView;
  private View tvwcView;

  @UiThread
  public InputPwdActivity_ViewBinding(InputPwdActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPwdActivity_ViewBinding(final InputPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type, so layout and fields must stay in step.
    target.tvnewphone = Utils.findRequiredViewAsType(source, R.id.tvnewphone, "field 'tvnewphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etnewpwd, "field 'etnewpwd' and method 'onViewClicked'");
    target.etnewpwd = Utils.castView(view, R.id.etnewpwd, "field 'etnewpwd'", EditText.class);
    etnewpwdView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which forwards
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookpwd, "field 'lookpwd' and method 'onViewClicked'");
    target.lookpwd = Utils.castView(view, R.id.lookpwd, "field 'lookpwd'", ImageView.class);
    lookpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlnewphone = Utils.findRequiredViewAsType(source, R.id.rlnewphone, "field 'rlnewphone'", RelativeLayout.class);
    target.btwc = Utils.findRequiredViewAsType(source, R.id.btwc, "field 'btwc'", TextView.class);
    // tvwc has no matching field, so only the view reference is kept, for removing its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvwc, "method 'onViewClicked'");
    tvwcView = view;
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
    InputPwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.tvnewphone = null;
    target.etnewpwd = null;
    target.lookpwd = null;
    target.rlnewphone = null;
    target.btwc = null;

    // Removing the listeners drops the anonymous listeners that capture the activity.
    etnewpwdView.setOnClickListener(null);
    etnewpwdView = null;
    lookpwdView.setOnClickListener(null);
    lookpwdView = null;
    tvwcView.setOnClickListener(null);
    tvwcView = null;
  }
}
