/*
 * Wires ShareFreeActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id and assigns it to the activity field. For the three
 * clickable ids it also installs a listener that forwards to onViewClicked. unbind reverses this
 * by nulling the fields and removing those listeners, and it can run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class ShareFreeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ShareFreeActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's own fields are cleared.
   */
  private View tvdzmdView;
  private View ivggimgView;
  private View tvjrView;

  @UiThread
  public ShareFreeActivity_ViewBinding(ShareFreeActivity target) {
    // Binding from the activity alone searches from its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFreeActivity_ViewBinding(final ShareFreeActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another type, makes these lookups throw with the field
    // named in the message.
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.ivone = Utils.findRequiredViewAsType(source, R.id.ivone, "field 'ivone'", ImageView.class);
    target.ivtwo = Utils.findRequiredViewAsType(source, R.id.ivtwo, "field 'ivtwo'", ImageView.class);
    target.ivthree = Utils.findRequiredViewAsType(source, R.id.ivthree, "field 'ivthree'", ImageView.class);
    target.llimgs = Utils.findRequiredViewAsType(source, R.id.llimgs, "field 'llimgs'", RelativeLayout.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvdzmd, "field 'tvdzmd' and method 'onViewClicked'");
    target.tvdzmd = Utils.castView(view, R.id.tvdzmd, "field 'tvdzmd'", TextView.class);
    tvdzmdView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llordershare = Utils.findRequiredViewAsType(source, R.id.llordershare, "field 'llordershare'", RelativeLayout.class);
    target.clshop = Utils.findRequiredViewAsType(source, R.id.clshop, "field 'clshop'", CListView.class);
    view = Utils.findRequiredView(source, R.id.ivggimg, "field 'ivggimg' and method 'onViewClicked'");
    target.ivggimg = Utils.castView(view, R.id.ivggimg, "field 'ivggimg'", ImageView.class);
    ivggimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvjr, "field 'tvjr' and method 'onViewClicked'");
    target.tvjr = Utils.castView(view, R.id.tvjr, "field 'tvjr'", TextView.class);
    tvjrView = view;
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
    ShareFreeActivity target = this.target;
    // A second call finds target already null and fails at once rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvname = null;
    target.ivone = null;
    target.ivtwo = null;
    target.ivthree = null;
    target.llimgs = null;
    target.tvnum = null;
    target.tvdzmd = null;
    target.llordershare = null;
    target.clshop = null;
    target.ivggimg = null;
    target.tvjr = null;

    tvdzmdView.setOnClickListener(null);
    tvdzmdView = null;
    ivggimgView.setOnClickListener(null);
    ivggimgView = null;
    tvjrView.setOnClickListener(null);
    tvjrView = null;
  }
}
