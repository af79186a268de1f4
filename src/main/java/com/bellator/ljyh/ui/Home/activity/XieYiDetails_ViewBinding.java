/*
 * Binds four views of the XieYiDetails activity to its fields by resource id, and clears those
 * fields again on unbind. Each lookup fails at once if the id is missing or the view has another
 * type. The one-argument constructor searches the activity's window, and the two-argument one
 * searches any given root.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xwweb.X5WebView;

import pl.droidsonroids.gif.GifImageView;

public class XieYiDetails_ViewBinding implements Unbinder {
  private XieYiDetails target;

  @UiThread
  public XieYiDetails_ViewBinding(XieYiDetails target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiDetails_ViewBinding(XieYiDetails target, View source) {
    this.target = target;

    target.webBannder = Utils.findRequiredViewAsType(source, R.id.webBannder, "field 'webBannder'", X5WebView.class);
    target.tvback = Utils.findRequiredViewAsType(source, R.id.tvback, "field 'tvback'", GifImageView.class);
    target.tvdjs = Utils.findRequiredViewAsType(source, R.id.tvdjs, "field 'tvdjs'", TextView.class);
    target.llty = Utils.findRequiredViewAsType(source, R.id.llty, "field 'llty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiDetails target = this.target;
    // A second call throws, because the first call clears target before nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBannder = null;
    target.tvback = null;
    target.tvdjs = null;
    target.llty = null;
  }
}
