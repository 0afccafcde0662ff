/*
 * Edits the user's profile through the Mine contract, using two permission-gated pickers, a
 * multipart photo upload and four updates built from maps. Each network method passes its model
 * stream through RxUtils.applySchedulers and subscribes with its own subscriber, and some
 * subscribers also keep the caller's index or nickname. The model call is set in each body:
 * updateUserInfo calls loadPhotoList, updateUserInfoWithFlag calls deletePhoto, updateUserAddress
 * calls setAvatar, and updateUserTags and updateNickName both call setCover.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MineContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MultipartBody;

@ActivityScope
public class UpdateUserInfoPresenter extends BasePresenter<MineContract.Model, MineContract.View2> {
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public UpdateUserInfoPresenter(MineContract.Model model, MineContract.View2 rootView) {
        super(model, rootView);
    }

    @Override // com.jess.arms.mvp.BasePresenter, com.jess.arms.mvp.IPresenter
    public void onDestroy() {
        // Clears the helpers after the base teardown. Every method below reads errorHandler when
        // it is called, so none should run after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // Asks for the permission first, then the listener handles the picked media
    public void compressImages(List<LocalMedia> localMedias, int index, int maxSize) {
        // This is the same launch as compressAvatar except for the listener. Here it is
        // CoverPhotoPermissionListener, there it is AvatarPhotoPermissionListener, and each is
        // given this presenter, the list and the index.
        PermissionUtil.launchCamera(new CoverPhotoPermissionListener(this, localMedias, index), this.mRootView.getPermissions(), this.errorHandler);
    }

    // Asks for the permission first, then the listener handles the picked avatar
    public void compressAvatar(List<LocalMedia> localMedias, int index, int maxSize) {
        // The avatar listener gets the same list object the caller holds, so later changes the
        // caller makes to the list are visible to it.
        PermissionUtil.launchCamera(new AvatarPhotoPermissionListener(this, localMedias, index), this.mRootView.getPermissions(), this.errorHandler);
    }

    public void uploadAvatar(List<MultipartBody.Part> parts, int index) {
        // index is not sent with the parts. It is kept only in UpdateUserInfoValueSubscriber,
        // alongside the upload result.
        this.mModel.uploadPhoto(parts).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateUserInfoValueSubscriber(this, this.errorHandler, index));
    }

    public void updateUserInfo(Map params) {
        // The params map is sent to loadPhotoList as given, and UpdateUserInfoPhotoSubscriber
        // receives only this presenter and errorHandler.
        this.mModel.loadPhotoList(params).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateUserInfoPhotoSubscriber(this, this.errorHandler));
    }

    public void updateUserInfoWithFlag(Map data, int index) {
        // data is sent to deletePhoto unchanged, and index again stays only with the subscriber.
        this.mModel.deletePhoto(data).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateUserInfoIndexSubscriber(this, this.errorHandler, index));
    }

    public void updateUserAddress(Map params) {
        // The params go to setAvatar and the result goes to UpdateUserInfoSuccessSubscriber, with
        // no extra state.
        this.mModel.setAvatar(params).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateUserInfoSuccessSubscriber(this, this.errorHandler));
    }

    public void updateUserTags(Map params) {
        // This is the same setCover call that updateNickName makes, but here the caller builds the
        // whole map and the subscriber keeps no extra value.
        this.mModel.setCover(params).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateUserInfoDoneSubscriber(this, this.errorHandler));
    }

    public void updateNickName(String nickname) {
        // Builds {nickName=<nickname>}. A null nickname is stored as a null value, because HashMap
        // accepts null values. The nickname itself is also given to UpdateUserInfoKeySubscriber.
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickname);
        this.mModel.setCover(params).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new UpdateUserInfoKeySubscriber(this, this.errorHandler, nickname));
    }
}
