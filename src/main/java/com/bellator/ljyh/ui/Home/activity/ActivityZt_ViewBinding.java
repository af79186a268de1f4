/*
 * Binds the header image, grid and list fields of ActivityZt to views by ID when constructed, and
 * sets them back to null on unbind. The single-argument constructor searches the window's decor
 * view, so it works only after the content view has been set; a missing view makes construction
 * throw. unbind may run only once.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ActivityZt_ViewBinding implements Unbinder {
  private ActivityZt target;

  @UiThread
  public ActivityZt_ViewBinding(ActivityZt target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZt_ViewBinding(ActivityZt target, View source) {
    this.target = target;

    target.ivheadimg = Utils.findRequiredViewAsType(source, R.id.ivheadimg, "field 'ivheadimg'", ImageView.class);
    target.gvactivitylist = Utils.findRequiredViewAsType(source, R.id.gvactivitylist, "field 'gvactivitylist'", GridView.class);
    target.lvactivitylist = Utils.findRequiredViewAsType(source, R.id.lvactivitylist, "field 'lvactivitylist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZt target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivheadimg = null;
    target.gvactivitylist = null;
    target.lvactivitylist = null;
  }
}
