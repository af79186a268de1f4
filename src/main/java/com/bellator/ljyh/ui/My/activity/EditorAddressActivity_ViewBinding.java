/*
 * Connects EditorAddressActivity to its layout. The constructor finds each bound view in the
 * source view and stores it in the activity's matching field. The five clickable views also get a
 * debouncing listener that forwards to onViewClicked, and they are kept in fields so that unbind
 * can later remove those listeners. unbind clears every view field and the target, so a second
 * call throws.
 */
package com.bellator.ljyh.ui.My.activity;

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

public class EditorAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private EditorAddressActivity target;

  /**
   * Holds the llSelecetAddress view as wired below, only so unbind can remove its click listener;
   * the four fields that follow do the same for the other clickable views.
   */
  private View view2131297046;

  private View view2131298024;

  private View view2131297043;

  private View view2131298429;

  private View view2131298380;

  /**
   * Binds against the window's decor view, so the whole window is searched for every id.
   */
  @UiThread
  public EditorAddressActivity_ViewBinding(EditorAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorAddressActivity_ViewBinding(final EditorAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id or the
    // view has a different type, so a field is never left null.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.etUserPhone, "field 'etUserPhone'", EditText.class);
    target.tvUserAddressDQ = Utils.findRequiredViewAsType(source, R.id.tvUserAddressDQ, "field 'tvUserAddressDQ'", TextView.class);
    // Each clickable view is looked up once as a plain View, so that the same object can be cast
    // into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.llSelecetAddress, "field 'llSelecetAddress' and method 'onViewClicked'");
    target.llSelecetAddress = Utils.castView(view, R.id.llSelecetAddress, "field 'llSelecetAddress'", LinearLayout.class);
    view2131297046 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressYzbm = Utils.findRequiredViewAsType(source, R.id.etAddressYzbm, "field 'etAddressYzbm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPreservationAddress, "field 'tvPreservationAddress' and method 'onViewClicked'");
    target.tvPreservationAddress = Utils.castView(view, R.id.tvPreservationAddress, "field 'tvPreservationAddress'", TextView.class);
    view2131298024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.etAddressDetails, "field 'etAddressDetails'", EditText.class);
    target.ivSelcetDefStatus = Utils.findRequiredViewAsType(source, R.id.ivSelcetDefStatus, "field 'ivSelcetDefStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSelcetDef, "field 'llSelcetDef' and method 'onViewClicked'");
    target.llSelcetDef = Utils.castView(view, R.id.llSelcetDef, "field 'llSelcetDef'", LinearLayout.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvzt, "field 'tvzt' and method 'onViewClicked'");
    target.tvzt = Utils.castView(view, R.id.tvzt, "field 'tvzt'", TextView.class);
    view2131298429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvtx, "field 'tvtx' and method 'onViewClicked'");
    target.tvtx = Utils.castView(view, R.id.tvtx, "field 'tvtx'", TextView.class);
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etaddressxx = Utils.findRequiredViewAsType(source, R.id.etaddressxx, "field 'etaddressxx'", EditText.class);
  }

  /**
   * Must run only once: clearing target before the fields makes a second call hit the exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditorAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected even while the activity object
    // lives on.
    target.etUserName = null;
    target.etUserPhone = null;
    target.tvUserAddressDQ = null;
    target.llSelecetAddress = null;
    target.etAddressYzbm = null;
    target.tvPreservationAddress = null;
    target.etAddressDetails = null;
    target.ivSelcetDefStatus = null;
    target.llSelcetDef = null;
    target.tvzt = null;
    target.tvtx = null;
    target.etaddressxx = null;

    // Each listener holds a reference to target, so removing it breaks that link from the view
    // back to the activity.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131298429.setOnClickListener(null);
    view2131298429 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
