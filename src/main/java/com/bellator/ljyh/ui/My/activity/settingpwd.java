/*
 * Lets the user set a new password by typing it twice, with an eye icon beside each field that
 * switches it between masked and visible text. The save button validates the two fields in order:
 * the first must be non-empty, the second must be non-empty, and the two must match exactly. It
 * then sends the password with the ticket token. When the server replies with error_code 0,
 * message 1010 goes through baseHandler, and handlerMessage sets result code 3 and finishes the
 * activity. As a result, the caller gets its result only after a successful change.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.os.Message;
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

public class settingpwd extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.tvjiupwd)
    TextView tvjiupwd;
    @BindView(R.id.etloginpwd)
    EditText etloginpwd;
    @BindView(R.id.qrpwdlook)
    ImageView qrpwdlook;
    @BindView(R.id.rlupdatepwd)
    RelativeLayout rlupdatepwd;
    @BindView(R.id.tvnewpwd)
    TextView tvnewpwd;
    @BindView(R.id.newpwdlook)
    ImageView newpwdlook;
    @BindView(R.id.rlloginquerenpwd)
    RelativeLayout rlloginquerenpwd;
    @BindView(R.id.updatepwd)
    LinearLayout updatepwd;
    @BindView(R.id.btbc)
    TextView btbc;
    @BindView(R.id.etloginqrpwd)
    EditText etloginqrpwd;
    /**
     * Each toggle is only ever 0 (masked) or 1 (visible), because it is incremented only from 0
     * and otherwise reset to 0.
     */
    private int confirmPwdToggle, loginPwdToggle;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.settingpwdlayout;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "设置密码", null);
    }

    @Override
    protected void initView() {

        // The save button is wired by hand here, not through @OnClick, so its listener exists only
        // after initView runs.
        btbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingpwd();
            }
        });


    }

    @OnClick({R.id.newpwdlook, R.id.qrpwdlook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The newpwdlook icon controls the confirmation field etloginqrpwd, while qrpwdlook
            // below controls etloginpwd.
            case R.id.newpwdlook:
                if (confirmPwdToggle == 0) {
                    // VISIBLE_PASSWORD with CLASS_TEXT shows the characters; PASSWORD with
                    // CLASS_TEXT masks them again.
                    etloginqrpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    newpwdlook.setImageDrawable(getResources().getDrawable(R.drawable.zheng_yan_icon));
                    confirmPwdToggle++;
                } else {
                    etloginqrpwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    newpwdlook.setImageDrawable(getResources().getDrawable(R.drawable.bi_yan_icon));
                    confirmPwdToggle = 0;
                }
                break;
            case R.id.qrpwdlook:
                if (loginPwdToggle == 0) {
                    qrpwdlook.setImageDrawable(getResources().getDrawable(R.drawable.zheng_yan_icon));
                    etloginpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    loginPwdToggle++;
                } else {
                    etloginpwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    qrpwdlook.setImageDrawable(getResources().getDrawable(R.drawable.bi_yan_icon));
                    loginPwdToggle = 0;
                }
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        switch (msg.what) {
            // 1010 is the only handled code; result code 3 with the "result" extra goes back to
            // whichever screen started this one for a result.
            case 1010:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", "wqe");
                setResult(3, resultIntent);
                finish();
                break;
        }
    }

    /**
     * Validation stops at the first failing check and shows one toast; equality is exact, so "abc
     * " and "abc" count as different.
     */
    public void settingpwd() {
        if (TextUtils.isEmpty(etloginpwd.getText().toString())) {
            tools.showToast(base, "密码输入不能为空");
        } else if (TextUtils.isEmpty(etloginqrpwd.getText().toString())) {
            tools.showToast(base, "确认密码输入不能为空");
        } else if (etloginpwd.getText().toString().equals(etloginqrpwd.getText().toString())) {

            HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
            mHttpBean.setHttpGetType(141);
            mHttpBean.setHttpurl("https://user.api.shop.example/user/changePassword");
            mHttpBean.setGetType(133);
            HttpParams par = new HttpParams();
            // Only the first field is sent, because it equals the confirmation at this point.
            par.put("newpassword", etloginpwd.getText().toString());
            mHttpBean.setToken(getTicket());
            mHttpBean.setHttpParams(par);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {

                @Override
                public void onSuccessShowData(RetEntity retEntity) {
                    super.onSuccessShowData(retEntity);
                    // The server's message is shown whatever the error code is.
                    tools.showToast(base, retEntity.getMessage());
                    if (retEntity.getError_code() == 0) {
                        // An uptime of 0 is already past, so the message is handled as soon as the
                        // looper reaches it, and finishing runs from handlerMessage, not inside
                        // the network callback.
                        baseHandler.sendEmptyMessageAtTime(1010, 0);
                    }
                }
            });


        } else {
            tools.showToast(base, "两次密码输入不一致");
        }
    }

}
