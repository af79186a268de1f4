/*
 * Robolectric tests of the settings screen, which settings() reaches from the My tab as the first
 * test user. One test writes a known amount of data into the app's cache directory, reads the size
 * the screen reports, then clears it through the confirm dialog. One test walks the notification
 * rows through the NotificationManager policy-access grant and the AudioManager ringer mode. One
 * test opens the about screen and its privacy policy.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.Switch;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Activity.PrivacyPolicyActivity;
import com.bellator.ljyh.ui.My.activity.AboutActivity;
import com.bellator.ljyh.ui.My.activity.NoticeSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Settings from the My tab: the account rows, cache size and clearing, notice settings, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SettingsTest {

    @Before
    public void setUp() {
        Centre.start();
    }

    /**
     * Every test starts from here: log in, open the My tab, tap the settings icon and follow the
     * activity that starts.
     */
    private Activity settings() {
        Activity my = Centre.myTab("13800000001");
        Centre.tap(my.findViewById(R.id.ivsetting));
        return TestShop.follow(my);
    }

    @Test
    public void showsTheCacheSizeAndClearsTheCache() throws IOException {
        // Writes 10 × 1024 = 10240 bytes into a subfolder of the cache directory. 10240 / 1024
        // shows as "10.00KB", so files in nested folders are counted.
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "web/page.html");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[10 * 1024]);
        }
        Activity settings = settings();
        // the account rows follow what the My tab loaded: a password is set, the phone is bound
        String shown = String.join("|", TestShop.texts(settings));
        // The joined row texts must appear in this order, including the bound mobile and the
        // formatted cache size.
        assertTrue(shown, shown.contains("修改登录密码|修改|更换手机号|13800000001|消息通知|设置|清除缓存|10.00KB|关于我们"));

        Centre.tap(settings, "清除缓存");
        assertTrue(TestShop.texts(settings).contains("是否清空缓存"));
        // Confirming sets the label to "0K" and deletes the nested file, but the cache directory
        // itself must remain.
        Centre.tap(Centre.dialog().findViewById(R.id.tvDialogConfirm));
        assertEquals("0K", ((TextView) settings.findViewById(R.id.hcdate)).getText().toString());
        assertFalse(cached.exists());
        assertTrue(app.getCacheDir().isDirectory());
    }

    @Test
    public void noticeSettingsAskForAccessThenShowAndSwitchTheRinger() {
        Activity settings = settings();
        // Without notification-policy access, the first tap sends the user to the system's
        // policy-access settings instead of the notice screen.
        Centre.tap(settings, "消息通知");
        Intent system = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, system.getAction());

        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // Once access is granted on the NotificationManager shadow, the same tap opens
        // NoticeSetting, which reports notifications as on.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        Centre.tap(settings, "消息通知");
        Activity notice = TestShop.follow(settings);
        assertEquals(NoticeSetting.class, notice.getClass());
        List<String> texts = TestShop.texts(notice);
        assertTrue(texts.toString(), texts.contains("已开启") && texts.contains("您已在系统中开启邻家有货的通知"));

        // sound off: the phone goes to vibrate and the vibrate switch turns on
        AudioManager audio = (AudioManager) notice.getSystemService(Context.AUDIO_SERVICE);
        // The ringer starts normal with the sound switch on; turning sound off sets vibrate mode,
        // and the vibrate switch turns itself on.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        Switch sound = notice.findViewById(R.id.Syswitch);
        assertTrue(sound.isChecked());
        Centre.tap(sound);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        Switch vibrate = notice.findViewById(R.id.Zdswitch);
        assertTrue(vibrate.isChecked());

        // sound back on: the ringer is normal again; then vibrate on: the phone vibrates, not silent
        Centre.tap(sound);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // With sound back on, tapping vibrate sets vibrate mode and leaves sound off, so the two
        // switches never end in silent mode here.
        Centre.tap(vibrate);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertTrue(vibrate.isChecked() && !sound.isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        Activity settings = settings();
        Centre.tap(settings, "关于我们");
        Activity about = TestShop.follow(settings);
        assertEquals(AboutActivity.class, about.getClass());
        // The about screen shows the installed version 8.9.1, the same value the version test
        // saves from the untouched config.
        assertTrue(TestShop.texts(about).contains("版本号:8.9.1"));
        Centre.tap(about, "隐私政策");
        assertEquals(PrivacyPolicyActivity.class, Centre.started(about));
    }
}
