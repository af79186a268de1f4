package com.bellator.ljyh.earnings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** What the leader-earnings tests do on a screen: open the 我的 tab, tap, type, read rows and store tables. */
final class Ui {

    private Ui() {
    }

    /** A fresh server, the leader logged in. */
    static void start() {
        TestShop.fresh();
        TestShop.login("13800000001");
    }

    /** The main screen on its 我的 tab. */
    static Activity myTab() {
        Activity main = TestShop.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((CommonTabLayout) main.findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        TestShop.settle();
        return main;
    }

    static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return TestShop.open(type, intent);
    }

    /** Taps the view with this id (a second after the last tap) and opens the activity it starts, if any. */
    static Activity tap(Activity activity, int id) {
        return tap(activity, activity.findViewById(id));
    }

    static Activity tap(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        clickable(view).performClick();
        TestShop.settle();
        return TestShop.follow(activity);
    }

    /** Taps the shown text (in the open dialog first). */
    static Activity tap(Activity activity, String text) {
        TextView view = shown(activity, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        }
        return tap(activity, view);
    }

    /** Taps row {@code row} of the list and opens what it starts. */
    static Activity tapRow(Activity activity, ListView list, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        TestShop.settle();
        return TestShop.follow(activity);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        TestShop.settle();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown texts of row {@code row}, bound fresh from the adapter. */
    static List<String> row(ListView list, int row) {
        List<TextView> views = TestShop.textViews(list.getAdapter().getView(row, null, list));
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Row count of the list's adapter (0 before it has one). */
    static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Every shown text of the window and the open dialog, scrolled into view or not. */
    static List<String> texts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            views.addAll(TestShop.textViews(dialog.getWindow().getDecorView()));
        }
        views.addAll(TestShop.textViews(activity.getWindow().getDecorView()));
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    static TextView shown(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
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

    /** The view of the fragment of this class (the index-th one found, pages in order), in any fragment manager below the activity. */
    static View page(Activity activity, Class<? extends Fragment> type, int index) {
        List<Fragment> found = new ArrayList<>();
        find(((FragmentActivity) activity).getSupportFragmentManager(), type, found);
        return found.get(index).getView();
    }

    static JsonObject row(String table, String id) {
        return TestShop.server().store().find(table, id);
    }

    /** The day of a store row's createtime. */
    static LocalDate day(String table, String id) {
        return Rows.date(Rows.longValue(row(table, id), "createtime"));
    }

    static List<JsonObject> rows(String table, String field, String value) {
        return TestShop.server().store().where(table, field, value);
    }

    private static void find(FragmentManager manager, Class<? extends Fragment> type, List<Fragment> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(fragment);
            }
            find(fragment.getChildFragmentManager(), type, found);
        }
    }

    private static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                return at;
            }
        }
        return view;
    }
}
