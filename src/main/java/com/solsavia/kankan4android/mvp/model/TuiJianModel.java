/*
 * Fragment-scoped model for UserListContract; its three requests each pass a map through
 * RxUtils.mapToBody to the ApiService proxy from the inherited repository manager and return the
 * Observable untouched, so callers add schedulers and error handling. onDestroy clears the
 * injected Gson and Application after BaseModel's teardown.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.UserListContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TuiJianModel extends BaseModel implements UserListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TuiJianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The payload is a List of DialogUserPageBean inside the BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<DialogUserPageBean>>> loadUserList(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .listUserCards(RxUtils.mapToBody(map));
    }

    /**
     * Posts to ApiService.dislikeUser and yields a Boolean payload.
     */
    @Override
    public Observable<BaseResponse<Boolean>> followUser(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .dislikeUser(RxUtils.mapToBody(map));
    }

    /**
     * Shares getMyLikes with UserHomepageModel.loadLikedMoods, so both see any change to that
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<MyLikeBean>> loadUserLike(Map map) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMyLikes(RxUtils.mapToBody(map));
    }
}
