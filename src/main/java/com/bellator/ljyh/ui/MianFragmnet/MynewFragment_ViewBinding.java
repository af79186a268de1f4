/*
 * Butter Knife binding for MynewFragment. The constructor looks up each @BindView id in the
 * inflated source view, casts it to the field's declared type and assigns it to the fragment.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind clears the same
 * fields, so the fragment does not keep views after they are destroyed.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.youth.banner.Banner;

public class MynewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks an already-unbound binding.
   */
  private MynewFragment target;

  /**
   * Every view listed here must exist in source, or binding fails at once instead of leaving a
   * null field.
   */
  @UiThread
  public MynewFragment_ViewBinding(MynewFragment target, View source) {
    this.target = target;

    target.cgvUserOrderMenu = Utils.findRequiredViewAsType(source, R.id.cgvUserOrderMenu, "field 'cgvUserOrderMenu'", CGridView.class);
    target.clvUserMen = Utils.findRequiredViewAsType(source, R.id.clvUserMen, "field 'clvUserMen'", CListView.class);
    target.tvMyOrderGl = Utils.findRequiredViewAsType(source, R.id.tvMyOrderGl, "field 'tvMyOrderGl'", TextView.class);
    target.tvOutLogin = Utils.findRequiredViewAsType(source, R.id.tvOutLogin, "field 'tvOutLogin'", RelativeLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tvMyUserName, "field 'tvMyUserName'", TextView.class);
    target.tvMyUserId = Utils.findRequiredViewAsType(source, R.id.tvMyUserId, "field 'tvMyUserId'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvteamname = Utils.findRequiredViewAsType(source, R.id.tvteamname, "field 'tvteamname'", TextView.class);
    target.cvHomeSearch = Utils.findRequiredViewAsType(source, R.id.cvHomeSearch, "field 'cvHomeSearch'", CardView.class);
    target.rlMyUserinfo = Utils.findRequiredViewAsType(source, R.id.rlMyUserinfo, "field 'rlMyUserinfo'", RelativeLayout.class);
    target.cvMyBanner = Utils.findRequiredViewAsType(source, R.id.cvMyBanner, "field 'cvMyBanner'", CardView.class);
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.myBanner, "field 'myBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MynewFragment target = this.target;
    // A second unbind fails at once, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so every later call reaches the check above.
    this.target = null;

    target.cgvUserOrderMenu = null;
    target.clvUserMen = null;
    target.tvMyOrderGl = null;
    target.tvOutLogin = null;
    target.ivUserAvatar = null;
    target.tvMyUserName = null;
    target.tvMyUserId = null;
    target.tvAppVersion = null;
    target.ivhead = null;
    target.tvteamname = null;
    target.cvHomeSearch = null;
    target.rlMyUserinfo = null;
    target.cvMyBanner = null;
    target.myBanner = null;
  }
}
