/*
 * Connects MyAddressActivity's view fields to the views in its layout by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root view. Each lookup fails if the id is missing or the
 * view has a different type.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when its view is absent.
    target.addresListview = Utils.findRequiredViewAsType(source, R.id.addresListview, "field 'addresListview'", ListView.class);
    target.refreshLayoutAddres = Utils.findRequiredViewAsType(source, R.id.refreshLayoutAddres, "field 'refreshLayoutAddres'", SmartRefreshLayout.class);
    target.tvAddNewAddress = Utils.findRequiredViewAsType(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
    target.nlMyAddress = Utils.findRequiredViewAsType(source, R.id.nlMyAddress, "field 'nlMyAddress'", NetworkLayout.class);
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", TextView.class);
    target.rlsearchxs = Utils.findRequiredViewAsType(source, R.id.rlsearchxs, "field 'rlsearchxs'", RelativeLayout.class);
    target.tvsearchxs = Utils.findRequiredViewAsType(source, R.id.tvsearchxs, "field 'tvsearchxs'", TextView.class);
    target.llSearchQX = Utils.findRequiredViewAsType(source, R.id.llSearchQX, "field 'llSearchQX'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // Unbinding twice throws, because target is set to null right after this check; every bound
    // field is then nulled so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addresListview = null;
    target.refreshLayoutAddres = null;
    target.tvAddNewAddress = null;
    target.nlMyAddress = null;
    target.llsearch = null;
    target.etSearchContent = null;
    target.rlsearchxs = null;
    target.tvsearchxs = null;
    target.llSearchQX = null;
  }
}
