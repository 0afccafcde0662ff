/*
 * Runs the keyword search for SearchMoodContract: searchMood wraps the map with RxUtils.mapToBody,
 * posts it to listMoodsByKeyword and returns an Observable of a SearchMoodList list. Nothing here
 * subscribes, filters or caches, so empty results and errors reach the presenter exactly as the
 * Observable emits them.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MoodModel extends BaseModel implements SearchMoodContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first; only then are the injected references released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchMoodList>>> searchMood(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listMoodsByKeyword(RxUtils.mapToBody(map));
    }
}
