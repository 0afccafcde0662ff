package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 头像选择框
 */
class AvatarDialogListener implements BottomIosSelectDialog.Interface {
    /**
     * presenter, selectedMedia and requestCode are read from this listener when a button is
     * pressed, not when the dialog listener is built.
     */
    final AvatarPhotoPermissionListener listener;

    AvatarDialogListener(AvatarPhotoPermissionListener avatarPhotoPermissionListener) {
        this.listener = avatarPhotoPermissionListener;
    }

    /*
     * 拍照
     */
    @Override
    public void selectedCamera() {
        // Exactly one image, because min and max are both 1. The crop is a 1:1 square with a
        // circular dimmed layer, so a crop 300 pixels wide is also 300 tall. Frame and grid are
        // hidden and the crop box cannot be dragged. The result comes back in onActivityResult
        // under listener.requestCode, so the receiving activity must check for that code.
        // selectedMedia is passed as the preselected list.
        PictureSelector.create(listener.presenter.mRootView.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .theme(R.style.picture_default_style)// 自定义相机样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .synOrAsy(true)// 是否异步压缩 true or false
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                .circleDimmedLayer(true) // 是否圆形裁剪 true or false
                .openClickSound(false) // 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionMedia(listener.selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener.requestCode);// 结果回调onActivityResult code
    }

    /*
     * 相册
     */
    @Override
    public void selectedAlbum() {
        // Same crop, count and compression settings as selectedCamera except for openGallery.
        // Change both methods together so avatars from the camera and from the album come out the
        // same shape.
        PictureSelector.create(listener.presenter.mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style) // 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .synOrAsy(true)// 是否异步压缩 true or false
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                .circleDimmedLayer(true) // 是否圆形裁剪 true or false
                .openClickSound(false) // 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionMedia(listener.selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener.requestCode);// 结果回调onActivityResult code
    }
}
