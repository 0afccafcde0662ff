/*
 * Routes taps on child views inside photo list items by view id. Ids other than the two handled
 * cases do nothing.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomPhotoSelectDialog;

class UpdateUserInfoChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final UpdateUserInfoActivity activity;

  UpdateUserInfoChildClickListener(UpdateUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.iv_photo: {
        // The photo count is captured here and handed to the delete callback, which refuses the
        // delete when two or fewer photos remain.
        int photoLength = activity.photoAdapter.getData().size();
        BottomPhotoSelectDialog dialog = new BottomPhotoSelectDialog().showDialog(activity);
        dialog.setOnClickListener(new PhotoDeleteCallback(this, photoLength, position));
        break;
      }
      // Passes the activity's selected media list, plus a last argument of 1, to the presenter.
      case R.id.rl_photo:
        // request code 101 for choosing a photo
        activity.mPresenter.compressImages(activity.selectedMedia, 101, 1);
        break;
    }
  }
}
