/*
 * Binds MyFragmnet's account-screen views from an inflated layout into the fragment's fields,
 * routes clicks on sixteen of them to the fragment's single onViewClicked method, and reverses
 * both steps in unbind. The constructor must run on the UI thread with the root view of the
 * inflated layout. Each lookup is required and type-checked, so a layout lacking an ID, or
 * declaring an incompatible class for it, aborts binding with an IllegalStateException. The
 * sixteen clickable views are also held in the binding's own fields so unbind can detach their
 * listeners after it has nulled the fragment's fields.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.youth.banner.Banner;

public class MyFragmnet_ViewBinding implements Unbinder {
  /**
   * Bound fragment; non-null from construction until the first unbind call, which nulls it so a
   * repeat call fails fast.
   */
  private MyFragmnet target;

  /**
   * Handles on every view that received a listener, in the same order they are bound; only these
   * views need cleanup beyond nulling a fragment field.
   */
  private View weiloginView;
  private View loginingView;
  private View bttixianView;
  private View lluodatetjView;
  private View lltodaysyView;
  private View llmonthsyView;
  private View lldaiView;
  private View llzonsyView;
  private View ivyxView;
  private View cvteacherView;
  private View cvteamflView;
  private View ivsettingView;
  private View ivnoticeView;
  private View lljfyeView;
  private View llredpageView;
  private View llyhqView;

  /**
   * Fields are assigned in the order below; if a lookup throws, later fields stay unset and no
   * listener after that point is attached.
   */
  @UiThread
  public MyFragmnet_ViewBinding(final MyFragmnet target, View source) {
    this.target = target;

    // Reused by each clickable block, and stored into that block's handle before the next lookup
    // overwrites it.
    View view;
    // CGridView and CListView are project view classes, and the cast is checked against them, so
    // the layout must declare those classes or subclasses for these IDs.
    target.cgvUserOrderMenu = Utils.findRequiredViewAsType(source, R.id.cgvUserOrderMenu, "field 'cgvUserOrderMenu'", CGridView.class);
    target.clvUserMen = Utils.findRequiredViewAsType(source, R.id.clvUserMen, "field 'clvUserMen'", CListView.class);
    target.tvMyOrderGl = Utils.findRequiredViewAsType(source, R.id.tvMyOrderGl, "field 'tvMyOrderGl'", TextView.class);
    // Looked up as a RelativeLayout, so the layout must declare a compatible class for this ID
    // whatever the field's name suggests.
    target.tvOutLogin = Utils.findRequiredViewAsType(source, R.id.tvOutLogin, "field 'tvOutLogin'", RelativeLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tvMyUserName, "field 'tvMyUserName'", TextView.class);
    target.tvMyUserId = Utils.findRequiredViewAsType(source, R.id.tvMyUserId, "field 'tvMyUserId'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvteamname = Utils.findRequiredViewAsType(source, R.id.tvteamname, "field 'tvteamname'", TextView.class);
    target.cvHomeSearch = Utils.findRequiredViewAsType(source, R.id.cvHomeSearch, "field 'cvHomeSearch'", CardView.class);
    target.rlMyUserinfo = Utils.findRequiredViewAsType(source, R.id.rlMyUserinfo, "field 'rlMyUserinfo'", RelativeLayout.class);
    target.cvMyBanner = Utils.findRequiredViewAsType(source, R.id.cvMyBanner, "field 'cvMyBanner'", CardView.class);
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.myBanner, "field 'myBanner'", Banner.class);
    target.rlxinxi = Utils.findRequiredViewAsType(source, R.id.rlxinxi, "field 'rlxinxi'", RelativeLayout.class);
    target.cgvUserMen = Utils.findRequiredViewAsType(source, R.id.cgvUserMen, "field 'cgvUserMen'", CGridView.class);
    // A TextView used as a click target; the lookup message names onViewClicked too, because
    // without the ID the handler could never be reached from this view.
    view = Utils.findRequiredView(source, R.id.weilogin, "field 'weilogin' and method 'onViewClicked'");
    target.weilogin = Utils.castView(view, R.id.weilogin, "field 'weilogin'", TextView.class);
    weiloginView = view;
    // Shares the debounce flag with every DebouncingOnClickListener in the app, so a tap here
    // right after a tap on another debounced view may be ignored until the next re-enable task
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, the same object as weiloginView and target.weilogin, so
        // onViewClicked can tell it apart from the other sources by ID or by identity.
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout as click target: taps on children that do not consume clicks themselves fall
    // through to this container's listener.
    view = Utils.findRequiredView(source, R.id.logining, "field 'logining' and method 'onViewClicked'");
    target.logining = Utils.castView(view, R.id.logining, "field 'logining'", LinearLayout.class);
    loginingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a fragment field but no handle, so unbind only nulls them.
    target.teamflage = Utils.findRequiredViewAsType(source, R.id.teamflage, "field 'teamflage'", RelativeLayout.class);
    target.teamname = Utils.findRequiredViewAsType(source, R.id.teamname, "field 'teamname'", TextView.class);
    target.lltixian = Utils.findRequiredViewAsType(source, R.id.lltixian, "field 'lltixian'", LinearLayout.class);
    target.lltetammenu = Utils.findRequiredViewAsType(source, R.id.lltetammenu, "field 'lltetammenu'", LinearLayout.class);
    // setOnClickListener replaces any click listener the view already had, including one set from
    // an onClick attribute in the layout.
    view = Utils.findRequiredView(source, R.id.bttixian, "field 'bttixian' and method 'onViewClicked'");
    target.bttixian = Utils.castView(view, R.id.bttixian, "field 'bttixian'", Button.class);
    bttixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Handle and field are assigned from the same lookup, so unbind's listener removal acts on
    // exactly the view the fragment used.
    view = Utils.findRequiredView(source, R.id.lluodatetj, "field 'lluodatetj' and method 'onViewClicked'");
    target.lluodatetj = Utils.castView(view, R.id.lluodatetj, "field 'lluodatetj'", LinearLayout.class);
    lluodatetjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvrole = Utils.findRequiredViewAsType(source, R.id.tvrole, "field 'tvrole'", TextView.class);
    // The cast requires a ProgressBar or subclass at this ID.
    target.pbarStock = Utils.findRequiredViewAsType(source, R.id.pbarStock, "field 'pbarStock'", ProgressBar.class);
    target.tvye = Utils.findRequiredViewAsType(source, R.id.tvye, "field 'tvye'", TextView.class);
    target.tvtodaysy = Utils.findRequiredViewAsType(source, R.id.tvtodaysy, "field 'tvtodaysy'", TextView.class);
    // Like the other clickable containers, this block follows the same lookup, cast, store and
    // listen sequence; reordering these steps would leave the handle pointing at the previous
    // block's view.
    view = Utils.findRequiredView(source, R.id.lltodaysy, "field 'lltodaysy' and method 'onViewClicked'");
    target.lltodaysy = Utils.castView(view, R.id.lltodaysy, "field 'lltodaysy'", LinearLayout.class);
    lltodaysyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvdaysy = Utils.findRequiredViewAsType(source, R.id.tvdaysy, "field 'tvdaysy'", TextView.class);
    // Another container routed to the shared handler; onViewClicked needs a branch for its ID, or
    // clicks here do nothing there.
    view = Utils.findRequiredView(source, R.id.llmonthsy, "field 'llmonthsy' and method 'onViewClicked'");
    target.llmonthsy = Utils.castView(view, R.id.llmonthsy, "field 'llmonthsy'", LinearLayout.class);
    llmonthsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmonthsy = Utils.findRequiredViewAsType(source, R.id.tvmonthsy, "field 'tvmonthsy'", TextView.class);
    // Bound as a LinearLayout; changing its class in the layout requires changing the field type,
    // or the cast here throws.
    view = Utils.findRequiredView(source, R.id.lldai, "field 'lldai' and method 'onViewClicked'");
    target.lldai = Utils.castView(view, R.id.lldai, "field 'lldai'", LinearLayout.class);
    lldaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCumulativesy = Utils.findRequiredViewAsType(source, R.id.tvCumulativesy, "field 'tvCumulativesy'", TextView.class);
    // The lookup message again names both field and method, so a failure report shows that a click
    // route is lost as well as a field.
    view = Utils.findRequiredView(source, R.id.llzonsy, "field 'llzonsy' and method 'onViewClicked'");
    target.llzonsy = Utils.castView(view, R.id.llzonsy, "field 'llzonsy'", LinearLayout.class);
    llzonsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable ImageView; the debounce applies here as to every other listener in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.ivyx, "field 'ivyx' and method 'onViewClicked'");
    target.ivyx = Utils.castView(view, R.id.ivyx, "field 'ivyx'", ImageView.class);
    ivyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the cv prefix, this is checked as a CGridView, not a CardView.
    target.cvteammenu = Utils.findRequiredViewAsType(source, R.id.cvteammenu, "field 'cvteammenu'", CGridView.class);
    target.llimg = Utils.findRequiredViewAsType(source, R.id.llimg, "field 'llimg'", LinearLayout.class);
    // Two CardViews are clickable; the listener sits on the card itself, so the whole card surface
    // reports as this view in onViewClicked.
    view = Utils.findRequiredView(source, R.id.cvteacher, "field 'cvteacher' and method 'onViewClicked'");
    target.cvteacher = Utils.castView(view, R.id.cvteacher, "field 'cvteacher'", CardView.class);
    cvteacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvteamfl, "field 'cvteamfl' and method 'onViewClicked'");
    target.cvteamfl = Utils.castView(view, R.id.cvteamfl, "field 'cvteamfl'", CardView.class);
    cvteamflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain TextViews with no listener; the fragment can write to them only between construction
    // and unbind.
    target.onemoney = Utils.findRequiredViewAsType(source, R.id.onemoney, "field 'onemoney'", TextView.class);
    target.tvonetitle = Utils.findRequiredViewAsType(source, R.id.tvonetitle, "field 'tvonetitle'", TextView.class);
    target.hbmoney = Utils.findRequiredViewAsType(source, R.id.hbmoney, "field 'hbmoney'", TextView.class);
    target.yhmoney = Utils.findRequiredViewAsType(source, R.id.yhmoney, "field 'yhmoney'", TextView.class);
    target.tvrolename = Utils.findRequiredViewAsType(source, R.id.tvrolename, "field 'tvrolename'", TextView.class);
    target.tvrolept = Utils.findRequiredViewAsType(source, R.id.tvrolept, "field 'tvrolept'", TextView.class);
    // Each of these icon blocks adds one more view ID that onViewClicked has to handle.
    view = Utils.findRequiredView(source, R.id.ivsetting, "field 'ivsetting' and method 'onViewClicked'");
    target.ivsetting = Utils.castView(view, R.id.ivsetting, "field 'ivsetting'", ImageView.class);
    ivsettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivnotice, "field 'ivnotice' and method 'onViewClicked'");
    target.ivnotice = Utils.castView(view, R.id.ivnotice, "field 'ivnotice'", ImageView.class);
    ivnoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigning the handle right after the lookup, before the cast, still matters: if castView
    // throws, the constructor aborts anyway and no binding exists to unbind.
    view = Utils.findRequiredView(source, R.id.lljfye, "field 'lljfye' and method 'onViewClicked'");
    target.lljfye = Utils.castView(view, R.id.lljfye, "field 'lljfye'", LinearLayout.class);
    lljfyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llredpage, "field 'llredpage' and method 'onViewClicked'");
    target.llredpage = Utils.castView(view, R.id.llredpage, "field 'llredpage'", LinearLayout.class);
    llredpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable block; once it returns, all fragment fields and all sixteen handles are
    // non-null.
    view = Utils.findRequiredView(source, R.id.llyhq, "field 'llyhq' and method 'onViewClicked'");
    target.llyhq = Utils.castView(view, R.id.llyhq, "field 'llyhq'", LinearLayout.class);
    llyhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Valid once per binding; a second call throws IllegalStateException. Overrides must call super
   * so these references are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and clear the field first, so the binding is marked spent even if a later
    // step throws.
    MyFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order; fragment code that reads them
    // afterwards must cope with null.
    target.cgvUserOrderMenu = null;
    target.clvUserMen = null;
    target.tvMyOrderGl = null;
    target.tvOutLogin = null;
    target.ivUserAvatar = null;
    target.tvMyUserName = null;
    target.tvMyUserId = null;
    target.tvAppVersion = null;
    target.ivhead = null;
    target.tvteamname = null;
    target.cvHomeSearch = null;
    target.rlMyUserinfo = null;
    target.cvMyBanner = null;
    target.myBanner = null;
    target.rlxinxi = null;
    target.cgvUserMen = null;
    target.weilogin = null;
    target.logining = null;
    target.teamflage = null;
    target.teamname = null;
    target.lltixian = null;
    target.lltetammenu = null;
    target.bttixian = null;
    target.lluodatetj = null;
    target.tvrole = null;
    target.pbarStock = null;
    target.tvye = null;
    target.tvtodaysy = null;
    target.lltodaysy = null;
    target.tvdaysy = null;
    target.llmonthsy = null;
    target.tvmonthsy = null;
    target.lldai = null;
    target.tvCumulativesy = null;
    target.llzonsy = null;
    target.ivyx = null;
    target.cvteammenu = null;
    target.llimg = null;
    target.cvteacher = null;
    target.cvteamfl = null;
    target.onemoney = null;
    target.tvonetitle = null;
    target.hbmoney = null;
    target.yhmoney = null;
    target.tvrolename = null;
    target.tvrolept = null;
    target.ivsetting = null;
    target.ivnotice = null;
    target.lljfye = null;
    target.llredpage = null;
    target.llyhq = null;

    // Detaching listeners breaks the path from each view to the anonymous listener and through it
    // to the fragment; each handle is then nulled so the binding releases the view too.
    weiloginView.setOnClickListener(null);
    weiloginView = null;
    loginingView.setOnClickListener(null);
    loginingView = null;
    bttixianView.setOnClickListener(null);
    bttixianView = null;
    lluodatetjView.setOnClickListener(null);
    lluodatetjView = null;
    lltodaysyView.setOnClickListener(null);
    lltodaysyView = null;
    llmonthsyView.setOnClickListener(null);
    llmonthsyView = null;
    lldaiView.setOnClickListener(null);
    lldaiView = null;
    llzonsyView.setOnClickListener(null);
    llzonsyView = null;
    ivyxView.setOnClickListener(null);
    ivyxView = null;
    cvteacherView.setOnClickListener(null);
    cvteacherView = null;
    cvteamflView.setOnClickListener(null);
    cvteamflView = null;
    ivsettingView.setOnClickListener(null);
    ivsettingView = null;
    ivnoticeView.setOnClickListener(null);
    ivnoticeView = null;
    lljfyeView.setOnClickListener(null);
    lljfyeView = null;
    llredpageView.setOnClickListener(null);
    llredpageView = null;
    // After this line the binding holds no views and no fragment, and it cannot be reused.
    llyhqView.setOnClickListener(null);
    llyhqView = null;
  }
}
