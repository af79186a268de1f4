/*
 * Opens an online customer-service chat for the current user. A tap on llOnlineKefu sends the
 * user's id to SeverUrl.GET_USERCS, unless ButtonUtils reports a fast double click. On success,
 * qiyukefu turns the getteamGs reply and the local user info into a JSON list of labelled fields
 * and passes it to Unicorn.setUserInfo. It then applies avatar options and opens the chat screen.
 * userInfoDataItem builds each entry of that list.
 */
package com.bellator.ljyh.ui.My.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * 联系客服：点“在线客服”先取当前用户的客服资料(级别、推荐人、上级团长)，交给七鱼客服后打开客服会话。
 */
public class CustomerServiceActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    /**
     * Its taps reach onViewClicked through the view binding, and that is the only way the chat is
     * started.
     */
    @BindView(R.id.llOnlineKefu)
    LinearLayout llOnlineKefu;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "联系客服", null);
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.llOnlineKefu)
    public void onViewClicked(View view) {
        // The lookup runs only when ButtonUtils.isFastDoubleClick() returns false, so a burst of
        // taps does not start several requests.
        if (!ButtonUtils.isFastDoubleClick()) {
            getteam();
        }
    }

    /**
     * 获取客服信息，成功后打开客服会话
     */
    public void getteam() {
        UserInfo.InfoBean infoBean = getUserInfo();
        HttpParams params = new HttpParams();
        // The server finds the customer-service details by the current user's id alone. The
        // request also carries the ticket from getTicket() as its token.
        params.put("id", infoBean.getId());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl(SeverUrl.GET_USERCS);
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        // The reply is parsed as getteamGs. Only onSuccessShowData is overridden, so the chat
        // opens only after a successful reply.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, getteamGs.class, new MyBaseMvpView<getteamGs>() {
            @Override
            public void onSuccessShowData(getteamGs data) {
                super.onSuccessShowData(data);
                qiyukefu(data);
            }
        });
    }

    /**
     * 七鱼客服设置用户信息并打开客服界面
     */
    public void qiyukefu(getteamGs data) {
        // Reads the user info again instead of taking it from getteam, so the chat data reflects
        // whatever getUserInfo() returns at this moment.
        UserInfo.InfoBean infoBean = getUserInfo();
        getteamGs.DataBean team = data.getData();
        YSFUserInfo userInfo = new YSFUserInfo();
        // The SDK user id is the plain id, while the uid and userId entries below add the system
        // model to it.
        userInfo.userId = infoBean.getId();
        // Same fields as the other customer-service entries: the first ones carry no index or
        // label, the rest are numbered in display order.
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", infoBean.getNickname(), -1, null));
        array.add(userInfoDataItem("mobile_phone", infoBean.getMobile(), -1, null));
        array.add(userInfoDataItem("avatar", team.getAvatar(), -1, null));
        // Example: id 1024 and model "M1" give "1024_M1". The userId entry two lines down repeats
        // the same value with a label.
        array.add(userInfoDataItem("uid", infoBean.getId() + "_" + tools.getSystemModel(), -1, null));
        array.add(userInfoDataItem("userLevel", team.getRole_name(), 0, "级别"));
        array.add(userInfoDataItem("userId", infoBean.getId() + "_" + tools.getSystemModel(), 1, "用户编号"));
        array.add(userInfoDataItem("t_userid", team.getT_userid(), 2, "推荐人-ID"));
        array.add(userInfoDataItem("t_realname", team.getT_realname(), 3, "推荐人-姓名"));
        array.add(userInfoDataItem("t_mobile", team.getT_mobile(), 4, "推荐人-手机号"));
        array.add(userInfoDataItem("r5_id", team.getRole5(), 5, "高级团长-id"));
        array.add(userInfoDataItem("r5_realname", team.getRole5_realname(), 6, "高级团长-姓名"));
        array.add(userInfoDataItem("r5_mobile", team.getRole5_mobile(), 7, "高级团长-手机号"));
        array.add(userInfoDataItem("r3_id", team.getRole3(), 8, "军团长-ID"));
        array.add(userInfoDataItem("r3_realname", team.getRole3_realname(), 9, "军团长-姓名"));
        array.add(userInfoDataItem("r3_mobile", team.getRole3_mobile(), 10, "军团长-手机号"));
        // The whole list is stored as one JSON string in the data field, not as separate
        // properties.
        userInfo.data = array.toJSONString();
        // The user info is set before the chat is opened below, so the session starts with these
        // fields.
        Unicorn.setUserInfo(userInfo);

        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        ysfOptions.uiCustomization = new UICustomization();
        // Both chat sides show the avatar from the server reply, not one from the local user info.
        ysfOptions.uiCustomization.leftAvatar = team.getAvatar();
        ysfOptions.uiCustomization.rightAvatar = team.getAvatar();
        Unicorn.updateOptions(ysfOptions);

        String title = "在线客服";
        // The same title names the consult source and the chat window.
        ConsultSource source = new ConsultSource("", title, null);
        Unicorn.openServiceActivity(base, title, source);
    }

    /**
     * index is written only when 0 or more and label only when non-empty.
     */
    private JSONObject userInfoDataItem(String key, Object value, int index, String label) {
        // Example: ("userLevel", v, 0, "级别") gives keys index=0, key, label and value. ("avatar",
        // v, -1, null) gives only key and value.
        JSONObject item = new JSONObject();
        // Negative indexes such as the -1 used above are left out, and those entries carry no
        // position.
        if (index >= 0) {
            item.put("index", index);
        }
        item.put("key", key);
        // A null or empty label is skipped.
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label);
        }
        item.put("value", value);
        return item;
    }
}
