/*
 * Phone login screen for a number passed in the Intent under "phone". On start it requests a code
 * for that number. It then waits for the CaptchaView, set up for six cells, to report complete
 * input, and sends the number and code to SeverUrl.PHONE_LOGIN. A successful login hands the
 * response data to LoginActivity.loggedIn. The countdown timer is shared state: each successful
 * code request cancels any running timer and starts a new one on sendtoo, and onDestroy cancels
 * it. The back view finishes the activity, and sendtoo asks for a fresh code.
 */
package com.bellator.ljyh.ui.Activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.captcha.CaptchaView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.Home.bean.GsLogin;
import com.bellator.ljyh.ui.My.bean.GsCode;

/**
 * 输入验证码
 */

public class YzmLoginActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.sendtoo)
    TextView sendtoo;
    @BindView(R.id.sendyz)
    TextView sendyz;
    @BindView(R.id.captchaView)
    CaptchaView captchaView;
    /**
     * This is read once in initData and never changed. If it is null or empty, sendyzm shows a
     * toast and sends nothing.
     */
    private String phone;

    /**
     * At most one timer is kept here. It is replaced after each successful send, and cancelled and
     * set to null in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * This holds the last completed captcha input, which codeLogin sends.
     */
    private String code;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.yzmlogin;
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        sendyz.setText("已发送验证码至：" + phone);
        // The code request goes out before the CaptchaView is set up; the countdown starts only
        // once the server answers.
        sendyzm();
        captchaView.setDivideWidth(20);
        captchaView.setNumber(6);
        captchaView.setGravity(Gravity.CENTER);
        captchaView.setInputType(2, "0123456789abcdefjhigk*");
        captchaView.setOnInputCompleteListener(new CaptchaView.OnInputCompleteCallback() {
            @Override
            public void onInputCompleteListener(String captcha) {
                // Errors from the view are ignored.
                code = captcha;
                // Each completed entry sends a login request with the entered text exactly as it
                // is.
                codeLogin();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here so the countdown stops updating sendtoo once the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.sendtoo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sendtoo:
                sendyzm();
                break;
        }
    }

    /**
     * 手机号 + 验证码登录，登录成功后同微信登录（LoginActivity.loggedIn）
     */
    private void codeLogin() {
        // Only mobile and code are sent; unlike the invite-code requests, no ticket or token is
        // set.
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("code", code);
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl(SeverUrl.PHONE_LOGIN);
        mHttp.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsLogin.class, new MyBaseMvpView<GsLogin>() {
            @Override
            public void onSuccessShowData(GsLogin data) {
                super.onSuccessShowData(data);
                // On success the response data goes to LoginActivity.loggedIn with this activity
                // as context; this screen does not call finish itself here.
                LoginActivity.loggedIn(base, data.getData());
            }
        });
    }

    public void sendyzm() {
        if (TextUtils.isEmpty(phone)) {
            tools.showToast(base, "请输入手机号码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl("https://shop.example/api/v7_2/login/register_getcode");
        mHttp.setHttpParams(params);
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
                    @Override
                    public void onSuccessShowData(GsCode data) {
                        super.onSuccessShowData(data);
                        // A running timer is cancelled before being replaced. For example, if
                        // resend is tapped twice and both requests succeed, two countdowns would
                        // otherwise update sendtoo at once.
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                        }
                        // sendtoo is passed for both view arguments of getCountDownTimer.
                        mCountDownTimer = tools.getCountDownTimer(base, sendtoo, sendtoo);
                        mCountDownTimer.start();
                    }
                });
    }
}
