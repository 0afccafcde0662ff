/*
 * Label selection data for the TableTypeContract presenter: one call loads the label types and the
 * other saves the user's choice. Both return their ApiService call from the repository manager as
 * an Observable.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.TableTypeContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LabelSelectModel extends BaseModel implements TableTypeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LabelSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<TableTypeBean>> getTableType() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).listDictLabelsByType();
    }

    @Override
    public Observable<BaseResponse<Boolean>> verify(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateUserLabel(RxUtils.mapToBody(param));
    }

}
