package com.bellator.ljyh.welfare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the coupon, gift and points tests do on the screens: open them as the app does, tap by text, read lists. */
final class Welfare {

    private Welfare() {
    }

    /** A fresh server with the seed data. */
    static Store start() {
        return TestShop.fresh().store();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return TestShop.open(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity this one started last, opened. */
    static Activity follow(Activity from) {
        return TestShop.follow(from);
    }

    /** The main screen on its 我的 tab, for the seed user with this phone number. */
    static MainActivity myTab(String mobile) {
        TestShop.login(mobile);
        MainActivity main = open(MainActivity.class, new Intent());
        ((CommonTabLayout) main.findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        // the pager scrolls to the tab as frames are drawn, and the host draws none
        ViewPager pager = main.findViewById(R.id.nvpMian);
        TestShop.advance(1000);
        pager.computeScroll();
        pager.computeScroll();
        TestShop.settle();
        return main;
    }

    /** The 团长 home page, which no screen of the app hosts, shown full-screen in a plain activity. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestShop.settle();
        return activity;
    }

    /** Taps the view a second after the last tap (the app drops faster repeats) and lets the answers arrive. */
    static void tap(View view) {
        TestShop.advance(1000);
        view.performClick();
        TestShop.settle();
    }

    /** Taps the view showing this text (or the nearest ancestor that takes taps). */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is open", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The intent of the activity this one started last, or null; it stays unopened. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen's texts joined by "|", to look for runs of them in order. */
    static String shown(Activity activity) {
        return String.join("|", TestShop.texts(activity));
    }

    /** The visible texts under this view in layout order (a page of a pager, a list row). */
    static List<String> texts(View view) {
        return TestShop.layoutTexts(view);
    }

    /** The texts of the pager's current page, whether or not the page has scrolled into view. */
    static String page(ViewPager pager) {
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return String.join("|", texts(page.getView()));
    }

    /** Asserts that these texts are shown in this order (others may come between). */
    static void assertRun(String shown, String... parts) {
        int at = 0;
        for (String part : parts) {
            int found = shown.indexOf(part, at);
            assertTrue("\"" + part + "\" after " + at + " in " + shown, found >= 0);
            at = found + part.length();
        }
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
