package com.bellator.ljyh.group;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the group-buying tests do on a screen: read its texts, tap what shows a text, find its parts. */
final class Screens {

    /** The seed buyer of the group orders (孙拼拼). */
    static final String BUYER = "13800000301";

    private Screens() {
    }

    /**
     * A new server with the seed data, the app's double-tap guard cleared and a new event bus, so
     * screens of earlier tests, still subscribed, don't answer this test's events.
     */
    static void fresh() {
        TestShop.fresh();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The main screen, opened as the launcher opens it after the welcome page. */
    static Activity main() {
        return TestShop.open(MainActivity.class, intent(MainActivity.class));
    }

    /** The fragment of this class among the activity's fragments or theirs. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            if (all.get(i).getHost() != null) {
                all.addAll(all.get(i).getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page the pager under the fragment shows now. */
    static Fragment shownPage(Fragment parent, int pagerId) {
        ViewPager pager = parent.getView().findViewById(pagerId);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        return TestShop.layoutTexts(root);
    }

    /** Texts of the activity's window and its open dialog. */
    static List<String> texts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    /** The shown texts of row {@code row} of the list, bound fresh from its adapter. */
    static List<String> row(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return texts(view);
    }

    /** Taps the shown view with this text (in the open dialog first), a second after the last tap. */
    static void tap(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && tap(dialog.getWindow().getDecorView(), text, false)) {
            return;
        }
        tap(activity.getWindow().getDecorView(), text, true);
    }

    /** Taps the shown view under root with this text (its clickable parent, or its row in a list). */
    static void tap(View root, String text) {
        tap(root, text, true);
    }

    private static boolean tap(View root, String text, boolean must) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (TextView view : TestShop.textViews(root)) {
            if (text.equals(view.getText().toString().trim())) {
                click(view);
                TestShop.settle();
                return true;
            }
        }
        if (must) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        return false;
    }

    private static void click(View view) {
        View row = view;
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                at.performClick();
                return;
            }
            if (at instanceof AdapterView && ((AdapterView<?>) at).getOnItemClickListener() != null) {
                AdapterView<?> list = (AdapterView<?>) at;
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            row = at;
        }
        view.performClick();
    }

    /** Pulls the list under root up past its end: the next page loads. */
    static void loadMore(View root) {
        refresher(root).autoLoadMore();
        TestShop.settle();
    }

    /** Pulls the screen under root down: it loads again from the first page. */
    static void refresh(View root) {
        refresher(root).autoRefresh();
        TestShop.settle();
    }

    private static SmartRefreshLayout refresher(View root) {
        return root.findViewById(R.id.refreshflmLayout) != null
                ? (SmartRefreshLayout) root.findViewById(R.id.refreshflmLayout) : find(root, SmartRefreshLayout.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static JsonObject row(String table, String id) {
        return TestShop.server().store().find(table, id);
    }
}
