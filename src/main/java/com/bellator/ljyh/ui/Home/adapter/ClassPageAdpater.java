/*
 * Pager adapter that pairs the titles in data with the fragments at the same index. The page count
 * comes from data.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ClassPageAdpater extends FragmentPagerAdapter {
    private List<String> data;
    private List<Fragment> fragments;
    private FragmentManager fm;

    public ClassPageAdpater(FragmentManager fm, List<String> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // fragments must hold at least as many entries as data, or a page past its end throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }
/**
 * FragmentPagerAdapter builds each fragment's tag from this id, so menuIds must be distinct. A
 * missing or non-numeric "menuId" argument throws.
 */
@Override
public long getItemId(int position) {
    // 用该位置 Fragment 的 arguments 中的 menuId 作为 id
    return  Integer.parseInt(fragments.get(position).getArguments().getString("menuId"));
}
    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the pages are
        // rebuilt from the current lists.
        return POSITION_NONE;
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
