/*
 * Activity-scoped presenter for completing a profile: it loads table types, submits base info,
 * asks for camera permission before handling images, and uploads multipart image parts. Each
 * network call goes through the UploadAvatarContract model, RxUtils.applySchedulers on the root
 * view, and a subscriber given this presenter and the injected error handler. The permission path
 * instead calls PermissionUtil.launchCamera with the view's permissions object, and the outcome
 * goes to AvatarPermissionListener.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UploadAvatarContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MultipartBody;

@ActivityScope
public class PerfectUserInfoPresenter extends BasePresenter<UploadAvatarContract.Model, UploadAvatarContract.View2> {

    @Inject
    public PerfectUserInfoPresenter(UploadAvatarContract.Model model, UploadAvatarContract.View2 rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends loadTableTypes with no arguments, and PerfectUserInfoTableTypeSubscriber receives the
     * reply.
     */
    public void getUserInfo(){
        mModel.loadTableTypes()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PerfectUserInfoTableTypeSubscriber(this, errorHandler));
    }

    /**
     * Sends loginAvatar with the map unchanged, and LoginBaseInfoSubscriber receives the reply.
     */
    public void updateUserInfo(Map stringStringMap) {
        mModel.loginAvatar(stringStringMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoginBaseInfoSubscriber(this, errorHandler));
    }

    /**
     * The view must supply its RxPermissions instance. The list and requestCode go to
     * AvatarPermissionListener, and index is not passed on.
     */
    public void compressImages(List<LocalMedia> list, int requestCode, int index) {
        // 先申请权限，授权结果交给回调处理
        PermissionUtil.launchCamera(new AvatarPermissionListener(this, list, requestCode), mRootView.getPermissions(), errorHandler);
    }

    /**
     * Passes the parts to uploadHead as the caller built them. No check is made here, so an empty
     * list still reaches the model.
     */
    public void uploadImages(List<MultipartBody.Part> files) {
        mModel.uploadHead(files)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HeaderSubscriber(this, errorHandler));
    }
}
