/*
 * Serves a fixed list of fragments as pager pages in list order, with no page titles.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页分类商品的 ViewPager 适配器，按列表顺序一页一个 Fragment。
 */
public class ViewPager_Fragment_Adapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ViewPager_Fragment_Adapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount keeps position within the list's range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
