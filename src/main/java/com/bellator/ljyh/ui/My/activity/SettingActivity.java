/*
 * Settings screen that shows either a "set" or a "change" row for both the password and the phone,
 * based on the launch extras. It also shows and clears the cache size and routes each tap to a
 * child screen. The set-password and set-phone rows start child activities with request code 1,
 * and onActivityResult swaps the rows when they report result code 3 or 4. On Android N and later,
 * the notification row sends the user to the system Do Not Disturb access screen while access is
 * missing.
 */
package com.bellator.ljyh.ui.My.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.DataCleanManager;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.Activity.SettingPhoneActivity;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;

public class SettingActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{


    @BindView(R.id.updatepwd)
    RelativeLayout updatepwd;

    @BindView(R.id.rlsettingphone)
    RelativeLayout rlsettingphone;

    @BindView(R.id.settingpwd)
    RelativeLayout settingpwd;

    @BindView(R.id.updatephone)
    RelativeLayout updatephone;

    @BindView(R.id.guanyu)
    RelativeLayout guanyu;

    @BindView(R.id.noticesetting)
    RelativeLayout noticesetting;

    @BindView(R.id.hcdate)
    TextView hcdate;

    @BindView(R.id.huncundel)
    RelativeLayout huncundel;

    @BindView(R.id.tvoldphone)
    TextView tvoldphone;

    /**
     * Current phone number; null or empty means none is bound yet.
     */
    private String phone;
    /**
     * Password flag from the "pwd" extra: 0 means no password is set, and any other value,
     * including the default -1 when the extra is absent, means one exists.
     */
    private int issetpwd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "设置", null);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        issetpwd = intent.getIntExtra("pwd",-1);

        gethc();
        // E.g. pwd=0 shows settingpwd and hides updatepwd; pwd=1 or a missing extra does the
        // reverse.
        if (issetpwd == 0) {
            updatepwd.setVisibility(View.GONE);
            settingpwd.setVisibility(View.VISIBLE);
        } else {
            updatepwd.setVisibility(View.VISIBLE);
            settingpwd.setVisibility(View.GONE);
        }
        if (phone == null || phone.equals("")) {
            updatephone.setVisibility(View.GONE);
            rlsettingphone.setVisibility(View.VISIBLE);
        } else {
            updatephone.setVisibility(View.VISIBLE);
            rlsettingphone.setVisibility(View.GONE);
        }
        tvoldphone.setText(phone);
    }

    @Override
    protected void initView() {

    }

    /**
     * Shows the total cache size, as display text, in hcdate. Any exception is only printed, which
     * leaves the previous text in place.
     */
    public void gethc(){
        try {
            String resultCache = DataCleanManager.getTotalCacheSize(base);
            hcdate.setText(resultCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.guanyu, R.id.noticesetting, R.id.huncundel, R.id.rlsettingphone, R.id.settingpwd, R.id.updatepwd, R.id.updatephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updatephone:
                // The change-phone mode passes type 4 along with the current number; the
                // change-password mode uses type 3 without it.
                startActivity(new Intent(base, UpdateActivity.class).putExtra("type", 4).putExtra("phone", phone));
                break;
            case R.id.updatepwd:
                startActivity(new Intent(base, UpdateActivity.class).putExtra("type", 3));
                break;
            case R.id.settingpwd:
                Intent intent = new Intent(base, settingpwd.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.rlsettingphone:
                Intent intent1 = new Intent(base, SettingPhoneActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.huncundel:
                // The cache is cleared only on confirm, and the size is read again afterwards so
                // the label reflects the cleared state.
                ConfirmDialog.newInstance("提示", "是否清空缓存", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        DataCleanManager.clearAllCache(base);
                        gethc();
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.guanyu:
                startActivity(new Intent(base, AboutActivity.class));
                break;
            case R.id.noticesetting:
                getDoNotDisturb();
                break;
        }
    }


    private void getDoNotDisturb() {

        NotificationManager notificationManager = (NotificationManager) base.getSystemService(Context.NOTIFICATION_SERVICE);

        // The SDK check comes first, so isNotificationPolicyAccessGranted is never called before
        // N. Without access the user lands in system settings instead of NoticeSetting.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
        } else {
            startActivity(new Intent(base, NoticeSetting.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens share request code 1, so the result code tells them apart: 3 after a
        // password was set, 4 after a phone was bound.
        if (requestCode == 1 && resultCode == 3) {
            updatepwd.setVisibility(View.VISIBLE);
            settingpwd.setVisibility(View.GONE);
        }

        if (requestCode == 1 && resultCode == 4) {
            updatephone.setVisibility(View.VISIBLE);
            rlsettingphone.setVisibility(View.GONE);
            // The new number arrives in the "result" extra and replaces the stored phone, so a
            // later change-phone tap passes on the new number.
            phone = data.getStringExtra("result");
            tvoldphone.setText(phone);
        }
    }
}
