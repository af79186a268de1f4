package com.bellator.ljyh.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.TestShop;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the order tests do on a screen: find a shown text, tap it, read a store row. */
final class Screens {

    private Screens() {
    }

    /** Taps the shown view with this text (in the open dialog first), a second after the last tap. */
    static void tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View view = shown(activity, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + TestShop.texts(activity));
        }
        clickable(view).performClick();
        TestShop.settle();
    }

    /** Taps the view {@code id} in the same row as the shown text (a row whose only tappable part is an icon). */
    static void tapBeside(Activity activity, String text, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View at = shown(activity, text);
        while (at != null && at.findViewById(id) == null) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        if (at == null) {
            throw new AssertionError("nothing beside \"" + text + "\" in " + all(activity));
        }
        at.findViewById(id).performClick();
        TestShop.settle();
    }

    /** The shown TextView with exactly this text, in the open dialog or else the window; null if none. */
    static TextView shown(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> views = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            views.addAll(TestShop.textViews(dialog.getWindow().getDecorView()));
        }
        views.addAll(TestShop.textViews(activity.getWindow().getDecorView()));
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** Taps a text inside row {@code row} of the list (the row bound fresh from its adapter). */
    static void tapInRow(ListView list, int row, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        List<TextView> views = TestShop.textViews(list.getAdapter().getView(row, null, list));
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) {
                clickable(view).performClick();
                TestShop.settle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in row " + row + ": " + rowTexts(list, row));
    }

    /** The shown texts of row {@code row} of the list, bound fresh from its adapter. */
    static List<String> rowTexts(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        // laid out on its own, so nested lists (an order's goods) bind their rows too
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        List<TextView> views = TestShop.textViews(view);
        List<String> texts = new ArrayList<>();
        for (TextView text : views) {
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Every shown text of the window and the open dialog, scrolled into view or not. */
    static List<String> all(Activity activity) {
        List<TextView> views = TestShop.textViews(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            views.addAll(TestShop.textViews(dialog.getWindow().getDecorView()));
        }
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The view itself, or the nearest parent that listens for clicks (a row's text sits in the clickable row). */
    private static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                return at;
            }
        }
        return view;
    }

    static JsonObject row(String table, String id) {
        return TestShop.server().store().find(table, id);
    }
}
