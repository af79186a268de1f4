package com.bellator.ljyh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellator.ljyh.server.ShopServer;
import com.bellator.ljyh.server.Shapes;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * Shared by the tests and the start: runs the shop-server stand-in in-process (okgo.redirect
 * points the app at it), logs a seed user in the way the app saves a login, lets the main looper
 * and the HTTP calls settle, follows started activities and reads what a screen shows.
 */
public final class TestShop {

    private static ShopServer server;

    private TestShop() {
    }

    /** The running server, started on first use. */
    public static synchronized ShopServer server() {
        if (server == null) {
            fresh();
        }
        return server;
    }

    /** A new server with the seed data, so each test class starts from the same store. */
    public static synchronized ShopServer fresh() {
        if (server != null) {
            server.stop();
        }
        try {
            server = ShopServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("okgo.redirect", server.url());
        forgetStatics();
        return server;
    }

    /**
     * The app's statics that outlive a test, forgotten as in a new process: ButtonUtils' last tap time,
     * ButterKnife's click debouncer, and the event bus with the screens of the test before on it.
     */
    private static void forgetStatics() {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves a login for the seed user with this phone number, as the login screens save it. */
    public static UserInfo login(String mobile) {
        JsonObject user = server().store().userByMobile(mobile);
        JsonObject login = new JsonObject();
        login.addProperty("ticket", server().store().issueTicket(user));
        login.add("info", Shapes.userInfo(server().store(), user));
        UserInfo userInfo = new Gson().fromJson(login, UserInfo.class);
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname", userInfo);
        return userInfo;
    }

    /** Runs the main looper until no HTTP call is in flight and nothing is due. */
    public static void settle() {
        for (int quiet = 0, i = 0; quiet < 3 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (httpIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when no HTTP call is running or waiting. */
    public static boolean httpIdle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
    }

    /** Lets the app's own delays run: the clock moves on in steps, settling after each. */
    public static void advance(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Starts an activity as the system would and lets it load. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Frames come at the display's pace (60 per second) as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity that this one started last, opened; null when it started none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return open(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown in the activity's window and its open dialog, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The shown text views under root, empty ones too, in layout order. */
    public static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        gatherTextViews(root, out);
        return out;
    }

    /** The non-empty texts of the shown text views under root, trimmed, in layout order (a page, a list row). */
    public static List<String> layoutTexts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : textViews(root)) {
            String text = view.getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        return out;
    }

    private static void gatherTextViews(View view, List<TextView> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                gatherTextViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View root, List<String> out) {
        List<View> views = new ArrayList<>();
        gather(root, views);
        final int[] at = new int[2];
        List<long[]> keyed = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            views.get(i).getLocationOnScreen(at);
            keyed.add(new long[]{at[1], at[0], i});
        }
        keyed.sort((a, b) -> a[0] != b[0] ? Long.compare(a[0], b[0]) : a[1] != b[1] ? Long.compare(a[1], b[1]) : Long.compare(a[2], b[2]));
        for (long[] k : keyed) {
            TextView view = (TextView) views.get((int) k[2]);
            CharSequence text = view.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText && view.getHint() != null) {
                text = "[" + view.getHint() + "]";
            }
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
    }

    private static void gather(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect rect = new Rect();
        if (view.getWidth() > 0 && !view.getGlobalVisibleRect(rect)) {
            return;
        }
        if (view instanceof TextView) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                gather(group.getChildAt(i), out);
            }
        }
    }
}
