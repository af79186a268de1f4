/*
 * Edits one account setting chosen by the "type" extra: 1 nickname, 2 real name, 3 password, 4
 * mobile number. initData reveals only the matching panel and title. The save button dispatches on
 * type to updatename, updatepwd or updatephone, and each of these checks its fields, posts them
 * with the user's ticket and closes the screen on success. For the mobile change, getCode first
 * sends a code to the new number and starts a countdown on the send button, which onDestroy
 * cancels. Two eye icons switch the old and new password fields between hidden and visible text.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bellator.ljyh.ui.My.bean.GsCode;

public class UpdateActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.niname)
    TextView niname;
    @BindView(R.id.etniname)
    EditText etniname;

    @BindView(R.id.rlniname)
    RelativeLayout rlniname;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvjiupwd)
    TextView tvjiupwd;
    @BindView(R.id.zsname)
    TextView zsname;
    @BindView(R.id.tvyz)
    TextView tvyz;
    @BindView(R.id.rlupdatepwd)
    RelativeLayout rlupdatepwd;
    @BindView(R.id.rlloginquerenpwd)
    RelativeLayout rlloginquerenpwd;
    @BindView(R.id.btbc)
    TextView btbc;

    @BindView(R.id.updatepwd)
    LinearLayout updatepwd;
    @BindView(R.id.etloginpwd)
    EditText etloginpwd;
    @BindView(R.id.etloginnewpwd)
    EditText etloginnewpwd;
    @BindView(R.id.updatephone)
    LinearLayout updatephone;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.etnewphone)
    EditText etnewphone;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.etyanzhencode)
    EditText etyanzhencode;
    @BindView(R.id.rlyanzhencode)
    RelativeLayout rlyanzhencode;
    @BindView(R.id.tvnewphone)
    TextView tvnewphone;
    @BindView(R.id.rlnewphone)
    RelativeLayout rlnewphone;
    @BindView(R.id.jiupwdlook)
    ImageView jiupwdlook;
    @BindView(R.id.newpwdlook)
    ImageView newpwdlook;
    @BindView(R.id.tvnewpwd)
    TextView tvnewpwd;
    @BindView(R.id.rlzsname)
    RelativeLayout rlzsname;
    @BindView(R.id.etzsname)
    EditText etzsname;
    @BindView(R.id.rlupdatephone)
    RelativeLayout rlupdatephone;

    /**
     * Screen mode from the intent. The default 0, or any value outside 1 to 4, shows no panel and
     * makes the save button do nothing.
     */
    private int type;
    /**
     * Current mobile number, prefilled into the old-number field whatever the type.
     */
    private String phone;
    private String nickname;
    /**
     * Read from the "zsanme" extra and prefilled when type is 2.
     */
    private String name;
    /**
     * Set only after a code send succeeds; it is null until then, hence the check in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Each counter holds only 0 or 1. At 0 the next tap applies 0x91 and the open-eye icon. At 1
     * it applies 0x81 and the closed-eye icon and resets to 0.
     */
    private int oldPwdToggle = 0;
    private int newPwdToggle = 0;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.update_activity;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extras are read and the old-number field filled before the switch, so every mode
        // sees them.
        type = intent.getIntExtra("type", 0);
        phone = intent.getStringExtra("phone");
        nickname = intent.getStringExtra("nickname");
        name = intent.getStringExtra("zsanme");
        etphone.setText(phone);
        // Panels not named in a case keep whatever visibility the layout gives them.
        switch (type) {
            case 1:
                showTitleBarLayout(true, "修改昵称", null);
                rlniname.setVisibility(View.VISIBLE);
                etniname.setText(nickname);

                break;
            case 2:
                showTitleBarLayout(true, "修改姓名", null);
                rlzsname.setVisibility(View.VISIBLE);
                etzsname.setText(name);

                break;
            case 3:
                showTitleBarLayout(true, "修改密码", null);
                updatepwd.setVisibility(View.VISIBLE);
                break;
            case 4:
                showTitleBarLayout(true, "修改手机号", null);
                updatephone.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvgetcode after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    @OnClick({R.id.tvgetcode, R.id.btbc, R.id.newpwdlook, R.id.jiupwdlook, 2131298434, 2131298435})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btbc:
                // Types 1 and 2 share one request that differs only in which parameter is sent.
                if (type == 1 || type == 2) {
                    updatename();
                }
                if (type == 3) {
                    updatepwd();
                }
                if (type == 4) {
                    updatephone();
                }
                break;
            case R.id.tvgetcode:
                getCode();
                break;
            case R.id.jiupwdlook:
                // Example: the first tap sees 0, shows the text and sets the counter to 1. The
                // second tap sees 1, hides the text again and resets the counter to 0.
                if (oldPwdToggle == 0) {
                    jiupwdlook.setImageDrawable(getResources().getDrawable(R.drawable.zheng_yan_icon));
                    etloginpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    oldPwdToggle++;
                } else {
                    etloginpwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    jiupwdlook.setImageDrawable(getResources().getDrawable(R.drawable.bi_yan_icon));
                    oldPwdToggle = 0;
                }
                break;

            case R.id.newpwdlook:
                if (newPwdToggle == 0) {
                    etloginnewpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    newpwdlook.setImageDrawable(getResources().getDrawable(R.drawable.zheng_yan_icon));
                    newPwdToggle++;
                } else {
                    etloginnewpwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    newpwdlook.setImageDrawable(getResources().getDrawable(R.drawable.bi_yan_icon));
                    newPwdToggle = 0;
                }
                break;
        }
    }

    /**
     * Only the field for the current type is checked, so an empty real-name field does not block a
     * nickname change. The parameters then carry exactly one of nickname or realname. On success
     * the server's message is shown and the screen closes.
     */
    public void updatename() {
        if (type == 1) {
            if (TextUtils.isEmpty(etniname.getText().toString())) {
                tools.showToast(base, "输入不能为空");
                return;
            }
        }
        if (type == 2) {
            if (TextUtils.isEmpty(etzsname.getText().toString())) {
                tools.showToast(base, "输入不能为空");
                return;
            }
        }

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/saveMemberInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        if (type == 1) {
            params.put("nickname", etniname.getText().toString());
        }
        if (type == 2) {
            params.put("realname", etzsname.getText().toString());
        }

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                finish();
            }
        });
    }

    /**
     * Both fields must be non-empty. Their text is sent as typed with no local comparison or
     * length rule, and the server's message is what the user sees.
     */
    public void updatepwd() {
        if (TextUtils.isEmpty(etloginpwd.getText().toString())) {
            tools.showToast(base, "旧密码输入不能为空");
            return;
        }
        if (TextUtils.isEmpty(etloginnewpwd.getText().toString())) {
            tools.showToast(base, "新密码输入不能为空");
            return;
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/changePassword");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("oldpassword", etloginpwd.getText().toString());
        params.put("newpassword", etloginnewpwd.getText().toString());
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                finish();
            }
        });
    }

    /**
     * Checks the old number, the new number and the code in that order, and stops at the first
     * empty one with a message naming it.
     */
    public void updatephone() {
        if (TextUtils.isEmpty(etphone.getText().toString())) {
            tools.showToast(base, "旧手机号输入不能为空");
            return;
        }
        if (TextUtils.isEmpty(etnewphone.getText().toString())) {
            tools.showToast(base, "新手机号输入不能为空");
            return;
        }
        if (TextUtils.isEmpty(etyanzhencode.getText().toString())) {
            tools.showToast(base, "验证码输入不能为空");
            return;
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/changeMobile");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("old_mobile", etphone.getText().toString());
        params.put("new_mobile", etnewphone.getText().toString());
        params.put("code", etyanzhencode.getText().toString());

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                finish();
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // The code is requested for the number in the new-number field, the same field that
        // updatephone later sends as new_mobile.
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
        mHttp.setHttpurl("https://user.api.shop.example/sms/send");
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
            @Override
            public void onSuccessShowData(GsCode data) {
                super.onSuccessShowData(data);
                // The countdown starts only after the send succeeds, and the same tvgetcode view
                // is passed for both view arguments of the helper.
                mCountDownTimer = tools.getCountDownTimer(base, tvgetcode, tvgetcode);
                mCountDownTimer.start();

            }
        });
    }
}
