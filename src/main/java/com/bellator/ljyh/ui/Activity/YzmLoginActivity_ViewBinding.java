/*
 * Of the four views found in the root, only back and sendtoo get listeners; sendyz and captchaView
 * are stored without any. backView and sendtooView keep the clickable views after the activity's
 * fields are nulled, and unbind() uses them to remove the listeners.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.captcha.CaptchaView;

import com.bellator.ljyh.R;

/**
 * Binds YzmLoginActivity's views and sends clicks on back, sendtoo to onViewClicked.
 */
public class YzmLoginActivity_ViewBinding implements Unbinder {
  private YzmLoginActivity target;

  private View backView;

  private View sendtooView;

  @UiThread
  public YzmLoginActivity_ViewBinding(YzmLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YzmLoginActivity_ViewBinding(final YzmLoginActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first, so the same View can be cast into the field, kept in backView and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Both listeners pass the clicked view through, so onViewClicked tells back from sendtoo by
    // id; clicks that arrive before the debounce is re-enabled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendtoo, "field 'sendtoo' and method 'onViewClicked'");
    target.sendtoo = Utils.castView(view, R.id.sendtoo, "field 'sendtoo'", TextView.class);
    sendtooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendyz = Utils.findRequiredViewAsType(source, R.id.sendyz, "field 'sendyz'", TextView.class);
    target.captchaView = Utils.findRequiredViewAsType(source, R.id.captchaView, "field 'captchaView'", CaptchaView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YzmLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.sendtoo = null;
    target.sendyz = null;
    target.captchaView = null;

    // Without this, the views would keep referencing the activity through the anonymous listener
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    sendtooView.setOnClickListener(null);
    sendtooView = null;
  }
}
