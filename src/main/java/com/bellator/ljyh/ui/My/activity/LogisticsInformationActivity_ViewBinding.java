/*
 * Hands LogisticsInformationActivity its spinner, the two EditTexts and the submit TextView, and
 * routes submit taps to onViewClicked. The spinner's selection listener is not set here; the
 * activity adds it in initView. unbind() nulls the four fields, removes the submit listener and
 * works only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds LogisticsInformationActivity's views and sends clicks on tvWuliuSubmit to onViewClicked;
 * unbind() clears the fields and the listener.
 */
public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  private LogisticsInformationActivity target;

  private View tvWuliuSubmitView;

  @UiThread
  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a Spinner, so a
    // layout mismatch fails at bind time, not at first use.
    target.spWuliuCompany = Utils.findRequiredViewAsType(source, R.id.spWuliuCompany, "field 'spWuliuCompany'", Spinner.class);
    target.etOtherWuliu = Utils.findRequiredViewAsType(source, R.id.etOtherWuliu, "field 'etOtherWuliu'", EditText.class);
    target.etWuliuNumber = Utils.findRequiredViewAsType(source, R.id.etWuliuNumber, "field 'etWuliuNumber'", EditText.class);
    // The submit view is fetched as a View first so this same reference is kept for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvWuliuSubmit, "field 'tvWuliuSubmit' and method 'onViewClicked'");
    target.tvWuliuSubmit = Utils.castView(view, R.id.tvWuliuSubmit, "field 'tvWuliuSubmit'", TextView.class);
    tvWuliuSubmitView = view;
    // The debouncing listener filters a tap that comes before the previous one has been handled,
    // which limits duplicate submits.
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
    LogisticsInformationActivity target = this.target;
    // The first unbind() nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spWuliuCompany = null;
    target.etOtherWuliu = null;
    target.etWuliuNumber = null;
    target.tvWuliuSubmit = null;

    // Removing the listener releases the activity captured by the anonymous class.
    tvWuliuSubmitView.setOnClickListener(null);
    tvWuliuSubmitView = null;
  }
}
