/*
 * Shows a material-centre screen whose content sits in a ViewPager of SourceMaterialFragment
 * pages. initData sets the title, builds the fragment list, attaches it through BasePagerAdapter
 * and makes the first tab's indicator view the only visible one. The presenter is an AAAPresentr
 * bound to this activity through the NullView contract. initView does nothing, so all setup
 * happens in initData.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.ui.Home.adapter.SucaiAdapter;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.SourceMaterialFragment;

import java.util.ArrayList;
import java.util.List;

public class SourceMaterialFxActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.ivback)
    ImageView ivback;

    @BindView(R.id.rlptscview)
    View rlptscview;
    @BindView(R.id.rlptsc)
    RelativeLayout rlptsc;

    @BindView(R.id.rlcpscview)
    View rlcpscview;
    @BindView(R.id.rlcpsc)
    RelativeLayout rlcpsc;

    @BindView(R.id.rlhdscview)
    View rlhdscview;
    @BindView(R.id.rlhdsc)
    RelativeLayout rlhdsc;

    @BindView(R.id.tvptsc)
    TextView tvptsc;
    @BindView(R.id.tvcpsc)
    TextView tvcpsc;
    @BindView(R.id.tvhdsc)
    TextView tvhdsc;

    @BindView(R.id.viewZws)
    View viewZws;

    /**
     * Pages in ViewPager order; filled once in initData and handed to the adapter.
     */
    private List<Fragment> listFlm = new ArrayList<>();
    @BindView(R.id.ivptoval)
    ImageView ivptoval;
    @BindView(R.id.ivcpoval)
    ImageView ivcpoval;
    @BindView(R.id.ivhdoval)
    ImageView ivhdoval;

    @BindView(R.id.vp_main_view)
    ViewPager vpMainView;


    private HandlerTools.HandlerHolder baseHandler;

    private int page = 1;
    private SucaiBean gsSuaciDetail;

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.cllistview)
    ListView cllistview;
    private SucaiAdapter mSucaiAdapter;
    private int id;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private int slecetImteAD = 0;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_sourcematerialfx;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "素材中心", null);
        // The loop runs once, so the pager holds a single fragment at index 0.
        for (int i = 0; i < 1; i++) {
            listFlm.add(newFlmInstance(i));
        }

        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // Setting the limit to the page count keeps every page's fragment alive while the pager is
        // shown, instead of destroying off-screen ones.
        vpMainView.setOffscreenPageLimit(listFlm.size());
        vpMainView.setCurrentItem(0);
        // Of the three tab indicator views, only rlptscview is shown, matching page 0 selected
        // above.
        rlptscview.setVisibility(View.VISIBLE);
        rlcpscview.setVisibility(View.GONE);
        rlhdscview.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {

    }

    /**
     * Creates a fresh fragment on each call and passes it an int argument under the key "type",
     * fixed here at 5. Arguments are set before the fragment is attached, so they survive
     * re-creation by the fragment manager.
     */
    public SourceMaterialFragment newFlmInstance(int type) {
        SourceMaterialFragment jingBianFragment = new SourceMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",5);
        jingBianFragment.setArguments(bundle);
        return jingBianFragment;
    }

}
