/*
 * Binds the five @BindView fields of NewNumberregiments to their views by id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup throws
 * if the id is missing or the view has the wrong type, so the layout must contain all five.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class NewNumberregiments_ViewBinding implements Unbinder {
    private NewNumberregiments target;

    @UiThread
    public NewNumberregiments_ViewBinding(NewNumberregiments target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewNumberregiments_ViewBinding(NewNumberregiments target, View source) {
        this.target = target;

        target.teamnum = Utils.findRequiredViewAsType(source, R.id.teamnum, "field 'teamnum'", TextView.class);
        target.tvuser = Utils.findRequiredViewAsType(source, R.id.tvuser, "field 'tvuser'", TextView.class);
        target.tvhj = Utils.findRequiredViewAsType(source, R.id.tvhj, "field 'tvhj'", TextView.class);
        target.lvusernickname = Utils.findRequiredViewAsType(source, R.id.lvusernickname, "field 'lvusernickname'", ListView.class);
        target.llnodata = Utils.findRequiredViewAsType(source, R.id.llnodata, "field 'llnodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewNumberregiments target = this.target;
        // unbind may run only once, because target is set to null here and a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamnum = null;
        target.tvuser = null;
        target.tvhj = null;
        target.lvusernickname = null;
        target.llnodata = null;
    }
}
