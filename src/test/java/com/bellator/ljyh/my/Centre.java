package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.ShopServer;
import com.bellator.ljyh.ui.Activity.MainActivity;
import android.support.v4.view.ViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/** What the user-centre tests do on the screens: open the My tab, tap by text, pick from dialogs and the gallery. */
final class Centre {

    private Centre() {
    }

    /**
     * A fresh server, and the app's double-tap guard forgotten as in a new process (its static keeps
     * the last tap time, which a later test's clock, started again from zero, would fall behind).
     */
    static ShopServer start() {
        return TestShop.fresh();
    }

    /** Logs the seed user in, opens the main screen and taps the 我的 tab. */
    static MainActivity myTab(String mobile) {
        TestShop.login(mobile);
        MainActivity main = TestShop.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((CommonTabLayout) main.findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        paged(main.findViewById(R.id.nvpMian));
        return main;
    }

    /** Lets a pager that was told to change page scroll there (it scrolls as frames are drawn; the host draws none). */
    static void paged(ViewPager pager) {
        TestShop.advance(1000);
        pager.computeScroll();
        pager.computeScroll();
        TestShop.settle();
    }

    /** Taps the view showing this text (or its nearest ancestor that takes taps) and lets the answer arrive. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View view) {
        // a user's taps are a second apart (the app ignores a second tap within its double-click time)
        TestShop.advance(1000);
        view.performClick();
        TestShop.settle();
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog open");
        }
        return dialog.getWindow().getDecorView();
    }

    /** Taps row position of the list (a grid, a list) as a finger would. */
    static void tapItem(AdapterView<?> list, int position) {
        TestShop.advance(1000);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        TestShop.settle();
    }

    /** The ListViews of a window, left to right (the columns of a picker). */
    static List<ListView> lists(View root) {
        List<ListView> lists = new ArrayList<>();
        collect(root, lists);
        return lists;
    }

    /** The class of the activity this one started last, or null. */
    static Class<?> started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return next == null || next.getComponent() == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The album pick of the app's picker dialog: taps 从相册选择, runs the picker with one gallery image
     * of these bytes and hands its result back to the caller.
     */
    static void pickFromAlbum(Activity caller, byte[] image) {
        ListView choices = lists(dialog()).get(0);
        assertEquals("从相册选择", choices.getItemAtPosition(1));
        tapItem(choices, 1);
        Intent pick = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<ImageGridActivity> picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup();
        Intent gallery = shadowOf(picker.get()).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/images/media/" + image.length);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(picker.get()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(caller).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        TestShop.settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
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

    private static void collect(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
