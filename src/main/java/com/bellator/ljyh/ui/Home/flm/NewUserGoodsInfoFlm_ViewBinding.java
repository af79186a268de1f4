/*
 * Binds the goods-detail fragment's layout views onto that fragment's fields, and routes five
 * clickable views to its single onViewClicked handler. The constructor looks up each id under the
 * given root view and casts it to the field's widget type. For each clickable view it also keeps
 * the untyped View in a private field of this binder. unbind() may run only once, after the
 * constructor: it nulls every field it set on the fragment, then detaches the five click listeners
 * through those private View fields.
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

public class NewUserGoodsInfoFlm_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as already unbound and
   * rejects a second call.
   */
  private NewUserGoodsInfoFlm target;

  /**
   * One untyped View is kept per click binding so unbind() can still reach it and remove its
   * listener after the fragment's typed fields have been nulled. These five fields are set only in
   * the constructor.
   */
  private View llGoodsDetailsShareView;

  private View tvGetCouponsView;

  private View zbtvView;

  private View llGoodsDetailsShare1View;

  private View zbwaitView;

  /**
   * Must run on the main thread, and source must be the inflated root that contains every id
   * below. A missing id makes Utils throw IllegalStateException with a message naming the field. A
   * view of the wrong class fails the same way, so the layout and the field types must match
   * exactly. The fragment parameter is final so the listener classes can call it later.
   */
  @UiThread
  public NewUserGoodsInfoFlm_ViewBinding(final NewUserGoodsInfoFlm target, View source) {
    this.target = target;

    // Plain field bindings look up and cast in one call. None depends on another, so their order
    // does not matter.
    target.bannerGoodsDetalis = Utils.findRequiredViewAsType(source, R.id.bannerGoodsDetalis, "field 'bannerGoodsDetalis'", Banner.class);
    target.rlLunbotu = Utils.findRequiredViewAsType(source, R.id.rlLunbotu, "field 'rlLunbotu'", RelativeLayout.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
    target.tvGoodsDanwei = Utils.findRequiredViewAsType(source, R.id.tvGoodsDanwei, "field 'tvGoodsDanwei'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvDetailsGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tvDetailsGoodsOldPrice, "field 'tvDetailsGoodsOldPrice'", TextView.class);
    target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tvGoodsKucun, "field 'tvGoodsKucun'", TextView.class);
    // Click bindings take two steps. First the untyped View is fetched, with a message naming both
    // the field and the method. Then it is cast for the fragment field, so the same object can
    // also be stored in this binder and given a listener.
    View view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare' and method 'onViewClicked'");
    target.llGoodsDetailsShare = Utils.castView(view, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare'", LinearLayout.class);
    llGoodsDetailsShareView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // posts back to re-enable them. It then forwards the clicked view, so onViewClicked can tell
    // which of the five views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five click bindings reuse the one local variable view. Each must be stored in its own
    // field before view is reassigned, or unbind() could not detach it.
    view = Utils.findRequiredView(source, R.id.tvGetCoupons, "field 'tvGetCoupons' and method 'onViewClicked'");
    target.tvGetCoupons = Utils.castView(view, R.id.tvGetCoupons, "field 'tvGetCoupons'", TextView.class);
    tvGetCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDetailsViewm = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailsViewm, "field 'tvGoodsDetailsViewm'", TextView.class);
    target.rtvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rtvGoodsDetails, "field 'rtvGoodsDetails'", RichTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Fields typed as plain View need no cast and are filled by findRequiredView directly.
    target.viewZwFegx = Utils.findRequiredView(source, R.id.viewZwFegx, "field 'viewZwFegx'");
    target.slGoodsDetails = Utils.findRequiredViewAsType(source, R.id.slGoodsDetails, "field 'slGoodsDetails'", ScrollView.class);
    target.tvFanyongJin = Utils.findRequiredViewAsType(source, R.id.tvFanyongJin, "field 'tvFanyongJin'", TextView.class);
    target.rlGongyinShang = Utils.findRequiredViewAsType(source, R.id.rlGongyinShang, "field 'rlGongyinShang'", RelativeLayout.class);
    target.tvGongyingshangName = Utils.findRequiredViewAsType(source, R.id.tvGongyingshangName, "field 'tvGongyingshangName'", TextView.class);
    target.tvyouhui2 = Utils.findRequiredViewAsType(source, R.id.tvyouhui2, "field 'tvyouhui2'", TextView.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.tvktwhere = Utils.findRequiredViewAsType(source, R.id.tvktwhere, "field 'tvktwhere'", TextView.class);
    target.rlkt = Utils.findRequiredViewAsType(source, R.id.rlkt, "field 'rlkt'", RelativeLayout.class);
    // This is the only ImageView among the click bindings; castView fails if the layout declares a
    // different class for this id.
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
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.rljs = Utils.findRequiredViewAsType(source, R.id.rljs, "field 'rljs'", RelativeLayout.class);
    target.teambuytime = Utils.findRequiredViewAsType(source, R.id.teambuytime, "field 'teambuytime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare1, "field 'llGoodsDetailsShare1' and method 'onViewClicked'");
    target.llGoodsDetailsShare1 = Utils.castView(view, R.id.llGoodsDetailsShare1, "field 'llGoodsDetailsShare1'", LinearLayout.class);
    llGoodsDetailsShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewtg = Utils.findRequiredView(source, R.id.viewtg, "field 'viewtg'");
    target.viewFx = Utils.findRequiredView(source, R.id.view_fx, "field 'viewFx'");
    target.viewGy = Utils.findRequiredView(source, R.id.view_gy, "field 'viewGy'");
    target.tvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tvGongyingshang, "field 'tvGongyingshang'", TextView.class);
    target.viewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'viewFh'");
    target.tvfh = Utils.findRequiredViewAsType(source, R.id.tvfh, "field 'tvfh'", TextView.class);
    target.tvfhtime = Utils.findRequiredViewAsType(source, R.id.tvfhtime, "field 'tvfhtime'", TextView.class);
    target.rlfh = Utils.findRequiredViewAsType(source, R.id.rlfh, "field 'rlfh'", RelativeLayout.class);
    target.viewKt = Utils.findRequiredView(source, R.id.view_kt, "field 'viewKt'");
    target.tvkt = Utils.findRequiredViewAsType(source, R.id.tvkt, "field 'tvkt'", TextView.class);
    target.ivdz = Utils.findRequiredViewAsType(source, R.id.ivdz, "field 'ivdz'", ImageView.class);
    target.zbtime = Utils.findRequiredViewAsType(source, R.id.zbtime, "field 'zbtime'", TextView.class);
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
    target.shopxinxi = Utils.findRequiredViewAsType(source, R.id.shopxinxi, "field 'shopxinxi'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", TextView.class);
    target.dgback = Utils.findRequiredViewAsType(source, R.id.dgback, "field 'dgback'", TextView.class);
    target.fxzhen = Utils.findRequiredViewAsType(source, R.id.fxzhen, "field 'fxzhen'", TextView.class);
    target.rlRebate = Utils.findRequiredViewAsType(source, R.id.rlRebate, "field 'rlRebate'", RelativeLayout.class);
    target.viewJt = Utils.findRequiredView(source, R.id.view_jt, "field 'viewJt'");
    target.tvjttime = Utils.findRequiredViewAsType(source, R.id.tvjttime, "field 'tvjttime'", TextView.class);
    target.rljttime = Utils.findRequiredViewAsType(source, R.id.rljttime, "field 'rljttime'", RelativeLayout.class);
    target.hd = Utils.findRequiredViewAsType(source, R.id.hd, "field 'hd'", TextView.class);
    target.lqyhq = Utils.findRequiredViewAsType(source, R.id.lqyhq, "field 'lqyhq'", TextView.class);
    target.majiantext = Utils.findRequiredViewAsType(source, R.id.majiantext, "field 'majiantext'", TextView.class);
    target.youhui1 = Utils.findRequiredViewAsType(source, R.id.youhui1, "field 'youhui1'", TextView.class);
    target.youhui2 = Utils.findRequiredViewAsType(source, R.id.youhui2, "field 'youhui2'", TextView.class);
    target.youhui3 = Utils.findRequiredViewAsType(source, R.id.youhui3, "field 'youhui3'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    target.nextlook = Utils.findRequiredViewAsType(source, R.id.nextlook, "field 'nextlook'", LinearLayout.class);
    target.selectyhq = Utils.findRequiredViewAsType(source, R.id.selectyhq, "field 'selectyhq'", RelativeLayout.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
  }

  /**
   * Clears this binder's target first, so a second call throws IllegalStateException instead of
   * touching an already released fragment. It then nulls the same set of fragment fields the
   * constructor filled. Last, it removes the listeners through the stored Views, which still
   * reference the views. CallSuper requires any overriding subclass to still run this body.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewUserGoodsInfoFlm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field added to the constructor must also be nulled here, or the fragment would keep that
    // view reachable after unbinding.
    target.bannerGoodsDetalis = null;
    target.rlLunbotu = null;
    target.tvGoodsContent = null;
    target.tvGoodsDanwei = null;
    target.tvGoodsPrice = null;
    target.tvDetailsGoodsOldPrice = null;
    target.tvGoodsKucun = null;
    target.llGoodsDetailsShare = null;
    target.tvGetCoupons = null;
    target.tvGoodsDetailsViewm = null;
    target.rtvGoodsDetails = null;
    target.webView = null;
    target.viewZwFegx = null;
    target.slGoodsDetails = null;
    target.tvFanyongJin = null;
    target.rlGongyinShang = null;
    target.tvGongyingshangName = null;
    target.tvyouhui2 = null;
    target.divergeView = null;
    target.tvktwhere = null;
    target.rlkt = null;
    target.zbtv = null;
    target.tvprice = null;
    target.tvckprice = null;
    target.tvteamkc = null;
    target.tvtitlesm = null;
    target.tvstarttime = null;
    target.mCountdownViewTime = null;
    target.rljs = null;
    target.teambuytime = null;
    target.llGoodsDetailsShare1 = null;
    target.viewtg = null;
    target.viewFx = null;
    target.viewGy = null;
    target.tvGongyingshang = null;
    target.viewFh = null;
    target.tvfh = null;
    target.tvfhtime = null;
    target.rlfh = null;
    target.viewKt = null;
    target.tvkt = null;
    target.ivdz = null;
    target.zbtime = null;
    target.zbwait = null;
    target.zbing = null;
    target.shopxinxi = null;
    target.fl = null;
    target.dgback = null;
    target.fxzhen = null;
    target.rlRebate = null;
    target.viewJt = null;
    target.tvjttime = null;
    target.rljttime = null;
    target.hd = null;
    target.lqyhq = null;
    target.majiantext = null;
    target.youhui1 = null;
    target.youhui2 = null;
    target.youhui3 = null;
    target.look = null;
    target.ivback = null;
    target.nextlook = null;
    target.selectyhq = null;
    target.tvaddress = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the view no
    // longer keeps the fragment reachable.
    llGoodsDetailsShareView.setOnClickListener(null);
    llGoodsDetailsShareView = null;
    tvGetCouponsView.setOnClickListener(null);
    tvGetCouponsView = null;
    zbtvView.setOnClickListener(null);
    zbtvView = null;
    llGoodsDetailsShare1View.setOnClickListener(null);
    llGoodsDetailsShare1View = null;
    zbwaitView.setOnClickListener(null);
    zbwaitView = null;
  }
}
