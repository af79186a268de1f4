/*
 * Butter Knife view binding for SearchAddressList. The constructor looks up each bound view by id
 * in the given root and assigns it to the activity's field, and unbind clears those fields again.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAddressList_ViewBinding implements Unbinder {
  private SearchAddressList target;

  @UiThread
  public SearchAddressList_ViewBinding(SearchAddressList target) {
    // With no explicit root, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressList_ViewBinding(SearchAddressList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type, so the layout must contain all five views.
    target.addresListview = Utils.findRequiredViewAsType(source, R.id.addresListview, "field 'addresListview'", ListView.class);
    target.refreshLayoutAddres = Utils.findRequiredViewAsType(source, R.id.refreshLayoutAddres, "field 'refreshLayoutAddres'", SmartRefreshLayout.class);
    target.tvAddNewAddress = Utils.findRequiredViewAsType(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
    target.nlMyAddress = Utils.findRequiredViewAsType(source, R.id.nlMyAddress, "field 'nlMyAddress'", NetworkLayout.class);
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressList target = this.target;
    // A second unbind is rejected. The target reference is cleared before the fields, so the
    // binding keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addresListview = null;
    target.refreshLayoutAddres = null;
    target.tvAddNewAddress = null;
    target.nlMyAddress = null;
    target.llsearch = null;
  }
}
