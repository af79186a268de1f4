/*
 * Fills SourceMaterialFxActivity's seventeen view fields from the activity's layout and clears
 * them again on unbind. The constructor looks up each id under a root view. Plain View fields are
 * stored as found, while typed fields are cast to ImageView, RelativeLayout, TextView, ViewPager,
 * NetworkLayout or ListView. No listeners are attached, so unbind only nulls the fields. It may
 * run once; a second call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class SourceMaterialFxActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it to detect a repeated call.
   */
  private SourceMaterialFxActivity target;

  @UiThread
  public SourceMaterialFxActivity_ViewBinding(SourceMaterialFxActivity target) {
    // The decor view is the root of the whole window, so ids are searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceMaterialFxActivity_ViewBinding(SourceMaterialFxActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of the wrong class, throws at once with
    // the field name in the message. Binding then stops at the first bad view instead of leaving a
    // null that fails later.
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    // The indicator fields are declared as plain View, so no cast is made and any widget with this
    // id is accepted.
    target.rlptscview = Utils.findRequiredView(source, R.id.rlptscview, "field 'rlptscview'");
    target.rlptsc = Utils.findRequiredViewAsType(source, R.id.rlptsc, "field 'rlptsc'", RelativeLayout.class);
    target.rlcpscview = Utils.findRequiredView(source, R.id.rlcpscview, "field 'rlcpscview'");
    target.rlcpsc = Utils.findRequiredViewAsType(source, R.id.rlcpsc, "field 'rlcpsc'", RelativeLayout.class);
    target.rlhdscview = Utils.findRequiredView(source, R.id.rlhdscview, "field 'rlhdscview'");
    target.rlhdsc = Utils.findRequiredViewAsType(source, R.id.rlhdsc, "field 'rlhdsc'", RelativeLayout.class);
    target.tvptsc = Utils.findRequiredViewAsType(source, R.id.tvptsc, "field 'tvptsc'", TextView.class);
    target.tvcpsc = Utils.findRequiredViewAsType(source, R.id.tvcpsc, "field 'tvcpsc'", TextView.class);
    target.tvhdsc = Utils.findRequiredViewAsType(source, R.id.tvhdsc, "field 'tvhdsc'", TextView.class);
    target.viewZws = Utils.findRequiredView(source, R.id.viewZws, "field 'viewZws'");
    target.ivptoval = Utils.findRequiredViewAsType(source, R.id.ivptoval, "field 'ivptoval'", ImageView.class);
    target.ivcpoval = Utils.findRequiredViewAsType(source, R.id.ivcpoval, "field 'ivcpoval'", ImageView.class);
    target.ivhdoval = Utils.findRequiredViewAsType(source, R.id.ivhdoval, "field 'ivhdoval'", ImageView.class);
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", ViewPager.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.cllistview = Utils.findRequiredViewAsType(source, R.id.cllistview, "field 'cllistview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterialFxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails on the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.ivback = null;
    target.rlptscview = null;
    target.rlptsc = null;
    target.rlcpscview = null;
    target.rlcpsc = null;
    target.rlhdscview = null;
    target.rlhdsc = null;
    target.tvptsc = null;
    target.tvcpsc = null;
    target.tvhdsc = null;
    target.viewZws = null;
    target.ivptoval = null;
    target.ivcpoval = null;
    target.ivhdoval = null;
    target.vpMainView = null;
    target.includeFailnetworkd = null;
    target.cllistview = null;
  }
}
