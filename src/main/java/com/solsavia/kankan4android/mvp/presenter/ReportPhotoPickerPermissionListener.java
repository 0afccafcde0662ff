package com.solsavia.kankan4android.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;

import java.util.List;

/**
 * Picker callback for the report screen. onRequestPermissionSuccess() opens the camera or album
 * dialog on the view's activity. Both failure callbacks only log and show nothing to the user. selectedMedia
 * and requestCode reach the picker unchanged.
 */
class ReportPhotoPickerPermissionListener implements PermissionUtil.RequestPermission {
    final List selectedMedia;
    final int requestCode;
    final ReportPresenter presenter;

    ReportPhotoPickerPermissionListener(ReportPresenter presenter, List selectedMedia, int requestCode) {
        this.presenter = presenter;
        this.selectedMedia = selectedMedia;
        this.requestCode = requestCode;
    }

    @Override
    public void onRequestPermissionSuccess() {
        BottomIosSelectDialog dialog = new BottomIosSelectDialog();
        dialog.showDialog(this.presenter.mRootView.getActivity()).setOnClickListener(new ReportPhotoPickerDialogListener(this));
    }

    @Override
    public void onRequestPermissionFailure(List<String> deniedPermissions) {
        timber.log.Timber.d("onRequestPermissionFailure");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
        timber.log.Timber.d("onRequestPermissionFailureWithAskNeverAgain");
    }
}
