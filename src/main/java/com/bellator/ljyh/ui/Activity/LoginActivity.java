/*
 * Handles three kinds of input: button clicks in onViewClicked, a WeChat authorisation code in
 * either the launch intent or a later one, and MianShowView events from EventBus. A click either
 * opens another screen with the typed number or starts WeChat authorisation. A code is exchanged
 * for a login through wxLogin, and its success goes to the static loggedIn. loggedIn is
 * package-visible and takes its Activity as a parameter, so it finishes whichever screen calls it.
 * EventBus registration lasts from initData to onDestroy, so a "-1" event posted during that time
 * closes this screen.
 */
package com.bellator.ljyh.ui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.Home.bean.GsLogin;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bellator.ljyh.ui.My.activity.ForgetPwdActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页：输入手机号后去验证码登录(YzmLoginActivity)，或密码登录(InputPwdActivity)，或微信登录；
 * 忘记密码时去 ForgetPwdActivity 凭验证码重设。哪里登录成功(MianShowView "-1")本页都随之关闭。
 * 微信授权后 WXEntryActivity 带着授权码("wxCode")回到本页，本页用授权码向服务器登录：
 * 还没有邀请人的新用户(t_userid 为 9)先去 YqmYzActivity 填邀请码，登录信息由那里保存；
 * 其他用户直接保存登录信息并通知主页刷新。
 */
public class LoginActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etLoginPhone)
    EditText etLoginPhone;
    @BindView(R.id.tvLoginGetCode)
    TextView tvLoginGetCode;
    @BindView(R.id.tvPwdLogin)
    TextView tvPwdLogin;
    @BindView(R.id.llWxLogin)
    LinearLayout llWxLogin;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "登录", null);
        // Registering here and unregistering in onDestroy keeps onLoginChanged receiving events
        // for the screen's whole life; EventBus needs at least one @Subscribe method, which
        // onLoginChanged provides.
        EventBus.getDefault().register(this);
        // WXEntryActivity starts a new login screen when this one is gone by the time WeChat
        // answers, so the code may already be in the starting intent.
        wxCodeLogin(getIntent());
    }

    @Override
    protected void initView() {

    }

    /**
     * WXEntryActivity brings this screen back to the top with the authorisation code.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        wxCodeLogin(intent);
    }

    /**
     * 登录成功(验证码、密码、邀请码各页)或退出登录后主页重建，登录页不再留在后面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChanged(MianShowView event) {
        // Any other view item is ignored; comparing from the literal also tolerates a null item.
        if ("-1".equals(event.getViewItem())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tvLoginGetCode, R.id.tvPwdLogin, R.id.llWxLogin, R.id.tvPrivacyPolicy, R.id.tvForgetPwd})
    public void onViewClicked(View view) {
        // Read once before the switch, even for buttons that do not use it; only emptiness is
        // checked, so a number such as "123" is passed on as typed.
        String phone = etLoginPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tvLoginGetCode:
            case R.id.tvPwdLogin:
                // YzmLoginActivity sends the code to this number as soon as it opens;
                // InputPwdActivity logs this number in with the password entered there.
                if (TextUtils.isEmpty(phone)) {
                    tools.showToast(base, "请输入手机号码!");
                } else {
                    // For example, tapping tvPwdLogin with "123" typed starts InputPwdActivity
                    // carrying phone "123", and this screen stays open beneath it.
                    Class<?> next = view.getId() == R.id.tvLoginGetCode ? YzmLoginActivity.class : InputPwdActivity.class;
                    startActivity(new Intent(base, next).putExtra("phone", phone));
                }
                break;
            case R.id.tvForgetPwd:
                startActivity(new Intent(base, ForgetPwdActivity.class));
                break;
            case R.id.llWxLogin:
                // Authorisation is requested only when ButtonUtils.isFastDoubleClick() returns
                // false, on top of the debouncing that the view binding already applies.
                if (!ButtonUtils.isFastDoubleClick()) {
                    sendWxAuth();
                }
                break;
            case R.id.tvPrivacyPolicy:
                startActivity(new Intent(base, PrivacyPolicyActivity.class));
                break;
        }
    }

    /**
     * 拉起微信授权，结果由微信交给 WXEntryActivity
     */
    private void sendWxAuth() {
        // The installation check runs before registerApp, so on a phone without WeChat the app is
        // never registered and no request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(base, Configs.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            tools.showToast(base, "您还未安装微信客户端!");
            return;
        }
        api.registerApp(Configs.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }

    private void wxCodeLogin(Intent intent) {
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so an ordinary launch starts no login.
        String code = intent.getStringExtra("wxCode");
        if (!TextUtils.isEmpty(code)) {
            wxLogin(code);
        }
    }

    /**
     * 用微信授权码登录(新用户由服务器注册)
     */
    private void wxLogin(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        // The HttpBean carries everything MyOkgoUtils needs for the call; unlike the phone-binding
        // requests, no token is set on it.
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl(SeverUrl.WX_LOGIN);
        mHttp.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsLogin.class, new MyBaseMvpView<GsLogin>() {
            @Override
            public void onSuccessShowData(GsLogin data) {
                // The superclass handler runs first; base is then passed on so that loggedIn
                // finishes that Activity.
                super.onSuccessShowData(data);
                loggedIn(base, data.getData());
            }
        });
    }

    /**
     * 登录成功（微信、验证码和密码登录共用）：还没有邀请人的新用户（t_userid 9 是平台本身）先去填邀请码，
     * 其余的保存登录，主页按登录重建
     */
    static void loggedIn(Activity base, UserInfo userInfo) {
        GlobalTools tools = GlobalTools.getInstance();
        // The branch depends only on the returned inviter id: t_userid 9 opens YqmYzActivity with
        // the UserInfo as an extra and saves nothing here, while 12 is saved and announced.
        if (userInfo.getInfo().getT_userid() == 9) {
            base.startActivity(new Intent(base, YqmYzActivity.class).putExtra("userInfo", userInfo));
        } else {
            tools.setJpAlias(base, userInfo.getInfo().getId(), 2, 2);
            tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
            tools.showToast(base, "登录成功!");
            // Posting "-1" reaches every registered subscriber, including onLoginChanged on a
            // login screen that is still open, which then finishes too.
            EventBus.getDefault().post(new MianShowView("-1"));
        }
        // Runs in both branches, so the calling screen always closes, whether the user goes on to
        // the invite-code screen or is already logged in.
        base.finish();
    }
}
