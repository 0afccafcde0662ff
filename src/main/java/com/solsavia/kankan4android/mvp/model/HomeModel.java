/*
 * Home screen data for the HomeContract presenter, held for a fragment's lifetime. Each method
 * wraps one ApiService call from the repository manager and returns it as an Observable, which
 * Retrofit's Rx adapter sends only when subscribed. Most methods take a parameter map converted by
 * RxUtils.mapToBody; sendChat passes its map unchanged, and getMood, deleteMood and getBarrages
 * take no arguments. The ApiService method called, not the method's own name, shows which request
 * is sent.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.HomeContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<HomeUserListBesn>>> getUserList(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listUsersByMap(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkFollow(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setRelation(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse<DialogUserPageBean>> getDialogUser(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfoByHead(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse<List<DialogUserPageBean>>> getDialogUsers(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listUserCards(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkStatus(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updatePosition(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse<ChatResultBean>> sendChat(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendMessage(param);
    }

    @Override
    public Observable<BaseResponse> reportUser(Map param) {
        // Raw BaseResponse: the device info upload (v1/app/save) returns no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveApp(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse> blockUser(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveMood(RxUtils.mapToBody(param));
    }

    @Override
    public Observable<BaseResponse<MoodBean>> getMood() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyMood();
    }

    @Override
    public Observable<BaseResponse> deleteMood() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteMoodById();
    }

    @Override
    public Observable<BaseResponse<List<BarrageData>>> getBarrages() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listAllMoods();
    }
}
