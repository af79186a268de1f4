/*
 * Hosts two pages in a ViewPager, a GroupWorkGoodsListFragment and a GroupWorkGoodsOrderFragment,
 * with two text tabs above them whose selected state follows the current page. A tab tap moves the
 * pager and sets the tabs, and a swipe reaches the same setTabSelecet through the page listener.
 * Both paths leave exactly one tab selected. The presenter is an AAAPresentr with this fragment as
 * its NullView, and initData builds the pages without calling it.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.GropWork.fragment.GroupWorkGoodsListFragment;
import com.bellator.ljyh.ui.GropWork.fragment.GroupWorkGoodsOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.viewStatus)
    View viewStatus;
    @BindView(R.id.tvGroupWorkGoods)
    TextView tvGroupWorkGoods;
    @BindView(R.id.tvGroupWorkOrder)
    TextView tvGroupWorkOrder;
    @BindView(R.id.vpGroupWork)
    ViewPager vpGroupWork;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(GroupWorkFragment.this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_group_work;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // From KitKat on, viewStatus is given the status bar's height and made visible; on older
        // versions it keeps the size and visibility from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
            layoutParams.height = tools.getStatusBarHeight(getActivity());
            viewStatus.setLayoutParams(layoutParams);
            viewStatus.setVisibility(View.VISIBLE);
        }
        List<Fragment> listFlm = new ArrayList<>();
        listFlm.add(new GroupWorkGoodsListFragment());
        listFlm.add(new GroupWorkGoodsOrderFragment());
        vpGroupWork.setAdapter(new BasePagerAdapter(getChildFragmentManager(), listFlm));
        // A limit of 2 covers both pages, so switching between them does not recreate either
        // fragment.
        vpGroupWork.setOffscreenPageLimit(listFlm.size());
        vpGroupWork.setCurrentItem(0);
        // Set by hand because the page listener is attached only afterwards, so selecting page 0
        // here cannot update the tabs.
        setTabSelecet(true, false);
        // setOnPageChangeListener replaces any listener set earlier instead of adding another one.
        vpGroupWork.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index other than 0 selects the order tab, since the adapter holds only two
                // pages.
                if (i == 0) {
                    setTabSelecet(true, false);
                } else {
                    setTabSelecet(false, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.tvGroupWorkGoods, R.id.tvGroupWorkOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGroupWorkGoods:
                setTabSelecet(true, false);
                vpGroupWork.setCurrentItem(0);
                break;
            case R.id.tvGroupWorkOrder:
                setTabSelecet(false, true);
                vpGroupWork.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the selected flag on both tabs in a single call, in the order goods then order, so
     * callers pass one true and one false.
     */
    private void setTabSelecet(boolean goods, boolean order) {
        tvGroupWorkGoods.setSelected(goods);
        tvGroupWorkOrder.setSelected(order);
    }
}
