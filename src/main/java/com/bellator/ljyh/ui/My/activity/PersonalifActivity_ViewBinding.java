/*
 * Binds PersonalifActivity's annotated view fields to views found by id and wires four of them
 * (the name, real-name, avatar and verification rows) to the activity's onViewClicked. The
 * constructor fetches each required view, casts it to the field's type and assigns it to the
 * target. For clickable ones it also stores the view here and attaches a debounced listener.
 * unbind nulls every bound field, then detaches and drops the stored listeners; calling it twice
 * throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class PersonalifActivity_ViewBinding implements Unbinder {
  private PersonalifActivity target;

  /**
   * These four references exist only so unbind can remove the listeners from the same view objects
   * they were attached to.
   */
  private View nameView;

  private View zsnameView;

  private View imgheadView;

  private View rlsmrzView;

  @UiThread
  public PersonalifActivity_ViewBinding(PersonalifActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalifActivity_ViewBinding(final PersonalifActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent, and castView throws if
    // the view is not a RelativeLayout; the description string names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", RelativeLayout.class);
    nameView = view;
    // Every listener calls the same onViewClicked, whose switch picks the action from the clicked
    // view's id. The debouncing drops clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zsname, "field 'zsname' and method 'onViewClicked'");
    target.zsname = Utils.castView(view, R.id.zsname, "field 'zsname'", RelativeLayout.class);
    zsnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imghead, "field 'imghead' and method 'onViewClicked'");
    target.imghead = Utils.castView(view, R.id.imghead, "field 'imghead'", ImageView.class);
    imgheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are bound without listeners; each is still required, so a missing id in
    // the layout fails binding.
    target.ivMyFnahui1 = Utils.findRequiredViewAsType(source, R.id.ivMyFnahui1, "field 'ivMyFnahui1'", ImageView.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", RelativeLayout.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.ivMyFnahui2 = Utils.findRequiredViewAsType(source, R.id.ivMyFnahui2, "field 'ivMyFnahui2'", ImageView.class);
    target.tvzsname = Utils.findRequiredViewAsType(source, R.id.tvzsname, "field 'tvzsname'", TextView.class);
    target.ivMyFnahui3 = Utils.findRequiredViewAsType(source, R.id.ivMyFnahui3, "field 'ivMyFnahui3'", ImageView.class);
    target.tvid = Utils.findRequiredViewAsType(source, R.id.tvid, "field 'tvid'", TextView.class);
    target.ivMyFnahui4 = Utils.findRequiredViewAsType(source, R.id.ivMyFnahui4, "field 'ivMyFnahui4'", ImageView.class);
    target.personalid = Utils.findRequiredViewAsType(source, R.id.personalid, "field 'personalid'", RelativeLayout.class);
    target.tvtj = Utils.findRequiredViewAsType(source, R.id.tvtj, "field 'tvtj'", TextView.class);
    target.ivMyFnahui5 = Utils.findRequiredViewAsType(source, R.id.ivMyFnahui5, "field 'ivMyFnahui5'", ImageView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", RelativeLayout.class);
    target.tvwx = Utils.findRequiredViewAsType(source, R.id.tvwx, "field 'tvwx'", TextView.class);
    target.ivMyFnahui6 = Utils.findRequiredViewAsType(source, R.id.ivMyFnahui6, "field 'ivMyFnahui6'", ImageView.class);
    target.wxcode = Utils.findRequiredViewAsType(source, R.id.wxcode, "field 'wxcode'", RelativeLayout.class);
    // rlsmrz is bound last but is wired the same way as the other clickable rows.
    view = Utils.findRequiredView(source, R.id.rlsmrz, "field 'rlsmrz' and method 'onViewClicked'");
    target.rlsmrz = Utils.castView(view, R.id.rlsmrz, "field 'rlsmrz'", RelativeLayout.class);
    rlsmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalifActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.zsname = null;
    target.imghead = null;
    target.ivMyFnahui1 = null;
    target.headimg = null;
    target.tvname = null;
    target.ivMyFnahui2 = null;
    target.tvzsname = null;
    target.ivMyFnahui3 = null;
    target.tvid = null;
    target.ivMyFnahui4 = null;
    target.personalid = null;
    target.tvtj = null;
    target.ivMyFnahui5 = null;
    target.tuijian = null;
    target.tvwx = null;
    target.ivMyFnahui6 = null;
    target.wxcode = null;
    target.rlsmrz = null;

    // Detaching the listeners drops the captured target reference held by each view, after which
    // the stored view references are released too.
    nameView.setOnClickListener(null);
    nameView = null;
    zsnameView.setOnClickListener(null);
    zsnameView = null;
    imgheadView.setOnClickListener(null);
    imgheadView = null;
    rlsmrzView.setOnClickListener(null);
    rlsmrzView = null;
  }
}
