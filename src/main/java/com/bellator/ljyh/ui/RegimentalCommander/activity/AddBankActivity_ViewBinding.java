/*
 * Connects five views of AddBankActivity's layout to the activity's fields when constructed, and
 * sets those fields back to null in unbind. Construct it once the layout is in place, and call
 * unbind only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds AddBankActivity's views.
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // there is not of the given type.
    target.etbankcard = Utils.findRequiredViewAsType(source, R.id.etbankcard, "field 'etbankcard'", EditText.class);
    target.etOpener = Utils.findRequiredViewAsType(source, R.id.etOpener, "field 'etOpener'", EditText.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.btnext = Utils.findRequiredViewAsType(source, R.id.btnext, "field 'btnext'", Button.class);
    target.etOpeningBank = Utils.findRequiredViewAsType(source, R.id.etOpeningBank, "field 'etOpeningBank'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind call lands here and throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etbankcard = null;
    target.etOpener = null;
    target.etphone = null;
    target.btnext = null;
    target.etOpeningBank = null;
  }
}
