/*
 * Shows three tabs over a non-swipeable pager holding three commoditycommissionFm pages, each
 * created with a different "type" argument. A tab click moves the pager to that tab's index. It
 * also marks only that tab as selected and paints its background white, with the other two in
 * grey. All three pages are kept alive, so switching tabs does not rebuild them. initFlmTabData
 * sets up a given pager with a separate set of three fragments and makes no use of the fields
 * here.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.Gaoteamfragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.MyinvitedFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TeamFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.commoditycommissionFm;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommodityCommission extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.llteam)
    LinearLayout llteam;
    @BindView(R.id.llcz)
    LinearLayout llcz;
    @BindView(R.id.llzy)
    LinearLayout llzy;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    /**
     * List order is page order, and the click handler relies on it: index 0 is type 10, index 1 is
     * type 7 and index 2 is type 6.
     */
    private List<Fragment> listFlm = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.commoditycommission;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "商品佣金", null);
    }


    /**
     * The three tab ids map to pages 0, 1 and 2 in that order, matching the order of listFlm built
     * in initView.
     */
    @OnClick({R.id.llteam, R.id.llcz, R.id.llzy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llteam:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false);
                // The active tab gets #FFFFFF and the other two get #DFDFDF; each case sets all
                // three, so no stale highlight is left.
                llteam.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llcz.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llzy.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.llcz:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false);
                llteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llzy.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llcz.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.llzy:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true);
                llteam.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llzy.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llcz.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
        }
    }

    @Override
    protected void initView() {
        // Each fragment reads its type from its "type" argument; the order of these adds fixes
        // which tab shows which type.
        listFlm.add(newFlmInstance(10));
        listFlm.add(newFlmInstance(7));
        listFlm.add(newFlmInstance(6));

        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // The limit equals the page count (3), so every page stays within range of any current
        // page and none is destroyed when switching tabs.
        vpMainView.setOffscreenPageLimit(listFlm.size());
    }

    /**
     * Exactly one argument is passed as true in each call, so only one tab is in the selected
     * state.
     */
    private void setTabSelcet(boolean isTeam, boolean isCz, boolean isZy) {
        llteam.setSelected(isTeam);
        llcz.setSelected(isCz);
        llzy.setSelected(isZy);
    }




    /**
     * Installs its own adapter on the given pager with three other fragments and opens page 0; the
     * title list is built but not passed on.
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        ArrayList<Fragment> listFlm = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();


        listFlm.add(new MyinvitedFragment());
        listFlm.add(new TeamFragment());
        listFlm.add(new Gaoteamfragment());

        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, listFlm));
        // The limit of 5 is more than the three pages, so all three are kept alive.
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);
    }


    /**
     * Each call returns a new fragment whose argument bundle carries the given type under the key
     * "type".
     */
    public commoditycommissionFm newFlmInstance(int type) {
        commoditycommissionFm ccFm = new commoditycommissionFm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ccFm.setArguments(bundle);
        return ccFm;
    }
}
