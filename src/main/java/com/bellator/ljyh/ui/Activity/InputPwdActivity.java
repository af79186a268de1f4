/*
 * Password step of a login flow. It takes the phone number from the "phone" intent extra and the
 * password typed into etnewpwd. On a tvwc click it posts both to SeverUrl.POST_PWDLOGON through
 * MyOkgoUtils, parsing the reply as GsLogin. On success the reply's data goes to
 * LoginActivity.loggedIn. Views and clicks are wired through the matching _ViewBinding class.
 */
package com.bellator.ljyh.ui.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.Home.bean.GsLogin;

public class InputPwdActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.tvnewphone)
    TextView tvnewphone;
    @BindView(R.id.etnewpwd)
    EditText etnewpwd;
    @BindView(R.id.lookpwd)
    ImageView lookpwd;
    @BindView(R.id.rlnewphone)
    RelativeLayout rlnewphone;
    @BindView(R.id.btwc)
    TextView btwc;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.inputpwd;
    }

    @Override
    protected void initData() {
        // Shows the title bar with the text "输入密码" and a null third argument.
        showTitleBarLayout(true, "输入密码", null);
    }

    @Override
    protected void initView() {

    }


    /**
     * The ids listed here must match the ones the binding class attaches listeners to; all three
     * route into this single method.
     */
    @OnClick({R.id.etnewpwd, R.id.lookpwd, R.id.tvwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etnewpwd:
                break;
            case R.id.lookpwd:

                break;
            // Only this branch does work; the other two cases leave the switch without acting.
            case R.id.tvwc:
                pwdLogin();
                break;
        }
    }

    /**
     * 登录页带来的手机号 + 密码登录，保存登录信息同 LoginActivity
     */
    private void pwdLogin() {
        String password = etnewpwd.getText().toString();
        // TextUtils.isEmpty only rejects null or zero length, so a password of spaces passes and
        // is sent.
        if (TextUtils.isEmpty(password)) {
            tools.showToast(base, "请输入密码!");
            return;
        }
        HttpParams params = new HttpParams();
        // The phone number is not re-entered on this screen; it comes only from the "phone" extra
        // supplied by whoever started the activity.
        params.put("mobile", getIntent().getStringExtra("phone"));
        params.put("password", password);
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl(SeverUrl.POST_PWDLOGON);
        mHttp.setHttpParams(params);
        // The callback runs only on a successful response; other outcomes go to MyBaseMvpView's
        // default handling.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsLogin.class, new MyBaseMvpView<GsLogin>() {
            @Override
            public void onSuccessShowData(GsLogin data) {
                // The base handling runs before the login data is passed on.
                super.onSuccessShowData(data);
                LoginActivity.loggedIn(base, data.getData());
            }
        });
    }
}
