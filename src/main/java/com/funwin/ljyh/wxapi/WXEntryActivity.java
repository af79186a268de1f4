/*
 * Receives WeChat's replies to login and share requests. onCreate and onNewIntent both hand the
 * intent to the SDK, which calls onResp on this activity. onResp passes only a successful login
 * code on to the login screen, and it finishes in every case.
 */
package com.funwin.ljyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录授权与分享的回调页面：授权成功时把授权码("wxCode")交回登录页 LoginActivity 去登录，
 * 分享、取消或失败时直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api must exist before onNewIntent runs, because onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, Configs.WX_APP_ID);
        // An intent that is not an answer from WeChat has nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest reply rather than the one that created the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share replies, cancels and error codes fail this check and fall through to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Brings the waiting login screen back on top (onNewIntent there) instead of opening
            // a second one.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("wxCode", ((SendAuth.Resp) resp).code);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Finishing on every reply keeps this screen from staying above the login screen.
        finish();
    }
}
