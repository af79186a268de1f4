/*
 * Binds the views of CwtzLoginActivity's layout to the activity's fields and sends clicks on five
 * of those views to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view, checks its type and stores it on the target. Each clickable view is also kept
 * in a field here so its listener can be removed later. unbind reverses all of this and may be
 * called only once after construction.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class CwtzLoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it back to null to mark the
   * bindings as cleared.
   */
  private CwtzLoginActivity target;

  /**
   * These five fields let unbind detach the listeners; for tvHeduiyqm this is the only reference,
   * since the activity has no field for it.
   */
  private View tvPhoneLoginGetCodeView;
  private View tvGnPhoneLoginGetCodeView;
  private View tvCwtzTjView;
  private View tvdelView;
  private View tvHeduiyqmView;

  @UiThread
  public CwtzLoginActivity_ViewBinding(CwtzLoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwtzLoginActivity_ViewBinding(final CwtzLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.etYqmUserName = Utils.findRequiredViewAsType(source, R.id.etYqmUserName, "field 'etYqmUserName'", EditText.class);
    target.etYqmUserPhone = Utils.findRequiredViewAsType(source, R.id.etYqmUserPhone, "field 'etYqmUserPhone'", EditText.class);
    target.etPhoneLoginCode = Utils.findRequiredViewAsType(source, R.id.etPhoneLoginCode, "field 'etPhoneLoginCode'", EditText.class);
    target.etYqmUserTzyqm = Utils.findRequiredViewAsType(source, R.id.etYqmUserTzyqm, "field 'etYqmUserTzyqm'", EditText.class);
    // Found first as a plain View, because the same object is needed both for the typed field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tvPhoneLoginGetCode, "field 'tvPhoneLoginGetCode' and method 'onViewClicked'");
    target.tvPhoneLoginGetCode = Utils.castView(view, R.id.tvPhoneLoginGetCode, "field 'tvPhoneLoginGetCode'", TextView.class);
    tvPhoneLoginGetCodeView = view;
    // DebouncingOnClickListener ignores a further click on any debounced view until the main
    // thread runs the re-enable queued by the first click, so quick double taps reach the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked with itself as the argument, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llYqmCwtz = Utils.findRequiredViewAsType(source, R.id.llYqmCwtz, "field 'llYqmCwtz'", LinearLayout.class);
    target.tvYzm = Utils.findRequiredViewAsType(source, R.id.tvYzm, "field 'tvYzm'", TextView.class);
    target.gvSlecetGainuoType = Utils.findRequiredViewAsType(source, R.id.gvSlecetGainuoType, "field 'gvSlecetGainuoType'", GridView.class);
    target.ivGnBg = Utils.findRequiredViewAsType(source, R.id.ivGnBg, "field 'ivGnBg'", ImageView.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.viewJP = Utils.findRequiredView(source, R.id.viewJP, "field 'viewJP'");
    target.llGnPhoneLogin = Utils.findRequiredViewAsType(source, R.id.llGnPhoneLogin, "field 'llGnPhoneLogin'", LinearLayout.class);
    target.etGnPhone = Utils.findRequiredViewAsType(source, R.id.etGnPhone, "field 'etGnPhone'", EditText.class);
    target.etGnPhoneLoginCode = Utils.findRequiredViewAsType(source, R.id.etGnPhoneLoginCode, "field 'etGnPhoneLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGnPhoneLoginGetCode, "field 'tvGnPhoneLoginGetCode' and method 'onViewClicked'");
    target.tvGnPhoneLoginGetCode = Utils.castView(view, R.id.tvGnPhoneLoginGetCode, "field 'tvGnPhoneLoginGetCode'", TextView.class);
    tvGnPhoneLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGndlAccount = Utils.findRequiredViewAsType(source, R.id.etGndlAccount, "field 'etGndlAccount'", EditText.class);
    target.etGndlPasswrod = Utils.findRequiredViewAsType(source, R.id.etGndlPasswrod, "field 'etGndlPasswrod'", EditText.class);
    target.llGnCwtz = Utils.findRequiredViewAsType(source, R.id.llGnCwtz, "field 'llGnCwtz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCwtzTj, "field 'tvCwtzTj' and method 'onViewClicked'");
    target.tvCwtzTj = Utils.castView(view, R.id.tvCwtzTj, "field 'tvCwtzTj'", TextView.class);
    tvCwtzTjView = view;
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
    view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'onViewClicked'");
    target.tvdel = Utils.castView(view, R.id.tvdel, "field 'tvdel'", TextView.class);
    tvdelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; nothing is stored on the activity, which is why the error text
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.tvHeduiyqm, "method 'onViewClicked'");
    tvHeduiyqmView = view;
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
    CwtzLoginActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that a call made after this point hits the check
    // above.
    this.target = null;

    // After this, any use of these fields in the activity sees null, so code that runs after
    // unbind must not touch them.
    target.etYqmUserName = null;
    target.etYqmUserPhone = null;
    target.etPhoneLoginCode = null;
    target.etYqmUserTzyqm = null;
    target.tvPhoneLoginGetCode = null;
    target.llYqmCwtz = null;
    target.tvYzm = null;
    target.gvSlecetGainuoType = null;
    target.ivGnBg = null;
    target.viewJP = null;
    target.llGnPhoneLogin = null;
    target.etGnPhone = null;
    target.etGnPhoneLoginCode = null;
    target.tvGnPhoneLoginGetCode = null;
    target.etGndlAccount = null;
    target.etGndlPasswrod = null;
    target.llGnCwtz = null;
    target.tvCwtzTj = null;
    target.ivYqrTx = null;
    target.tvTuanzhangName = null;
    target.tvTuanzhangMobie = null;
    target.llTuanzhuangInfo = null;
    target.tvdel = null;

    // Each anonymous listener holds the activity, so removing the listeners drops the views'
    // references back to it.
    tvPhoneLoginGetCodeView.setOnClickListener(null);
    tvPhoneLoginGetCodeView = null;
    tvGnPhoneLoginGetCodeView.setOnClickListener(null);
    tvGnPhoneLoginGetCodeView = null;
    tvCwtzTjView.setOnClickListener(null);
    tvCwtzTjView = null;
    tvdelView.setOnClickListener(null);
    tvdelView = null;
    tvHeduiyqmView.setOnClickListener(null);
    tvHeduiyqmView = null;
  }
}
