/*
 * Connects the fragment's annotated view fields and its click handler to views found in the
 * inflated layout, and disconnects them on unbind. The constructor looks up each required view by
 * id and stores it in the target. The three clickable views also get a debounced listener that
 * forwards to onViewClicked, and they are remembered so that unbind can remove those listeners.
 * unbind works once; a second call throws.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NewNoscrollViewPager;

public class lassificationCFragment_ViewBinding implements Unbinder {
  private lassificationCFragment target;

  /**
   * These hold, in order of assignment below, the etSearch, llsearch and llTitleBarMessage views,
   * so that their listeners can be cleared later.
   */
  private View view2131296610;

  private View view2131297182;

  private View view2131297058;

  @UiThread
  public lassificationCFragment_ViewBinding(final lassificationCFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field that is reported when the view is missing or of the
    // wrong type.
    target.lvGoodsClass = Utils.findRequiredViewAsType(source, R.id.lvGoodsClass, "field 'lvGoodsClass'", ListView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", TextView.class);
    view2131296610 = view;
    // Each click is passed to onViewClicked with the clicked view, so that the fragment's switch
    // on the view id decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llsearch, "field 'llsearch' and method 'onViewClicked'");
    target.llsearch = Utils.castView(view, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTitleBarMessage, "field 'llTitleBarMessage' and method 'onViewClicked'");
    target.llTitleBarMessage = Utils.castView(view, R.id.llTitleBarMessage, "field 'llTitleBarMessage'", LinearLayout.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleBarMessage = Utils.findRequiredViewAsType(source, R.id.ivTitleBarMessage, "field 'ivTitleBarMessage'", ImageView.class);
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", ListView.class);
    target.nvpGoodsList = Utils.findRequiredViewAsType(source, R.id.nvpGoodsList, "field 'nvpGoodsList'", NewNoscrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lassificationCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before releasing the fields makes any later call fail at the check
    // above.
    this.target = null;

    target.lvGoodsClass = null;
    target.etSearch = null;
    target.llsearch = null;
    target.llTitleBarMessage = null;
    target.ivTitleBarMessage = null;
    target.lvshop = null;
    target.nvpGoodsList = null;

    // Removing the listeners drops the views' references to the fragment through the forwarding
    // listeners.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}
