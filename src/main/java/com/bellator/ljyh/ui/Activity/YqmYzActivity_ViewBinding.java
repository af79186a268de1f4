/*
 * Connects YqmYzActivity's view fields to views found under a root view and wires its click
 * handling. Each required view is looked up by id and cast to the field's type. The two clickable
 * views get listeners that forward to onViewClicked. unbind undoes all of it, clearing the
 * target's fields and the listeners, and it may run only once.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class YqmYzActivity_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and set to null in unbind; null here marks the binding as
   * already cleared.
   */
  private YqmYzActivity target;

  /**
   * The clickable views are kept apart from the target's fields so that unbind can still remove
   * their listeners after those fields are cleared.
   */
  private View tvHeduiyqmView;
  private View tvTijiaoYqmView;

  @UiThread
  public YqmYzActivity_ViewBinding(YqmYzActivity target) {
    // The one-argument form searches the activity's window decor view, so the content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqmYzActivity_ViewBinding(final YqmYzActivity target, View source) {
    this.target = target;

    View view;
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.etYqm, "field 'etYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvHeduiyqm, "field 'tvHeduiyqm' and method 'onViewClicked'");
    target.tvHeduiyqm = Utils.castView(view, R.id.tvHeduiyqm, "field 'tvHeduiyqm'", TextView.class);
    tvHeduiyqmView = view;
    // doClick passes on the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYqrTx = Utils.findRequiredViewAsType(source, R.id.ivYqrTx, "field 'ivYqrTx'", ImageView.class);
    target.tvTuanzhangName = Utils.findRequiredViewAsType(source, R.id.tvTuanzhangName, "field 'tvTuanzhangName'", TextView.class);
    target.tvTuanzhangMobie = Utils.findRequiredViewAsType(source, R.id.tvTuanzhangMobie, "field 'tvTuanzhangMobie'", TextView.class);
    target.llTuanzhuangInfo = Utils.findRequiredViewAsType(source, R.id.llTuanzhuangInfo, "field 'llTuanzhuangInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTijiaoYqm, "field 'tvTijiaoYqm' and method 'onViewClicked'");
    target.tvTijiaoYqm = Utils.castView(view, R.id.tvTijiaoYqm, "field 'tvTijiaoYqm'", TextView.class);
    tvTijiaoYqmView = view;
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
    YqmYzActivity target = this.target;
    // A second call fails here instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.etYqm = null;
    target.tvHeduiyqm = null;
    target.ivYqrTx = null;
    target.tvTuanzhangName = null;
    target.tvTuanzhangMobie = null;
    target.llTuanzhuangInfo = null;
    target.tvTijiaoYqm = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    tvHeduiyqmView.setOnClickListener(null);
    tvHeduiyqmView = null;
    tvTijiaoYqmView.setOnClickListener(null);
    tvTijiaoYqmView = null;
  }
}
