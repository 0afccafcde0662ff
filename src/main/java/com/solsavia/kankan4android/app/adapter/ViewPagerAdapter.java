package com.solsavia.kankan4android.app.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import java.util.List;

/**
 * Pager adapter over a fragment list and optional titles that callers supply after construction
 * through setNewData.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mTitles;
    private List<Fragment> mData;
    private SparseArray<Fragment> fragments = new SparseArray<>();


    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    public void setNewData(List<Fragment> data) {
        this.mData = data;
        fragments.clear();
        notifyDataSetChanged();
    }

    public void setNewData(List<Fragment> data, List<String> titles) {
        this.mData = data;
        this.mTitles = titles;
        fragments.clear();
        notifyDataSetChanged();
    }

    @Override
   public Fragment getItem(int position) {
        // The first fragment returned for a position is cached and handed back on later calls for
        // that position until new data is set; the list is read only on a cache miss.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = mData.get(position);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // With no data set yet, the pager has zero pages, so getItem is never asked to read a null
        // list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public @Nullable CharSequence getPageTitle(int position) {
        // Titles are optional and may be fewer than the pages; a missing title is returned as
        // null.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
