/*
 * Sets up a two-page invitation pager and passes the shop id only to the first page's fragment,
 * through its arguments.
 */
package com.bellator.ljyh.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.AlreadyInvitedFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TobeinvitedFragment;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

public class invitedPresentr extends MVPBasePresenter<NullView> {
    private NullView mvpBaseView;
    private Activity activity;

    public invitedPresentr(NullView mvpBaseView, Activity activity) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
    }

    /**
     * shopid goes into the first fragment's arguments under the key "shopid" before the adapter is
     * built. AlreadyInvitedFragment at page 1 gets no arguments. Page 0 is shown first, and the
     * offscreen limit of 5 covers both pages.
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView, String shopid) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        TobeinvitedFragment tobeinvitedFragment = new TobeinvitedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopid);
        tobeinvitedFragment.setArguments(bundle);
        fragments.add(tobeinvitedFragment);
//        已邀请团领
        fragments.add(new AlreadyInvitedFragment());
        BasePagerAdapter mAdapter = new BasePagerAdapter(mFragmentManager, fragments);
        vpMainView.setAdapter(mAdapter);
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);

    }
}
