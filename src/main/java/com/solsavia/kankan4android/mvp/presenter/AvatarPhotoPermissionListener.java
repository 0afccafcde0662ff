/*
 * Handles the result of a permission request made for an avatar photo. On success it opens a
 * bottom dialog offering camera or album, and AvatarDialogListener reads this object's presenter,
 * selectedMedia and requestCode when it launches PictureSelector. Both failure callbacks only log
 * a debug line, so nothing else happens on failure.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;

import java.util.List;

/**
 * 权限申请
 */
class AvatarPhotoPermissionListener implements PermissionUtil.RequestPermission {
    /**
     * Its mRootView supplies the Activity both for the dialog here and for PictureSelector in
     * AvatarDialogListener.
     */
    final UpdateUserInfoPresenter presenter;
    /**
     * Passed as is to the picker's selectionMedia and to forResult, so these values must be ready
     * before permission is requested.
     */
    final List selectedMedia;
    final int requestCode;

    AvatarPhotoPermissionListener(UpdateUserInfoPresenter updateUserInfoPresenter, List list, int i) {
        this.presenter = updateUserInfoPresenter;
        this.selectedMedia = list;
        this.requestCode = i;
    }

    /*
     * 权限申请成功后弹出拍照/相册选择框
     */
    @Override
    public void onRequestPermissionSuccess() {
        // A new dialog is built on each success, and its click listener is set on the object that
        // showDialog returns.
        BottomIosSelectDialog dialog = new BottomIosSelectDialog();
        dialog
                .showDialog(presenter.mRootView.getActivity())
                .setOnClickListener(new AvatarDialogListener(this));
    }

    /**
     * Both failure paths ignore the denied permission list.
     */
    @Override
    public void onRequestPermissionFailure(List<String> list) {
        timber.log.Timber.d("onRequestPermissionFailure");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        timber.log.Timber.d("onRequestPermissionFailureWithAskNeverAgain");
    }

}
