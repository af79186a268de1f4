/*
 * Gives a ViewPager a fixed list of fragments, one page per entry, in list order.
 */
package com.bellator.ljyh.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，按列表顺序一页一个 Fragment。
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored as passed rather than copied. getCount reads the size on every call, so callers who
     * change the list must call notifyDataSetChanged.
     */
    private final List<? extends Fragment> fragments;

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
