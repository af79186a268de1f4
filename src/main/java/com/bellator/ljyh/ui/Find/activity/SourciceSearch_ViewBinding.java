/*
 * Binds each field of SourciceSearch that is marked with @BindView by looking up its view id in a
 * source view, and routes taps on the search button, the clear-history icon and the cancel icon to
 * onViewClicked. unbind clears those fields and click listeners again and may run only once.
 */
package com.bellator.ljyh.ui.Find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;

public class SourciceSearch_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private SourciceSearch target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View llSearchQXView;

  private View tvDelSearchLssuView;

  private View ivcancleView;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  @UiThread
  public SourciceSearch_ViewBinding(SourciceSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails if an id is missing from source; the string names the field and method
   * in that failure message.
   */
  @UiThread
  public SourciceSearch_ViewBinding(final SourciceSearch target, View source) {
    this.target = target;

    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    // This view serves as a field and as a click target, so it is found as a plain View first and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.llSearchQX, "field 'llSearchQX' and method 'onViewClicked'");
    target.llSearchQX = Utils.castView(view, R.id.llSearchQX, "field 'llSearchQX'", LinearLayout.class);
    llSearchQXView = view;
    // DebouncingOnClickListener ignores a repeat tap that comes in right after the first one, so
    // one quick double tap runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSearchLssu = Utils.findRequiredViewAsType(source, R.id.llSearchLssu, "field 'llSearchLssu'", RelativeLayout.class);
    target.lvSeacrData = Utils.findRequiredViewAsType(source, R.id.lvSeacrData, "field 'lvSeacrData'", LabelsView.class);
    target.viewSearchZw = Utils.findRequiredView(source, R.id.viewSearchZw, "field 'viewSearchZw'");
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDelSearchLssu, "field 'tvDelSearchLssu' and method 'onViewClicked'");
    target.tvDelSearchLssu = Utils.castView(view, R.id.tvDelSearchLssu, "field 'tvDelSearchLssu'", ImageView.class);
    tvDelSearchLssuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lvrmSeacrData = Utils.findRequiredViewAsType(source, R.id.lvrmSeacrData, "field 'lvrmSeacrData'", LabelsView.class);
    target.cgtuishop = Utils.findRequiredViewAsType(source, R.id.cgtuishop, "field 'cgtuishop'", CGridView.class);
    target.lltuishop = Utils.findRequiredViewAsType(source, R.id.lltuishop, "field 'lltuishop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivcancle, "field 'ivcancle' and method 'onViewClicked'");
    target.ivcancle = Utils.castView(view, R.id.ivcancle, "field 'ivcancle'", ImageView.class);
    ivcancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears target first, so a second call finds null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SourciceSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.llSearchQX = null;
    target.llSearchLssu = null;
    target.lvSeacrData = null;
    target.viewSearchZw = null;
    target.llsearch = null;
    target.tvDelSearchLssu = null;
    target.lvrmSeacrData = null;
    target.cgtuishop = null;
    target.lltuishop = null;
    target.ivcancle = null;

    // Removing the listeners drops their references to the activity.
    llSearchQXView.setOnClickListener(null);
    llSearchQXView = null;
    tvDelSearchLssuView.setOnClickListener(null);
    tvDelSearchLssuView = null;
    ivcancleView.setOnClickListener(null);
    ivcancleView = null;
  }
}
