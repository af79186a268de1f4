/*
 * Binds TeamActivity's widgets to its fields and routes taps on its clickable views to the
 * activity's single onViewClicked handler. The binding constructor looks up every view by resource
 * id under a root view, stores it in the matching target field, and attaches a debouncing click
 * listener to each clickable one. It also keeps its own reference to each clickable view, so that
 * unbind can later detach those listeners. The expected call order is construct once after the
 * layout is in place, then call unbind exactly once. unbind clears every field again and cuts the
 * link between the views and the activity.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.NoscrollViewPager;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold it as an Unbinder and release all
 * bindings with one unbind call.
 */
public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also acts as the flag that tells whether
   * unbind has already run.
   */
  private TeamActivity target;

  /**
   * This field and the ones of the same kind below each hold one clickable view. unbind uses them
   * to remove the listener set in the constructor, without looking the views up again through the
   * activity.
   */
  private View view2131297164;

  private View view2131297204;

  private View view2131297129;

  private View view2131298945;

  private View view2131298944;

  private View view2131298947;

  private View view2131296680;

  private View view2131296679;

  private View view2131296682;

  private View view2131298332;

  private View view2131297241;

  private View view2131297240;

  private View view2131297242;

  private View view2131297120;

  private View view2131297119;

  private View view2131297121;

  private View view2131297250;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the view is needed both for the cast into the field
    // and for attaching the listener.
    View view;
    target.gaoteam = Utils.findRequiredViewAsType(source, R.id.gaoteam, "field 'gaoteam'", LinearLayout.class);
    // Found without a type, so the field receives the view as a plain View with no cast check.
    target.gaoview = Utils.findRequiredView(source, R.id.gaoview, "field 'gaoview'");
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    target.tvteamview = Utils.findRequiredViewAsType(source, R.id.tvteamview, "field 'tvteamview'", TextView.class);
    target.pbMainDownload1 = Utils.findRequiredViewAsType(source, R.id.pb_main_download_1, "field 'pbMainDownload1'", ProgressBar.class);
    target.tvteamviewnum = Utils.findRequiredViewAsType(source, R.id.tvteamviewnum, "field 'tvteamviewnum'", TextView.class);
    target.rlteamview = Utils.findRequiredViewAsType(source, R.id.rlteamview, "field 'rlteamview'", RelativeLayout.class);
    target.teamview = Utils.findRequiredView(source, R.id.teamview, "field 'teamview'");
    target.tvxs = Utils.findRequiredViewAsType(source, R.id.tvxs, "field 'tvxs'", TextView.class);
    target.xsnum = Utils.findRequiredViewAsType(source, R.id.xsnum, "field 'xsnum'", TextView.class);
    target.pbMainDownload = Utils.findRequiredViewAsType(source, R.id.pb_main_download, "field 'pbMainDownload'", ProgressBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.Numberteams = Utils.findRequiredViewAsType(source, R.id.Numberteams, "field 'Numberteams'", TextView.class);
    target.Numberleaders = Utils.findRequiredViewAsType(source, R.id.Numberleaders, "field 'Numberleaders'", TextView.class);
    target.GiftSales = Utils.findRequiredViewAsType(source, R.id.GiftSales, "field 'GiftSales'", TextView.class);
    target.tvlevel = Utils.findRequiredViewAsType(source, R.id.tvlevel, "field 'tvlevel'", TextView.class);
    target.tvgaoteam = Utils.findRequiredViewAsType(source, R.id.tvgaoteam, "field 'tvgaoteam'", TextView.class);
    // Typed as the app's NetworkLayout, so a view with this id of any other class makes the cast
    // throw.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.rlmyinvited = Utils.findRequiredViewAsType(source, R.id.rlmyinvited, "field 'rlmyinvited'", RelativeLayout.class);
    // Clickable views follow one pattern. First the view is found once, with a description naming
    // both the field and onViewClicked so either can be traced from an error. Then it is cast into
    // the field, kept in a view… field, and given a listener.
    view = Utils.findRequiredView(source, R.id.llmyinvited, "field 'llmyinvited' and method 'onViewClicked'");
    target.llmyinvited = Utils.castView(view, R.id.llmyinvited, "field 'llmyinvited'", LinearLayout.class);
    view2131297164 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap calls onViewClicked only once. The anonymous listener
    // captures the final target, which is why the parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler and passes the tapped view, so the
        // handler receives the view itself and not a separate callback per view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llteam, "field 'llteam' and method 'onViewClicked'");
    target.llteam = Utils.castView(view, R.id.llteam, "field 'llteam'", LinearLayout.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llgaoteam, "field 'llgaoteam' and method 'onViewClicked'");
    target.llgaoteam = Utils.castView(view, R.id.llgaoteam, "field 'llgaoteam'", LinearLayout.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of this block goes back to plain lookups with no listener, for views the activity
    // only reads or updates.
    target.llselect = Utils.findRequiredViewAsType(source, R.id.llselect, "field 'llselect'", LinearLayout.class);
    // Bound as the app's NoscrollViewPager, so the activity can use pager methods on it without
    // casting.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    target.tvcommestionview = Utils.findRequiredViewAsType(source, R.id.tvcommestionview, "field 'tvcommestionview'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.pbMainDownload3 = Utils.findRequiredViewAsType(source, R.id.pb_main_download_3, "field 'pbMainDownload3'", ProgressBar.class);
    target.tvcommestionviewnum = Utils.findRequiredViewAsType(source, R.id.tvcommestionviewnum, "field 'tvcommestionviewnum'", TextView.class);
    target.rlcommestionview = Utils.findRequiredViewAsType(source, R.id.rlcommestionview, "field 'rlcommestionview'", RelativeLayout.class);
    target.teamrs = Utils.findRequiredViewAsType(source, R.id.teamrs, "field 'teamrs'", TextView.class);
    target.zznum = Utils.findRequiredViewAsType(source, R.id.zznum, "field 'zznum'", TextView.class);
    target.feizznum = Utils.findRequiredViewAsType(source, R.id.feizznum, "field 'feizznum'", TextView.class);
    // Here the pattern is applied to TextViews. castView checks against TextView.class, so a view
    // with this id of another class would throw.
    view = Utils.findRequiredView(source, R.id.zzjt, "field 'zzjt' and method 'onViewClicked'");
    target.zzjt = Utils.castView(view, R.id.zzjt, "field 'zzjt'", TextView.class);
    view2131298945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzgt, "field 'zzgt' and method 'onViewClicked'");
    target.zzgt = Utils.castView(view, R.id.zzgt, "field 'zzgt'", TextView.class);
    view2131298944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzteam, "field 'zzteam' and method 'onViewClicked'");
    target.zzteam = Utils.castView(view, R.id.zzteam, "field 'zzteam'", TextView.class);
    view2131298947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feizzjt, "field 'feizzjt' and method 'onViewClicked'");
    target.feizzjt = Utils.castView(view, R.id.feizzjt, "field 'feizzjt'", TextView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feizzgt, "field 'feizzgt' and method 'onViewClicked'");
    target.feizzgt = Utils.castView(view, R.id.feizzgt, "field 'feizzgt'", TextView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feizzttteam, "field 'feizzttteam' and method 'onViewClicked'");
    target.feizzttteam = Utils.castView(view, R.id.feizzttteam, "field 'feizzttteam'", TextView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the app's CListView. A view with this id of any other class makes the lookup throw.
    target.lvteam = Utils.findRequiredViewAsType(source, R.id.lvteam, "field 'lvteam'", CListView.class);
    view = Utils.findRequiredView(source, R.id.tvsjsm, "field 'tvsjsm' and method 'onViewClicked'");
    target.tvsjsm = Utils.castView(view, R.id.tvsjsm, "field 'tvsjsm'", TextView.class);
    view2131298332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzzjt, "field 'llzzjt' and method 'onViewClicked'");
    target.llzzjt = Utils.castView(view, R.id.llzzjt, "field 'llzzjt'", LinearLayout.class);
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzzgt, "field 'llzzgt' and method 'onViewClicked'");
    target.llzzgt = Utils.castView(view, R.id.llzzgt, "field 'llzzgt'", LinearLayout.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzzteam, "field 'llzzteam' and method 'onViewClicked'");
    target.llzzteam = Utils.castView(view, R.id.llzzteam, "field 'llzzteam'", LinearLayout.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfeizzjt, "field 'llfeizzjt' and method 'onViewClicked'");
    target.llfeizzjt = Utils.castView(view, R.id.llfeizzjt, "field 'llfeizzjt'", LinearLayout.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfeizzgt, "field 'llfeizzgt' and method 'onViewClicked'");
    target.llfeizzgt = Utils.castView(view, R.id.llfeizzgt, "field 'llfeizzgt'", LinearLayout.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfeizzteam, "field 'llfeizzteam' and method 'onViewClicked'");
    target.llfeizzteam = Utils.castView(view, R.id.llfeizzteam, "field 'llfeizzteam'", LinearLayout.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llzz = Utils.findRequiredViewAsType(source, R.id.llzz, "field 'llzz'", LinearLayout.class);
    target.viewzz = Utils.findRequiredView(source, R.id.viewzz, "field 'viewzz'");
    target.llfzz = Utils.findRequiredViewAsType(source, R.id.llfzz, "field 'llfzz'", LinearLayout.class);
    target.viewfzz = Utils.findRequiredView(source, R.id.viewfzz, "field 'viewfzz'");
    // The last clickable view is also a TextView, and it is handled the same way as the others
    // above.
    view = Utils.findRequiredView(source, R.id.lookall, "field 'lookall' and method 'onViewClicked'");
    target.lookall = Utils.castView(view, R.id.lookall, "field 'lookall'", TextView.class);
    view2131297250 = view;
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
    TeamActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that the check above fails on any later call even if the code below throws
    // partway through.
    this.target = null;

    // Each bound field of the activity is set back to null, so the activity no longer refers to
    // views from a layout it has released.
    target.gaoteam = null;
    target.gaoview = null;
    target.llview = null;
    target.tvteamview = null;
    target.pbMainDownload1 = null;
    target.tvteamviewnum = null;
    target.rlteamview = null;
    target.teamview = null;
    target.tvxs = null;
    target.xsnum = null;
    target.pbMainDownload = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.Numberteams = null;
    target.Numberleaders = null;
    target.GiftSales = null;
    target.tvlevel = null;
    target.tvgaoteam = null;
    target.includeFailnetworkd = null;
    target.rlmyinvited = null;
    target.llmyinvited = null;
    target.llteam = null;
    target.llgaoteam = null;
    target.llselect = null;
    target.vpMainView = null;
    target.tvcommestionview = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.pbMainDownload3 = null;
    target.tvcommestionviewnum = null;
    target.rlcommestionview = null;
    target.teamrs = null;
    target.zznum = null;
    target.feizznum = null;
    target.zzjt = null;
    target.zzgt = null;
    target.zzteam = null;
    target.feizzjt = null;
    target.feizzgt = null;
    target.feizzttteam = null;
    target.lvteam = null;
    target.tvsjsm = null;
    target.llzzjt = null;
    target.llzzgt = null;
    target.llzzteam = null;
    target.llfeizzjt = null;
    target.llfeizzgt = null;
    target.llfeizzteam = null;
    target.llzz = null;
    target.viewzz = null;
    target.llfzz = null;
    target.viewfzz = null;
    target.lookall = null;

    // Each listener holds the activity through the captured target. Removing the listeners stops
    // the views from keeping the activity reachable. Nulling the stored views then drops the
    // binding's own references.
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131298945.setOnClickListener(null);
    view2131298945 = null;
    view2131298944.setOnClickListener(null);
    view2131298944 = null;
    view2131298947.setOnClickListener(null);
    view2131298947 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
  }
}
