/*
 * Lets the user pick an item and quantity from an order, then either starts an after-sale request
 * in MyRefundActivity or opens a customer-service chat. initData reads the order, its items and
 * its display fields from the launching Intent and fills the list adapter. initView wires the
 * adapter callbacks, which change the OrderItem objects in place. The two request rows forward the
 * selected items as an id_quantity string, while the support row first fetches the user's team
 * data over HTTP and passes it, with the order fields, to the Unicorn SDK. onDestroy clears the
 * SDK user again.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.OnShouhouClick;
import com.bellator.ljyh.ui.My.adapter.ApplyaftersaleAd;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.view.CListView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses NullView and AAAPresentr only to satisfy the MVP base class, and the activity itself serves
 * as the view. All network work goes through MyOkgoUtils directly.
 */
public class ApplyaftersaleActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.clvAftersale)
    CListView clvAftersale;
    @BindView(R.id.rlReturngoods)
    RelativeLayout rlReturngoods;
    @BindView(R.id.rlmyrefund)
    RelativeLayout rlmyrefund;
    private String osn;
    /**
     * Read from the Intent with a default of 2 when absent. The value 2 hides the return-goods
     * row.
     */
    private int status;
    private String orderId;
    private ApplyaftersaleAd applyaftersaleAd;
    /**
     * Items of the order. Their selection flags and totals are changed by the adapter callbacks
     * and read back in startMyRefundActivity.
     */
    private ArrayList<OrderItem> goodsList;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @BindView(R.id.lxkf)
    TextView lxkf;
    /**
     * Order fields passed through unchanged into the customer-service user data built in qiyukefu.
     */
    String order_sn;
    String order_status;
    String order_type;
    String order_url;
    String order_time;
    String supplier_name;
    /**
     * Order detail object forwarded as-is to MyRefundActivity.
     */
    private GsOrderDetails orderdetail;
    private String qiyuurl;

    @Override
    protected int setLayoutResId() {
        return R.layout.applyaftersale_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "申请售后", null);
        osn = getIntent().getStringExtra("osn");
        status = getIntent().getIntExtra("status", 2);
        orderId = getIntent().getStringExtra("orderId");
        goodsList = (ArrayList<OrderItem>) getIntent().getSerializableExtra("goodsList");


        order_sn = getIntent().getStringExtra("order_sn");
        order_status = getIntent().getStringExtra("order_status");
        order_type = getIntent().getStringExtra("order_type");
        order_url = getIntent().getStringExtra("order_url");
        order_time = getIntent().getStringExtra("order_time");
        supplier_name = getIntent().getStringExtra("supplier_name");

        orderdetail = (GsOrderDetails) getIntent().getSerializableExtra("orderdetail");
        // Records each item's ordered quantity as its maximum before the add and reduce callbacks
        // start changing total.
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setMaxNum(goodsList.get(i).getTotal());
        }
        applyaftersaleAd = new ApplyaftersaleAd(base);
        applyaftersaleAd.setList(goodsList);
        clvAftersale.setAdapter(applyaftersaleAd);
        // Only the return-goods row depends on status. The refund row stays visible.
        rlReturngoods.setVisibility((status == 2) ? View.GONE : View.VISIBLE);
        qiyuurl = "https://mall.shop.example/association/order/order_detail/id/" + order_sn + ".html";
    }

    @Override
    protected void initView() {
        // Relies on applyaftersaleAd already having been created in initData, so initData must run
        // before this.
        applyaftersaleAd.setOnShouhouClick(new OnShouhouClick() {
            @Override
            public void onSelectGoodsCallBak(OrderItem orderItem) {
                // Selection is single-choice: every flag in the adapter's list is cleared before
                // the tapped item is marked. startMyRefundActivity filters goodsList on this same
                // flag.
                List<OrderItem> list = applyaftersaleAd.getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setGoodsSelcet(false);
                }
                orderItem.setGoodsSelcet(true);
                applyaftersaleAd.notifyDataSetChanged();
            }

            @Override
            public void onSelectGoodsNumReduce(OrderItem orderItem) {
                // Changes total by one in place, and the new total is what goes into the request
                // string. For example, a total of 3 becomes 2.
                int goodsNum = orderItem.getTotal() - 1;
                orderItem.setTotal(goodsNum);
                applyaftersaleAd.notifyDataSetChanged();
            }

            @Override
            public void onSelectGoodsNumAdd(OrderItem orderItem) {
                int goodsNum = orderItem.getTotal() + 1;
                orderItem.setTotal(goodsNum);
                applyaftersaleAd.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both request rows share startMyRefundActivity and differ only in the type code: 1 for return
     * goods and 3 for refund.
     */
    @OnClick({R.id.rlReturngoods, R.id.rlmyrefund, R.id.lxkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlReturngoods:
                startMyRefundActivity(1);
                break;
            case R.id.rlmyrefund:
                startMyRefundActivity(3);
                break;
            case R.id.lxkf:
                getteam();
                break;
        }
    }

    /**
     * Builds the ogids string from the selected items and opens MyRefundActivity. If nothing is
     * selected, it shows a toast and stays on this screen.
     */
    private void startMyRefundActivity(int type) {
        ArrayList<OrderItem> selectGoodsList = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isGoodsSelcet()) {
                selectGoodsList.add(goodsList.get(i));
            }
        }
        // The empty check must come first, because deleteCharAt below would fail on an empty
        // buffer.
        if (selectGoodsList.size() == 0) {
            tools.showToast(base, "请选择需要申请售后的商品!");
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < selectGoodsList.size(); i++) {
                // Each entry is id_total. For example, items 12 with total 2 and 15 with total 1
                // give "12_2,15_1," before trimming.
                String ids = selectGoodsList.get(i).getId() + "_" + selectGoodsList.get(i).getTotal();
                sb.append(ids + ",");
            }
            // Removes the trailing comma left by the loop, giving "12_2,15_1".
            sb.deleteCharAt(sb.toString().length() - 1);
            tools.logD("=========ogids:" + sb.toString());
            Intent intent = new Intent(base, MyRefundActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("orderId", orderId);
            intent.putExtra("ogids", sb.toString());
            intent.putExtra("orderdetail", orderdetail);
            intent.putExtra("goodsList", selectGoodsList);
            startActivity(intent);
            // Closes this screen, so returning from MyRefundActivity does not come back here.
            finish();
        }
    }

    /**
     * Requests the team data for the logged-in user, sending the user id and the login ticket.
     * Only a successful response continues to the chat; on failure, the base view's handling is
     * all that runs.
     */
    public void getteam() {
        UserInfo.InfoBean userInfo = getUserInfo();
        HttpBean httpBean1 = new HttpBean(getSupportFragmentManager());
        httpBean1.setHttpGetType(141);
        httpBean1.setHttpurl("https://api.mall-service.example/api/v7_2/member/get_gj_info");
        httpBean1.setGetType(133);
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", userInfo.getId());
        httpBean1.setHttpParams(httpParams);
        httpBean1.setToken(getTicket());
        httpBean1.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(base, httpBean1, getteamGs.class, new MyBaseMvpView<getteamGs>() {
            @Override
            public void onSuccessShowData(getteamGs getteamGs) {
                super.onSuccessShowData(getteamGs);
                // The chat opens only after the team data arrives, because qiyukefu reads every
                // team field from this response.
                qiyukefu(getteamGs);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Registers the user and order data with Unicorn, sets both chat avatars to the fetched
     * avatar, and opens the service screen.
     */
    public void qiyukefu(getteamGs getteamGs) {
        UserInfo.InfoBean userInfo = getUserInfo();
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = userInfo.getId();
        String role_name = getteamGs.getData().getRole_name();
        String t_id = getteamGs.getData().getT_userid();
        String t_name = getteamGs.getData().getRealname();
        String t_phone = getteamGs.getData().getT_mobile();
        String gg_id = getteamGs.getData().getRole5();
        String gg_name = getteamGs.getData().getGrealname();
        String gg_phone = getteamGs.getData().getGmobile();
        String jjz_id = getteamGs.getData().getRole3();
        String jjz_name = getteamGs.getData().getJrealname();
        String jjz_phone = getteamGs.getData().getJmobile();
        String tx = getteamGs.getData().getAvatar();


        // Arguments are positional and must stay in the order of the userInfoData parameters. The
        // fifth slot, email, is given null.
        ysfUserInfo.data = userInfoData(
                userInfo.getId(), //帐号id
                userInfo.getNickname(),  //名称
                userInfo.getMobile(), //电话
                role_name, //级别
                null,
                t_id,   //推荐人-id
                t_name,  //推荐人-姓名
                t_phone,  //推荐人-手机号
                gg_id,    //高级团长-id
                gg_name,  //高级团长-姓名
                gg_phone,    //高级团长-手机号
                jjz_id,  //军团长-ID
                jjz_name,  //军团长-姓名
                jjz_phone , //军团长-手机号
                tx,            //头像
                order_sn,   //订单号
                order_status ,   //订单状态
                order_type ,    //订单类型
                order_url,            //订单地址
                order_time,                  //下单时间
                supplier_name                  //供应商
                ).toJSONString();
        // Sets the user before updateOptions and openServiceActivity, so that the chat session
        // carries this data. The user is cleared again in onDestroy.
        Unicorn.setUserInfo(ysfUserInfo);
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.leftAvatar= getteamGs.getData().getAvatar();
        options.uiCustomization.rightAvatar=getteamGs.getData().getAvatar();
        Unicorn.updateOptions(options);

        String title = "示例商城";
        ConsultSource source = new ConsultSource("", "示例商城", null);
        Unicorn.openServiceActivity(base, title, source);

    }

    /**
     * Returns one JSON object per field in a fixed sequence. The first five fields carry index -1,
     * so they get no index or label. The order and team fields are numbered 0 to 15, which fixes
     * their display sequence.
     */
    private JSONArray userInfoData(String uid, String name, String tel, String role
            , String email, String past_id, String past_name, String past_tel,
                                   String gg_id, String gg_name, String gg_phone, String jjz_id,
                                   String jjz_name, String jjz_phone, String tx  ,  String orderSn
                                    ,  String order_status
                                    ,  String order_type
                                    ,  String order_url
                                    ,  String order_time
                                    ,  String supplier_name
    ) {



        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", name, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", tel, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", tx, false, -1, null, null));
        array.add(userInfoDataItem("uid", uid, false, -1, null, null));
        // This is the only entry with an href, so the order number links to order_url.
        array.add(userInfoDataItem("order_sn", orderSn, false,0, "订单号", order_url));
        array.add(userInfoDataItem("order_status", order_status, false,1, "订单状态",null));
        array.add(userInfoDataItem("order_type", order_type, false,2, "订单类型", null));
        array.add(userInfoDataItem("order_time", order_time, false,3, "下单时间", null));
        array.add(userInfoDataItem("order_supplier", supplier_name, false,4, "供应商", null));

        array.add(userInfoDataItem("userLevel", role, false, 5, "级别", null));
        // The account id appears twice: under "uid" with no label, and here as a labeled, indexed
        // field.
        array.add(userInfoDataItem("userId", uid, false, 6, "用户编号", null));
        array.add(userInfoDataItem("t_userid", past_id, false, 7, "推荐人-ID", null));
        array.add(userInfoDataItem("t_realname", past_name, false, 8, "推荐人-姓名", null));
        array.add(userInfoDataItem("t_mobile", past_tel, false, 9, "推荐人-手机号", null));
        array.add(userInfoDataItem("r5_id", gg_id, false, 10, "高级团长-id", null));
        array.add(userInfoDataItem("r5_realname", gg_name, false, 11, "高级团长-姓名", null));
        array.add(userInfoDataItem("r5_mobile", gg_phone, false, 12, "高级团长-手机号", null));
        array.add(userInfoDataItem("r3_id", jjz_id, false, 13, "军团长-ID", null));
        array.add(userInfoDataItem("r3_realname", jjz_name, false, 14, "军团长-姓名", null));
        array.add(userInfoDataItem("r3_mobile", jjz_phone, false, 15, "军团长-手机号", null));
        return array;
    }

    /**
     * Builds one entry and adds optional keys only when they apply. For example, ("order_status",
     * v, false, 1, "订单状态", null) gives index 1, key, label and value, with no hidden or href key.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject item = new JSONObject();
        // A negative index, such as -1, means the entry carries no index key at all.
        if (index >= 0) {
            item.put("index", index);
        }
        item.put("key", key);
        // A null or empty label or href is left out, not written as an empty value.
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label);
        }
        // The value is always written, even when it is null, as for email.
        item.put("value", value);
        if (hidden) {
            item.put("hidden", true);
        }
        if ( !TextUtils.isEmpty(href)) {
            item.put("href", href);
        }
        return item;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Unicorn user when this screen is destroyed, so the data set in qiyukefu does
        // not outlive it.
        logout();
    }

    /**
     * 登出七鱼账号
     */
    private void logout() {
        Unicorn.setUserInfo(null);
    }
}
