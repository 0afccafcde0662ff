/*
 * Map and mood data for the MapMoodContract presenter, held for a fragment's lifetime. Every
 * method follows one pattern: convert the parameter map with RxUtils.mapToBody, call one
 * ApiService method on the service from the repository manager, and return that call as an
 * Observable. The ApiService method each one calls, not its own name, shows which request it
 * sends.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DanMuModel extends BaseModel implements MapMoodContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DanMuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<MoodByScreenBean>> loadMoodByScreen(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMoodsByScreen(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse> loadPeopleInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveMood(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse> loadMapData(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveMoodComment(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<List<ActivitysPeopleBean>>> loadActivitysPeople(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMoodsByCity(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<MyLikeBean>> loadMyLike(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyLikes(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<Boolean>> setRelation(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setRelation(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<BulletTagBean>> loadBulletTagsForMap(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBulletTag(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<UserMoodBean>> loadUserMoodForMap(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMoodsByLabel(RxUtils.mapToBody(map));
    }
}
