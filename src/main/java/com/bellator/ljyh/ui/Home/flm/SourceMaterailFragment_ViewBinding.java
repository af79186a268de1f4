/*
 * Connects a SourceMaterailFragment to its inflated layout by looking up seven views by id and
 * assigning them to the fragment's fields: rv, llnodata, includeFailnetworkd, ScBanner,
 * cvHomeBanner, rllb and header. unbind nulls the same seven fields and throws if it is called a
 * second time.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.youth.banner.Banner;

public class SourceMaterailFragment_ViewBinding implements Unbinder {
  private SourceMaterailFragment target;

  @UiThread
  public SourceMaterailFragment_ViewBinding(SourceMaterailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is absent from the layout
    // or the view has a different type, so no field is left null once construction succeeds.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llnodata = Utils.findRequiredViewAsType(source, R.id.llnodata, "field 'llnodata'", LinearLayout.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.ScBanner = Utils.findRequiredViewAsType(source, R.id.ScBanner, "field 'ScBanner'", Banner.class);
    target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
    target.rllb = Utils.findRequiredViewAsType(source, R.id.rllb, "field 'rllb'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterailFragment target = this.target;
    // A binding unbinds only once; target is cleared before the fields, so a repeat call fails
    // here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llnodata = null;
    target.includeFailnetworkd = null;
    target.ScBanner = null;
    target.cvHomeBanner = null;
    target.rllb = null;
    target.header = null;
  }
}
