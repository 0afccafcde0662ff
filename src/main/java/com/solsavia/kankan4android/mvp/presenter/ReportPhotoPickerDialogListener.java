/*
 * Reacts to the two choices of the bottom select dialog by opening the picture picker on the root
 * view's activity, either from the camera or from the gallery. The request code and current
 * selection come from the owning permission listener.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class ReportPhotoPickerDialogListener implements BottomIosSelectDialog.Interface {
    final ReportPhotoPickerPermissionListener owner;

    ReportPhotoPickerDialogListener(ReportPhotoPickerPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void selectedCamera() {
        // Camera path: exactly one image, with free-style crop enabled and compression on. The
        // result returns to the activity under owner.requestCode, and owner.selectedMedia is
        // passed in as the current selection.
        PictureSelector.create(this.owner.presenter.mRootView.getActivity()).openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).selectionMode(1).previewImage(true).enablePreviewAudio(false).isCamera(true).isZoomAnim(true).enableCrop(true).compress(true).showCropFrame(true).showCropGrid(true).synOrAsy(true).glideOverride(160, 160).freeStyleCropEnabled(true).circleDimmedLayer(false).openClickSound(false).scaleEnabled(true).selectionMedia(owner.selectedMedia).minimumCompressSize(100).forResult(owner.requestCode);
    }

    @Override
    public void selectedAlbum() {
        // Differs from the camera path only in its selectionMode value and in
        // freeStyleCropEnabled(false). The one-image limit, crop, compression and request code are
        // the same.
        PictureSelector.create(this.owner.presenter.mRootView.getActivity()).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).selectionMode(2).previewImage(true).enablePreviewAudio(false).isCamera(true).isZoomAnim(true).enableCrop(true).compress(true).showCropFrame(true).showCropGrid(true).synOrAsy(true).glideOverride(160, 160).freeStyleCropEnabled(false).circleDimmedLayer(false).openClickSound(false).scaleEnabled(true).selectionMedia(owner.selectedMedia).minimumCompressSize(100).forResult(owner.requestCode);
    }
}
