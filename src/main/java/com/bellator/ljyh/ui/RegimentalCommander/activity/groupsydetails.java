/*
 * Shows two fragment pages for one date inside a NoscrollViewPager, with two tab rows that switch
 * between them. initData reads a date and two amounts from the Intent, uses the date as the screen
 * title, builds the pager and marks the first tab. Each tab click changes the pager page, the
 * rows' selected state and both label colours together. Both fragments receive the same Bundle
 * carrying the date.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TuiFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.groupFm;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

public class groupsydetails extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.tvtuijian)
    TextView tvtuijian;
    @BindView(R.id.tvgl)
    TextView tvgl;
    @BindView(R.id.lltuijian)
    LinearLayout lltuijian;
    @BindView(R.id.llgl)
    LinearLayout llgl;
    @BindView(R.id.llmenu)
    LinearLayout llmenu;
    /**
     * Serves as the title bar text and as the "date" argument given to both fragments.
     */
    private String date;
    private String gl_money;
    private String pt_money;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.groupsydetails;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        date = getIntent().getStringExtra("date");
        gl_money = getIntent().getStringExtra("gl_money");
        pt_money = getIntent().getStringExtra("pt_money");
        showTitleBarLayout(true, date, null);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        initFlmTabData(mFragmentManager, vpMainView);
        // The initial state mirrors a click on lltuijian: page 0 is active, its row is selected
        // and its label is red while the other label is grey. This must stay in step with
        // onViewClicked.
        setTabSelcet(true,false);
        tvgl.setTextColor(Color.parseColor("#333333"));
        tvtuijian.setTextColor(Color.parseColor("#E02020"));

        // Amounts are inserted as received, so a missing extra shows the text null inside the
        // parentheses.
        tvgl.setText("管理收益("+gl_money+")");
        tvtuijian.setText("推荐收益("+pt_money+")");
    }


    @OnClick({R.id.lltuijian, R.id.llgl})
    public void onViewClicked(View view) {
        // Page indexes follow the add order in initFlmTabData: lltuijian selects index 0
        // (TuiFragment) and llgl selects index 1 (groupFm).
        switch (view.getId()) {
            case R.id.lltuijian:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true,false);
                tvgl.setTextColor(Color.parseColor("#333333"));
                tvtuijian.setTextColor(Color.parseColor("#E02020"));
                break;
            case R.id.llgl:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false,true);
                tvgl.setTextColor(Color.parseColor("#E02020"));
                tvtuijian.setTextColor(Color.parseColor("#333333"));
                break;
        }

    }
    /**
     * a sets lltuijian and b sets llgl. Every caller passes opposite values, so exactly one row is
     * selected.
     */
    private void setTabSelcet(boolean a,boolean b){
        lltuijian.setSelected(a);
        llgl.setSelected(b);
    }
    public void initFlmTabData(FragmentManager mFragmentManager, final NoscrollViewPager vpMainView) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        // A single Bundle instance is set as the arguments of both fragments, so they read the
        // same "date" value.
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        TuiFragment tuiFragment = new TuiFragment();
        groupFm gFm = new groupFm();
        gFm.setArguments(bundle);
        tuiFragment.setArguments(bundle);
        fragments.add(tuiFragment);
        fragments.add(gFm);

        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, fragments));
        // A limit of 5 exceeds the two pages, so both fragments stay alive once created and
        // switching tabs does not rebuild them.
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);

    }

}
