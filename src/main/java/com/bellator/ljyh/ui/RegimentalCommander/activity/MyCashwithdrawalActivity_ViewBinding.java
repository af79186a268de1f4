/*
 * Connects the withdrawal activity's annotated fields and click handler to the views in its
 * layout. The constructor finds each id in the source view, assigns it to the matching target
 * field, and routes clicks on the submit button and the card row to onViewClicked. unbind undoes
 * all of this and may be called only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class MyCashwithdrawalActivity_ViewBinding implements Unbinder {
  private MyCashwithdrawalActivity target;

  private View bttijiaoView;
  private View rlbankselectView;

  @UiThread
  public MyCashwithdrawalActivity_ViewBinding(MyCashwithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCashwithdrawalActivity_ViewBinding(final MyCashwithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.bttijiao, "field 'bttijiao' and method 'onViewClicked'");
    target.bttijiao = Utils.castView(view, R.id.bttijiao, "field 'bttijiao'", Button.class);
    bttijiaoView = view;
    // The debouncing listener filters rapid repeated clicks before passing one on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvusermoney = Utils.findRequiredViewAsType(source, R.id.tvusermoney, "field 'tvusermoney'", TextView.class);
    target.ettixianmoney = Utils.findRequiredViewAsType(source, R.id.ettixianmoney, "field 'ettixianmoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlbankselect, "field 'rlbankselect' and method 'onViewClicked'");
    target.rlbankselect = Utils.castView(view, R.id.rlbankselect, "field 'rlbankselect'", RelativeLayout.class);
    rlbankselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvbanknum = Utils.findRequiredViewAsType(source, R.id.tvbanknum, "field 'tvbanknum'", TextView.class);
    target.tvfuwu = Utils.findRequiredViewAsType(source, R.id.tvfuwu, "field 'tvfuwu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCashwithdrawalActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bttijiao = null;
    target.tvusermoney = null;
    target.ettixianmoney = null;
    target.rlbankselect = null;
    target.tvbanknum = null;
    target.tvfuwu = null;

    // Clearing the listeners and view references stops the views from holding the activity after
    // unbinding.
    bttijiaoView.setOnClickListener(null);
    bttijiaoView = null;
    rlbankselectView.setOnClickListener(null);
    rlbankselectView = null;
  }
}
