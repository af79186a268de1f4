/*
 * Resets a forgotten password in two steps. getcode sends the phone number to the SMS endpoint
 * and, once that succeeds, starts a countdown on the get-code text. forgetpwd then posts the
 * phone, the code and the new password, and closes the screen on success. flage toggles the
 * new-password field between masked and visible, and the timer is kept in a field so onDestroy can
 * cancel it.
 */
package com.bellator.ljyh.ui.My.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bellator.ljyh.ui.My.bean.GsCode;

//忘记密码
public class ForgetPwdActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.etyanzhencode)
    EditText etyanzhencode;
    @BindView(R.id.etnewpwd)
    EditText etnewpwd;
    @BindView(R.id.pwdlook)
    ImageView pwdlook;
    @BindView(R.id.btnext)
    TextView btnext;

    /**
     * Null until the first successful code request; each later success replaces it with a new
     * timer.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.forgetpwd;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "忘记密码", null);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tvgetcode, R.id.btnext, R.id.pwdlook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvgetcode:
                getcode();
                break;
            case R.id.btnext:
                forgetpwd();
                break;
            case R.id.pwdlook:
                // flage 0 means masked: a tap shows plain text with the open-eye icon and sets
                // flage to 1, and the next tap masks again and resets it to 0.
                if (flage == 0) {
                    pwdlook.setImageDrawable(getResources().getDrawable(R.drawable.zheng_yan_icon));
                    // The input type needs both the text class and the password variation; a
                    // variation without TYPE_CLASS_TEXT would not apply as a text field.
                    etnewpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    flage++;
                } else {
                    etnewpwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    pwdlook.setImageDrawable(getResources().getDrawable(R.drawable.bi_yan_icon));
                    flage = 0;
                }
                break;
        }
    }

    private int flage = 0;

    public void forgetpwd() {
        String phone = etphone.getText().toString();
        // Checks phone, then code, then new password; the first empty field shows a toast and no
        // request is made.
        if (TextUtils.isEmpty(phone)) {
            tools.showToast(base, "请输入手机号码!");
        } else {
            if (TextUtils.isEmpty(etyanzhencode.getText().toString())) {
                tools.showToast(base, "请输入验证码!");
            } else {
                if (TextUtils.isEmpty(etnewpwd.getText().toString())) {
                    tools.showToast(base, "请输入新密码!");
                } else {
                    HttpParams hp = new HttpParams();
                    // The phone number is sent under the key old_mobile here, while getcode sends
                    // it as mobile.
                    hp.put("old_mobile", phone);
                    hp.put("newpassword", etnewpwd.getText().toString());
                    hp.put("code", etyanzhencode.getText().toString());

                    HttpBean hb = new HttpBean(getSupportFragmentManager());
                    hb.setHttpGetType(141);
                    hb.setGetType(132);
                    hb.setHttpurl("https://user.api.shop.example/login/forgetPassword");
                    hb.setHttpParams(hp);
                    MyOkgoUtils.newInstance().startHttpRequest(base, hb, RetEntity.class, new MyBaseMvpView<RetEntity>() {
                        @Override
                        public void onSuccessShowData(RetEntity data) {
                            super.onSuccessShowData(data);
                            tools.showToast(base, data.getMessage());
                            finish();
                        }
                    });

                }
            }
        }
    }


    public void getcode() {
        String phone = etphone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            tools.showToast(base, "请输入手机号码!");
        } else {
            HttpParams hp = new HttpParams();
            hp.put("mobile", phone);
            hp.put("type", 3);
            HttpBean hb = new HttpBean(getSupportFragmentManager());
            hb.setHttpGetType(141);
            hb.setGetType(132);
            hb.setHttpurl("https://user.api.shop.example/sms/send");
            hb.setHttpParams(hp);
            MyOkgoUtils.newInstance().startHttpRequest(base, hb, GsCode.class, new MyBaseMvpView<GsCode>() {
                @Override
                public void onSuccessShowData(GsCode data) {
                    super.onSuccessShowData(data);
                    // The countdown starts only after the server accepts the send, so a failed
                    // request leaves no timer running.
                    mCountDownTimer = tools.getCountDownTimer(base, tvgetcode, tvgetcode);
                    mCountDownTimer.start();
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the countdown from ticking on after the activity is destroyed; the null
        // check covers screens where no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


}
