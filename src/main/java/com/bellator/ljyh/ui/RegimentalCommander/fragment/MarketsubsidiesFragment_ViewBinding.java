/*
 * Wires the fragment's network-failure layout and its plain ListView to their fields from the
 * inflated view, and nulls both fields again in unbind. The constructor needs the already inflated
 * source view, and unbind can run only once per binding.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * Binds MarketsubsidiesFragment's views.
 */
public class MarketsubsidiesFragment_ViewBinding implements Unbinder {
  private MarketsubsidiesFragment target;

  @UiThread
  public MarketsubsidiesFragment_ViewBinding(final MarketsubsidiesFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing from source
    // or the view there has another class; the quoted text names the field in that message.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvMarketsubsidies = Utils.findRequiredViewAsType(source, R.id.lvMarketsubsidies, "field 'lvMarketsubsidies'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsubsidiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvMarketsubsidies = null;
  }
}
