/*
 * Connects QxWuliu's view fields to the views in its layout and disconnects them again. The
 * constructor looks up each id under a source view, which is the window's decor view unless one is
 * given, and assigns the cast view to the matching field. unbind nulls every field and may run
 * only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class QxWuliu_ViewBinding implements Unbinder {
    private QxWuliu target;

    @UiThread
    public QxWuliu_ViewBinding(QxWuliu target) {
        // Uses the decor view so that every id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QxWuliu_ViewBinding(QxWuliu target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type throws, and the message names
        // the field.
        target.wltt = Utils.findRequiredViewAsType(source, R.id.wltt, "field 'wltt'", TextView.class);
        target.tvwl = Utils.findRequiredViewAsType(source, R.id.tvwl, "field 'tvwl'", TextView.class);
        target.llisselect = Utils.findRequiredViewAsType(source, R.id.llisselect, "field 'llisselect'", LinearLayout.class);
        target.etttextwl = Utils.findRequiredViewAsType(source, R.id.etttextwl, "field 'etttextwl'", EditText.class);
        target.wlnum = Utils.findRequiredViewAsType(source, R.id.wlnum, "field 'wlnum'", TextView.class);
        target.etwlnum = Utils.findRequiredViewAsType(source, R.id.etwlnum, "field 'etwlnum'", EditText.class);
        target.tvtj = Utils.findRequiredViewAsType(source, R.id.tvtj, "field 'tvtj'", TextView.class);
        target.spiner = Utils.findRequiredViewAsType(source, R.id.spiner, "field 'spiner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QxWuliu target = this.target;
        // A second unbind finds target already null and throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wltt = null;
        target.tvwl = null;
        target.llisselect = null;
        target.etttextwl = null;
        target.wlnum = null;
        target.etwlnum = null;
        target.tvtj = null;
        target.spiner = null;
    }
}
