/*
 * Binds views from an inflated layout to fields of a GoodsInfoFlm, and later releases them. The
 * constructor looks up each view by resource id in the source hierarchy, casts it to the field's
 * declared type and stores it on the target. Ten clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and the binder keeps its own
 * reference to each of them. unbind clears every target field and detaches those ten listeners.
 * The binder is meant to be constructed once and unbound at most once, since a second unbind
 * throws.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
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
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import lib.homhomlib.view2.DivergeView;

/**
 * Keeps the target only between construction and unbind, so the target field also records whether
 * the bindings are still live.
 */
public class GoodsInfoFlm_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; unbind tests it to refuse a second call.
   */
  private GoodsInfoFlm target;

  /**
   * One of ten saved click sources; unbind nulls the target's fields before it detaches listeners,
   * so it needs these references to reach the views again.
   */
  private View viewLlGoodsDetailsShare;

  private View viewTvGetCoupons;

  private View viewRlYouhuijianView;

  private View viewIvyiwen;

  /**
   * Kept apart from viewLlGoodsDetailsShare because it is a second, separate share view with its
   * own id and listener.
   */
  private View viewLlGoodsDetailsShare1;

  private View viewPlayvd;

  private View viewZbtv;

  private View viewZbwait;

  private View viewLlshopgg;

  /**
   * Last of the ten listener holders; each is set in the constructor right after its cast succeeds
   * and is nulled in unbind after its listener is removed.
   */
  private View viewRlmz;

  /**
   * Runs on the UI thread. The source must contain every id listed below; a missing id or a view
   * of the wrong class stops the binding with an exception whose message uses the quoted
   * description.
   */
  @UiThread
  public GoodsInfoFlm_ViewBinding(GoodsInfoFlm target, View source) {
    // Stored first so that a later unbind has a target to clear even though the constructor binds
    // fields one at a time.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; the quoted string only
    // feeds the error message and does not affect the result.
    target.testImage = Utils.findRequiredViewAsType(source, R.id.testImage, "field 'testImage'", ImageView.class);
    target.bannerGoodsDetalis = Utils.findRequiredViewAsType(source, R.id.bannerGoodsDetalis, "field 'bannerGoodsDetalis'", Banner.class);
    target.rlViewLunbo = Utils.findRequiredViewAsType(source, R.id.rlViewLunbo, "field 'rlViewLunbo'", RelativeLayout.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
    target.tvGoodsDanwei = Utils.findRequiredViewAsType(source, R.id.tvGoodsDanwei, "field 'tvGoodsDanwei'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvDetailsGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tvDetailsGoodsOldPrice, "field 'tvDetailsGoodsOldPrice'", TextView.class);
    target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tvGoodsKucun, "field 'tvGoodsKucun'", TextView.class);
    target.tvyouhui2 = Utils.findRequiredViewAsType(source, R.id.tvyouhui2, "field 'tvyouhui2'", TextView.class);
    // Clickable views are looked up untyped first because the same View object is needed three
    // times: cast into the target field, saved on the binder and given a listener. The description
    // names both the field and the method, since either could be the reason for a failure.
    View view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare' and method 'onViewClicked'");
    target.llGoodsDetailsShare = Utils.castView(view, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare'", LinearLayout.class);
    // Saved before the listener is attached, so every view that has a listener is also reachable
    // from unbind.
    viewLlGoodsDetailsShare = view;
    // DebouncingOnClickListener filters repeated clicks that arrive too close together, so
    // onViewClicked is not entered twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, so onViewClicked can only tell them apart
        // through the clicked view p0. The anonymous class captures the constructor parameter, not
        // this.target, so nulling the binder field does not stop it; only removing the listener in
        // unbind does.
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable id; its earlier value is already saved
    // in its own field, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.tvGetCoupons, "field 'tvGetCoupons' and method 'onViewClicked'");
    target.tvGetCoupons = Utils.castView(view, R.id.tvGetCoupons, "field 'tvGetCoupons'", TextView.class);
    viewTvGetCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain typed binding between two clickable ones. The order of lookups has no effect on the
    // result, because each id is found independently in source.
    target.tvYouhuijianjiage = Utils.findRequiredViewAsType(source, R.id.tvYouhuijianjiage, "field 'tvYouhuijianjiage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlYouhuijianView, "field 'rlYouhuijianView' and method 'onViewClicked'");
    target.rlYouhuijianView = Utils.castView(view, R.id.rlYouhuijianView, "field 'rlYouhuijianView'", RelativeLayout.class);
    viewRlYouhuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields typed as plain View use findRequiredView without a cast, so any view class in the
    // layout is accepted for this id.
    target.viewYhj = Utils.findRequiredView(source, R.id.viewYhj, "field 'viewYhj'");
    target.tvGoodsDetailsViewm = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailsViewm, "field 'tvGoodsDetailsViewm'", TextView.class);
    target.rtvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rtvGoodsDetails, "field 'rtvGoodsDetails'", RichTextView.class);
    // The field type is the com.tencent.smtt WebView rather than android.webkit.WebView, so the
    // layout must declare that class for the cast to succeed.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.viewZwFegx = Utils.findRequiredView(source, R.id.viewZwFegx, "field 'viewZwFegx'");
    target.slGoodsDetails = Utils.findRequiredViewAsType(source, R.id.slGoodsDetails, "field 'slGoodsDetails'", ScrollView.class);
    target.tvyouhui3 = Utils.findRequiredViewAsType(source, R.id.tvyouhui3, "field 'tvyouhui3'", TextView.class);
    target.llsq = Utils.findRequiredViewAsType(source, R.id.llsq, "field 'llsq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivyiwen, "field 'ivyiwen' and method 'onViewClicked'");
    target.ivyiwen = Utils.castView(view, R.id.ivyiwen, "field 'ivyiwen'", ImageView.class);
    viewIvyiwen = view;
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
    target.lltuijian = Utils.findRequiredViewAsType(source, R.id.lltuijian, "field 'lltuijian'", LinearLayout.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.tvckprice = Utils.findRequiredViewAsType(source, R.id.tvckprice, "field 'tvckprice'", TextView.class);
    // The CountdownView comes from the cn.iwgang library; the layout element must be that class or
    // a subclass, or the cast check fails.
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.teambuytime = Utils.findRequiredViewAsType(source, R.id.teambuytime, "field 'teambuytime'", LinearLayout.class);
    target.llViewDjs = Utils.findRequiredViewAsType(source, R.id.llViewDjs, "field 'llViewDjs'", LinearLayout.class);
    target.llQpintuanTishiView = Utils.findRequiredViewAsType(source, R.id.llQpintuanTishiView, "field 'llQpintuanTishiView'", LinearLayout.class);
    target.tvChengtuanrenshu = Utils.findRequiredViewAsType(source, R.id.tvChengtuanrenshu, "field 'tvChengtuanrenshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare1, "field 'llGoodsDetailsShare1' and method 'onViewClicked'");
    target.llGoodsDetailsShare1 = Utils.castView(view, R.id.llGoodsDetailsShare1, "field 'llGoodsDetailsShare1'", LinearLayout.class);
    viewLlGoodsDetailsShare1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopxinxi = Utils.findRequiredViewAsType(source, R.id.shopxinxi, "field 'shopxinxi'", LinearLayout.class);
    // playvd is both stored as an ImageView and made clickable, so the cast target here must match
    // the layout's element class.
    view = Utils.findRequiredView(source, R.id.playvd, "field 'playvd' and method 'onViewClicked'");
    target.playvd = Utils.castView(view, R.id.playvd, "field 'playvd'", ImageView.class);
    viewPlayvd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlplay = Utils.findRequiredViewAsType(source, R.id.rlplay, "field 'rlplay'", RelativeLayout.class);
    target.zongnum = Utils.findRequiredViewAsType(source, R.id.zongnum, "field 'zongnum'", TextView.class);
    // Ids written with underscores map to camel-case fields: R.id.bg_yuan binds to bgYuan, and
    // R.id.rl_yuan on the next line binds to rlYuan.
    target.bgYuan = Utils.findRequiredViewAsType(source, R.id.bg_yuan, "field 'bgYuan'", ImageView.class);
    target.rlYuan = Utils.findRequiredViewAsType(source, R.id.rl_yuan, "field 'rlYuan'", RelativeLayout.class);
    target.viewtg = Utils.findRequiredView(source, R.id.viewtg, "field 'viewtg'");
    // Same mapping for an untyped view: R.id.view_fx becomes the field viewFx.
    target.viewFx = Utils.findRequiredView(source, R.id.view_fx, "field 'viewFx'");
    target.textjifen = Utils.findRequiredViewAsType(source, R.id.textjifen, "field 'textjifen'", TextView.class);
    target.tvjttime = Utils.findRequiredViewAsType(source, R.id.tvjttime, "field 'tvjttime'", TextView.class);
    target.rljttime = Utils.findRequiredViewAsType(source, R.id.rljttime, "field 'rljttime'", RelativeLayout.class);
    target.tvfhtime = Utils.findRequiredViewAsType(source, R.id.tvfhtime, "field 'tvfhtime'", TextView.class);
    target.tvteamkc = Utils.findRequiredViewAsType(source, R.id.tvteamkc, "field 'tvteamkc'", TextView.class);
    target.tvtitlesm = Utils.findRequiredViewAsType(source, R.id.tvtitlesm, "field 'tvtitlesm'", TextView.class);
    target.tvstarttime = Utils.findRequiredViewAsType(source, R.id.tvstarttime, "field 'tvstarttime'", TextView.class);
    target.rljs = Utils.findRequiredViewAsType(source, R.id.rljs, "field 'rljs'", RelativeLayout.class);
    target.tvktwhere = Utils.findRequiredViewAsType(source, R.id.tvktwhere, "field 'tvktwhere'", TextView.class);
    // DivergeView comes from the lib.homhomlib package and is bound like any other typed view.
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    view = Utils.findRequiredView(source, R.id.zbtv, "field 'zbtv' and method 'onViewClicked'");
    target.zbtv = Utils.castView(view, R.id.zbtv, "field 'zbtv'", ImageView.class);
    viewZbtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbing = Utils.findRequiredViewAsType(source, R.id.zbing, "field 'zbing'", LinearLayout.class);
    // zbwait is a LinearLayout that takes clicks itself, so the whole container acts as one click
    // source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.zbwait, "field 'zbwait' and method 'onViewClicked'");
    target.zbwait = Utils.castView(view, R.id.zbwait, "field 'zbwait'", LinearLayout.class);
    viewZbwait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbtime = Utils.findRequiredViewAsType(source, R.id.zbtime, "field 'zbtime'", TextView.class);
    target.rlkt = Utils.findRequiredViewAsType(source, R.id.rlkt, "field 'rlkt'", RelativeLayout.class);
    target.viewJm = Utils.findRequiredView(source, R.id.view_jm, "field 'viewJm'");
    target.tvjm = Utils.findRequiredViewAsType(source, R.id.tvjm, "field 'tvjm'", TextView.class);
    target.rljm = Utils.findRequiredViewAsType(source, R.id.rljm, "field 'rljm'", RelativeLayout.class);
    target.tvunti = Utils.findRequiredViewAsType(source, R.id.tvunti, "field 'tvunti'", TextView.class);
    target.youhui1 = Utils.findRequiredViewAsType(source, R.id.youhui1, "field 'youhui1'", TextView.class);
    target.youhui2 = Utils.findRequiredViewAsType(source, R.id.youhui2, "field 'youhui2'", TextView.class);
    target.tvmjhd = Utils.findRequiredViewAsType(source, R.id.tvmjhd, "field 'tvmjhd'", TextView.class);
    target.rlmanjian = Utils.findRequiredViewAsType(source, R.id.rlmanjian, "field 'rlmanjian'", RelativeLayout.class);
    target.youhui3 = Utils.findRequiredViewAsType(source, R.id.youhui3, "field 'youhui3'", TextView.class);
    target.lqyhq = Utils.findRequiredViewAsType(source, R.id.lqyhq, "field 'lqyhq'", TextView.class);
    target.majiantext = Utils.findRequiredViewAsType(source, R.id.majiantext, "field 'majiantext'", TextView.class);
    target.nextlook = Utils.findRequiredViewAsType(source, R.id.nextlook, "field 'nextlook'", LinearLayout.class);
    target.nownum = Utils.findRequiredViewAsType(source, R.id.nownum, "field 'nownum'", TextView.class);
    target.viewHd = Utils.findRequiredView(source, R.id.view_hd, "field 'viewHd'");
    target.hd = Utils.findRequiredViewAsType(source, R.id.hd, "field 'hd'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    target.viewMj = Utils.findRequiredView(source, R.id.view_mj, "field 'viewMj'");
    target.tvmj = Utils.findRequiredViewAsType(source, R.id.tvmj, "field 'tvmj'", TextView.class);
    target.viewGy = Utils.findRequiredView(source, R.id.view_gy, "field 'viewGy'");
    target.tvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tvGongyingshang, "field 'tvGongyingshang'", TextView.class);
    target.viewJt = Utils.findRequiredView(source, R.id.view_jt, "field 'viewJt'");
    target.viewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'viewFh'");
    target.tvfh = Utils.findRequiredViewAsType(source, R.id.tvfh, "field 'tvfh'", TextView.class);
    target.rlfh = Utils.findRequiredViewAsType(source, R.id.rlfh, "field 'rlfh'", RelativeLayout.class);
    target.viewKt = Utils.findRequiredView(source, R.id.view_kt, "field 'viewKt'");
    target.tvkt = Utils.findRequiredViewAsType(source, R.id.tvkt, "field 'tvkt'", TextView.class);
    target.ivdz = Utils.findRequiredViewAsType(source, R.id.ivdz, "field 'ivdz'", ImageView.class);
    target.tvljgj = Utils.findRequiredViewAsType(source, R.id.tvljgj, "field 'tvljgj'", TextView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    target.rlcs = Utils.findRequiredViewAsType(source, R.id.rlcs, "field 'rlcs'", RelativeLayout.class);
    // The RecyclerView type is the support-library class, matching the android.support.v7 import,
    // not the androidx one.
    target.rlvshopTab = Utils.findRequiredViewAsType(source, R.id.rlvshopTab, "field 'rlvshopTab'", RecyclerView.class);
    target.lltuishop = Utils.findRequiredViewAsType(source, R.id.lltuishop, "field 'lltuishop'", LinearLayout.class);
    target.tvsdzx = Utils.findRequiredViewAsType(source, R.id.tvsdzx, "field 'tvsdzx'", TextView.class);
    // CGridView is the app's own GridView type; the element in the layout must be declared with
    // that class.
    target.cgtuishop = Utils.findRequiredViewAsType(source, R.id.cgtuishop, "field 'cgtuishop'", CGridView.class);
    // The field name starts with a capital letter and is matched exactly as written, both in the
    // id and in the target field.
    target.NewrtvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.NewrtvGoodsDetails, "field 'NewrtvGoodsDetails'", TextView.class);
    // gvmjhdtwo is a plain GridView while gvmjhd below is a CGridView; each cast checks against
    // its own declared type, so the layout must use the matching classes.
    target.gvmjhdtwo = Utils.findRequiredViewAsType(source, R.id.gvmjhdtwo, "field 'gvmjhdtwo'", GridView.class);
    target.gvmjhd = Utils.findRequiredViewAsType(source, R.id.gvmjhd, "field 'gvmjhd'", CGridView.class);
    target.ggtext = Utils.findRequiredViewAsType(source, R.id.ggtext, "field 'ggtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llshopgg, "field 'llshopgg' and method 'onViewClicked'");
    target.llshopgg = Utils.castView(view, R.id.llshopgg, "field 'llshopgg'", LinearLayout.class);
    viewLlshopgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMz = Utils.findRequiredView(source, R.id.view_mz, "field 'viewMz'");
    target.tvmztitle = Utils.findRequiredViewAsType(source, R.id.tvmztitle, "field 'tvmztitle'", TextView.class);
    target.tvmztext = Utils.findRequiredViewAsType(source, R.id.tvmztext, "field 'tvmztext'", TextView.class);
    // rlmz is the last clickable view; the container itself takes the click, not its inner text
    // views.
    view = Utils.findRequiredView(source, R.id.rlmz, "field 'rlmz' and method 'onViewClicked'");
    target.rlmz = Utils.castView(view, R.id.rlmz, "field 'rlmz'", RelativeLayout.class);
    viewRlmz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivmzback = Utils.findRequiredViewAsType(source, R.id.ivmzback, "field 'ivmzback'", ImageView.class);
    target.llFxzsy = Utils.findRequiredViewAsType(source, R.id.llFxzsy, "field 'llFxzsy'", LinearLayout.class);
    target.tvTtStatus = Utils.findRequiredViewAsType(source, R.id.tvTtStatus, "field 'tvTtStatus'", TextView.class);
    target.ivJtStatus = Utils.findRequiredViewAsType(source, R.id.ivJtStatus, "field 'ivJtStatus'", ImageView.class);
    target.tvShareTypePrice = Utils.findRequiredViewAsType(source, R.id.tvShareTypePrice, "field 'tvShareTypePrice'", TextView.class);
    target.viewFxllView = Utils.findRequiredView(source, R.id.viewFxllView, "field 'viewFxllView'");
    target.llLookInfo = Utils.findRequiredViewAsType(source, R.id.llLookInfo, "field 'llLookInfo'", LinearLayout.class);
    target.llQptView = Utils.findRequiredViewAsType(source, R.id.llQptView, "field 'llQptView'", LinearLayout.class);
    target.tvQptNum = Utils.findRequiredViewAsType(source, R.id.tvQptNum, "field 'tvQptNum'", TextView.class);
    target.llJoinGroupWork = Utils.findRequiredViewAsType(source, R.id.llJoinGroupWork, "field 'llJoinGroupWork'", LinearLayout.class);
    target.tvMoreGroupWork = Utils.findRequiredViewAsType(source, R.id.tvMoreGroupWork, "field 'tvMoreGroupWork'", TextView.class);
    // Final binding; from here on every field listed above is non-null on the target until unbind
    // runs.
    target.clvGropWork = Utils.findRequiredViewAsType(source, R.id.clvGropWork, "field 'clvGropWork'", CListView.class);
  }

  /**
   * Overrides must call super, so that the target's fields and the ten listeners are still cleared
   * when a subclass adds its own cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so that the binder field can be cleared before the views are
    // released.
    GoodsInfoFlm target = this.target;
    // Guards against a second unbind: after the first call this.target is null, so a repeat call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even if a later step throws, a retry still fails at
    // the check above rather than half-running again.
    this.target = null;

    // Nulling each field drops the target's references to the views, so they can be freed while
    // the target object itself lives on. Target code that reads these fields after unbind gets
    // null.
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
    target.lltuijian = null;
    target.tvprice = null;
    target.tvckprice = null;
    target.mCountdownViewTime = null;
    target.teambuytime = null;
    target.llViewDjs = null;
    target.llQpintuanTishiView = null;
    target.tvChengtuanrenshu = null;
    target.llGoodsDetailsShare1 = null;
    target.shopxinxi = null;
    target.playvd = null;
    target.rlplay = null;
    target.zongnum = null;
    target.bgYuan = null;
    target.rlYuan = null;
    target.viewtg = null;
    target.viewFx = null;
    target.textjifen = null;
    target.tvjttime = null;
    target.rljttime = null;
    target.tvfhtime = null;
    target.tvteamkc = null;
    target.tvtitlesm = null;
    target.tvstarttime = null;
    target.rljs = null;
    target.tvktwhere = null;
    target.divergeView = null;
    target.zbtv = null;
    target.zbing = null;
    target.zbwait = null;
    target.zbtime = null;
    target.rlkt = null;
    target.viewJm = null;
    target.tvjm = null;
    target.rljm = null;
    target.tvunti = null;
    target.youhui1 = null;
    target.youhui2 = null;
    target.tvmjhd = null;
    target.rlmanjian = null;
    target.youhui3 = null;
    target.lqyhq = null;
    target.majiantext = null;
    target.nextlook = null;
    target.nownum = null;
    target.viewHd = null;
    target.hd = null;
    target.look = null;
    target.ivback = null;
    target.viewMj = null;
    target.tvmj = null;
    target.viewGy = null;
    target.tvGongyingshang = null;
    target.viewJt = null;
    target.viewFh = null;
    target.tvfh = null;
    target.rlfh = null;
    target.viewKt = null;
    target.tvkt = null;
    target.ivdz = null;
    target.tvljgj = null;
    target.tvaddress = null;
    target.rlcs = null;
    target.rlvshopTab = null;
    target.lltuishop = null;
    target.tvsdzx = null;
    target.cgtuishop = null;
    target.NewrtvGoodsDetails = null;
    target.gvmjhdtwo = null;
    target.gvmjhd = null;
    target.ggtext = null;
    target.llshopgg = null;
    target.viewMz = null;
    target.tvmztitle = null;
    target.tvmztext = null;
    target.rlmz = null;
    target.ivmzback = null;
    target.llFxzsy = null;
    target.tvTtStatus = null;
    target.ivJtStatus = null;
    target.tvShareTypePrice = null;
    target.viewFxllView = null;
    target.llLookInfo = null;
    target.llQptView = null;
    target.tvQptNum = null;
    target.llJoinGroupWork = null;
    target.tvMoreGroupWork = null;
    target.clvGropWork = null;

    // Listeners are removed through the binder's own saved references, because the matching target
    // fields were already set to null above. Each reference is then dropped so the binder no
    // longer holds the view.
    viewLlGoodsDetailsShare.setOnClickListener(null);
    viewLlGoodsDetailsShare = null;
    viewTvGetCoupons.setOnClickListener(null);
    viewTvGetCoupons = null;
    viewRlYouhuijianView.setOnClickListener(null);
    viewRlYouhuijianView = null;
    viewIvyiwen.setOnClickListener(null);
    viewIvyiwen = null;
    // The second share view is released like the first; skipping it would leave a listener that
    // still calls into the target.
    viewLlGoodsDetailsShare1.setOnClickListener(null);
    viewLlGoodsDetailsShare1 = null;
    viewPlayvd.setOnClickListener(null);
    viewPlayvd = null;
    viewZbtv.setOnClickListener(null);
    viewZbtv = null;
    viewZbwait.setOnClickListener(null);
    viewZbwait = null;
    viewLlshopgg.setOnClickListener(null);
    viewLlshopgg = null;
    // Last listener removed; after this the binder holds no views and no target.
    viewRlmz.setOnClickListener(null);
    viewRlmz = null;
  }
}
