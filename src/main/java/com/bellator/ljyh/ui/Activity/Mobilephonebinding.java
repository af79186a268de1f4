/*
 * Binds a new phone number to a user, then sends them on to the next screen. The caller passes the
 * user, a goods object and an invite code in the intent. The user first requests an SMS code,
 * which starts a countdown on the send button. Submitting the phone, code and new password calls
 * the change-mobile endpoint, and on success the member info is fetched again and written back
 * into the stored login record. The screen then opens NewInvitedcode or order settlement for the
 * goods and closes.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.NewUserInfoGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsCode;
import com.bellator.ljyh.view.GlideRoundTransform;

public class Mobilephonebinding extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvyz)
    TextView tvyz;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.rlupdatephone)
    RelativeLayout rlupdatephone;
    @BindView(R.id.etyanzhencode)
    EditText etyanzhencode;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.rlyanzhencode)
    RelativeLayout rlyanzhencode;
    @BindView(R.id.etnewpwd)
    EditText etnewpwd;
    @BindView(R.id.lookpwd)
    ImageView lookpwd;
    @BindView(R.id.tvnewpwd)
    TextView tvnewpwd;
    @BindView(R.id.btwc)
    TextView btwc;
    @BindView(R.id.updatephone)
    LinearLayout updatephone;

    /**
     * 0 means the password is hidden and 1 means it is visible. onViewClicked switches between the
     * two.
     */
    private int pwdToggleState;
    private CountDownTimer mCountDownTimer;
    private UserInfo.InfoBean userInfo;
    private NewGoodsDetailGs goods;
    private String invite_code;
    private String teamid;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.moblelayout;
    }

    @Override
    protected void initData() {
        // Precondition: the intent must carry a UserInfo.InfoBean under "userInfo", because it is
        // dereferenced at once.
        userInfo = (UserInfo.InfoBean) getIntent().getSerializableExtra("userInfo");
        if(userInfo.getNickname()!=null){
            tvname.setText(userInfo.getNickname());
        }
        showTitleBarLayout(true, "绑定手机号", null);
        // The avatar loads with the placeholder drawable and corners rounded by
        // GlideRoundTransform with radius 4.
        GlideBean mGlideBean = new GlideBean(userInfo.getAvatar(), ivhead,R.drawable.xiang_qian_tu_img);
        mGlideBean.setTransformation(new GlideRoundTransform(base, 4));
        tools.loadUrlImage(base, mGlideBean);
        // The settlement path dereferences goods, so a caller whose flow reaches it must supply
        // this extra.
        goods = (NewGoodsDetailGs) getIntent().getSerializableExtra("goods");
        invite_code = getIntent().getStringExtra("invite_code");
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        // Stops the countdown from updating tvgetcode after the screen is gone. The timer is still
        // null if no code was ever sent.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.btwc, R.id.lookpwd, R.id.tvgetcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btwc:
                phoneBinde();
                break;
            case R.id.lookpwd:
                // For example, the first click shows the text and sets the state to 1, and the
                // next click hides it and resets it to 0. Each input type combines the text class
                // with a password variation.
                if (pwdToggleState == 0) {
                    lookpwd.setImageDrawable(getResources().getDrawable(R.drawable.zheng_yan_icon));
                    etnewpwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    pwdToggleState += 1;
                } else {
                    etnewpwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    lookpwd.setImageDrawable(getResources().getDrawable(R.drawable.bi_yan_icon));
                    pwdToggleState = 0;
                }
                break;
            case R.id.tvgetcode:
                getCode();
                break;
        }
    }


    /**
     * Requires a non-empty phone and code. The new password is not checked, so an empty string can
     * be sent. On success the user info is refreshed before the server message is shown.
     */
    public void phoneBinde() {
        String mobile = etphone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
            return;
        }
        if (TextUtils.isEmpty(etyanzhencode.getText().toString())) {
            tools.showToast(base, "请输入验证码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("new_mobile", mobile);
        params.put("code", etyanzhencode.getText().toString());
        params.put("newpassword", etnewpwd.getText().toString());
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(133);
        mHttp.setHttpurl("https://user.api.mallapp.example/user/changeMobile");
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, RetEntity.class, new MyBaseMvpView<RetEntity>() {

            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                updetaUserinfo();
                tools.showToast(base, data.getMessage());
            }

        });
    }

    private void stratOrderSettlement() {
        String itemnum = "1";
        // Builds id_0_itemnum_type; for example, id 57 and type 2 give "57_0_1_2". teamid is
        // passed as the field holds it.
        String ids = goods.getData().getId() + "_0_" + itemnum + "_" + goods.getData().getType();
        Intent intent = new Intent(base, OrderSettlementActivity.class);
        intent.putExtra("gids", ids);
        intent.putExtra("invite_code", invite_code);
        intent.putExtra("teamid", teamid);
        intent.putExtra("type", goods.getData().getType());
        intent.putExtra("cwtz", "CwtzLoginActivity");
        startActivity(intent);
    }

    /**
     * Only the phone is checked before sending, and type 2 goes with it. The countdown starts only
     * after the server answers with success, and tvgetcode serves as both views for the timer.
     */
    public void getCode() {
        String mobile = etphone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("type", 2);
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl("https://user.api.mallapp.example/sms/send");
        mHttp.setToken(getTicket());
        mHttp.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
            @Override
            public void onSuccessShowData(GsCode data) {
                super.onSuccessShowData(data);
                mCountDownTimer = tools.getCountDownTimer(base, tvgetcode, tvgetcode);
                mCountDownTimer.start();
            }
        });
    }


    /**
     * Needs a login record already saved under "savaLoginKey". Its info is replaced with the fresh
     * member data and saved before the next screen is chosen.
     */
    public void updetaUserinfo() {
        tools.logD("============支付成功后获取刷新用户信息");
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mallapp.example/apppayrequest/getMemInfo");
        mHttpBean.setGetType(132);//设置方法
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewUserInfoGs.class, new MyBaseMvpView<NewUserInfoGs>() {
            @Override
            public void onSuccessShowData(NewUserInfoGs data) {
                super.onSuccessShowData(data);

                // This local userInfo shadows the field. That is why the NewInvitedcode branch
                // names Mobilephonebinding.this.userInfo, which is the copy from the intent.
                UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                UserInfo.InfoBean member_info = data.getData();
                userInfo.setInfo(member_info);
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
                // A t_userid of 9 leads to NewInvitedcode with the user and goods. Any other value
                // goes straight to settlement. The activity finishes in both cases.
                if (userInfo.getInfo().getT_userid() == 9) {
                    startActivity(new Intent(base, NewInvitedcode.class).putExtra("userInfo", Mobilephonebinding.this.userInfo).putExtra("goods", goods));
                    finish();
                } else {
                    stratOrderSettlement();
                    finish();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }

        });

    }
}
