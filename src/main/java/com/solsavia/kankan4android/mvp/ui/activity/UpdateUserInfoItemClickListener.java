/*
 * On any item click, whichever item was tapped, opens the label selection screen for a result with
 * the activity's mineBean attached as an extra, so that screen starts from the current profile
 * data.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UpdateUserInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final UpdateUserInfoActivity activity;

  UpdateUserInfoItemClickListener(UpdateUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(activity, LabelSelectActivity.class);
    intent.putExtra("mineBean", activity.mineBean);
    // request code 789 for label selection
    activity.startActivityForResult(intent, 789);
  }
}
