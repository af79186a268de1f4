/*
 * Feeds a fixed list of fragments to a FragmentPagerAdapter by index, with optional tab titles
 * taken from a parallel list.
 */
package com.bellator.ljyh.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitleLists;
    public BasePagerTabAdapter(FragmentManager fm,List<Fragment> mFragment) {
        super(fm);
        this.mFragments=mFragment;
    }

    public BasePagerTabAdapter(FragmentManager fm,List<Fragment> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragments=mFragment;
        this.mTitleLists=mTitleList;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no titles are given or the list is empty. Otherwise titles use the
        // same index as the fragments, so the title list must be at least as long.
        return (mTitleLists!=null&&mTitleLists.size()>0)?mTitleLists.get(position):null;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
