/*
 * Binds the child views of a given root view to the fields of an AssembleGoodsInfoFlm and routes
 * clicks on ten of them to that object's single onViewClicked(View) method. The constructor looks
 * up each view by resource id, casts it to the field's declared type and assigns it. For the ten
 * clickable views it also keeps the raw View in a private field and attaches a debouncing click
 * listener. unbind() later nulls every field on the target, detaches those ten listeners and drops
 * its own references, so the binding can be used for exactly one bind/unbind cycle.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import lib.homhomlib.view2.DivergeView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the instance returned from binding and
 * calls unbind() once when the bound view hierarchy is no longer in use.
 */
public class AssembleGoodsInfoFlm_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that as its
   * already-cleared guard.
   */
  private AssembleGoodsInfoFlm target;

  /**
   * Holds the same view object that is cast into target.llGoodsDetailsShare, kept so unbind() can
   * remove the click listener even after the target's field has been nulled.
   */
  private View llGoodsDetailsShareView;

  /**
   * Same role as llGoodsDetailsShareView, for the view bound to tvGetCoupons.
   */
  private View tvGetCouponsView;

  /**
   * Same role for rlYouhuijianView; the doubled "View" suffix comes from appending "View" to that
   * field's name.
   */
  private View rlYouhuijianViewView;

  /**
   * Same role for the view bound to ivyiwen.
   */
  private View ivyiwenView;

  /**
   * Same role for the view bound to rlRebate.
   */
  private View rlRebateView;

  /**
   * Same role for the view bound to selectyhq.
   */
  private View selectyhqView;

  /**
   * Same role for the view bound to playvd.
   */
  private View playvdView;

  /**
   * Same role for the view bound to zbtv.
   */
  private View zbtvView;

  /**
   * Same role for the view bound to llGoodsDetailsShare1.
   */
  private View llGoodsDetailsShare1View;

  /**
   * Same role for the view bound to zbwait; it is the tenth and last of the listener-holding
   * fields.
   */
  private View zbwaitView;

  /**
   * Must run on the UI thread. The source must be the inflated root that contains every id
   * referenced below. Lookups run top to bottom, and the first absent or mistyped id throws, which
   * aborts construction.
   */
  @UiThread
  public AssembleGoodsInfoFlm_ViewBinding(final AssembleGoodsInfoFlm target, View source) {
    // Stored first so unbind() has a reference to clear. The target parameter itself is final so
    // the anonymous listeners below can capture it.
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is not found under source or the
    // view is not of the given class. The quoted string names the field in that error message.
    target.testImage = Utils.findRequiredViewAsType(source, R.id.testImage, "field 'testImage'", ImageView.class);
    target.bannerGoodsDetalis = Utils.findRequiredViewAsType(source, R.id.bannerGoodsDetalis, "field 'bannerGoodsDetalis'", Banner.class);
    target.rlViewLunbo = Utils.findRequiredViewAsType(source, R.id.rlViewLunbo, "field 'rlViewLunbo'", RelativeLayout.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
    target.tvGoodsDanwei = Utils.findRequiredViewAsType(source, R.id.tvGoodsDanwei, "field 'tvGoodsDanwei'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvDetailsGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tvDetailsGoodsOldPrice, "field 'tvDetailsGoodsOldPrice'", TextView.class);
    target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tvGoodsKucun, "field 'tvGoodsKucun'", TextView.class);
    target.tvyouhui2 = Utils.findRequiredViewAsType(source, R.id.tvyouhui2, "field 'tvyouhui2'", TextView.class);
    // Clickable views are bound in two steps: find the untyped View, then cast it with castView.
    // The description mentions both the field and the method, so an error message says the lookup
    // was needed for the click handler too.
    View view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare' and method 'onViewClicked'");
    target.llGoodsDetailsShare = Utils.castView(view, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare'", LinearLayout.class);
    // Retaining the untyped view here is what lets unbind() detach the listener later, independent
    // of target's field.
    llGoodsDetailsShareView = view;
    // DebouncingOnClickListener suppresses a further click that arrives right after one was just
    // handled. This prevents a double tap from invoking the handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged. All ten listeners call the same target
        // method, so onViewClicked receives the view that was tapped.
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable lookup. Each value is copied into its
    // own holder field right after the cast, before the next reassignment overwrites it.
    view = Utils.findRequiredView(source, R.id.tvGetCoupons, "field 'tvGetCoupons' and method 'onViewClicked'");
    target.tvGetCoupons = Utils.castView(view, R.id.tvGetCoupons, "field 'tvGetCoupons'", TextView.class);
    tvGetCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYouhuijianjiage = Utils.findRequiredViewAsType(source, R.id.tvYouhuijianjiage, "field 'tvYouhuijianjiage'", TextView.class);
    // Same find, cast, retain and listen sequence, applied to rlYouhuijianView.
    view = Utils.findRequiredView(source, R.id.rlYouhuijianView, "field 'rlYouhuijianView' and method 'onViewClicked'");
    target.rlYouhuijianView = Utils.castView(view, R.id.rlYouhuijianView, "field 'rlYouhuijianView'", RelativeLayout.class);
    rlYouhuijianViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView without a type argument returns a plain View. The viewYhj field is
    // therefore only required to accept View, and no cast check happens here.
    target.viewYhj = Utils.findRequiredView(source, R.id.viewYhj, "field 'viewYhj'");
    target.tvGoodsDetailsViewm = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailsViewm, "field 'tvGoodsDetailsViewm'", TextView.class);
    target.rtvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rtvGoodsDetails, "field 'rtvGoodsDetails'", RichTextView.class);
    // The class here is the Tencent X5 SDK's WebView (com.tencent.smtt.sdk), not
    // android.webkit.WebView, so the field must be declared with that type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.viewZwFegx = Utils.findRequiredView(source, R.id.viewZwFegx, "field 'viewZwFegx'");
    target.slGoodsDetails = Utils.findRequiredViewAsType(source, R.id.slGoodsDetails, "field 'slGoodsDetails'", ScrollView.class);
    target.tvyouhui3 = Utils.findRequiredViewAsType(source, R.id.tvyouhui3, "field 'tvyouhui3'", TextView.class);
    target.llsq = Utils.findRequiredViewAsType(source, R.id.llsq, "field 'llsq'", LinearLayout.class);
    // Same clickable-binding sequence, applied to ivyiwen.
    view = Utils.findRequiredView(source, R.id.ivyiwen, "field 'ivyiwen' and method 'onViewClicked'");
    target.ivyiwen = Utils.castView(view, R.id.ivyiwen, "field 'ivyiwen'", ImageView.class);
    ivyiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGongyinShang = Utils.findRequiredViewAsType(source, R.id.rlGongyinShang, "field 'rlGongyinShang'", RelativeLayout.class);
    target.tvGongyingshangName = Utils.findRequiredViewAsType(source, R.id.tvGongyingshangName, "field 'tvGongyingshangName'", TextView.class);
    target.fanli = Utils.findRequiredViewAsType(source, R.id.fanli, "field 'fanli'", TextView.class);
    target.llbackli = Utils.findRequiredViewAsType(source, R.id.llbackli, "field 'llbackli'", LinearLayout.class);
    // rlRebate and selectyhq, bound next, are both clickable RelativeLayouts routed to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.rlRebate, "field 'rlRebate' and method 'onViewClicked'");
    target.rlRebate = Utils.castView(view, R.id.rlRebate, "field 'rlRebate'", RelativeLayout.class);
    rlRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectyhq, "field 'selectyhq' and method 'onViewClicked'");
    target.selectyhq = Utils.castView(view, R.id.selectyhq, "field 'selectyhq'", RelativeLayout.class);
    selectyhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dgback = Utils.findRequiredViewAsType(source, R.id.dgback, "field 'dgback'", TextView.class);
    target.fxzhen = Utils.findRequiredViewAsType(source, R.id.fxzhen, "field 'fxzhen'", TextView.class);
    // Same clickable-binding sequence, applied to playvd.
    view = Utils.findRequiredView(source, R.id.playvd, "field 'playvd' and method 'onViewClicked'");
    target.playvd = Utils.castView(view, R.id.playvd, "field 'playvd'", ImageView.class);
    playvdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlplay = Utils.findRequiredViewAsType(source, R.id.rlplay, "field 'rlplay'", RelativeLayout.class);
    // The resource id view_gy differs from the field name viewGy. Renaming either one means
    // editing the id, the field reference and the quoted description together.
    target.viewGy = Utils.findRequiredView(source, R.id.view_gy, "field 'viewGy'");
    target.zongnum = Utils.findRequiredViewAsType(source, R.id.zongnum, "field 'zongnum'", TextView.class);
    target.rlYuan = Utils.findRequiredViewAsType(source, R.id.rl_yuan, "field 'rlYuan'", RelativeLayout.class);
    target.bgYuan = Utils.findRequiredViewAsType(source, R.id.bg_yuan, "field 'bgYuan'", ImageView.class);
    // DivergeView comes from lib.homhomlib.view2, so the field on the target must be of that class
    // or a supertype for the cast to succeed.
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.rlkt = Utils.findRequiredViewAsType(source, R.id.rlkt, "field 'rlkt'", RelativeLayout.class);
    target.tvktwhere = Utils.findRequiredViewAsType(source, R.id.tvktwhere, "field 'tvktwhere'", TextView.class);
    // Same clickable-binding sequence, applied to zbtv.
    view = Utils.findRequiredView(source, R.id.zbtv, "field 'zbtv' and method 'onViewClicked'");
    target.zbtv = Utils.castView(view, R.id.zbtv, "field 'zbtv'", ImageView.class);
    zbtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.tvckprice = Utils.findRequiredViewAsType(source, R.id.tvckprice, "field 'tvckprice'", TextView.class);
    target.tvteamkc = Utils.findRequiredViewAsType(source, R.id.tvteamkc, "field 'tvteamkc'", TextView.class);
    target.tvtitlesm = Utils.findRequiredViewAsType(source, R.id.tvtitlesm, "field 'tvtitlesm'", TextView.class);
    target.tvstarttime = Utils.findRequiredViewAsType(source, R.id.tvstarttime, "field 'tvstarttime'", TextView.class);
    // The cast targets the CountdownView from cn.iwgang.countdownview. A layout that uses a
    // different countdown widget under this id fails here at bind time.
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.rljs = Utils.findRequiredViewAsType(source, R.id.rljs, "field 'rljs'", RelativeLayout.class);
    target.teambuytime = Utils.findRequiredViewAsType(source, R.id.teambuytime, "field 'teambuytime'", LinearLayout.class);
    // Same clickable-binding sequence, applied to llGoodsDetailsShare1. It shares the handler with
    // llGoodsDetailsShare.
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare1, "field 'llGoodsDetailsShare1' and method 'onViewClicked'");
    target.llGoodsDetailsShare1 = Utils.castView(view, R.id.llGoodsDetailsShare1, "field 'llGoodsDetailsShare1'", LinearLayout.class);
    llGoodsDetailsShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", TextView.class);
    target.hd = Utils.findRequiredViewAsType(source, R.id.hd, "field 'hd'", TextView.class);
    target.lqyhq = Utils.findRequiredViewAsType(source, R.id.lqyhq, "field 'lqyhq'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    target.tvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tvGongyingshang, "field 'tvGongyingshang'", TextView.class);
    target.viewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'viewFh'");
    target.tvfh = Utils.findRequiredViewAsType(source, R.id.tvfh, "field 'tvfh'", TextView.class);
    target.tvfhtime = Utils.findRequiredViewAsType(source, R.id.tvfhtime, "field 'tvfhtime'", TextView.class);
    target.rlfh = Utils.findRequiredViewAsType(source, R.id.rlfh, "field 'rlfh'", RelativeLayout.class);
    target.viewKt = Utils.findRequiredView(source, R.id.view_kt, "field 'viewKt'");
    target.tvkt = Utils.findRequiredViewAsType(source, R.id.tvkt, "field 'tvkt'", TextView.class);
    target.ivdz = Utils.findRequiredViewAsType(source, R.id.ivdz, "field 'ivdz'", ImageView.class);
    target.nownum = Utils.findRequiredViewAsType(source, R.id.nownum, "field 'nownum'", TextView.class);
    target.zbtime = Utils.findRequiredViewAsType(source, R.id.zbtime, "field 'zbtime'", TextView.class);
    // zbwait is the last clickable view bound. Every view that gets a listener in this constructor
    // has a matching holder field and a matching detach in unbind().
    view = Utils.findRequiredView(source, R.id.zbwait, "field 'zbwait' and method 'onViewClicked'");
    target.zbwait = Utils.castView(view, R.id.zbwait, "field 'zbwait'", LinearLayout.class);
    zbwaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbing = Utils.findRequiredViewAsType(source, R.id.zbing, "field 'zbing'", LinearLayout.class);
    target.viewtg = Utils.findRequiredView(source, R.id.viewtg, "field 'viewtg'");
    target.shopxinxi = Utils.findRequiredViewAsType(source, R.id.shopxinxi, "field 'shopxinxi'", LinearLayout.class);
    target.viewFx = Utils.findRequiredView(source, R.id.view_fx, "field 'viewFx'");
    target.viewJm = Utils.findRequiredView(source, R.id.view_jm, "field 'viewJm'");
    target.tvjm = Utils.findRequiredViewAsType(source, R.id.tvjm, "field 'tvjm'", TextView.class);
    target.rljm = Utils.findRequiredViewAsType(source, R.id.rljm, "field 'rljm'", RelativeLayout.class);
    target.llfllook = Utils.findRequiredViewAsType(source, R.id.llfllook, "field 'llfllook'", LinearLayout.class);
    target.viewJt = Utils.findRequiredView(source, R.id.view_jt, "field 'viewJt'");
    target.tvjttime = Utils.findRequiredViewAsType(source, R.id.tvjttime, "field 'tvjttime'", TextView.class);
    target.rljttime = Utils.findRequiredViewAsType(source, R.id.rljttime, "field 'rljttime'", RelativeLayout.class);
    target.majiantext = Utils.findRequiredViewAsType(source, R.id.majiantext, "field 'majiantext'", TextView.class);
    target.youhui1 = Utils.findRequiredViewAsType(source, R.id.youhui1, "field 'youhui1'", TextView.class);
    target.youhui2 = Utils.findRequiredViewAsType(source, R.id.youhui2, "field 'youhui2'", TextView.class);
    target.youhui3 = Utils.findRequiredViewAsType(source, R.id.youhui3, "field 'youhui3'", TextView.class);
    target.nextlook = Utils.findRequiredViewAsType(source, R.id.nextlook, "field 'nextlook'", LinearLayout.class);
    target.viewMj = Utils.findRequiredView(source, R.id.view_mj, "field 'viewMj'");
    target.tvmj = Utils.findRequiredViewAsType(source, R.id.tvmj, "field 'tvmj'", TextView.class);
    target.tvmjhd = Utils.findRequiredViewAsType(source, R.id.tvmjhd, "field 'tvmjhd'", TextView.class);
    target.rlmanjian = Utils.findRequiredViewAsType(source, R.id.rlmanjian, "field 'rlmanjian'", RelativeLayout.class);
    // This is the final lookup. If any earlier one threw, the fields already assigned stay set on
    // target while the others keep their prior values, and no binding object exists to unbind
    // them.
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the instance field is cleared on the next line but is still
    // needed for nulling the target's fields.
    AssembleGoodsInfoFlm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the per-field work means a second unbind() call fails at the guard
    // above.
    this.target = null;

    // Every field assigned in the constructor is nulled here. Adding or removing a binding
    // requires editing both places, or the target keeps a stale view reference.
    target.testImage = null;
    target.bannerGoodsDetalis = null;
    target.rlViewLunbo = null;
    target.tvGoodsContent = null;
    target.tvGoodsDanwei = null;
    target.tvGoodsPrice = null;
    target.tvDetailsGoodsOldPrice = null;
    target.tvGoodsKucun = null;
    target.tvyouhui2 = null;
    target.llGoodsDetailsShare = null;
    target.tvGetCoupons = null;
    target.tvYouhuijianjiage = null;
    target.rlYouhuijianView = null;
    target.viewYhj = null;
    target.tvGoodsDetailsViewm = null;
    target.rtvGoodsDetails = null;
    // Only the reference is dropped here. Nothing in this method destroys or pauses the WebView
    // itself.
    target.webView = null;
    target.viewZwFegx = null;
    target.slGoodsDetails = null;
    target.tvyouhui3 = null;
    target.llsq = null;
    target.ivyiwen = null;
    target.rlGongyinShang = null;
    target.tvGongyingshangName = null;
    target.fanli = null;
    target.llbackli = null;
    target.rlRebate = null;
    target.selectyhq = null;
    target.dgback = null;
    target.fxzhen = null;
    target.playvd = null;
    target.rlplay = null;
    target.viewGy = null;
    target.zongnum = null;
    target.rlYuan = null;
    target.bgYuan = null;
    target.divergeView = null;
    target.rlkt = null;
    target.tvktwhere = null;
    target.zbtv = null;
    target.tvprice = null;
    target.tvckprice = null;
    target.tvteamkc = null;
    target.tvtitlesm = null;
    target.tvstarttime = null;
    // Only the target's reference to the countdown widget is released here. Nothing in this method
    // stops the widget itself.
    target.mCountdownViewTime = null;
    target.rljs = null;
    target.teambuytime = null;
    target.llGoodsDetailsShare1 = null;
    target.fl = null;
    target.hd = null;
    target.lqyhq = null;
    target.look = null;
    target.ivback = null;
    target.tvGongyingshang = null;
    target.viewFh = null;
    target.tvfh = null;
    target.tvfhtime = null;
    target.rlfh = null;
    target.viewKt = null;
    target.tvkt = null;
    target.ivdz = null;
    target.nownum = null;
    target.zbtime = null;
    target.zbwait = null;
    target.zbing = null;
    target.viewtg = null;
    target.shopxinxi = null;
    target.viewFx = null;
    target.viewJm = null;
    target.tvjm = null;
    target.rljm = null;
    target.llfllook = null;
    target.viewJt = null;
    target.tvjttime = null;
    target.rljttime = null;
    target.majiantext = null;
    target.youhui1 = null;
    target.youhui2 = null;
    target.youhui3 = null;
    target.nextlook = null;
    target.viewMj = null;
    target.tvmj = null;
    target.tvmjhd = null;
    target.rlmanjian = null;
    target.tvaddress = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which
    // captures target. A view that outlives the binding then no longer keeps the target reachable
    // through this path.
    llGoodsDetailsShareView.setOnClickListener(null);
    llGoodsDetailsShareView = null;
    // Runs after the target's fields are nulled, which works because this detach uses the retained
    // holder field, not target.tvGetCoupons.
    tvGetCouponsView.setOnClickListener(null);
    tvGetCouponsView = null;
    rlYouhuijianViewView.setOnClickListener(null);
    rlYouhuijianViewView = null;
    ivyiwenView.setOnClickListener(null);
    ivyiwenView = null;
    rlRebateView.setOnClickListener(null);
    rlRebateView = null;
    selectyhqView.setOnClickListener(null);
    selectyhqView = null;
    playvdView.setOnClickListener(null);
    playvdView = null;
    zbtvView.setOnClickListener(null);
    zbtvView = null;
    llGoodsDetailsShare1View.setOnClickListener(null);
    llGoodsDetailsShare1View = null;
    // The last of the ten detach-and-clear pairs. Each pair corresponds to exactly one clickable
    // binding in the constructor.
    zbwaitView.setOnClickListener(null);
    zbwaitView = null;
  }
}
