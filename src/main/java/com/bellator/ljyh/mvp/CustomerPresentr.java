/*
 * Builds the three-page customer screen. initFlmTabData creates VisitorFragment,
 * ConsumptiontodayFragment and CustomerFragment in that order, wraps them in a BasePagerAdapter on
 * the given manager and shows the first page.
 */
package com.bellator.ljyh.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.ConsumptiontodayFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.CustomerFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.VisitorFragment;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

public class CustomerPresentr extends MVPBasePresenter<NullView> {
    private NullView mvpBaseView;
    private Activity activity;

    public CustomerPresentr(NullView mvpBaseView, Activity activity) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
    }

    /**
     * The order of the adds fixes the page indices 0 to 2. Every call builds fresh fragments and
     * replaces the pager's adapter.
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        ArrayList<Fragment> listFragment = new ArrayList<>();
        ArrayList<String> listTitlt = new ArrayList<>();
        listFragment.add(new VisitorFragment());
        listFragment.add(new ConsumptiontodayFragment());
        listFragment.add(new CustomerFragment());

        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, listFragment));
        // A limit of 5 is above the 3 pages, so all of them stay loaded once created.
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);
    }
}
