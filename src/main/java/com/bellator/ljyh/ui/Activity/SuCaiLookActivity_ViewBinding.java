/*
 * Connects SuCaiLookActivity's four view fields to views in its layout and routes clicks on the
 * back icon to onViewClicked. The constructor does every lookup at once. unbind nulls the fields,
 * removes the click listener, and may run only once.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.MyViewPager;

public class SuCaiLookActivity_ViewBinding implements Unbinder {
  private SuCaiLookActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back icon.
   */
  private View ivbackView;

  @UiThread
  public SuCaiLookActivity_ViewBinding(SuCaiLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuCaiLookActivity_ViewBinding(final SuCaiLookActivity target, View source) {
    this.target = target;

    View view;
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    target.viewZws = Utils.findRequiredViewAsType(source, R.id.viewZws, "field 'viewZws'", Space.class);
    // If the layout has no ivback id, this throws during binding.
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaiLookActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvnum = null;
    target.viewZws = null;
    target.ivback = null;
    target.vpMainView = null;

    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
