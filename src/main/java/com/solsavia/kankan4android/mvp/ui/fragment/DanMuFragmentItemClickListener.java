/*
 * Adapter item-click listener for DanMuFragment. It ignores which row was tapped and always asks
 * the fragment to load nearby people again.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DanMuFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final DanMuFragment fragment;

  DanMuFragmentItemClickListener(DanMuFragment danMuFragment) {
    fragment = danMuFragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.loadNearbyPeople();
  }
}
