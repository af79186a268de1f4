/*
 * Connects the annotated fields and the login click handler of GroupWorkGoodsOrderFragment to
 * views in an inflated layout, and clears them again on unbind. The constructor looks up every
 * view by ID through Butter Knife's required-view helpers, which throw an exception naming the
 * field if a view is missing or has the wrong type. unbind may be called only once per binding;
 * after it, the fragment's view fields are null.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellator.ljyh.R;

public class GroupWorkGoodsOrderFragment_ViewBinding implements Unbinder {
  private GroupWorkGoodsOrderFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View tvToLoginView;

  @UiThread
  public GroupWorkGoodsOrderFragment_ViewBinding(final GroupWorkGoodsOrderFragment target,
      View source) {
    this.target = target;

    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tvMessageContent, "field 'tvMessageContent'", TextView.class);
    View view;
    // The description names both the field and the click method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tvToLogin, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
    tvToLoginView = view;
    // Butter Knife's debouncing listener forwards a click to onViewClicked and ignores further
    // clicks until it re-enables itself on the main thread, so a quick double tap opens the login
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.llViewStatus = Utils.findRequiredViewAsType(source, R.id.llViewStatus, "field 'llViewStatus'", LinearLayout.class);
    target.llGroupWorkView = Utils.findRequiredViewAsType(source, R.id.llGroupWorkView, "field 'llGroupWorkView'", LinearLayout.class);
    target.orderMannageClass = Utils.findRequiredViewAsType(source, R.id.orderMannageClass, "field 'orderMannageClass'", SlidingTabLayout.class);
    target.vpprder = Utils.findRequiredViewAsType(source, R.id.vpprder, "field 'vpprder'", ViewPager.class);
    target.tv_today_price = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'tv_today_price'", TextView.class);
    target.tv_month_price = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'tv_month_price'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWorkGoodsOrderFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageContent = null;
    target.tvToLogin = null;
    target.ivStatus = null;
    target.llViewStatus = null;
    target.llGroupWorkView = null;
    target.orderMannageClass = null;
    target.vpprder = null;
    target.tv_today_price = null;
    target.tv_month_price = null;
    target.tv_all_price = null;

    // Removing the listener keeps a late click from calling onViewClicked on a fragment whose
    // fields are already null.
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
