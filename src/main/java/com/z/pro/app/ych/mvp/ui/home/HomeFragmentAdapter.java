/*
 * Supplies the pages of a ViewPager from a list of fragments given by the caller: getItem returns
 * the entry at a position and getCount returns the list size.
 */
package com.z.pro.app.ych.mvp.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home pages (follow, recommend, list) in the order HomeFragment gives them.
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The adapter keeps the caller's list itself, so later changes to that list change what
     * getItem and getCount return.
     */
    private final List<Fragment> fragments;

    public HomeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
