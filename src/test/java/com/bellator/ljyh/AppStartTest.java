package com.bellator.ljyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The start: the welcome page counts down to the main screen; every screen inflates and binds. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        TestShop.fresh();
    }

    @Test
    public void welcomeCountsDownToMainWithItsTabs() {
        Activity welcome = TestShop.open(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        Activity next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            TestShop.advance(200);
            next = TestShop.follow(welcome);
        }
        assertEquals(MainActivity.class, next.getClass());
        List<String> texts = TestShop.texts(next);
        for (String tab : new String[]{"首页", "分类", "趣拼团", "购物车", "我的"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }

    /**
     * Each registered activity, opened bare with a user logged in, builds its layout and bindings:
     * a missing resource, view or view class fails here. A screen that needs its extras may still
     * stop on their absence, as it would on a device.
     */
    @Test
    public void everyRegisteredActivityInflatesAndBinds() throws Exception {
        TestShop.login("13800000001");
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                TestShop.open(type, new Intent(context, type));
            } catch (Throwable t) {
                for (Throwable c = t; c != null; c = c.getCause()) {
                    if (c instanceof Resources.NotFoundException || c instanceof InflateException
                            || c instanceof ClassCastException
                            || (c instanceof IllegalStateException && String.valueOf(c.getMessage()).startsWith("Required view"))) {
                        failed.add(info.name + ": " + c);
                        break;
                    }
                }
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
