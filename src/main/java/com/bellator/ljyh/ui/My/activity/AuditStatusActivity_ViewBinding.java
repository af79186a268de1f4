/*
 * Binds views from an activity's layout into its fields, and sends clicks on four text views to
 * its single onViewClicked handler. The constructor finds each required view by id under the
 * source view and casts it to the field's declared type. A missing or wrongly typed view makes
 * construction fail. The four clickable views are also kept in this object's own fields, so unbind
 * can detach their listeners after the activity's fields are cleared. unbind empties both the
 * activity's fields and those listeners, and it can run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;

public class AuditStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private AuditStatusActivity target;

  /**
   * Each of these holds one clickable view separately from the activity's field, because unbind
   * nulls the activity's fields before it removes the listeners.
   */
  private View tvQxShouhouView;
  private View tvQxWuliuxinxiView;
  private View NewtvQxShouhouView;
  private View NewtvQxWuliuxinxiView;

  @UiThread
  public AuditStatusActivity_ViewBinding(AuditStatusActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set and
    // each id may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups has no effect on the result, because each binding finds its own view by
   * id independently.
   */
  @UiThread
  public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
    this.target = target;

    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.ivstatus = Utils.findRequiredViewAsType(source, R.id.ivstatus, "field 'ivstatus'", ImageView.class);
    target.tvstatustext = Utils.findRequiredViewAsType(source, R.id.tvstatustext, "field 'tvstatustext'", TextView.class);
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", CListView.class);
    target.tvAftersaleNumber = Utils.findRequiredViewAsType(source, R.id.tvAftersaleNumber, "field 'tvAftersaleNumber'", TextView.class);
    target.tvApplicationtime = Utils.findRequiredViewAsType(source, R.id.tvApplicationtime, "field 'tvApplicationtime'", TextView.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tvTuikuanPrice, "field 'tvTuikuanPrice'", TextView.class);
    target.tvTuihuanyuanyin = Utils.findRequiredViewAsType(source, R.id.tvTuihuanyuanyin, "field 'tvTuihuanyuanyin'", TextView.class);
    target.tvTishiyinfo = Utils.findRequiredViewAsType(source, R.id.tvTishiyinfo, "field 'tvTishiyinfo'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gvImage, "field 'gvImage'", CGridView.class);
    target.llPingzView = Utils.findRequiredViewAsType(source, R.id.llPingzView, "field 'llPingzView'", LinearLayout.class);
    target.llViewDbcaz = Utils.findRequiredViewAsType(source, R.id.llViewDbcaz, "field 'llViewDbcaz'", LinearLayout.class);
    // One local is reused for each clickable view: it is found once as a plain View, cast for the
    // activity's field, stored here, and then given a listener, so all three refer to the same
    // object.
    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tvQxShouhou, "field 'tvQxShouhou' and method 'onViewClicked'");
    target.tvQxShouhou = Utils.castView(view, R.id.tvQxShouhou, "field 'tvQxShouhou'", TextView.class);
    tvQxShouhouView = view;
    // The listener calls the final constructor parameter rather than this.target, and each of the
    // four listeners calls the same onViewClicked, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQxWuliuxinxi, "field 'tvQxWuliuxinxi' and method 'onViewClicked'");
    target.tvQxWuliuxinxi = Utils.castView(view, R.id.tvQxWuliuxinxi, "field 'tvQxWuliuxinxi'", TextView.class);
    tvQxWuliuxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWorkDetailsThdz = Utils.findRequiredViewAsType(source, R.id.llWorkDetailsThdz, "field 'llWorkDetailsThdz'", LinearLayout.class);
    target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
    target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
    target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
    target.tvyfPrice = Utils.findRequiredViewAsType(source, R.id.tvyfPrice, "field 'tvyfPrice'", TextView.class);
    target.llDaojishiView = Utils.findRequiredViewAsType(source, R.id.llDaojishiView, "field 'llDaojishiView'", LinearLayout.class);
    // The countdown view comes from an external library, and the layout element must be that class
    // or the cast fails here.
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.tvTuikuantext = Utils.findRequiredViewAsType(source, R.id.tvTuikuantext, "field 'tvTuikuantext'", TextView.class);
    target.tvyftext = Utils.findRequiredViewAsType(source, R.id.tvyftext, "field 'tvyftext'", TextView.class);
    target.tvyfbuchang = Utils.findRequiredViewAsType(source, R.id.tvyfbuchang, "field 'tvyfbuchang'", TextView.class);
    target.tvyfbctext = Utils.findRequiredViewAsType(source, R.id.tvyfbctext, "field 'tvyfbctext'", TextView.class);
    target.tvsaletype = Utils.findRequiredViewAsType(source, R.id.tvsaletype, "field 'tvsaletype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.NewtvQxShouhou, "field 'NewtvQxShouhou' and method 'onViewClicked'");
    target.NewtvQxShouhou = Utils.castView(view, R.id.NewtvQxShouhou, "field 'NewtvQxShouhou'", TextView.class);
    NewtvQxShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtkze = Utils.findRequiredViewAsType(source, R.id.tvtkze, "field 'tvtkze'", TextView.class);
    target.lltkze = Utils.findRequiredViewAsType(source, R.id.lltkze, "field 'lltkze'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.NewtvQxWuliuxinxi, "field 'NewtvQxWuliuxinxi' and method 'onViewClicked'");
    target.NewtvQxWuliuxinxi = Utils.castView(view, R.id.NewtvQxWuliuxinxi, "field 'NewtvQxWuliuxinxi'", TextView.class);
    NewtvQxWuliuxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Newtvstatustext = Utils.findRequiredViewAsType(source, R.id.Newtvstatustext, "field 'Newtvstatustext'", TextView.class);
    target.tvsaleyy = Utils.findRequiredViewAsType(source, R.id.tvsaleyy, "field 'tvsaleyy'", TextView.class);
    target.llsqsm = Utils.findRequiredViewAsType(source, R.id.llsqsm, "field 'llsqsm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditStatusActivity target = this.target;
    // Reading the target into a local and nulling the field first makes a repeated unbind throw
    // instead of clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is set back to null, so the activity stops referencing
    // its views.
    target.tvstatus = null;
    target.ivstatus = null;
    target.tvstatustext = null;
    target.lvshop = null;
    target.tvAftersaleNumber = null;
    target.tvApplicationtime = null;
    target.tvTuikuanPrice = null;
    target.tvTuihuanyuanyin = null;
    target.tvTishiyinfo = null;
    target.gvImage = null;
    target.llPingzView = null;
    target.llViewDbcaz = null;
    target.tvQxShouhou = null;
    target.tvQxWuliuxinxi = null;
    target.llWorkDetailsThdz = null;
    target.clvOrderDetailsUserName = null;
    target.clvOrderDetailsMoblie = null;
    target.clvOrderDetailsAddress = null;
    target.tvyfPrice = null;
    target.llDaojishiView = null;
    target.mCountdownViewTime = null;
    target.tvTuikuantext = null;
    target.tvyftext = null;
    target.tvyfbuchang = null;
    target.tvyfbctext = null;
    target.tvsaletype = null;
    target.NewtvQxShouhou = null;
    target.tvtkze = null;
    target.lltkze = null;
    target.NewtvQxWuliuxinxi = null;
    target.Newtvstatustext = null;
    target.tvsaleyy = null;
    target.llsqsm = null;

    // Listeners are removed through the references kept in this object, since the activity's
    // matching fields were just cleared.
    tvQxShouhouView.setOnClickListener(null);
    tvQxShouhouView = null;
    tvQxWuliuxinxiView.setOnClickListener(null);
    tvQxWuliuxinxiView = null;
    NewtvQxShouhouView.setOnClickListener(null);
    NewtvQxShouhouView = null;
    NewtvQxWuliuxinxiView.setOnClickListener(null);
    NewtvQxWuliuxinxiView = null;
  }
}
