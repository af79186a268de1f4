/*
 * Pages through a fixed list of material fragments. Titles and the page count come from the tab
 * list, and page identity comes from each fragment's arguments.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bellator.ljyh.ui.Home.flm.SourceMaterailFragment;

import java.util.List;

public class SocurPagerAdpater extends FragmentPagerAdapter {
    private List<String> data;
    private  List<SourceMaterailFragment> fragments;
    private FragmentManager fm;
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment by this id, so every fragment needs non-null
        // arguments with a distinct "cttype". A missing key yields 0.
        return fragments.get(position).getArguments().getInt("cttype");
    }
    @Override
    public int getCount() {
        // The count follows the tab list, so the fragment list must be at least as long.
        return data.size();
    }

    public SocurPagerAdpater(FragmentManager fm, List<String> tab, List<SourceMaterailFragment> fragments) {
        super(fm);
        this.data = tab;
        this.fragments =fragments;
        this.fm =fm;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position);
    }
}
