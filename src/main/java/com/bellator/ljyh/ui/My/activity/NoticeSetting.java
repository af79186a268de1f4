/*
 * Shows the notification settings screen: a system switch that is locked on, a recommendation
 * switch that starts on, and sound and vibrate switches tied to the device ringer mode through
 * AudioManager. initData reads the ringer mode and sets the switches before it attaches their
 * listeners, so those first setChecked calls trigger no handler. onResume refreshes the label that
 * shows whether the app's notifications are enabled. Tapping the row opens the app's system
 * details page, where the user can change that setting.
 */
package com.bellator.ljyh.ui.My.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

public class NoticeSetting extends MVPBaseActivity<NullView,AAAPresentr> implements NullView{

    @BindView(R.id.llnoticejs)
    LinearLayout llnoticejs;
    @BindView(R.id.Systemswitch)
    Switch Systemswitch;
    @BindView(R.id.Tuijianswitch)
    Switch Tuijianswitch;
    @BindView(R.id.Syswitch)
    Switch Syswitch;
    @BindView(R.id.Zdswitch)
    Switch Zdswitch;
    @BindView(R.id.tvflage)
    TextView tvflage;
    @BindView(R.id.tvtip)
    TextView tvtip;

    private Vibrator vibrator = null;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.noticesetting;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"通知设置",null);
        // The AudioManager is final so both listeners below can capture it and change the ringer
        // mode later.
        final AudioManager am = (AudioManager) base.getSystemService(base.AUDIO_SERVICE);

        am.getRingerMode();
         vibrator = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);

        // The system switch is forced on and disabled, so the user cannot turn it off here, and
        // the recommendation switch starts on each time the screen opens.
        Tuijianswitch.setChecked(true);
        Systemswitch.setChecked(true);
        Systemswitch.setEnabled(false);

        // Vibrate maps to RINGER_MODE_VIBRATE and sound to RINGER_MODE_NORMAL, so in either of
        // those modes exactly one of the two switches is on.
        if (am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            Zdswitch.setChecked(true);
        }else {
            Zdswitch.setChecked(false);
        }

        if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Syswitch.setChecked(true);
        }else {
            Syswitch.setChecked(false);
        }

        // 静音模式下改为震动模式
        if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            Zdswitch.setChecked(true);
            Syswitch.setChecked(false);

            // Silent mode has no state of its own on this screen, so opening the screen moves the
            // device from silent to vibrate.
            am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            am.getStreamVolume(AudioManager.STREAM_RING);

        }

        // Each listener flips the other switch, and setChecked calls a listener only when the
        // state actually changes, so the chain stops after one hop. For example, checking vibrate
        // first unchecks sound, whose listener sets silent and tries to check vibrate again, which
        // is already on and so triggers nothing. Control then returns here and sets vibrate, so
        // vibrate is the final mode and both toasts appear.
        Zdswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Syswitch.setChecked(false);
                    am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    am.getStreamVolume(AudioManager.STREAM_RING);
                    tools.showToast(base, "振动已启动");
                } else {
                    am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    am.getStreamVolume(AudioManager.STREAM_RING);
                    tools.showToast(base, "震动已关闭");
                    Syswitch.setChecked(true);
                }
            }
        });

        // Unchecking sound sets silent and then checks vibrate, whose listener sets vibrate, so
        // turning sound off ends in vibrate mode. Checking sound sets normal and unchecks vibrate,
        // whose listener sets normal again.
        Syswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tools.showToast(base, "声音已启动");
                    am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    am.getStreamVolume(AudioManager.STREAM_RING);
                    Zdswitch.setChecked(false);

                } else {
                    am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    am.getStreamVolume(AudioManager.STREAM_RING);
                    tools.showToast(base, "声音已关闭");
                    Zdswitch.setChecked(true);
                }
            }
        });

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        // This runs again whenever the user comes back, for example from the app details page
        // opened below, so the label reflects any change made there.
        super.onResume();

        //判断通知是否开启
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean isOpen = manager.areNotificationsEnabled();

        if (isOpen) {
            tvflage.setText("已开启");
            tvtip.setText("您已在系统中开启邻家有货的通知");
        }
        else {
            tvflage.setText("已关闭");
            tvtip.setText("您已在系统中关闭邻家有货的通知，无法接收到任何提醒");
        }


    }





    /**
     * Clicks on the two switches also arrive here but do nothing, because their effect comes from
     * the checked-change listeners set in initData.
     */
    @OnClick({R.id.llnoticejs, R.id.Syswitch, R.id.Zdswitch})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.llnoticejs:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI carrying this app's package name opens the details page for this
                // app in particular.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);

                startActivity(intent);
                break;
            case R.id.Syswitch:

            case R.id.Zdswitch:
                break;
        }
    }

    /**
     * On Android N and later this opens the screen for granting Do Not Disturb policy access, but
     * only when that access is not yet granted; below N it does nothing.
     */
    private void getDoNotDisturb(){
        NotificationManager notificationManager = (NotificationManager) base.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!notificationManager.isNotificationPolicyAccessGranted()) {
                Intent intent= new Intent(
                        Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                startActivity(intent);
            }

        }
    }

}
