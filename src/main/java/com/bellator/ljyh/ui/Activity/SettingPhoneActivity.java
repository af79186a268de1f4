/*
 * Runs a two-step exchange driven by onViewClicked. tvgetcode calls getCode, which asks the server
 * to send a code to the number in etnewphone; btbc calls bindPhone, which sends that number, the
 * code and a password. Both requests carry the token from getTicket() and report success through
 * MyOkgoUtils callbacks. The only state shared between the steps is mCountDownTimer, which a
 * successful send starts and onDestroy cancels.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsCode;

/**
 * 绑定手机号(设置页里还没有手机号的账号，如微信登录的用户)：新手机号、短信验证码和登录密码。
 * 绑定成功后本地保存的用户信息换上新手机号，并以 resultCode 4、"result" 为新手机号返回设置页。
 */
public class SettingPhoneActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.rlupdatephone)
    RelativeLayout rlupdatephone;
    @BindView(R.id.tvyz)
    TextView tvyz;
    @BindView(R.id.etyanzhencode)
    EditText etyanzhencode;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.rlyanzhencode)
    RelativeLayout rlyanzhencode;
    @BindView(R.id.tvnewphone)
    TextView tvnewphone;
    @BindView(R.id.etnewphone)
    EditText etnewphone;
    @BindView(R.id.rlnewphone)
    RelativeLayout rlnewphone;
    @BindView(R.id.updatephone)
    LinearLayout updatephone;
    @BindView(R.id.btbc)
    TextView btbc;
    @BindView(R.id.etpwd)
    EditText etpwd;

    /**
     * Null until the first code is sent; each later successful send stores a new timer here, and
     * onDestroy cancels whichever one was stored last.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_setting_phone;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "绑定手机号", null);
        // The old-number row belongs to changing a number; an account being bound has none.
        rlupdatephone.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {

    }

    /**
     * Clicks arrive through the ButterKnife binding; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.tvgetcode, R.id.btbc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvgetcode:
                getCode();
                break;
            case R.id.btbc:
                bindPhone();
                break;
        }
    }

    /**
     * 给要绑定的新手机号发验证码，发送成功后按钮开始倒计时
     */
    public void getCode() {
        // Only the new-number field is read; the old-number row was hidden in initData.
        String mobile = etnewphone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("type", 1);
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl(SeverUrl.APP_SEND);
        mHttp.setHttpParams(params);
        // The request carries getTicket() as its token, as the binding request does.
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
            @Override
            public void onSuccessShowData(GsCode data) {
                super.onSuccessShowData(data);
                // The countdown starts only after the server reports success, so a failed send
                // leaves tvgetcode as it was.
                mCountDownTimer = tools.getCountDownTimer(base, tvgetcode, tvgetcode);
                mCountDownTimer.start();
            }
        });
    }

    /**
     * 绑定手机号并设置登录密码
     */
    public void bindPhone() {
        // Final so that the success callback can use the same number that was sent, even if the
        // field is edited while the request is running.
        final String mobile = etnewphone.getText().toString();
        String code = etyanzhencode.getText().toString();
        String password = etpwd.getText().toString();
        // Fields are checked in order and only the first empty one is reported; for example, a
        // filled number and password with no code show "请输入验证码!" and send nothing.
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
        } else if (TextUtils.isEmpty(code)) {
            tools.showToast(base, "请输入验证码!");
        } else if (TextUtils.isEmpty(password)) {
            tools.showToast(base, "请设置登录密码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            params.put("code", code);
            params.put("password", password);
            HttpBean mHttp = new HttpBean(getSupportFragmentManager());
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl(SeverUrl.WX_BINDE);
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, RetEntity.class, new MyBaseMvpView<RetEntity>() {
                @Override
                public void onSuccessShowData(RetEntity data) {
                    super.onSuccessShowData(data);
                    // Later screens read the number from the saved login, so it is updated there.
                    UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                    // Only the mobile of the saved UserInfo changes; everything else is written
                    // back as it was read.
                    userInfo.getInfo().setMobile(mobile);
                    tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
                    tools.showToast(base, "绑定成功!");
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result", mobile);
                    // Setting the result before finish is required for it to reach the caller's
                    // onActivityResult.
                    setResult(4, resultIntent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the code button after the screen is gone.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }
}
