/*
 * Serves a caller-supplied list of fragments to a ViewPager: the page count is the list size and
 * each position returns the fragment at that index.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list by reference, so later changes to that list show up in getCount and
     * getItem.
     */
    List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> list){
        super(fm);
        this.fragments=list;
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
