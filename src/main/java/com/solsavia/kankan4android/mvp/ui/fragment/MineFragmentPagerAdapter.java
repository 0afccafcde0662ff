/*
 * Pager adapter for MineFragment's pages. It returns the page fragment at each position from the
 * given list and the tab title from the matching slot in the titles array.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class MineFragmentPagerAdapter extends FragmentPagerAdapter {
  final MineFragment fragment;
  final List fragments;
  final String[] titles;

  MineFragmentPagerAdapter(MineFragment mineFragment, FragmentManager fm, List fragments, String[] titles) {
    super(fm);
    fragment = mineFragment;
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public Fragment getItem(int position) {
    // Each list item must be a Fragment, or this cast throws.
    return (Fragment) fragments.get(position);
  }

  @Override
  public int getCount() {
    // The page count comes from titles, so fragments must hold at least titles.length items;
    // otherwise getItem throws on the extra positions.
    return titles.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
