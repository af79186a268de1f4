/*
 * Shows one member's avatar, name with role name, and phone number, all taken from Intent extras,
 * above a pager that cannot be swiped. The three tabs llday, llmonth and llzj switch that pager
 * between three IncomedetailsFm pages. initData reads the extras into fields and fills the header
 * views. initView builds the pages, and each page receives the uid field in its arguments, so
 * initData must have run first or that uid is null. showtab, through initFlmTabData, can replace
 * the pager's adapter with a different set of three fragments and reset the tabs to the first one.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.Gaoteamfragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.IncomedetailsFm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.MyinvitedFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TeamFragment;
import com.bellator.ljyh.view.GlideRoundTransform;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */

public class Incomedetails extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.llday)
    LinearLayout llday;
    @BindView(R.id.llmonth)
    LinearLayout llmonth;
    @BindView(R.id.llzj)
    LinearLayout llzj;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    /**
     * Pages in tab order: index 0 is llday, 1 is llmonth and 2 is llzj, matching the
     * setCurrentItem calls in onViewClicked.
     */
    private List<Fragment> listFlm = new ArrayList<>();
    private String avater;
    private String name;
    private String mobile;
    private String uid;
    private int role;
    private String role_name;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.lncomedetails;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        avater = intent.getStringExtra("avater");
        name = intent.getStringExtra("name");
        mobile = intent.getStringExtra("mobile");
        uid = intent.getStringExtra("uid");
        // Defaults to 0 when the extra is absent.
        role = intent.getIntExtra("role",0);
        role_name = intent.getStringExtra("role_name");
        tvphone.setText(mobile);
        showTitleBarLayout(true, "收益明细", null);
        // String concatenation turns a missing extra into the text "null". For example, name "Ann"
        // with role_name "Leader" shows "Ann(Leader)", while a missing role_name shows
        // "Ann(null)".
        tvname.setText(name + "(" + role_name + ")");
        // Loads the avatar URL into ivhead with a rounded-corner transform of radius 4.
        // xiang_qian_tu_img is the image resource handed to GlideBean alongside the URL.
        GlideBean mGlideBean = new GlideBean(avater, ivhead, R.drawable.xiang_qian_tu_img);
        mGlideBean.setTransformation(new GlideRoundTransform(base, 4));
        tools.loadUrlImage(base, mGlideBean);
    }

    @OnClick({R.id.llday, R.id.llmonth, R.id.llzj})
    public void onViewClicked(View view) {
        // Each case moves the pager to the tab's index and marks only that tab selected. The
        // active tab gets a white background and the other two get grey #DFDFDF.
        switch (view.getId()) {
            case R.id.llday:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false);
                llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmonth.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llzj.setBackgroundColor(Color.parseColor("#DFDFDF"));

                break;
            case R.id.llmonth:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false);
                llday.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llzj.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.llzj:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true);
                llday.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmonth.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
        }
    }

    @Override
    protected void initView() {
        // Creates pages with types 0, 1 and 2 in the same order as the tabs.
        for (int i = 0; i < 3; i++) {
            listFlm.add(newFlmInstance(i));
        }
        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // With the limit equal to the page count (3), every page stays alive, so switching tabs
        // does not recreate a page.
        vpMainView.setOffscreenPageLimit(listFlm.size());
    }

    /**
     * The type tells the page which of the three views it is (0 to 2). uid is copied from the
     * field when the page is created.
     */
    public IncomedetailsFm newFlmInstance(int type)
    {
        IncomedetailsFm incomedetailsFm = new IncomedetailsFm();
        Bundle bundle= new Bundle();
        bundle.putInt("type",type);
        bundle.putString("uid",uid);
        incomedetailsFm.setArguments(bundle);
        return incomedetailsFm;
    }



    public void showtab() {

        FragmentManager mFragmentManager = getSupportFragmentManager();
        initFlmTabData(mFragmentManager, vpMainView);
        // Resets the selection and backgrounds to the first tab, matching setCurrentItem(0) inside
        // initFlmTabData.
        setTabSelcet(true, false, false);
        llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llmonth.setBackgroundColor(Color.parseColor("#DFDFDF"));
        llzj.setBackgroundColor(Color.parseColor("#DFDFDF"));
    }

    /**
     * Callers always pass exactly one true value, so exactly one tab is selected.
     */
    private void setTabSelcet(boolean b1, boolean b2, boolean b3) {
        llday.setSelected(b1);
        llmonth.setSelected(b2);
        llzj.setSelected(b3);
    }

    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {


        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> list_Title = new ArrayList<>();
        fragments.add(new MyinvitedFragment());
        fragments.add(new TeamFragment());
        fragments.add(new Gaoteamfragment());

        // Replaces whatever adapter initView installed. A limit of 5 is above the three pages, so
        // all of them are kept alive.
        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, fragments));
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);

    }
}
