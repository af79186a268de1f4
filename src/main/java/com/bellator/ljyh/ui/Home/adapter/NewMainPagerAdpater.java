/*
 * Pages each NewHomePageFlm in list order, titled by the matching string in data; the count comes
 * from data, so both lists must match in length and order.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.bellator.ljyh.ui.Home.flm.NewHomePageFlm;

import java.util.List;

public class NewMainPagerAdpater extends FragmentPagerAdapter {
    private List<String> data;
    private List<NewHomePageFlm> fragments;
    private FragmentManager fm;

    public NewMainPagerAdpater(FragmentManager fm, List<String> data, List<NewHomePageFlm> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
        this.fm = fm;
    }


    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }


    @Override
    public long getItemId(int position) {
        NewHomePageFlm fragment = fragments.get(position);
        // The "cid" argument replaces the position as the item id, so fragments stay keyed by
        // category when the order changes.
        return fragment.getArguments().getInt("cid");
    }

    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE makes every page be recreated on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position);
    }

}
