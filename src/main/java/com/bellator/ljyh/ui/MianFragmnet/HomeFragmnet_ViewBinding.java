/*
 * Connects a HomeFragmnet to the views under a source view and later disconnects it. The
 * constructor assigns every bound field and requires each id to exist with the expected type. The
 * three image views ivimglinqu, ivimgteam and ivimgjifen also get click listeners, and all three
 * call onViewClicked, which picks the action by view id. unbind reverses this: it nulls every
 * field, detaches the three listeners, and throws IllegalStateException if it is called a second
 * time.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.HomeScrollView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.youth.banner.Banner;

public class HomeFragmnet_ViewBinding implements Unbinder {
  private HomeFragmnet target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131296915;

  private View view2131296917;

  private View view2131296914;

  @UiThread
  public HomeFragmnet_ViewBinding(final HomeFragmnet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // message string names the field for that error.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.clvHomeGoodsList = Utils.findRequiredViewAsType(source, R.id.clvHomeGoodsList, "field 'clvHomeGoodsList'", CListView.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'homeScrollView'", HomeScrollView.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvteamname = Utils.findRequiredViewAsType(source, R.id.tvteamname, "field 'tvteamname'", TextView.class);
    // A clickable view is looked up once, then cast for the field and also given the listener, so
    // both share the same view instance.
    view = Utils.findRequiredView(source, R.id.ivimglinqu, "field 'ivimglinqu' and method 'onViewClicked'");
    target.ivimglinqu = Utils.castView(view, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
    view2131296915 = view;
    // Debounced clicks ignore rapid repeats. All three image views reach the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivimgteam, "field 'ivimgteam' and method 'onViewClicked'");
    target.ivimgteam = Utils.castView(view, R.id.ivimgteam, "field 'ivimgteam'", ImageView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivimgjifen, "field 'ivimgjifen' and method 'onViewClicked'");
    target.ivimgjifen = Utils.castView(view, R.id.ivimgjifen, "field 'ivimgjifen'", ImageView.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.llvideo = Utils.findRequiredViewAsType(source, R.id.llvideo, "field 'llvideo'", LinearLayout.class);
    target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", RelativeLayout.class);
    // HomeFragmnet.onDestroy null-checks webPayVideo, which covers the case where unbind has
    // already cleared this field.
    target.webPayVideo = Utils.findRequiredViewAsType(source, R.id.webPayVideo, "field 'webPayVideo'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmnet target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.clvHomeGoodsList = null;
    target.homeScrollView = null;
    target.ivhead = null;
    target.tvteamname = null;
    target.ivimglinqu = null;
    target.ivimgteam = null;
    target.ivimgjifen = null;
    target.rlGoodsTileView = null;
    target.tvtitle = null;
    target.llvideo = null;
    target.rlVieLunbo = null;
    target.webPayVideo = null;

    // Detaching the listeners drops their captured reference to the fragment.
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
  }
}
