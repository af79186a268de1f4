package com.bellator.ljyh.material;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.SuCaiLookFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the material tests do: start clean, host the find page, tap by text, read lists and the store. */
final class Materials {

    private Materials() {
    }

    /**
     * A new server with the seed data; the app's statics that outlive a test forgotten as in a new
     * process (the double-tap guard's last tap time, screens of earlier tests still on EventBus);
     * storage granted as the user grants it when asked.
     */
    static void start() {
        TestShop.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The fragment shown full screen in a plain activity (the find page has no host in the app). */
    static <T extends Fragment> T host(T fragment) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        // its pages load one after another (kinds, then each page's list): let them all arrive
        TestShop.advance(1000);
        return fragment;
    }

    /** The viewer's page that shows now (pages carry their 1-based number as "num"). */
    static SuCaiLookFragment viewerPage(Activity look) {
        int current = ((ViewPager) look.findViewById(R.id.vp_main_view)).getCurrentItem();
        for (Fragment page : ((FragmentActivity) look).getSupportFragmentManager().getFragments()) {
            if (page instanceof SuCaiLookFragment && page.getArguments().getInt("num") == current + 1) {
                return (SuCaiLookFragment) page;
            }
        }
        throw new AssertionError("no page " + current);
    }

    /** Lets a pager told to change page get there (it scrolls as frames are drawn; the host draws none). */
    static void paged(ViewPager pager) {
        TestShop.advance(500);
        pager.computeScroll();
        pager.computeScroll();
        TestShop.settle();
    }

    /** The child page of this class that the pager shows now. */
    static <T extends Fragment> T shown(Fragment parent, int pagerId, Class<T> type) {
        ViewPager pager = parent.getView().findViewById(pagerId);
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getView() != null && isAt(pager, child.getView())) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static boolean isAt(ViewPager pager, View page) {
        for (View at = page; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getParent() == pager) {
                return pager.getScrollX() == at.getLeft();
            }
        }
        return false;
    }

    /** The content text of each row the list holds (bound one by one, as scrolling would). */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            out.add(((TextView) row(list, i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** Row position of the list, bound in a holder that is laid out like the shown ones. */
    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        return TestShop.layoutTexts(root);
    }

    /** Taps the shown view with this text (its clickable parent, or its row in a list), as a user taps: a second after the last tap. */
    static void tap(View root, String text) {
        TestShop.advance(1000);
        if (!tapText(root, text)) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        TestShop.settle();
    }

    /** Taps the view as a user taps: a second after the last tap. */
    static void tap(View view) {
        TestShop.advance(1000);
        view.performClick();
        TestShop.settle();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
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
                if (at.hasOnClickListeners() || at.isClickable()) {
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

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog open");
        }
        return dialog.getWindow().getDecorView();
    }

    /** A row of the server's material table. */
    static JsonObject material(String id) {
        return TestShop.server().store().find("materials", id);
    }

    /** The shares the server recorded, as "material_id:user_id". */
    static List<String> shares() {
        List<String> out = new ArrayList<>();
        for (JsonObject row : TestShop.server().store().table("material_shares")) {
            out.add(row.get("material_id").getAsString() + ":" + row.get("user_id").getAsString());
        }
        return out;
    }
}
