/*
 * Gives the UploadImageContract presenter two calls through the ApiService proxy from the
 * inherited repository manager: uploadImage sends multipart parts to uploadFile and yields a
 * String payload, and submitImage posts a map to saveReport. No threading or error handling is
 * added here.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UploadImageContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ReportModel extends BaseModel implements UploadImageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The parts reach uploadFile as given, with no RxUtils conversion, so the caller must build
     * each MultipartBody.Part.
     */
    @Override
    public Observable<BaseResponse<String>> uploadImage(List<MultipartBody.Part> bodies) {

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .uploadFile(bodies);
    }

    /**
     * Unlike uploadImage, the map goes through RxUtils.mapToBody before saveReport.
     */
    @Override
    public Observable<BaseResponse> submitImage(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .saveReport(RxUtils.mapToBody(map));
    }
}
