/*
 * Receives WeChat's pay replies when the SDK calls onResp from onCreate or onNewIntent. It passes
 * the result code on over the default EventBus and then finishes.
 */
package com.funwin.ljyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellator.ljyh.tools.Configs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页面：微信支付完成后回到这里，把结果(errCode：0 成功，-1 错误，-2 取消)
 * 以 EventPayCode 发给正在等待的支付页面，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Configs.WX_APP_ID);
        // An intent that is not an answer from WeChat has nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A second reply to a running instance is dispatched the same way as the first.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other reply types are dropped without an event.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is posted unchanged, so the meanings of 0, -1 and -2 are WeChat's own. This
            // is a non-sticky event, so it is not kept if no pay screen is subscribed.
            EventBus.getDefault().post(new EventPayCode(resp.errCode));
        }
        finish();
    }
}
