/*
 * Serves the given fragments as pages in list order. Each page's title is the string at the same
 * index in titles, so titles must be at least as long as fragments.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bellator.ljyh.ui.Home.flm.PagerFragment;

import java.util.List;

/**
 * 首页分类商品页：titles 为分类名(TabLayout.setupWithViewPager 取作标签)，fragments 为同序的分类页。
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<PagerFragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<String> titles, List<PagerFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is attached yet.
        // After that it keeps the returned instance.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than fragments throws IndexOutOfBoundsException here.
        return titles.get(position);
    }
}
