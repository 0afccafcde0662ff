/*
 * Takes text committed from the bottom reply dialog and sends it to the presenter's loadUserFans.
 * The text goes with the mood entry's user id and mood, plus the current user id read from shared
 * preferences.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

import java.util.HashMap;
import java.util.Map;

class UserHomepageHuifuCallback implements BottomHuifuDialog.Interface {
  final UserHomepageActivity activity;

  final MoodByScreenBean.MoodListBean bean;

  UserHomepageHuifuCallback(UserHomepageActivity activity,
      MoodByScreenBean.MoodListBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void commitMessage(String s) {
    // No emptiness check is made here, so an empty string is sent as the content.
    Map<String, Object> options = new HashMap<>();
    options.put("content", s);
    options.put("targetUserId", bean.getUserId());
    options.put("userId", SPUtils.getInstance().getInt("userId"));
    options.put("mood", bean.getMood());
    activity.mPresenter.loadUserFans(options);
  }
}
