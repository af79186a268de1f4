/*
 * Shows one team member's revenue. The header (avatar, name, phone, sales and commission) comes
 * from Intent extras, and a three-page locked pager holds NewTeamSyFm pages for that member's uid
 * with types 1, 2 and 3. Three segment views, llday, llmonth and llzj, choose the page, and isui
 * restyles all three segments on every switch so that exactly one looks selected. initView passes
 * the uid field to each page, and that field is set only in initData, so if initView runs first
 * every page gets a null uid.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.NewTeamSyFm;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewTeamSyDetail extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.llday)
    LinearLayout llday;
    @BindView(R.id.llmonth)
    LinearLayout llmonth;
    @BindView(R.id.llzj)
    LinearLayout llzj;

    Unbinder unbinder;

    private List<Fragment> listFlm = new ArrayList<>();
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.ivheadimg)
    ImageView ivheadimg;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.issj)
    TextView issj;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.salemoney)
    TextView salemoney;
    @BindView(R.id.yjmoney)
    TextView yjmoney;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.llprice)
    LinearLayout llprice;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.tvdayyj)
    TextView tvdayyj;
    @BindView(R.id.tvmonthyj)
    TextView tvmonthyj;
    @BindView(R.id.tvljyj)
    TextView tvljyj;

    /**
     * These fields hold the Intent extras and are null for any extra the caller did not supply.
     */
    private String uid;
    private String name;
    private String avater;
    private String mobile;
    private String role;
    private String role_name;
    private String num_pay_price;
    private String commission_money;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.newteamdetail;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            uid = intent.getStringExtra("uid");
            name = intent.getStringExtra("name");
            avater = intent.getStringExtra("avater");
            mobile = intent.getStringExtra("mobile");
            role = intent.getStringExtra("role");
            role_name = intent.getStringExtra("role_name");
            num_pay_price = intent.getStringExtra("num_pay_price");
            commission_money = intent.getStringExtra("commission_money");


            // Loads the avatar with a circular crop and shows the placeholder drawable until the
            // image arrives.
            GlideBean mGlideBean = new GlideBean(avater, ivheadimg, R.drawable.my_page_head_portrait_img);
            mGlideBean.setTransformation(new GlideCircleTransform());
            tools.loadUrlImage(base, mGlideBean);
            tvname.setText(name);
            // A missing extra is joined as the text "null", for example "Tel:null".
            tvphone.setText("Tel:" + mobile);
            salemoney.setText("销售额：" + "￥" + num_pay_price);
            yjmoney.setText("佣金收入：" + "￥" + commission_money);

        }
        showTitleBarLayout(true, "团队营收", null);
    }

    @Override
    protected void initView() {
        // Page index i holds type i+1, for example page 1 (llmonth) shows type 2.
        for (int i = 0; i <= 2; i++) {
            listFlm.add(newFlmInstance(uid, i + 1));
        }
        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // The offscreen limit equals the page count, 3, so no page is destroyed while the user
        // switches segments.
        vpMainView.setOffscreenPageLimit(listFlm.size());
        vpMainView.setCurrentItem(0);
        // Each setBackgroundResource call below replaces the background color set here, so the
        // drawables decide what is shown. The whole block matches isui(0).
        llday.setBackgroundColor(Color.parseColor("#F61639"));
        llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));

        llday.setBackgroundResource(R.drawable.shape_redius_lf_true);
        llmonth.setBackgroundResource(R.drawable.shape_redius_center);
        llzj.setBackgroundResource(R.drawable.shape_redius_you);

        tvdayyj.setTextColor(Color.parseColor("#FFFFFF"));
        tvmonthyj.setTextColor(Color.parseColor("#979797"));
        tvljyj.setTextColor(Color.parseColor("#979797"));

    }



    /**
     * Segment to page: llday goes to page 0, llmonth to page 1 and llzj to page 2. Each click
     * restyles the segments with the same index.
     */
    @OnClick({R.id.llday, R.id.llmonth, R.id.llzj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llday:
                vpMainView.setCurrentItem(0);
                isui(0);
                break;
            case R.id.llmonth:
                vpMainView.setCurrentItem(1);
                isui(1);

                break;
            case R.id.llzj:
                vpMainView.setCurrentItem(2);
                isui(2);
                break;
        }
    }

    /**
     * Each page gets its level as "type" and the member's uid as "uid" in its argument bundle.
     */
    public NewTeamSyFm newFlmInstance(String uid, int level) {
        NewTeamSyFm jingBianFragment = new NewTeamSyFm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", level);
        bundle.putString("uid", uid);
        jingBianFragment.setArguments(bundle);
        return jingBianFragment;
    }

    /**
     * Each case sets a drawable on all three segments, gives the selected segment white text and
     * gives the other two grey text. The edge segments use different drawables for each case,
     * which keeps their borders matched to whichever neighbor is selected. Indexes outside 0 to 2
     * change nothing.
     */
    public void isui(int i) {
        switch (i) {
            case 0:
                llday.setBackgroundColor(Color.parseColor("#F61639"));
                llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));

                llday.setBackgroundResource(R.drawable.shape_redius_lf_true);
                llmonth.setBackgroundResource(R.drawable.shape_redius_center);
                llzj.setBackgroundResource(R.drawable.shape_redius_you);

                tvdayyj.setTextColor(Color.parseColor("#FFFFFF"));
                tvmonthyj.setTextColor(Color.parseColor("#979797"));
                tvljyj.setTextColor(Color.parseColor("#979797"));

                break;
            case 1:
                llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llzj.setBackgroundColor(Color.parseColor("#F61639"));
                llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));

                llday.setBackgroundResource(R.drawable.shape_reduis_ban);
                llmonth.setBackgroundResource(R.drawable.sahpe_redius_center_true);
                llzj.setBackgroundResource(R.drawable.shape_redius_you_ban);

                tvdayyj.setTextColor(Color.parseColor("#979797"));
                tvmonthyj.setTextColor(Color.parseColor("#FFFFFF"));
                tvljyj.setTextColor(Color.parseColor("#979797"));

                break;
            case 2:
                llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmonth.setBackgroundColor(Color.parseColor("#F61639"));

                llday.setBackgroundResource(R.drawable.shape_reduis);
                llmonth.setBackgroundResource(R.drawable.shape_redius_center);
                llzj.setBackgroundResource(R.drawable.shape_redius_you_true);

                tvdayyj.setTextColor(Color.parseColor("#979797"));
                tvmonthyj.setTextColor(Color.parseColor("#979797"));
                tvljyj.setTextColor(Color.parseColor("#FFFFFF"));

                break;

        }
    }
}
