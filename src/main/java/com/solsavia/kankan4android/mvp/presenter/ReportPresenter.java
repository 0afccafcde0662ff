/*
 * Drives an image report in three steps: a permission-gated camera launch for picked media, a
 * multipart image upload, and a final submit built from a map. The camera step goes through
 * PermissionUtil with the view's permissions and errorHandler. The other two steps pass a model
 * stream through RxUtils.applySchedulers and subscribe with a subscriber specific to that result.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UploadImageContract;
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
public class ReportPresenter extends BasePresenter<UploadImageContract.Model, UploadImageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ReportPresenter(UploadImageContract.Model model, UploadImageContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The helpers are cleared after super.onDestroy. All three steps read errorHandler when
        // they are called, so none should start after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // Asks for the permission first, then the listener handles the picked media
    public void compressImages(List<LocalMedia> list, int index, int maxSize) {
        // The listener is built with this presenter, the picked list and the index. It works on
        // the list object the caller passed, so changes the caller makes to that list later are
        // visible to the listener.
        PermissionUtil.launchCamera(new ReportPhotoPickerPermissionListener(this, list, index), this.mRootView.getPermissions(), this.errorHandler);
    }

    public void uploadImages(List<MultipartBody.Part> list) {
        // The parts go to uploadImage unchanged. Turning files into MultipartBody.Part values is
        // left to the caller.
        this.mModel.uploadImage(list).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new ReportUploadSubscriber(this, this.errorHandler));
    }

    public void report(Map map) {
        // The report map is sent as given, and the result goes to ReportResultSubscriber, not to
        // the upload subscriber.
        this.mModel.submitImage(map).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(new ReportResultSubscriber(this, this.errorHandler));
    }
}
