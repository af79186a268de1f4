/*
 * Connects a NewTeamSyDetail activity to its layout. The three segment views are stored both as
 * fields and as click targets that lead to onViewClicked, and fourteen more views are stored as
 * fields only. Every lookup is required, so a layout without one of these ids, or with an id of
 * the wrong view type, fails while the binding is being built. unbind clears all the fields and
 * detaches the three listeners, and it may be called only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class NewTeamSyDetail_ViewBinding implements Unbinder {
  private NewTeamSyDetail target;

  private View lldayView;
  private View llmonthView;
  private View llzjView;

  @UiThread
  public NewTeamSyDetail_ViewBinding(NewTeamSyDetail target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeamSyDetail_ViewBinding(final NewTeamSyDetail target, View source) {
    this.target = target;

    View view;
    // Each segment is looked up once, cast to LinearLayout for the field, and kept in its own
    // member so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.llday, "field 'llday' and method 'onViewClicked'");
    target.llday = Utils.castView(view, R.id.llday, "field 'llday'", LinearLayout.class);
    lldayView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a fast double tap from switching pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmonth, "field 'llmonth' and method 'onViewClicked'");
    target.llmonth = Utils.castView(view, R.id.llmonth, "field 'llmonth'", LinearLayout.class);
    llmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzj, "field 'llzj' and method 'onViewClicked'");
    target.llzj = Utils.castView(view, R.id.llzj, "field 'llzj'", LinearLayout.class);
    llzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain field bindings with no click handling. Each lookup checks both
    // that the id exists and that the view has the expected type.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    target.ivheadimg = Utils.findRequiredViewAsType(source, R.id.ivheadimg, "field 'ivheadimg'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.issj = Utils.findRequiredViewAsType(source, R.id.issj, "field 'issj'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.salemoney = Utils.findRequiredViewAsType(source, R.id.salemoney, "field 'salemoney'", TextView.class);
    target.yjmoney = Utils.findRequiredViewAsType(source, R.id.yjmoney, "field 'yjmoney'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.llprice = Utils.findRequiredViewAsType(source, R.id.llprice, "field 'llprice'", LinearLayout.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    target.tvdayyj = Utils.findRequiredViewAsType(source, R.id.tvdayyj, "field 'tvdayyj'", TextView.class);
    target.tvmonthyj = Utils.findRequiredViewAsType(source, R.id.tvmonthyj, "field 'tvmonthyj'", TextView.class);
    target.tvljyj = Utils.findRequiredViewAsType(source, R.id.tvljyj, "field 'tvljyj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeamSyDetail target = this.target;
    // A second call to unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer holds its views after unbind.
    target.llday = null;
    target.llmonth = null;
    target.llzj = null;
    target.vpMainView = null;
    target.ivheadimg = null;
    target.tvname = null;
    target.issj = null;
    target.llname = null;
    target.tvphone = null;
    target.salemoney = null;
    target.yjmoney = null;
    target.tvprice = null;
    target.llprice = null;
    target.ivback = null;
    target.tvdayyj = null;
    target.tvmonthyj = null;
    target.tvljyj = null;

    // Only the three segment views had listeners, so only they need to be detached, and doing so
    // drops each listener's captured reference to the activity.
    lldayView.setOnClickListener(null);
    lldayView = null;
    llmonthView.setOnClickListener(null);
    llmonthView = null;
    llzjView.setOnClickListener(null);
    llzjView = null;
  }
}
