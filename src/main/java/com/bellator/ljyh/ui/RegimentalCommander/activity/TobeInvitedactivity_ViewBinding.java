/*
 * Binds the views of a TobeInvitedactivity layout into that activity's fields and routes clicks on
 * four of them to its onViewClicked method. The constructor finds each view by id under a source
 * view, which is the window's decor view by default, and casts it to the field's type. It also
 * keeps the four clickable views in its own fields. unbind nulls every bound field on the target
 * and detaches those four listeners. It may run only once, because it drops the target reference.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.NoscrollViewPager;

public class TobeInvitedactivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that the bindings were
   * already cleared.
   */
  private TobeInvitedactivity target;

  /**
   * The clickable views are kept here rather than read back from the target, because unbind nulls
   * the target's fields before it removes these listeners.
   */
  private View llzhuanzenView;

  private View tvbuycyView;

  private View daiinvitedView;

  private View useingView;

  @UiThread
  public TobeInvitedactivity_ViewBinding(TobeInvitedactivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TobeInvitedactivity_ViewBinding(final TobeInvitedactivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has another
    // type, so the layout must contain every id bound here. The quoted text names the field in
    // that error.
    target.cvdaiinvited = Utils.findRequiredViewAsType(source, R.id.cvdaiinvited, "field 'cvdaiinvited'", CListView.class);
    target.lldaiinvited = Utils.findRequiredViewAsType(source, R.id.lldaiinvited, "field 'lldaiinvited'", LinearLayout.class);
    target.cvendinvited = Utils.findRequiredViewAsType(source, R.id.cvendinvited, "field 'cvendinvited'", CListView.class);
    target.llendinvited = Utils.findRequiredViewAsType(source, R.id.llendinvited, "field 'llendinvited'", LinearLayout.class);
    // The view is fetched untyped first so that one View instance can be stored, cast into the
    // target field and given a listener.
    view = Utils.findRequiredView(source, R.id.llzhuanzen, "field 'llzhuanzen' and method 'onViewClicked'");
    target.llzhuanzen = Utils.castView(view, R.id.llzhuanzen, "field 'llzhuanzen'", LinearLayout.class);
    llzhuanzenView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // dispatched, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, and the target tells them apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.llnofund = Utils.findRequiredViewAsType(source, R.id.llnofund, "field 'llnofund'", LinearLayout.class);
    target.lldate = Utils.findRequiredViewAsType(source, R.id.lldate, "field 'lldate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvbuycy, "field 'tvbuycy' and method 'onViewClicked'");
    target.tvbuycy = Utils.castView(view, R.id.tvbuycy, "field 'tvbuycy'", TextView.class);
    tvbuycyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvtitle1 = Utils.findRequiredViewAsType(source, R.id.tvtitle1, "field 'tvtitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daiinvited, "field 'daiinvited' and method 'onViewClicked'");
    target.daiinvited = Utils.castView(view, R.id.daiinvited, "field 'daiinvited'", LinearLayout.class);
    daiinvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useing, "field 'useing' and method 'onViewClicked'");
    target.useing = Utils.castView(view, R.id.useing, "field 'useing'", LinearLayout.class);
    useingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id vp_main_view is bound to the field named vpMainView.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    target.tvdaiinvited = Utils.findRequiredViewAsType(source, R.id.tvdaiinvited, "field 'tvdaiinvited'", TextView.class);
    target.tvuseing = Utils.findRequiredViewAsType(source, R.id.tvuseing, "field 'tvuseing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target usable for nulling its fields after this.target has been
    // cleared.
    TobeInvitedactivity target = this.target;
    // A second unbind call throws here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvdaiinvited = null;
    target.lldaiinvited = null;
    target.cvendinvited = null;
    target.llendinvited = null;
    target.llzhuanzen = null;
    target.llnofund = null;
    target.lldate = null;
    target.tvbuycy = null;
    target.tvtitle = null;
    target.tvtitle1 = null;
    target.daiinvited = null;
    target.useing = null;
    target.vpMainView = null;
    target.tvdaiinvited = null;
    target.tvuseing = null;

    // Each anonymous listener captures the target, so clearing the listeners stops the views from
    // keeping the activity reachable.
    llzhuanzenView.setOnClickListener(null);
    llzhuanzenView = null;
    tvbuycyView.setOnClickListener(null);
    tvbuycyView = null;
    daiinvitedView.setOnClickListener(null);
    daiinvitedView = null;
    useingView.setOnClickListener(null);
    useingView = null;
  }
}
