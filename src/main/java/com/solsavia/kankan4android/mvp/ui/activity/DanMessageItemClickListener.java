/*
 * Handles taps on child views inside DanMessageActivity's list rows. Tapping the avatar opens
 * UserHomepageActivity for the row's user; tapping the reply control opens a BottomHuifuDialog
 * filled from the row's message and wires its commit to HuifuCommitListener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

class DanMessageItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

  final DanMessageActivity activity;

  DanMessageItemClickListener(DanMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
    // Reads the row from the activity's adapter, not the adapter argument, so position i must
    // index that adapter's data.
    DanMessageBean messageBean = (DanMessageBean) activity.adapter.getData().get(i);
    // Child ids other than these two are ignored.
    switch (view.getId()) {
      case R.id.iv_header:
        Intent intent = new Intent(activity, com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity.class);
        intent.putExtra("hisId", messageBean.getUserId());
        activity.startActivity(intent);
        break;
      case R.id.tv_huifu:
        // Each reply tap creates a new dialog and replaces activity.huifuDialog.
        activity.huifuDialog = new BottomHuifuDialog();
        // The dialog takes a MoodListBean, so the message's picture, nickname, mood and user id
        // are copied into one; the label is set empty and the location is a fixed string.
        MoodByScreenBean.MoodListBean bean = new MoodByScreenBean.MoodListBean();
        bean.setIcon(messageBean.getPic());
        bean.setLable("");
        bean.setLocation("北京");
        bean.setNickName(messageBean.getNickName());
        bean.setMood(messageBean.getMood());
        bean.setUserId(messageBean.getUserId());
        activity.huifuDialog.showDialog(activity,bean,true).setOnClickListener(new HuifuCommitListener(this,messageBean,bean));
        break;
    }
  }
}
