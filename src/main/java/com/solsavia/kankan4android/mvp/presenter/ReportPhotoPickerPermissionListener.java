package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;
import com.solsavia.kankan4android.mvp.contract.UploadImageContract;

import java.util.List;

/**
 * Picker callback for the report screen. The no-argument a() opens the camera or album dialog on
 * the view's activity. Both list overloads only log and show nothing to the user. selectedMedia
 * and requestCode reach the picker unchanged.
 */
class ReportPhotoPickerPermissionListener implements com.jess.arms.c.i.a_2 {
    final List selectedMedia;
    final int requestCode;
    final ReportPresenter presenter;

    ReportPhotoPickerPermissionListener(ReportPresenter presenter, List selectedMedia, int requestCode) {
        this.presenter = presenter;
        this.selectedMedia = selectedMedia;
        this.requestCode = requestCode;
    }

    @Override
    public void a() {
        BottomIosSelectDialog dialog = new BottomIosSelectDialog();
        dialog.showDialog(((UploadImageContract.View2)this.presenter.mRootView).getActivity()).setOnClickListener(new ReportPhotoPickerDialogListener(this));
    }

    @Override
    public void a(List<String> deniedPermissions) {
        timber.log.Timber.d("onRequestPermissionFailure");
    }

    @Override
    public void b(List<String> deniedPermissions) {
        timber.log.Timber.d("onRequestPermissionFailureWithAskNeverAgain");
    }
}
