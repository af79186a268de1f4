/*
 * Looks up the views of a Giftactivities screen, stores them in that activity's fields, and routes
 * clicks on the three text views tvwechat, tvphotofx and copyurl to the activity's onViewClicked.
 * The constructor finds each view under a root view and keeps its own reference to every clickable
 * view. unbind later uses those references to detach the listeners and nulls every field it set.
 * unbind may run only once per instance, because the target field doubles as the "still bound"
 * flag.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.ClassThisHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Giftactivities_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private Giftactivities target;

  /**
   * Kept separately from the activity's fields so unbind can still remove the listener after it
   * has nulled those fields.
   */
  private View viewTvwechat;

  private View viewTvphotofx;

  private View viewCopyurl;

  @UiThread
  public Giftactivities_ViewBinding(Giftactivities target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Giftactivities_ViewBinding(final Giftactivities target, View source) {
    this.target = target;

    View view;
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassThisHeader.class);
    target.lvyh = Utils.findRequiredViewAsType(source, R.id.lvyh, "field 'lvyh'", ListView.class);
    target.idFlmFooter = Utils.findRequiredViewAsType(source, R.id.idFlmFooter, "field 'idFlmFooter'", ClassThisFooter.class);
    target.refreshflmLayoutxiaofei = Utils.findRequiredViewAsType(source, R.id.refreshflmLayoutxiaofei, "field 'refreshflmLayoutxiaofei'", SmartRefreshLayout.class);
    target.tvfxlq = Utils.findRequiredViewAsType(source, R.id.tvfxlq, "field 'tvfxlq'", TextView.class);
    // One lookup serves both the field and the click listener. The description names both, so a
    // missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.tvwechat, "field 'tvwechat' and method 'onViewClicked'");
    target.tvwechat = Utils.castView(view, R.id.tvwechat, "field 'tvwechat'", TextView.class);
    viewTvwechat = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvphotofx, "field 'tvphotofx' and method 'onViewClicked'");
    target.tvphotofx = Utils.castView(view, R.id.tvphotofx, "field 'tvphotofx'", TextView.class);
    viewTvphotofx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyurl, "field 'copyurl' and method 'onViewClicked'");
    target.copyurl = Utils.castView(view, R.id.copyurl, "field 'copyurl'", TextView.class);
    viewCopyurl = view;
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
    Giftactivities target = this.target;
    // A second unbind, or an unbind without a successful constructor, ends here with an exception
    // instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.header = null;
    target.lvyh = null;
    target.idFlmFooter = null;
    target.refreshflmLayoutxiaofei = null;
    target.tvfxlq = null;
    target.tvwechat = null;
    target.tvphotofx = null;
    target.copyurl = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the activity.
    viewTvwechat.setOnClickListener(null);
    viewTvwechat = null;
    viewTvphotofx.setOnClickListener(null);
    viewTvphotofx = null;
    viewCopyurl.setOnClickListener(null);
    viewCopyurl = null;
  }
}
