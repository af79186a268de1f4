package com.bellator.ljyh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README: mvn -q test -Pstart): the app under Robolectric with the shop-server
 * stand-in. It launches the manifest's launcher activity, or -Dactivity=class with
 * -Dextras=key=value,key:int=1,key:bool=true as `am start` would, runs the main looper through
 * the app's own delays, follows each activity the app starts and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestShop.server();
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    String key = pair.substring(0, pair.indexOf('='));
                    String value = pair.substring(pair.indexOf('=') + 1);
                    if (key.endsWith(":int")) {
                        intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                    } else if (key.endsWith(":bool")) {
                        intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity current = TestShop.open(type, intent);
        // Each screen gets up to 5 s of app time; a started activity is followed at once. A screen
        // ends early only when the main looper holds no message at all (a sync barrier waiting for
        // the next frame is not the end) and no HTTP call is in flight.
        for (long idle = 0; idle < 5000; ) {
            Activity next = TestShop.follow(current);
            if (next != null) {
                current = next;
                idle = 0;
                continue;
            }
            boolean queued = !shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().isZero();
            if (idle > 0 && !queued && TestShop.httpIdle()) {
                break;
            }
            TestShop.advance(200);
            idle += 200;
        }
        System.out.println("== " + current.getClass().getName());
        for (String text : TestShop.texts(current)) {
            System.out.println(text);
        }
    }
}
