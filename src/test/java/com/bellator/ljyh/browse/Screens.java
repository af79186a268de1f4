package com.bellator.ljyh.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.List;

/** What the browsing tests do on a screen: read its texts, tap what shows a text, find its parts. */
final class Screens {

    private Screens() {
    }

    /**
     * A new server with the seed data, and the app's double-tap guard (ButtonUtils, a static that outlives
     * a test while the clock starts again) cleared, as on a freshly started app.
     */
    static void fresh() {
        TestShop.fresh();
    }

    /** The main screen, opened as the launcher opens it after the welcome page. */
    static Activity main() {
        return TestShop.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Starts an activity and keeps its controller, so a test can leave it and come back. */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestShop.settle();
        return controller;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The main screen's tab page of this class. */
    static <T extends Fragment> T tab(Activity main, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page the view pager shows now, among the fragment's child pages. */
    static Fragment shownPage(Fragment parent, int pagerId) {
        ViewPager pager = parent.getView().findViewById(pagerId);
        return parent.getChildFragmentManager().getFragments().get(pager.getCurrentItem());
    }

    /** Texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        return TestShop.layoutTexts(root);
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the shown view with this text (its clickable parent, or its row in a list), then settles. */
    static void tap(View root, String text) {
        if (!tapText(root, text)) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        TestShop.settle();
    }

    private static boolean tapText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            View row = view;
            for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) at;
                    int position = list.getPositionForView(row);
                    return list.performItemClick(row, position, list.getItemIdAtPosition(position)) || view.performClick();
                }
                if (at.isClickable()) {
                    return at.performClick();
                }
                row = at;
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Turns the banner to this slide and taps it. */
    static void tapBanner(View banner, int position) {
        ViewPager slides = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        slides.setCurrentItem(position, false);
        TestShop.settle();
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                slides.getChildAt(i).performClick();
                TestShop.settle();
                return;
            }
        }
        throw new AssertionError("slide " + position + " not shown");
    }

    /** The pull-to-refresh layout of a screen part (the outermost under root). */
    static SmartRefreshLayout refresher(View root) {
        return root.findViewById(R.id.refreshflmLayout) != null
                ? (SmartRefreshLayout) root.findViewById(R.id.refreshflmLayout) : find(root, SmartRefreshLayout.class);
    }

    /** Pulls the list up past its end: the next page loads. */
    static void loadMore(View root) {
        refresher(root).autoLoadMore();
        TestShop.settle();
    }

    /** Pulls the screen down: it loads again from the first page. */
    static void refresh(View root) {
        refresher(root).autoRefresh();
        TestShop.settle();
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

    /** Puts count more on-sale goods into category cid, copies of goods copyOf titled prefix + n, after the others. */
    static void addGoods(String copyOf, String cid, String prefix, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject goods = TestShop.server().store().find("goods", copyOf).deepCopy();
            goods.addProperty("cid", Integer.parseInt(cid));
            goods.addProperty("title", prefix + i);
            goods.addProperty("displayorder", 100 + i);
            TestShop.server().store().insert("goods", goods);
        }
    }
}
