/*
 * Binds MyRefundActivity's layout views into that activity's fields by resource id. It also
 * connects four clickable views to the activity's onViewClicked method through debounced click
 * listeners. The constructor does all lookups in order and throws from ButterKnife's Utils at the
 * first missing id or wrong type. unbind, allowed once, nulls the activity fields and then removes
 * the four listeners using the binder's own view references.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class MyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null as already cleared and throws.
   */
  private MyRefundActivity target;

  /**
   * Binder-owned references to the four clickable views: this field and the next three. They are
   * kept so unbind can still reach the views after it has nulled the activity's fields.
   */
  private View bttijiaoView;

  private View lxkfView;

  private View rlmyrefundsalecontentView;

  private View rlReturnsaletypeView;

  /**
   * Uses the window's decor view, so the activity's content view must be set first, or the clvshop
   * lookup throws.
   */
  @UiThread
  public MyRefundActivity_ViewBinding(MyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRefundActivity_ViewBinding(final MyRefundActivity target, View source) {
    this.target = target;

    target.clvshop = Utils.findRequiredViewAsType(source, R.id.clvshop, "field 'clvshop'", CListView.class);
    target.clvAftersale = Utils.findRequiredViewAsType(source, R.id.clvAftersale, "field 'clvAftersale'", CListView.class);
    target.rvReturngoodsAddImage = Utils.findRequiredViewAsType(source, R.id.rvReturngoodsAddImage, "field 'rvReturngoodsAddImage'", RecyclerView.class);
    target.viewupload = Utils.findRequiredView(source, R.id.viewupload, "field 'viewupload'");
    target.llupload = Utils.findRequiredViewAsType(source, R.id.llupload, "field 'llupload'", LinearLayout.class);
    // The same View instance becomes the bttijiao field, the binder's copy and the listener
    // holder. Its description names the method, so a lookup error reports both bindings.
    View view = Utils.findRequiredView(source, R.id.bttijiao, "field 'bttijiao' and method 'onViewClicked'");
    target.bttijiao = Utils.castView(view, R.id.bttijiao, "field 'bttijiao'", Button.class);
    bttijiaoView = view;
    // All four listeners call the one onViewClicked with the clicked view, so the activity must
    // branch on which view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTuikuanyuanyi = Utils.findRequiredViewAsType(source, R.id.etTuikuanyuanyi, "field 'etTuikuanyuanyi'", EditText.class);
    // viewZhanwei, like viewupload above, is bound as a plain View, so no type check applies to
    // it.
    target.viewZhanwei = Utils.findRequiredView(source, R.id.viewZhanwei, "field 'viewZhanwei'");
    target.etInpuPirce = Utils.findRequiredViewAsType(source, R.id.etInpuPirce, "field 'etInpuPirce'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lxkf, "field 'lxkf' and method 'onViewClicked'");
    target.lxkf = Utils.castView(view, R.id.lxkf, "field 'lxkf'", TextView.class);
    lxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llapplyth = Utils.findRequiredViewAsType(source, R.id.llapplyth, "field 'llapplyth'", LinearLayout.class);
    target.llapplytk = Utils.findRequiredViewAsType(source, R.id.llapplytk, "field 'llapplytk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlmyrefundsalecontent, "field 'rlmyrefundsalecontent' and method 'onViewClicked'");
    target.rlmyrefundsalecontent = Utils.castView(view, R.id.rlmyrefundsalecontent, "field 'rlmyrefundsalecontent'", RelativeLayout.class);
    rlmyrefundsalecontentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReturnsaletype, "field 'rlReturnsaletype' and method 'onViewClicked'");
    target.rlReturnsaletype = Utils.castView(view, R.id.rlReturnsaletype, "field 'rlReturnsaletype'", RelativeLayout.class);
    rlReturnsaletypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvsalewhy = Utils.findRequiredViewAsType(source, R.id.tvsalewhy, "field 'tvsalewhy'", TextView.class);
    target.tvsaletype = Utils.findRequiredViewAsType(source, R.id.tvsaletype, "field 'tvsaletype'", TextView.class);
    target.llspsm = Utils.findRequiredViewAsType(source, R.id.llspsm, "field 'llspsm'", LinearLayout.class);
    target.etspsm = Utils.findRequiredViewAsType(source, R.id.etspsm, "field 'etspsm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvshop = null;
    target.clvAftersale = null;
    target.rvReturngoodsAddImage = null;
    target.viewupload = null;
    target.llupload = null;
    target.bttijiao = null;
    target.etTuikuanyuanyi = null;
    target.viewZhanwei = null;
    target.etInpuPirce = null;
    target.tvPrice = null;
    target.lxkf = null;
    target.llapplyth = null;
    target.llapplytk = null;
    target.rlmyrefundsalecontent = null;
    target.rlReturnsaletype = null;
    target.tvsalewhy = null;
    target.tvsaletype = null;
    target.llspsm = null;
    target.etspsm = null;

    // Detaching each listener drops the anonymous class's reference to the activity. The binder
    // fields are then nulled so the views themselves are released too.
    bttijiaoView.setOnClickListener(null);
    bttijiaoView = null;
    lxkfView.setOnClickListener(null);
    lxkfView = null;
    rlmyrefundsalecontentView.setOnClickListener(null);
    rlmyrefundsalecontentView = null;
    rlReturnsaletypeView.setOnClickListener(null);
    rlReturnsaletypeView = null;
  }
}
