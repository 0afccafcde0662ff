/*
 * Completes a user's profile for UploadAvatarContract. loginAvatar serializes the map through
 * toRequestBody and posts it to insertBaseInfo. uploadHead forwards already-built multipart parts
 * to uploadHeadImage, and loadTableTypes reads listDictLabelsByType with no body. Each method
 * returns the ApiService Observable for the caller to subscribe to.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UploadAvatarContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HeardBean;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PerfectUserInfoModel extends BaseModel implements UploadAvatarContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PerfectUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginAvatar(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).insertBaseInfo(toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<HeardBean>> uploadHead(List<MultipartBody.Part> parts) {
        // The parts list passes through untouched, so the caller must build each
        // MultipartBody.Part with its form name and media type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadHeadImage(parts);
    }


    @Override
    public Observable<BaseResponse<TableTypeBean>> loadTableTypes() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listDictLabelsByType();
    }

    /**
     * Performs the same conversion as LoginActivityModel.toRequestBody: a new Gson turns the map
     * into JSON, e.g. {nick="Ann", sex=1} into {"nick":"Ann","sex":1}, which is sent as
     * application/json; charset=utf-8. A null map becomes the body null.
     */
    public RequestBody toRequestBody(Map value) {
      Gson gson =new Gson();
       String strEntity =gson.toJson(value);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),strEntity);
    }
}
