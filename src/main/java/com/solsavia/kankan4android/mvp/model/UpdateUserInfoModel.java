/*
 * Activity-scoped model for MineContract that gathers photo and profile requests. Each method asks
 * the repository manager held by BaseModel for the ApiService proxy and returns the Observable
 * untouched; uploadPhoto alone sends multipart parts as given, while the others pass a map through
 * RxUtils.mapToBody first. onDestroy clears the injected Gson and Application.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MineContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 完善资料 上图片
 */
@ActivityScope
public class UpdateUserInfoModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UpdateUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller builds each MultipartBody.Part; the String payload is passed back unread.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPhoto(List<MultipartBody.Part> bodies) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .uploadFile(bodies);
    }

    /**
     * Posts to ApiService.savePhoto and yields a MineBean.PhotoListBean payload.
     */
    @Override
    public Observable<BaseResponse<MineBean.PhotoListBean>> loadPhotoList(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .savePhoto(RxUtils.mapToBody(map));
    }

    /**
     * Yields a raw BaseResponse, so any payload stays untyped.
     */
    @Override
    public Observable<BaseResponse> deletePhoto(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .deletePhoto(RxUtils.mapToBody(map));
    }

    /**
     * Goes to updatePhoto, while setCover below uses updateUser, the endpoint SettingModel and
     * UpdateBirthdayModel also call.
     */
    @Override
    public Observable<BaseResponse<Boolean>> setAvatar(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updatePhoto(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> setCover(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateUser(RxUtils.mapToBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
