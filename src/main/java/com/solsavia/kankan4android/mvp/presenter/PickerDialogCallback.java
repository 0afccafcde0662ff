/*
 * Handles the two choices of the bottom selection dialog opened by AvatarPermissionListener,
 * starting PictureSelector on either the camera or the gallery. Both paths use the activity from
 * the parent's presenter view, preselect the parent's media list, and return the picked image to
 * that activity under the parent's request code. The settings are the same in both cases: one
 * image, cropped at a fixed aspect ratio and compressed.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class PickerDialogCallback implements BottomIosSelectDialog.Interface {
    final AvatarPermissionListener parent;

    PickerDialogCallback(AvatarPermissionListener avatarPermissionListener) {
        this.parent = avatarPermissionListener;
    }

    @Override
    public void selectedCamera() {
        // Exactly one image is allowed (minimum and maximum 1, selection mode 1); cropping is
        // forced at a 287:395 ratio with free-style cropping off and the frame and grid shown,
        // thumbnails load at 160 by 160, and files under the minimum compress size of 100 are not
        // compressed.
        PictureSelector.create(this.parent.presenter.mRootView.getActivity()).openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).selectionMode(1).previewImage(true).enablePreviewAudio(false).isCamera(true).isZoomAnim(true).enableCrop(true).compress(true).showCropFrame(true).showCropGrid(true).synOrAsy(true).glideOverride(160, 160).withAspectRatio(287, 395).freeStyleCropEnabled(false).circleDimmedLayer(false).openClickSound(false).scaleEnabled(true).selectionMedia(this.parent.selectedMedia).minimumCompressSize(100).forResult(this.parent.requestCode);
    }

    @Override
    public void selectedAlbum() {
        // Same options as selectedCamera, but opens the image gallery in a four-column grid;
        // isCamera(true) also adds a camera entry inside that grid.
        PictureSelector.create(this.parent.presenter.mRootView.getActivity()).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).selectionMode(1).previewImage(true).enablePreviewAudio(false).isCamera(true).isZoomAnim(true).enableCrop(true).compress(true).showCropFrame(true).showCropGrid(true).synOrAsy(true).glideOverride(160, 160).withAspectRatio(287, 395).freeStyleCropEnabled(false).circleDimmedLayer(false).openClickSound(false).scaleEnabled(true).selectionMedia(this.parent.selectedMedia).minimumCompressSize(100).forResult(this.parent.requestCode);
    }
}
