package com.bellator.ljyh.buy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Reads and taps a screen by its texts, whether or not they are scrolled into view. */
final class Screens {

    private Screens() {
    }

    /**
     * A new server with the seed data, and the app's one-second double-click guard cleared: the
     * guard keeps its last click time in a static field, which outlives the clock of a test.
     */
    static Store fresh() {
        return TestShop.fresh().store();
    }

    /** Waits a moment, as a user does between two guarded taps. */
    static void pause() {
        TestShop.advance(1000);
    }

    /** Starts the activity with these string extras (key, value, key, value...) and lets it load. */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return TestShop.open(type, intent);
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view with this id in the activity, then lets the app settle. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestShop.settle();
    }

    /** Clicks by text, then lets the app settle (a second click on a ButterKnife view needs the next frame). */
    static void tap(View root, String text) {
        click(root, text);
        TestShop.settle();
    }

    /** The non-empty texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        return TestShop.layoutTexts(root);
    }

    /** Clicks the first shown view with this text, or its nearest clickable parent. */
    static void click(View root, String text) {
        for (TextView view : TestShop.textViews(root)) {
            if (view.getText().toString().trim().equals(text)) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    /** The shown views with this id under root, in layout order. */
    static List<View> views(View root, int id) {
        List<View> views = new ArrayList<>();
        collect(root, id, views);
        return views;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
