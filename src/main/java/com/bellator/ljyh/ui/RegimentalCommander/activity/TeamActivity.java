/*
 * Shows a team leader's team summary: member and sub-team counts, up to three progress bars toward
 * the next rank's targets, and a paged member list. The "type" and "effective" launch extras
 * decide which sections are hidden, which labels appear and which fields feed the bars. checktype
 * sends the request, and the presenter answers through the TeamView callbacks, chiefly Newteam,
 * which stores the response in Teamdate, pages its members into the list and then calls
 * new_uiupdate. Each bar keeps its target and progress in a max/num field pair. setjudge lays out
 * the full and empty cases and counts them in x, y and z, and setProgressBar runs only for bars
 * whose count stayed zero.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.mvp.TeamPresentr;
import com.bellator.ljyh.mvp.View.TeamView;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GaoMyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSeniorRegiment;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTeam;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Binds its views with ButterKnife and is the TeamView that TeamPresentr reports back to; 3, 5 and
 * 7 are the only type values that checktype and Newteam act on.
 */
public class TeamActivity extends MVPBaseActivity<TeamView, TeamPresentr> implements TeamView {
    @BindView(R.id.Numberteams)
    TextView Numberteams;
    @BindView(R.id.Numberleaders)
    TextView Numberleaders;
    @BindView(R.id.GiftSales)
    TextView GiftSales;
    @BindView(R.id.llselect)
    LinearLayout llselect;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.llmyinvited)
    LinearLayout llmyinvited;
    @BindView(R.id.llteam)
    LinearLayout llteam;
    @BindView(R.id.tvlevel)
    TextView tvlevel;
    @BindView(R.id.rlmyinvited)
    RelativeLayout rlmyinvited;
    /**
     * Network failure view, passed to the shared paging helper with every member page.
     */
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lookall)
    TextView lookall;
    @BindView(R.id.teamrs)
    TextView teamrs;
    @BindView(R.id.zznum)
    TextView zznum;
    @BindView(R.id.zzgt)
    TextView zzgt;
    @BindView(R.id.zzjt)
    TextView zzjt;
    @BindView(R.id.zzteam)
    TextView zzteam;
    @BindView(R.id.feizznum)
    TextView feizznum;
    @BindView(R.id.feizzgt)
    TextView feizzgt;
    @BindView(R.id.feizzjt)
    TextView feizzjt;

    private MyTeamAd myTeamAd;
    /**
     * Adapter set on lvteam; Directleader and Newteam both page their member lists into it.
     */
    private GaoMyTeamAd gaoMyTeamAd;
    /**
     * Last NewteanGs response, assigned by Newteam; it stays null until the first response
     * arrives, which is why most detail taps and the upgrade dialog test it first.
     */
    private NewteanGs Teamdate;

    /**
     * Launch extra, default 0, choosing the rank view; 3, 5 and 7 drive requests and layout, and
     * any other value makes checktype send nothing.
     */
    private int type;
    /**
     * Launch extra, default 0, only read together with type 7, where zero and non-zero pick
     * different bar data and a different level label.
     */
    private int effective;
    @BindView(R.id.lvteam)
    CListView lvteam;
    @BindView(R.id.pb_main_download)
    ProgressBar pbMainDownload;
    @BindView(R.id.pb_main_download_1)
    ProgressBar pbMainDownload1;
    @BindView(R.id.pb_main_download_3)
    ProgressBar pbMainDownload3;
    @BindView(R.id.llzz)
    LinearLayout llzz;
    @BindView(R.id.feizzttteam)
    TextView feizzttteam;
    @BindView(R.id.gaoteam)
    LinearLayout gaoteam;
    @BindView(R.id.gaoview)
    View gaoview;
    @BindView(R.id.teamview)
    View teamview;
    @BindView(R.id.llgaoteam)
    LinearLayout llgaoteam;
    @BindView(R.id.tvgaoteam)
    TextView tvgaoteam;
    @BindView(R.id.llfeizzjt)
    LinearLayout llfeizzjt;
    @BindView(R.id.llfeizzgt)
    LinearLayout llfeizzgt;
    @BindView(R.id.llfeizzteam)
    LinearLayout llfeizzteam;
    @BindView(R.id.viewzz)
    View viewzz;
    @BindView(R.id.llzzjt)
    LinearLayout llzzjt;
    @BindView(R.id.llzzgt)
    LinearLayout llzzgt;
    @BindView(R.id.llzzteam)
    LinearLayout llzzteam;
    @BindView(R.id.llfzz)
    LinearLayout llfzz;
    @BindView(R.id.viewfzz)
    View viewfzz;
    @BindView(R.id.tvsjsm)
    TextView tvsjsm;
    @BindView(R.id.xsnum)
    TextView xsnum;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvteamview)
    TextView tvteamview;
    @BindView(R.id.tvteamviewnum)
    TextView tvteamviewnum;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.tvxs)
    TextView tvxs;
    @BindView(R.id.tvcommestionview)
    TextView tvcommestionview;

    @BindView(R.id.tvcommestionviewnum)
    TextView tvcommestionviewnum;
    @BindView(R.id.rlteamview)
    RelativeLayout rlteamview;
    @BindView(R.id.rlcommestionview)
    RelativeLayout rlcommestionview;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_3_1)
    TextView tv31;
    @BindView(R.id.tv_3_2)
    TextView tv32;
    @BindView(R.id.tv_3_3)
    TextView tv33;
    /**
     * Target (max) and current progress (num) for the first bar, tv1 and tv3; max1 and num1 drive
     * tv_1 and tv_3 the same way.
     */
    private int max = 0;
    private int num = 0;
    private int max1 = 0;
    private int num1 = 0;
    /**
     * Money target and current commission for the third bar, tv31 and tv33. Both start at zero, so
     * unless a response sets them, setjudge treats the bar as both reached and empty and no
     * proportional weights are applied.
     */
    private BigDecimal max2 = new BigDecimal(0);
    private BigDecimal num2 = new BigDecimal(0);
    /**
     * Per-bar counters rebuilt by setjudge: zero means the bar is neither full nor empty and still
     * needs setProgressBar; one or two means setjudge already laid it out.
     */
    private int x;
    private int y;
    private int z;
    /**
     * Page of the member list, counted from 1; refresh resets it and load-more raises it by one
     * before the request.
     */
    private int page = 1;

    @Override
    protected TeamPresentr createPresenter() {
        // The presenter gets the fragment manager, the base context and this activity as its view.
        return new TeamPresentr(getSupportFragmentManager(), base, this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.team_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的团队", null);
        Intent intent = getIntent();
        // Both extras are read before checktype, which branches on them.
        type = intent.getIntExtra("type", 0);
        effective = intent.getIntExtra("effective", 0);
        // Sends the first request as soon as the extras are known; the refresh listener set in
        // initView calls checktype again with page set back to 1.
        checktype();
        myTeamAd = new MyTeamAd(base);
        gaoMyTeamAd = new GaoMyTeamAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes tools.initRefreshLayout installed a ClassThisFooter; any other footer
        // type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        // Refresh and load-more both rerun checktype, so each request matches the current type;
        // only the page number differs.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request, so the response callback hands the new page
                // number to initLoadRefreshData.
                page++;
                checktype();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                checktype();
            }
        });

        lvteam.setVisibility(View.VISIBLE);
        // Only gaoMyTeamAd is attached to lvteam, and both member-list callbacks fill it.
        lvteam.setAdapter(gaoMyTeamAd);
        // Both adapters open the dialer with the tapped member's number; ACTION_DIAL only prefills
        // the number and places no call, and a null or empty number does nothing.
        myTeamAd.setOnYhqqCallBack(new CallPhone() {
            @Override
            public void OnyhqCallBack(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    //获取的电话号码
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        gaoMyTeamAd.setOnYhqqCallBack(new CallPhone() {
            @Override
            public void OnyhqCallBack(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    //获取的电话号码
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Resets every bar to show both segments, then settles the edge cases. A bar whose progress
     * has reached its target (max <= num) gets a full red left segment and loses the right one. A
     * bar with zero progress gets a full right segment and loses the left one. Each case raises
     * that bar's counter: max 10 and num 12 gives x = 1, while max 0 and num 0 hits both rules,
     * ends with x = 2 and shows only tv3.
     */
    public void setjudge() {
        x = 0;
        y = 0;
        z = 0;
        // Visibility is restored first because an earlier call may have hidden a segment whose
        // numbers have since changed.
        tv1.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);
        tv_1.setVisibility(View.VISIBLE);
        tv_3.setVisibility(View.VISIBLE);
        tv31.setVisibility(View.VISIBLE);
        tv33.setVisibility(View.VISIBLE);
        if (max <= num) {
            // Weight 1 on a zero-width view makes it fill the whole row; the height is a fixed 23
            // pixels.
            tv1.setLayoutParams(new LinearLayout.LayoutParams(0, 23, 1));
            tv3.setVisibility(View.GONE);
            tv1.setBackground(getResources().getDrawable(R.drawable.red_pro1));
            x++;
        }

        if (max1 <= num1) {
            tv_1.setLayoutParams(new LinearLayout.LayoutParams(0, 23, 1));
            tv_1.setBackground(getResources().getDrawable(R.drawable.red_pro1));
            tv_3.setVisibility(View.GONE);
            y++;
        }

        // Checked after the full-bar rule, so when both hold this one decides visibility and tv1
        // ends hidden.
        if (num == 0) {
            tv3.setLayoutParams(new LinearLayout.LayoutParams(0, 23, 1));
            tv1.setVisibility(View.GONE);
            x++;
        }

        if (num1 == 0) {
            tv_3.setLayoutParams(new LinearLayout.LayoutParams(0, 23, 1));
            tv_1.setVisibility(View.GONE);
            y++;
        }
        // The third bar compares whole-number parts only: max2 12.80 against num2 12.30 compares
        // 12 with 12 and counts as reached.
        if (max2 != null && num2 != null) {
            if (max2.intValue() <= num2.intValue()) {
                tv31.setLayoutParams(new LinearLayout.LayoutParams(0, 23, 1));
                tv31.setBackground(getResources().getDrawable(R.drawable.red_pro1));
                tv33.setVisibility(View.GONE);
                z++;
            }
            if (num2.intValue() == 0) {
                tv33.setLayoutParams(new LinearLayout.LayoutParams(0, 23, 1));
                tv31.setVisibility(View.GONE);
                z++;
            }
        }

    }


    /**
     * Gives the red left segment and the right segment of one bar layout weights from integer
     * division, so the split is coarse. For bar 1 with max 10 and num 4 the weights are 10/6 = 1
     * and 10/4 = 2; with num 8 they are 10/2 = 5 and 10/8 = 1. Callers only get here when setjudge
     * left the counter at zero, meaning max > num and num is not zero, so neither division is by
     * zero.
     */
    public void setProgressBar(int type) {
        if (type == 1) {
            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0, 23, max / (max - num));
            tv1.setLayoutParams(p1);
            tv1.setBackground(getResources().getDrawable(R.drawable.red_pro1));
            LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0, 23, max / num);
            tv3.setLayoutParams(p2);
        }
        if (type == 2) {
            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0, 23, max1 / (max1 - num1));
            tv_1.setLayoutParams(p1);
            tv_1.setBackground(getResources().getDrawable(R.drawable.red_pro1));
            LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0, 23, max1 / num1);
            tv_3.setLayoutParams(p2);
        }
        if (type == 3) {
            // The third bar divides BigDecimals rounded half up to two places: max2 100 and num2
            // 40 give left 100/60 = 1.67 and right 100/40 = 2.50. A zero difference would throw
            // ArithmeticException, but equal amounts have equal whole parts, which setjudge
            // already counts.
            BigDecimal bgleft = max2.divide((max2.subtract(num2)), 2, BigDecimal.ROUND_HALF_UP);

            BigDecimal bgright;
            // Zero commission gives the right segment weight 0 instead of dividing by zero.
            if (num2.intValue() == 0) {
                bgright = new BigDecimal(0);
            } else {
                bgright = max2.divide(num2, 2, BigDecimal.ROUND_HALF_UP);
            }

            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0, 23, bgleft.floatValue());
            tv31.setLayoutParams(p1);
            tv31.setBackground(getResources().getDrawable(R.drawable.red_pro1));
            LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0, 23, bgright.floatValue());
            tv33.setLayoutParams(p2);
        }
    }

    /**
     * Fills the header counts from a GsTeam response and, by type and effective, sets the first
     * two bars' targets and progress before laying them out; the third bar is left alone here.
     * Integer.parseInt throws NumberFormatException if any of these string fields is null or not a
     * plain integer.
     */
    public void uiupdate(GsTeam gsTeam) {
        Numberteams.setText(String.valueOf(gsTeam.getData().getMember_num()));
        Numberleaders.setText(String.valueOf(gsTeam.getData().getTeam_num()));
        GiftSales.setText(String.valueOf(gsTeam.getData().getLibao_num()));
        // Type 7 with effective 0 uses only bar 1: the shop_yeji amount, cast to int, against
        // param_yejirole9.
        if (type == 7 && effective == 0) {
            if (String.valueOf(gsTeam.getData().getShop_yeji()) != null) {
                xsnum.setText(String.valueOf(gsTeam.getData().getParam_yejirole9()));
                max = gsTeam.getData().getParam_yejirole9();
                num = (int) gsTeam.getData().getShop_yeji();
                tv2.setText(String.valueOf(num));
            }
        }
        // Type 5 compares ztrole5number with its param_ target on bar 1 and teamrole7num with its
        // param_ target on bar 2.
        if (type == 5) {
            tvgaoteam.setText(String.valueOf(gsTeam.getData().getTeam_gaoji_num()));
            xsnum.setText(String.valueOf(gsTeam.getData().getParam_ztrole5number()));
            tvteamviewnum.setText(String.valueOf(gsTeam.getData().getParam_teamrole7num()));
            max = Integer.parseInt(gsTeam.getData().getParam_ztrole5number());
            max1 = Integer.parseInt(gsTeam.getData().getParam_teamrole7num());
            num = Integer.parseInt(gsTeam.getData().getZtrole5number());
            num1 = Integer.parseInt(gsTeam.getData().getTeamrole7num());
            tv2.setText(String.valueOf(gsTeam.getData().getZtrole5number()));
            tv_2.setText(String.valueOf(gsTeam.getData().getTeamrole7num()));
        }
        // Type 7 with non-zero effective compares zxlibaonumber with its param_ target on bar 1,
        // and all_role_num with the setting's num2 on bar 2.
        if (type == 7 && effective != 0) {
            xsnum.setText(gsTeam.getData().getParam_zxlibaonumber());
            max = Integer.parseInt(gsTeam.getData().getParam_zxlibaonumber());
            num = Integer.parseInt(gsTeam.getData().getZxlibaonumber());
            tv2.setText(String.valueOf(gsTeam.getData().getZxlibaonumber()));
            tvteamviewnum.setText(gsTeam.getData().getSetting().getNum2());
            max1 = Integer.parseInt(gsTeam.getData().getSetting().getNum2());
            num1 = gsTeam.getData().getAll_role_num();
            tv_2.setText(String.valueOf(gsTeam.getData().getAll_role_num()));
        }
        // setjudge has to run after every target is assigned, because it reads them and rebuilds x
        // and y; only bars still at zero get proportional weights.
        setjudge();
        if (x == 0) {
            setProgressBar(1);
        }
        if (y == 0) {
            setProgressBar(2);
        }

    }

    /**
     * Does the same layout work as uiupdate, but from a NewteanGs response, whose task block
     * carries data for all three bars; Newteam calls it for types 5 and 7.
     */
    public void new_uiupdate(NewteanGs gsTeam) {
        teamrs.setText(String.valueOf(gsTeam.getData().getData().getTeam_num()));
        zznum.setText(String.valueOf(gsTeam.getData().getData().getZz_num()));
        feizznum.setText(String.valueOf(gsTeam.getData().getData().getFzz_num()));

        zzjt.setText("" + gsTeam.getData().getZz_team_info().getJt_team_num());
        zzgt.setText("" + gsTeam.getData().getZz_team_info().getGj_team_num());
        zzteam.setText("" + gsTeam.getData().getZz_team_info().getTeam_num());

        // Maps each non-team entry by role: 3, 5 and 7 fill their own counters, other roles are
        // ignored, and if a role repeats, the last entry's number stays.
        for (int i = 0; i < gsTeam.getData().getNo_team_info().size(); i++) {
            switch (gsTeam.getData().getNo_team_info().get(i).getRole()) {
                case 3:
                    feizzjt.setText("" + gsTeam.getData().getNo_team_info().get(i).getNum());
                    break;
                case 5:
                    feizzgt.setText("" + gsTeam.getData().getNo_team_info().get(i).getNum());
                    break;
                case 7:
                    feizzttteam.setText("" + gsTeam.getData().getNo_team_info().get(i).getNum());
                    break;
            }
        }
        // Type 7 with effective 0 fills all three bars: direct and indirect counts against zt_team
        // and no_zt_team, and commission against num_money. The amounts are parsed as BigDecimal,
        // which throws NumberFormatException on text that is not a number.
        if (type == 7) {
            if (effective == 0) {
                xsnum.setText(String.valueOf(gsTeam.getData().getTask().getZt_team()));
                max = Integer.parseInt(gsTeam.getData().getTask().getZt_team());
                num = Integer.parseInt(gsTeam.getData().getTask().getDirect_num());
                tv2.setText(String.valueOf(num));
                tvteamviewnum.setText(gsTeam.getData().getTask().getNo_zt_team());
                max1 = Integer.parseInt(gsTeam.getData().getTask().getNo_zt_team());
                num1 = Integer.parseInt(gsTeam.getData().getTask().getIndirect_num());
                tv_2.setText(String.valueOf(num1));
                tvcommestionviewnum.setText(gsTeam.getData().getTask().getNum_money());
                max2 = new BigDecimal(gsTeam.getData().getTask().getNum_money());
                num2 = new BigDecimal(gsTeam.getData().getTask().getCommission());
                tv32.setText(String.valueOf(num2));
            }
        }
        // Type 5 uses the effective gjteam targets, with the same direct, indirect and commission
        // fields as the type 7 branch.
        if (type == 5) {
            xsnum.setText(String.valueOf(gsTeam.getData().getTask().getZt_effective_gjteam()));
            max = Integer.parseInt(gsTeam.getData().getTask().getZt_effective_gjteam());
            num = Integer.parseInt(gsTeam.getData().getTask().getDirect_num());
            tv2.setText(String.valueOf(num));
            tvteamviewnum.setText(gsTeam.getData().getTask().getZt_no_effective_gjteam());
            max1 = Integer.parseInt(gsTeam.getData().getTask().getZt_no_effective_gjteam());
            num1 = Integer.parseInt(gsTeam.getData().getTask().getIndirect_num());
            tv_2.setText(String.valueOf(num1));
            tvcommestionviewnum.setText(gsTeam.getData().getTask().getNum_money());
            max2 = new BigDecimal(gsTeam.getData().getTask().getNum_money());
            num2 = new BigDecimal(gsTeam.getData().getTask().getCommission());
            tv32.setText(String.valueOf(num2));
        }
        // With non-zero effective only the first two bars are set. type and effective never change
        // after launch, so max2 and num2 stay at their starting zero, setjudge marks the third bar
        // done, and setProgressBar(3) is skipped.
        if (type == 7 && effective != 0) {
            Log.d("ccccccccccccccc", gsTeam.getData().getTask().getZt_team() + "------" + gsTeam.getData().getTask().getNo_zt_team() +
                    "--------" + gsTeam.getData().getTask().getNum_money());
            xsnum.setText(String.valueOf(gsTeam.getData().getTask().getZt_team()));
            max = Integer.parseInt(gsTeam.getData().getTask().getZt_team());
            num = Integer.parseInt(gsTeam.getData().getTask().getDirect_num());
            tv2.setText(String.valueOf(num));
            tvteamviewnum.setText(gsTeam.getData().getTask().getNo_zt_team());
            max1 = Integer.parseInt(gsTeam.getData().getTask().getNo_zt_team());
            num1 = Integer.parseInt(gsTeam.getData().getTask().getIndirect_num());
            tv_2.setText(String.valueOf(num1));

        }

        // Unlike uiupdate, all three counters are checked here.
        setjudge();
        if (x == 0) {
            setProgressBar(1);
        }
        if (y == 0) {
            setProgressBar(2);
        }
        if (z == 0) {
            setProgressBar(3);
        }

    }

    /**
     * Routes taps. The three tab rows switch the pager page and paint the chosen row white and the
     * others grey. The group rows open TeamDetailTwo with "type" 1 for the first group or 2 for
     * the second, a "flagetype" from 1 to 6 naming the row, and the stored response. Ids listed in
     * the annotation without a case, such as zzjt, do nothing.
     */
    @OnClick({R.id.llzzjt, R.id.llzzgt, R.id.llzzteam, R.id.llfeizzgt, R.id.llfeizzjt, R.id.llfeizzteam, R.id.lookall, R.id.llmyinvited,
            R.id.llteam, R.id.llgaoteam, R.id.tvsjsm, R.id.zzjt, R.id.zzgt, R.id.zzteam, R.id.feizzjt, R.id.feizzgt, R.id.feizzttteam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llfeizzgt:
                startActivity(new Intent(base, TeamDetailTwo.class).putExtra("type", 2).putExtra("flagetype", 5).putExtra("data", Teamdate));
                break;
            case R.id.llfeizzjt:
                // Type 5 gets a toast instead of the jt row details, in both groups.
                if (type == 5) {
                    tools.showToast(base, "无权限查看详情");
                } else {
                    startActivity(new Intent(base, TeamDetailTwo.class).putExtra("type", 2).putExtra("flagetype", 4).putExtra("data", Teamdate));
                }
                break;
            case R.id.llfeizzteam:
                startActivity(new Intent(base, TeamDetailTwo.class).putExtra("type", 2).putExtra("flagetype", 6).putExtra("data", Teamdate));
                break;
            case R.id.llgaoteam:
                // Pager index 2 matches the third tab row; indexes 0 and 1 below match the other
                // two rows.
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true);
                llmyinvited.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgaoteam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.llmyinvited:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false);
                llmyinvited.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgaoteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.llteam:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false);
                llmyinvited.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llteam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llgaoteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.llzzgt:
                if (Teamdate != null) {
                    startActivity(new Intent(base, TeamDetailTwo.class).putExtra("type", 1).putExtra("flagetype", 2).putExtra("data", Teamdate));
                }
                break;
            case R.id.llzzjt:
                if (type == 5) {
                    tools.showToast(base, "无权限查看详情");
                } else if (Teamdate != null) {
                    startActivity(new Intent(base, TeamDetailTwo.class).putExtra("type", 1).putExtra("flagetype", 1).putExtra("data", Teamdate));
                }
                break;
            case R.id.llzzteam:
                if (Teamdate != null) {
                    startActivity(new Intent(base, TeamDetailTwo.class).putExtra("type", 1).putExtra("flagetype", 3).putExtra("data", Teamdate));
                }
                break;
            case R.id.tvsjsm:
                if (Teamdate != null) {
                    showUpgradeTermsDialog(Teamdate);
                }
                break;
            // lookall passes only the stored response, with no type or flagetype extra.
            case R.id.lookall:
                if (Teamdate != null) {
                    startActivity(new Intent(base, TeamDetailTwo.class).putExtra("data", Teamdate));
                }
                break;
        }
    }


    /**
     * Each of the three GsTeam callbacks sets its own level label and then hands the data to
     * uiupdate.
     */
    @Override
    public void Officialdelegation(GsTeam gsTeam) {
        tvlevel.setText("高级团长");
        uiupdate(gsTeam);
    }

    @Override
    public void Regimentalcommander(GsTeam gsTeam) {
        tvlevel.setText("正式团长");
        uiupdate(gsTeam);

    }

    /**
     * Switches from the single list to the tabbed pager: the invite row and lvteam are hidden, the
     * tab selector and pager are shown, and showtab builds the tabs and selects the first.
     */
    @Override
    public void SeniorHeadRegiment(GsTeam gsTeam) {
        tvlevel.setText("军团长");
        uiupdate(gsTeam);
        rlmyinvited.setVisibility(View.GONE);
        lvteam.setVisibility(View.GONE);
        llselect.setVisibility(View.VISIBLE);
        llgaoteam.setVisibility(View.VISIBLE);
        vpMainView.setVisibility(View.VISIBLE);
        showtab();
    }

    /**
     * Uses the same tabbed layout as SeniorHeadRegiment, but fills only the four header counts
     * from GsSeniorRegiment; no bars are laid out.
     */
    @Override
    public void leaderarmygroup(GsSeniorRegiment gsSeniorRegiment_Militaryrank) {
        showtab();
        rlmyinvited.setVisibility(View.GONE);
        lvteam.setVisibility(View.GONE);
        llselect.setVisibility(View.VISIBLE);
        llgaoteam.setVisibility(View.VISIBLE);
        vpMainView.setVisibility(View.VISIBLE);
        Numberteams.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getMember_num()));
        Numberleaders.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getTeam_num()));
        GiftSales.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getTeam_libao_num()));
        tvgaoteam.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getTeam_gaoji_num()));

    }

    /**
     * Pushes this page of MyteamGs members into gaoMyTeamAd through the shared paging helper,
     * together with the refresh layout and the network failure view.
     */
    @Override
    public void Directleader(MyteamGs myteamGs) {
        List<MyteamGs.myteam.myteamdate> invitationlist = myteamGs.getData().getData();
        tools.initLoadRefreshData(page, invitationlist, gaoMyTeamAd, mRefreshLayout, includeFailnetworkd);
    }

    /**
     * Main response path for every type: stores the response for the detail screens and the
     * dialog, pages its member list into gaoMyTeamAd, then fills the header by type.
     */
    @Override
    public void Newteam(NewteanGs newteanGs) {
        this.Teamdate = newteanGs;
        List<NewteanGs.teamdate.tetamlist> invitationlist = newteanGs.getData().getMember_list();
        tools.initLoadRefreshData(page, invitationlist, gaoMyTeamAd, mRefreshLayout, includeFailnetworkd);
        switch (type) {
            // Type 3 fills the same counts as the top of new_uiupdate but lays out no bars, and it
            // hides the bar area llview.
            case 3:
                teamrs.setText(String.valueOf(newteanGs.getData().getData().getTeam_num()));
                zznum.setText(String.valueOf(newteanGs.getData().getData().getZz_num()));
                feizznum.setText(String.valueOf(newteanGs.getData().getData().getFzz_num()));
                zzjt.setText("" + newteanGs.getData().getZz_team_info().getJt_team_num());
                zzgt.setText("" + newteanGs.getData().getZz_team_info().getGj_team_num());
                zzteam.setText("" + newteanGs.getData().getZz_team_info().getTeam_num());
                for (int i = 0; i < newteanGs.getData().getNo_team_info().size(); i++) {
                    switch (newteanGs.getData().getNo_team_info().get(i).getRole()) {
                        case 3:
                            feizzjt.setText("" + newteanGs.getData().getNo_team_info().get(i).getNum());
                            break;
                        case 5:
                            feizzgt.setText("" + newteanGs.getData().getNo_team_info().get(i).getNum());
                            break;
                        case 7:
                            feizzttteam.setText("" + newteanGs.getData().getNo_team_info().get(i).getNum());
                            break;
                    }
                }
                llview.setVisibility(View.GONE);
                break;
            case 5:
                tvxs.setText("直招有效高团");
                tvteamview.setText("非直招有效高团");
                tvcommestionview.setText("累积结算佣金");
                tvlevel.setText("军团长");
                new_uiupdate(newteanGs);
                break;
            // Type 7 hides the commission row and sets the same labels either way; effective only
            // picks the level text here, and new_uiupdate then picks the bar data by effective.
            case 7:
                rlcommestionview.setVisibility(View.GONE);
                tvxs.setText("直招团长");
                tvteamview.setText("非直招团长");
                tvcommestionview.setText("本月结算佣金");
                if (effective == 0) {
                    tvlevel.setText("正式团长");
                    new_uiupdate(newteanGs);
                } else {
                    tvlevel.setText("高级团长");
                    new_uiupdate(newteanGs);
                }
                break;
        }
    }

    /**
     * Sends the Newteam request for the current page. Types 3, 5 and 7 make the same call and
     * differ only in which sections they hide first; any other type hides nothing and sends
     * nothing.
     */
    public void checktype() {
        switch (type) {
            case 3:
                // Type 3 shows no upgrade explanation link.
                tvsjsm.setVisibility(View.GONE);
                mPresenter.Newteam(getTicket(), page);
                break;
            //正式团长 / 高级团长
            case 7:
                // Type 7 hides both group sections and their dividers; both effective branches
                // below send the same request.
                llfzz.setVisibility(View.GONE);
                llzz.setVisibility(View.GONE);
                viewzz.setVisibility(View.GONE);
                viewfzz.setVisibility(View.GONE);
                if (effective == 0) {
                    mPresenter.Newteam(getTicket(), page);
                } else {
                    mPresenter.Newteam(getTicket(), page);
                }
                break;
            //军团长
            case 5:
                mPresenter.Newteam(getTicket(), page);
                break;

        }
    }

    /**
     * Has the presenter attach the tab fragments to vpMainView, then marks the first tab selected
     * and white and the other two grey.
     */
    public void showtab() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        mPresenter.initFlmTabData(mFragmentManager, vpMainView);
        setTabSelcet(true, false, false);
        llmyinvited.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
        llgaoteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
    }

    /**
     * Every call in this class passes exactly one true flag; callers set the row backgrounds
     * separately, so both must change together.
     */
    private void setTabSelcet(boolean tab1, boolean tab2, boolean tab3) {
        llmyinvited.setSelected(tab1);
        llteam.setSelected(tab2);
        llgaoteam.setSelected(tab3);
    }


    /**
     * Shows the upgrade conditions dialog from the response's explain_info: a title, three
     * conditions, and a text picked by type, infos for 5 and info for 7; for any other type tvtext
     * keeps its layout text. The cancel text and the close icon both dismiss it. The parameter
     * shadows the field of the same name.
     */
    private void showUpgradeTermsDialog(NewteanGs Teamdate) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.sjtj)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView uprole = (TextView) holder.getView(R.id.uprole);
                        TextView tvtj_1 = (TextView) holder.getView(R.id.tvtj_1);
                        TextView tvtj_2 = (TextView) holder.getView(R.id.tvtj_2);
                        TextView tvtj_3 = (TextView) holder.getView(R.id.tvtj_3);
                        TextView tvtext = (TextView) holder.getView(R.id.tvtext);
                        TextView tvcancle = (TextView) holder.getView(R.id.tvcancle);
                        ImageView ivcancel = (ImageView) holder.getView(R.id.ivcancel);
                        Log.d("tttttttttttt", Teamdate.getData().getExplain_info().getTitle());
                        uprole.setText(Teamdate.getData().getExplain_info().getTitle());
                        tvtj_1.setText(Teamdate.getData().getExplain_info().getFirst());
                        tvtj_2.setText(Teamdate.getData().getExplain_info().getSecond());
                        tvtj_3.setText(Teamdate.getData().getExplain_info().getThird());
                        switch (type) {
                            case 5:
                                tvtext.setText(Teamdate.getData().getExplain_info().getInfos());
                                break;
                            case 7:
                                tvtext.setText(Teamdate.getData().getExplain_info().getInfo());
                                break;
                        }
                        tvcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ivcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(15)
                .show(getSupportFragmentManager());
    }

}
