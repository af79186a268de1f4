/*
 * Binds RevenuestatisticsFm's list, status layout, search box and search area from the source
 * view, and sends clicks on the search area to onViewClicked. The search area's view is kept in
 * llSearchView so that unbind can detach its click listener. unbind nulls the fragment's fields,
 * then removes the listener, and refuses a second call.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class RevenuestatisticsFm_ViewBinding implements Unbinder {
  private RevenuestatisticsFm target;

  private View llSearchView;

  @UiThread
  public RevenuestatisticsFm_ViewBinding(final RevenuestatisticsFm target, View source) {
    this.target = target;

    target.lvtj = Utils.findRequiredViewAsType(source, R.id.lvtj, "field 'lvtj'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    View view;
    // The message names both the field and the click method, so a missing llSearch id reports that
    // both bindings failed.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // Keeping this reference is what allows unbind to reach the view after the fragment's llSearch
    // field has been nulled.
    llSearchView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after one it has
    // just handled, so a quick double tap runs the search once.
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
    RevenuestatisticsFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.lvtj = null;
    target.includeFailnetworkd = null;
    target.etSearchContent = null;
    target.llSearch = null;

    // Removing the listener drops its captured reference to the fragment, so the view no longer
    // holds the fragment once unbound.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
