/*
 * Takes the text submitted from the bottom nickname dialog and sends any non-empty value to the
 * presenter's updateNickName. Null or empty input only shows a short toast and sends nothing.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.solsavia.kankan4android.app.view.dialog.BottomNickNameDialog;

class NickNameCommitCallback implements BottomNickNameDialog.Interface {
  final UpdateUserInfoActivity activity;

  NickNameCommitCallback(UpdateUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void commitMessage(String s) {
    if (!TextUtils.isEmpty(s)) {
      activity.mPresenter.updateNickName(s);
    } else {
      Toast.makeText(activity,"昵称不能为空",Toast.LENGTH_SHORT).show();
    }
  }
}
