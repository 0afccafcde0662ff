package com.solsavia.kankan4android.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.solsavia.kankan4android.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;


/**
 * Permission callback for choosing a chat image from the gallery. onRequestPermissionSuccess() runs
 * once permission is granted. The other two callbacks only log.
 */
class GalleryPermissionListener implements PermissionUtil.RequestPermission {
    final ChatPresenter presenter;
    final List selectedList;
    final int requestCode;

    GalleryPermissionListener(ChatPresenter presenter, List selectedList, int requestCode) {
        this.presenter = presenter;
        this.selectedList = selectedList;
        this.requestCode = requestCode;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // Opens the gallery for exactly one image, with a camera button in the list. The result
        // returns under requestCode.
        PictureSelector.create(presenter.mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(false) // 是否可播放音频M
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 圆形裁剪时设置
                .openClickSound(false)// 是否开启点击声音
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .selectionMedia(selectedList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        // A denial only writes a log entry. The view is not informed, so nothing else happens.
        timber.log.Timber.d("onRequestPermissionFailure");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        // Never-ask-again is handled the same way: it is logged only and nothing is shown.
        timber.log.Timber.d("onRequestPermissionFailureWithAskNeverAgain");
    }

}
