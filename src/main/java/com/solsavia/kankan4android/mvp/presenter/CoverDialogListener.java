package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomIosSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片选择框
 */
class CoverDialogListener implements BottomIosSelectDialog.Interface {
    /**
     * presenter, selectedMedia and requestCode are read from this listener when a button is
     * pressed.
     */
    final CoverPhotoPermissionListener listener;

    CoverDialogListener(CoverPhotoPermissionListener coverPhotoPermissionListener) {
        this.listener = coverPhotoPermissionListener;
    }

    @Override
    public void selectedCamera() {
        // The crop ratio 287:395 is portrait, width over height about 0.73: a crop 574 pixels wide
        // is 790 tall. Unlike the avatar picker, the dimmed layer is rectangular and the crop
        // frame and grid are shown. Exactly one image is picked. The result reaches
        // onActivityResult under listener.requestCode.
        PictureSelector.create(listener.presenter.mRootView.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style) //自定义相机样式
                .maxSelectNum(1)//最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)//是否显示拍照按钮 true or false
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .enableCrop(true)//是否裁剪 true or false
                .compress(true)//是否压缩 true or false
                .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .synOrAsy(true)//是否异步压缩 true or false
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(287, 395)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                .circleDimmedLayer(false) // 是否圆形裁剪 true or false
                .openClickSound(false) // 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionMedia(listener.selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener.requestCode);//结果回调onActivityResult code
    }

    /*
     * 相册
     */
    @Override
    public void selectedAlbum() {
        // Same options as selectedCamera except for openGallery. Change both methods together so
        // camera and album covers crop to the same 287:395 shape.
        PictureSelector.create(listener.presenter.mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style) // 主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .synOrAsy(true)//是否异步压缩 true or false
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(287, 395)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                .circleDimmedLayer(false) // 是否圆形裁剪
                .openClickSound(false) // 是否开启点击声音
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .selectionMedia(listener.selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener.requestCode);//结果回调onActivityResult code
    }
}
