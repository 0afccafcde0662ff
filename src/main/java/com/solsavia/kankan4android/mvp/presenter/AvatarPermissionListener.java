/*
 * Reacts to the outcome of a runtime permission request for choosing an avatar image. On success
 * it opens a bottom selection dialog whose PickerDialogCallback reads this object's presenter,
 * media list and request code. Either kind of refusal only writes a debug log and opens nothing.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;

import java.util.List;

class AvatarPermissionListener implements PermissionUtil.RequestPermission {
    final PerfectUserInfoPresenter presenter;
    final List selectedMedia;
    final int requestCode;

    AvatarPermissionListener(PerfectUserInfoPresenter presenter, List list, int i) {
        this.presenter = presenter;
        this.selectedMedia = list;
        this.requestCode = i;
    }

    // Permissions granted: let the user choose between camera and album.
    @Override
    public void onRequestPermissionSuccess() {
        new BottomIosSelectDialog().showDialog(this.presenter.mRootView.getActivity())
                .setOnClickListener(new PickerDialogCallback(this));
    }

    @Override
    public void onRequestPermissionFailure(List<String> list) {
        timber.log.Timber.d("onRequestPermissionFailure");
    }

    /**
     * Also only logged, so a permanently denied permission produces no visible response.
     */
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        timber.log.Timber.d("onRequestPermissionFailureWithAskNeverAgain");
    }
}
