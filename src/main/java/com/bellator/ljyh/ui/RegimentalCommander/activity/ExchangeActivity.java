/*
 * Runs a points-and-rewards screen made of a sign-in button and monthly calendar, point totals, an
 * optional promotional banner, a paged grid of free goods and a horizontal row of hot goods. Once
 * the layout is bound, initView starts getjfdh and getjfrl, and the refresh listener calls them
 * again on pull or load-more. Their callbacks fill the views and store the fields that the click
 * handlers read later: gginfo for the banner, shopid for free goods, jf for the record screen and
 * gsSellwell for hot goods. The page field is shared between the refresh listener and getjfdh.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ExchangeAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ReXiaoShopAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.CalendarGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSellwell;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every request is built and started directly in this activity through MyOkgoUtils, and the
 * anonymous MyBaseMvpView callbacks update the bound views themselves.
 */
public class ExchangeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.llback)
    LinearLayout llback;

    @BindView(R.id.tvCumulative)
    TextView tvCumulative;

    @BindView(R.id.lookjl)
    TextView lookjl;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.tvtime)
    TextView tvtime;

    @BindView(R.id.jfnum)
    TextView jfnum;

    @BindView(R.id.tvqd)
    TextView tvqd;

    @BindView(R.id.btqd)
    Button btqd;

    @BindView(R.id.calendar)
    CalendarView calendar;

    @BindView(R.id.tvintegraltoday)
    TextView tvintegraltoday;

    @BindView(R.id.tvintegralavailable)
    TextView tvintegralavailable;

    @BindView(R.id.Alreadyexchanged)
    TextView Alreadyexchanged;

    @BindView(R.id.gvfree)
    CGridView gvfree;

    @BindView(R.id.rlvshopTab)
    RecyclerView rlvshopTab;


    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;


    /**
     * This is the 1-based page sent by getjfdh and passed to tools.initLoadRefreshData.
     * Pull-to-refresh resets it to 1 and each load-more adds 1.
     */
    private int page = 1;
    private ExchangeAd exchangeAd;
    private ReXiaoShopAd regimentalShopAd;

    private int id;
    private int jifen;
    /**
     * This holds the reward id from the latest getjfdh response and is sent as "shopID" when a
     * free item is opened. It stays 0 until the first response arrives.
     */
    private int shopid;
    /**
     * This holds the usable points as text and is passed to IntegralRecordActivity as "num". It
     * stays null until getjfdh succeeds.
     */
    private String jf;
    /**
     * This holds the latest hot-goods response. The row click handler indexes its list by adapter
     * position, so it must be the same object that initTabData built the adapter from.
     */
    private GsSellwell gsSellwell;

    @BindView(R.id.ivgg)
    ImageView ivgg;
    @BindView(R.id.cvgg)
    CardView cvgg;
    @BindView(R.id.rlremai)
    RelativeLayout rlremai;
    @BindView(R.id.rldhjl)
    RelativeLayout rldhjl;

    /**
     * This holds the banner data that the ivgg click handler reads. It stays null until getjfdh
     * succeeds.
     */
    private GsNewUserLeaderMask.Databean.activitiesinfo gginfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(ExchangeActivity.this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.exchange_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "积分福利", null);
        // Each adapter is created once here and reused. Later responses refill these instances
        // instead of replacing them.
        exchangeAd = new ExchangeAd(base);
        regimentalShopAd = new ReXiaoShopAd(base);
        // Setting any click listener makes view1 clickable, so taps on it are consumed instead of
        // reaching views underneath.
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

            }
        });

    }

    /**
     * btqd is listed here but has no case below, so clicking it does nothing.
     */
    @OnClick({R.id.ivgg, R.id.llback, R.id.lookjl, R.id.tvqd, R.id.rldhjl, R.id.btqd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivgg:
                // gginfo is set by each successful getjfdh response, the latest one winning. It is
                // stored even when the banner is hidden.
                UserInfo.InfoBean userInfo = getUserInfo();
                Intent intent1 = new Intent(base, BannderDetailsActivity.class);
                intent1.putExtra("url", gginfo.getUrl());
                intent1.putExtra("title", "团长邀新活动");
                intent1.putExtra("avatar", gginfo.getAvatar());
                intent1.putExtra("realname", gginfo.getRealname());
                intent1.putExtra("teamurl", gginfo.getTobeTeamLink());
                intent1.putExtra("qrcodeurl", gginfo.getQrcode_path());
                intent1.putExtra("userInfo_Id", userInfo.getId());
                intent1.putExtra("invitationcode", gginfo.getInvite_code());
                startActivity(intent1);
                break;
            case R.id.llback:
                finish();
                break;
            case R.id.lookjl:
                startActivity(new Intent(base, IntegralRecordActivity.class).putExtra("num", jf));
                break;
            case R.id.rldhjl:
                startActivity(new Intent(base, ExchangerecordActivity.class));
                break;
            case R.id.tvqd:
                // The label text decides whether to sign in. It is set from is_sign in getjfdh, or
                // after a sign-in that returns code 200.
                if (tvqd.getText().toString().equals("已签到")) {
                    tools.showToast(base, "今天您已签到");
                } else {
                    getSignin();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Nothing reloads on resume, so the data stays as it was until the user refreshes.
        super.onResume();
    }

    @Override
    protected void initView() {
        // The cast requires the layout's footer to be a ClassThisFooter; any other footer type
        // throws ClassCastException here.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);

        // The first load fetches goods page 1 and the calendar. Hot goods are not requested until
        // the user pulls to refresh.
        getjfdh();
        getjfrl();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next goods page and also fetches the calendar again.
                page++;
                getjfdh();
                getjfrl();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 before the requests go out, so getjfdh reads the reset
                // value.
                page = 1;
                getjfdh();
                getjfrl();
                getRegimentShop();
            }
        });


        gvfree.setAdapter(exchangeAd);
        exchangeAd.chufaonclick(new ExchangeAd.SetOnclick() {
            @Override
            public void onclick(int position) {
                // A free item opens the details screen with the "free" flag, the shopid from the
                // last getjfdh response, and the item id as a string.
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("free", "free");
                intent.putExtra("shopID", shopid);
                intent.putExtra("goodsId", String.valueOf(exchangeAd.getItem(position).getId()));
                startActivity(intent);
            }
        });
        regimentalShopAd.setOnWenDaTabItemCallback(new ReXiaoShopAd.OnLikeTeacherTabItemCallback() {
            @Override
            public void onLikeTeacherTabClick(int item) {
                // Request code 1 lets onActivityResult react when this details screen closes.
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", String.valueOf(gsSellwell.getData().get(item).getId()));
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Clears the adapter and appends one bean per item in response order, so adapter position i
     * matches index i of gsSellwell.getData(). Each call sets a new horizontal layout manager and
     * attaches the adapter again. An empty list leaves an empty row that is still visible.
     */
    public void initTabData(RecyclerView recyc, ReXiaoShopAd regimentalShopAd, GsSellwell gsSellwell) {
        regimentalShopAd.removeAll();
        for (int i = 0; i < gsSellwell.getData().size(); i++) {
            regimentalShopAd.addBeanAtEnd(new RegimentalShopBean(gsSellwell.getData().get(i).getZt_thumb(), gsSellwell.getData().get(i).getMarketprice(), gsSellwell.getData().get(i).getGoods_name()));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc.setLayoutManager(linearLayoutManager);
        recyc.setAdapter(regimentalShopAd);
    }

    /**
     * Sends the sign-in request. Any successful callback reloads the calendar whatever the code
     * is, but only code 200 changes the label and shows the dialog.
     */
    public void getSignin() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/ShareLog/shareLogs");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsRegimentIndex.class, new MyBaseMvpView<GsRegimentIndex>() {
            @Override
            public void onSuccessShowData(GsRegimentIndex data) {
                super.onSuccessShowData(data);

                getjfrl();
                if (data.getCode() == 200) {
                    tvqd.setText("已签到");
                    showCommentDialog(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Builds a one-off dialog from jifendh_dialoge and shows it centred because setShowBottom is
     * false. The ivcancle image and the btknow button both just dismiss it.
     */
    public void showCommentDialog(FragmentManager fm) {

        CommonDialog.newInstance()
                .setLayoutId(R.layout.jifendh_dialoge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        ImageView view = holder.getView(R.id.ivcancel);
                        Button btknow = holder.getView(R.id.btknow);
                        ImageView cancle = holder.getView(R.id.ivcancle);
                        cancle.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                dialog.dismiss();
                            }
                        });
                        btknow.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setShowBottom(false)
                .show(fm);
    }

    /**
     * Requests one goods page of 10 with the current page value; the size key is spelled "pageize"
     * as shown. It also updates the banner, the point totals and the sign-in label.
     */
    public void getjfdh() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/goods/head_goods_list");
        mHttpBean.setGetType(131);
        // The failnetworkd handler is attached only to this request, not to the calendar, sign-in
        // or hot-goods requests.
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsNewUserLeaderMask.class, new MyBaseMvpView<GsNewUserLeaderMask>() {
            @Override
            public void onSuccessShowData(GsNewUserLeaderMask data) {
                super.onSuccessShowData(data);
                // The banner shows only when the flag is 1; any other value hides it.
                if (data.getData().getActivities_is_show() == 1) {
                    cvgg.setVisibility(android.view.View.VISIBLE);
                    GlideBean glideBean = new GlideBean(data.getData().getActivities_info().getIndex_thumb(), ivgg, R.drawable.xiang_qian_tu_img);
                    glideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
                    tools.loadUrlImage(base, glideBean);
                } else {
                    cvgg.setVisibility(android.view.View.GONE);
                }
                // These fields are taken from every response, whether the banner is shown or not.
                gginfo = data.getData().getActivities_info();
                jifen = data.getData().getTg_reward().getUsable();
                shopid = data.getData().getTg_reward().getId();
                tvintegraltoday.setText(data.getData().getTg_reward().getToday_tg());
                tvintegralavailable.setText(String.valueOf(data.getData().getTg_reward().getUsable()));
                jf = String.valueOf(data.getData().getTg_reward().getUsable());
                Alreadyexchanged.setText(String.valueOf(data.getData().getTg_reward().getReceive()));
                tvCumulative.setText(String.valueOf(data.getData().getTg_reward().getNum()));
                Log.d("eeeeeeeeeeeeeeeee", data.getData().getIs_sign() + "");
                // An is_sign of 0 means not yet signed in; any other value shows the signed-in
                // label.
                if (data.getData().getIs_sign() == 0) {
                    tvqd.setText("立即签到");
                } else {
                    tvqd.setText("已签到");
                }

                List<GsNewUserLeaderMask.Databean.shopfree> shopfreelist = data.getData().getHead_goods_list();
                Log.d("ccccccccccccccc", "" + String.valueOf(shopfreelist.size()));
                // On this success path, filling the grid for the page and ending the refresh state
                // are left to this call. The failure path below ends both indicators itself.
                tools.initLoadRefreshData(page, shopfreelist, exchangeAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Loads the member's points and sign-in history and marks the signed days on the calendar.
     * Each day_date has "-" replaced by ".", so a value shaped YYYY-MM-DD becomes YYYY.MM.DD,
     * which matches the dot-separated dates used to set up the calendar.
     */
    public void getjfrl() {

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/ShareLog/sign_log_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CalendarGs.class, new MyBaseMvpView<CalendarGs>() {
            @Override
            public void onSuccessShowData(CalendarGs data) {
                super.onSuccessShowData(data);
                List<String> list = new ArrayList<>();

                // The points value is passed to setText as returned, with no String.valueOf
                // conversion as used elsewhere in this file.
                jfnum.setText(data.getData().getMemberInfo().getIntegral());
                for (int i = 0; i < data.getData().getSign_log_list().size(); i++) {
                    String time = data.getData().getSign_log_list().get(i).getDay_date().replace("-", ".");

                    list.add(time);

                }
                // The calendar is limited to the current month because the start, end and initial
                // dates are all the same. The month is not zero-padded, so MONTH 0 gives "1" and
                // currentTime becomes the year followed by ".1".
                Calendar c = Calendar.getInstance();
                String y = String.valueOf(c.get(Calendar.YEAR));
                //默认月份从0开始，所以这里要加1
                String m = String.valueOf(c.get(Calendar.MONTH) + 1);
                String currentTime = y + "." + m;
                tvtime.setText(y + "年" + m + "月");
                // setMultiDate pre-selects every signed-in date in the built list before init
                // draws the month.
                calendar.setStartEndDate(currentTime, currentTime)
                        .setInitDate(currentTime)
                        .setMultiDate(list)
                        .init();
            }

            @Override
            public void onfailShow(String msg) {
                // Both indicators are stopped here as well, since this request also runs on
                // refresh and load-more.
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }


    //推荐商品
    public void getRegimentShop() {

        // Fetches the hot-goods row, and only onRefresh calls it. A null data list hides both the
        // header and the row; otherwise both are shown and the adapter is rebuilt.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/hot_goods_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsSellwell.class, new MyBaseMvpView<GsSellwell>() {
            @Override
            public void onSuccessShowData(GsSellwell data) {
                super.onSuccessShowData(data);
                // The response is stored before the null check so the row click handler always
                // reads the latest list.
                gsSellwell = data;
                if (data.getData() != null) {
                    rlremai.setVisibility(View.VISIBLE);
                    rlvshopTab.setVisibility(View.VISIBLE);
                    initTabData(rlvshopTab, regimentalShopAd, data);
                } else {
                    rlremai.setVisibility(View.GONE);
                    rlvshopTab.setVisibility(View.GONE);
                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from a hot-goods details screen, opened with request code 1, also closes
        // this activity. Any other combination is ignored.
        if (requestCode == 1 && resultCode == 3) {
            finish();
        }
    }
}
