/*
 * Activity-scoped model for MessageContract with one request: loadMessages posts a map to
 * ApiService.deleteMessage after RxUtils.mapToBody, using the ApiService proxy from the repository
 * manager that BaseModel holds. onDestroy clears the injected Gson and Application.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MessageContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SquareDetailsModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public SquareDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Yields a raw BaseResponse, so any payload reaches the caller untyped; no threading or error
     * handling is applied.
     */
    @Override
    public Observable<BaseResponse> loadMessages(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .deleteMessage(RxUtils.mapToBody(map));
    }
}
