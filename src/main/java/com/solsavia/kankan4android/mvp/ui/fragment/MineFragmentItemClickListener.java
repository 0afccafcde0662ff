/*
 * Adapter item-click listener for MineFragment. It ignores which row was tapped and always calls
 * the fragment's openUserInfoEdit.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MineFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MineFragment fragment;

  MineFragmentItemClickListener(MineFragment mineFragment) {
    fragment = mineFragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.openUserInfoEdit();
  }
}
