/*
 * Passes the logged-in user's profile and referral-chain data to the Unicorn customer-service SDK.
 * The constructor stores the user info bean and the team data, and qiyukefu1 must be called
 * afterwards to do the work. qiyukefu1 reads the role, the referrer and two higher leaders from
 * the team data. userInfoData combines these with the user's id, nickname and mobile into a JSON
 * array of key/value items, each built by userInfoDataItem. The serialized array is set on a
 * YSFUserInfo, which is passed to Unicorn.setUserInfo.
 */
package com.bellator.ljyh.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

//向第三方七鱼客服绑定用户信息
public class qiyukefu {
    private Context context;
    private getteamGs data;
    private UserInfo.InfoBean userInfo1;

    public qiyukefu(getteamGs data, UserInfo.InfoBean userInfo1) {
        this.data = data;
        this.userInfo1 = userInfo1;
    }


    /**
     * Binds the user and the team data given to the constructor; either being null throws a
     * NullPointerException here.
     */
    public void qiyukefu1() {

        YSFUserInfo userInfo = new YSFUserInfo();
        // The same user id identifies the SDK user and also fills the uid item of the data array.
        userInfo.userId = userInfo1.getId();

        String role = data.getData().getRole();//级别
        String t_userid = data.getData().getT_userid();//推荐人ID
        String t_realname = data.getData().getRealname();//推荐人姓名
        String t_mobile = data.getData().getT_mobile();//推荐人手机号

        String r5_id = data.getData().getRole5();//高级团长ID
        String r5_realname = data.getData().getGrealname();//高级团长姓名
        String r5_mobile = data.getData().getGmobile();//高级团长手机号

        String r3_id = data.getData().getRole3();//军团长ID
        String r3_realname = data.getData().getJrealname();//军团长姓名
        String r3_mobile = data.getData().getJmobile();//军团长手机号

        // Arguments are positional: the nickname goes in as name, the role as level, and email is
        // always null; a swapped argument would silently put a value under the wrong key.
        userInfo.data = userInfoData(userInfo1.getId(), userInfo1.getNickname(), userInfo1.getMobile()
                , role, null
                , t_userid, t_realname, t_mobile
                , r5_id, r5_realname, r5_mobile
                , r3_id, r3_realname, r3_mobile).toJSONString();


        // The SDK receives the data as one JSON string; under fastjson's default settings, an item
        // whose value is null is written without a value field.
        Unicorn.setUserInfo(userInfo);

        ConsultSource source = new ConsultSource("", "示例商城", null);
    }


    private JSONArray userInfoData(String uid, String name, String mobile, String level, String email,
                                   String t_uid, String t_name, String t_mobile,
                                   String gt_uid, String gt_name, String gt_mobile,
                                   String jt_uid, String jt_name, String jt_mobile) {


        // Items are appended in a fixed order; the first three (real_name, mobile_phone, email)
        // pass index -1 and no label, so they carry only key and value, while the rest carry
        // indices 0 to 11 and a display label.
        JSONArray jSONArray = new JSONArray();
        jSONArray.add(userInfoDataItem("real_name", name, false, -1, null, null));
        jSONArray.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        jSONArray.add(userInfoDataItem("email", email, false, -1, null, null));
        jSONArray.add(userInfoDataItem("uid", uid, false, 0, "用户id", null));
        // Both real_name and name receive the same name argument, which qiyukefu1 fills with the
        // nickname.
        jSONArray.add(userInfoDataItem("name", name, false, 1, "昵称", null));
        jSONArray.add(userInfoDataItem("level", level, false, 2, "级别", null));

        jSONArray.add(userInfoDataItem("t_userid", t_uid, false, 3, "推荐人-ID", null));
        jSONArray.add(userInfoDataItem("t_realname", t_name, false, 4, "推荐人-姓名", null));
        jSONArray.add(userInfoDataItem("t_mobile", t_mobile, false, 5, "推荐人-手机号", null));

        jSONArray.add(userInfoDataItem("r5_id", gt_uid, false, 6, "高级团长-id", null));
        jSONArray.add(userInfoDataItem("r5_realname", gt_name, false, 7, "高级团长-姓名", null));
        jSONArray.add(userInfoDataItem("r5_mobile", gt_mobile, false, 8, "高级团长-手机号", null));

        jSONArray.add(userInfoDataItem("r3_id", jt_uid, false, 9, "军团长-ID", null));
        jSONArray.add(userInfoDataItem("r3_realname", jt_name, false, 10, "军团长-姓名", null));
        jSONArray.add(userInfoDataItem("r3_mobile", jt_mobile, false, 11, "军团长-手机号", null));

        return jSONArray;
    }

    /**
     * Builds one item: key and value are always put; hidden only when true, index only when zero
     * or more, and label and href only when neither null nor empty. For example, ("uid", "42",
     * false, 0, "用户id", null) gives key uid, value 42, index 0 and label 用户id, with no hidden or
     * href.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("key", key);
        jSONObject.put("value", value);
        if (hidden) {
            jSONObject.put("hidden", true);
        }
        if (index >= 0) {
            jSONObject.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            jSONObject.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            jSONObject.put("href", href);
        }
        return jSONObject;
    }

}
