/*
 * Lets a signed-in user bind or rebind a phone number. The screen shows the number already stored,
 * asks the server to send a verification code to a new number, and then submits the number, the
 * code and a name. Both requests go through MyOkgoUtils with a HttpBean set up the same way, and
 * only the save request adds the login ticket. After the code request succeeds, a countdown timer
 * runs on the get-code view, and onDestroy cancels it. After the save succeeds, the new number is
 * written into the locally stored user object and the screen closes.
 */
package com.bellator.ljyh.ui.My.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.bellator.ljyh.base.RetJsonList;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsCode;

public class BindingPhoneActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.tvDcBangdingPhone)
    TextView tvDcBangdingPhone;
    @BindView(R.id.etXiingming)
    EditText etXiingming;
    @BindView(R.id.etnewphone)
    EditText etnewphone;
    @BindView(R.id.evyanzhen)
    EditText evyanzhen;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.btnBaocun)
    TextView btnBaocun;
    /**
     * Null until a code request succeeds, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.bindingphone_activity;

    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "绑定手机", null);
        // The header line is hidden when there is no cached user or the stored number is empty;
        // otherwise it shows the number with a rebind hint.
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            String mobile = userInfo.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                tvDcBangdingPhone.setVisibility(View.GONE);
            } else {
                tvDcBangdingPhone.setText("当前绑定手机号: " + mobile + "  可重新绑定！");
                tvDcBangdingPhone.setVisibility(View.VISIBLE);
            }
        } else {
            tvDcBangdingPhone.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the superclass teardown so it stops driving tvGetCode once
        // the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.tvGetCode, R.id.btnBaocun})
    public void onViewClicked(View view) {
        // Both clickable ids share this handler; a view with any other id falls through and
        // nothing happens.
        switch (view.getId()) {
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.btnBaocun:
                bindingPhone();
                break;
        }
    }

    public void getCode() {
        String mobile = etnewphone.getText().toString();
        // Only emptiness is checked, so the number is sent exactly as typed, with no format check.
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            HttpBean mHttp = new HttpBean(getSupportFragmentManager());
            // Uses the same type values and fragment manager as the save request, but sets no
            // token.
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.example/api/v7_2/login/register_getcode");
            mHttp.setHttpParams(params);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class,
                    new MyBaseMvpView<GsCode>() {
                        @Override
                        public void onSuccessShowData(GsCode data) {
                            super.onSuccessShowData(data);
                            // The timer is created only inside the success callback, so a failed
                            // request leaves the get-code view without a countdown.
                            mCountDownTimer = tools.getCountDownTimer(base, tvGetCode, tvGetCode);
                            mCountDownTimer.start();
                        }
                    });
        }

    }

    public void bindingPhone() {
        String mobile = etnewphone.getText().toString();
        String code = evyanzhen.getText().toString();
        String name = etXiingming.getText().toString();
        // Fields are checked in the order name, mobile, code; the first empty one shows its toast
        // and no request is sent.
        if (TextUtils.isEmpty(name)) {
            tools.showToast(base, "请输入姓名!");
        } else if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
        } else if (TextUtils.isEmpty(code)) {
            tools.showToast(base, "请输入验证码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            params.put("code", code);
            params.put("realname", name);
            HttpBean mHttp = new HttpBean(getSupportFragmentManager());
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.example/api/v7_2/member/h_save_mobile");
            mHttp.setHttpParams(params);
            // Unlike getCode, this request carries the stored login ticket.
            mHttp.setToken(getTicket());
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, RetJsonList.class,
                    new MyBaseMvpView<RetJsonList>() {
                        @Override
                        public void onSuccessShowData(RetJsonList data) {
                            super.onSuccessShowData(data);
                            // On success the mobile captured from the form goes into the cached
                            // user info, and a new UserInfo with the same ticket is saved under
                            // the key pair shown.
                            UserInfo.InfoBean userInfo = getUserInfo();
                            if (userInfo != null) {
                                userInfo.setMobile(mobile);

                                UserInfo mUserInfo = new UserInfo();
                                mUserInfo.setInfo(userInfo);
                                mUserInfo.setTicket(getTicket());

                                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", mUserInfo);
                            }

                            // Runs even when no cached user was found, in which case nothing was
                            // saved but the screen still reports success and closes.
                            tools.showToast(base,"绑定成功!");
                            finish();
                        }
                    });
        }
    }
}
