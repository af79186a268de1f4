/*
 * Looks up the teamname and Contactinformation TextViews in a ContactHeadActivity's view tree and
 * assigns them to its fields; unbind() nulls them again and can run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds ContactHeadActivity's views.
 */
public class ContactHeadActivity_ViewBinding implements Unbinder {
  private ContactHeadActivity target;

  @UiThread
  public ContactHeadActivity_ViewBinding(ContactHeadActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set; a
    // missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactHeadActivity_ViewBinding(final ContactHeadActivity target, View source) {
    this.target = target;

    target.teamname = Utils.findRequiredViewAsType(source, R.id.teamname, "field 'teamname'", TextView.class);
    target.Contactinformation = Utils.findRequiredViewAsType(source, R.id.Contactinformation, "field 'Contactinformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactHeadActivity target = this.target;
    // A second unbind() ends here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamname = null;
    target.Contactinformation = null;
  }
}
