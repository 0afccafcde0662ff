/*
 * Handles the delete choice in the bottom photo dialog for one photo. It asks the presenter to
 * remove that photo only while the list holds more than two items.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.widget.Toast;

import com.solsavia.kankan4android.app.view.dialog.BottomPhotoSelectDialog;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.HashMap;
import java.util.Map;

class PhotoDeleteCallback implements BottomPhotoSelectDialog.Interface {
  final UpdateUserInfoChildClickListener outerListener;

  /**
   * This is the photo list size captured when the dialog was opened. It is not read again when
   * delete is chosen.
   */
  final int count;

  final int position;

  PhotoDeleteCallback(
      UpdateUserInfoChildClickListener outerListener,
      int count,
      int position) {
    this.outerListener = outerListener;
    this.count = count;
    this.position = position;
  }

  @Override
  public void selectedDelete() {
    // A count of two or less is refused: with count 2 the toast appears and nothing is sent, while
    // count 3 proceeds.
    if (count > 2) {
      MineBean.PhotoListBean bean = outerListener.activity.photoAdapter.getData().get(position);
      Map<String, Object> options = new HashMap<>();
      options.put("id", bean.getId());
      // The adapter position is passed along with the id map, so the presenter gets both the
      // server id and the row.
      outerListener.activity.mPresenter.updateUserInfoWithFlag(options, position);
    } else {
      Toast.makeText(outerListener.activity, "最少保存一张图片",Toast.LENGTH_SHORT).show();
    }
  }
}
