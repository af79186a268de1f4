/*
 * Binds the search screen's views by id into the activity's fields and routes clicks on the search
 * button, clear-history icon and cancel icon to SearchActivity.onViewClicked. The constructor must
 * run before the activity uses those fields. unbind clears every field and listener and may run
 * only once.
 */
package com.bellator.ljyh.ui.Home.activity;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View llSearchQXView;

  private View tvDelSearchLssuView;

  private View ivcancleView;

  /**
   * Binds against the activity's decor view, so every id is looked up in the whole window.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id so that its listener can be set and the view kept for
    // unbinding.
    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.llSearchQX, "field 'llSearchQX' and method 'onViewClicked'");
    target.llSearchQX = Utils.castView(view, R.id.llSearchQX, "field 'llSearchQX'", LinearLayout.class);
    llSearchQXView = view;
    // DebouncingOnClickListener lets one click through and ignores quick repeats, so a double tap
    // does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchLssu = Utils.findRequiredViewAsType(source, R.id.llSearchLssu, "field 'llSearchLssu'", RelativeLayout.class);
    target.lvSeacrData = Utils.findRequiredViewAsType(source, R.id.lvSeacrData, "field 'lvSeacrData'", LabelsView.class);
    // viewSearchZw is kept as a plain View, so no cast is needed.
    target.viewSearchZw = Utils.findRequiredView(source, R.id.viewSearchZw, "field 'viewSearchZw'");
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDelSearchLssu, "field 'tvDelSearchLssu' and method 'onViewClicked'");
    target.tvDelSearchLssu = Utils.castView(view, R.id.tvDelSearchLssu, "field 'tvDelSearchLssu'", ImageView.class);
    tvDelSearchLssuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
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

    // Listeners are removed as well as fields cleared, so the views no longer reach the activity
    // through the click handlers.
    llSearchQXView.setOnClickListener(null);
    llSearchQXView = null;
    tvDelSearchLssuView.setOnClickListener(null);
    tvDelSearchLssuView = null;
    ivcancleView.setOnClickListener(null);
    ivcancleView = null;
  }
}
