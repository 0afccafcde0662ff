/*
 * Serves message data to the MessageContract2 presenter from a fragment-scoped component.
 * getMessageInfo and getRedReputStatus fetch from getMessageList and getRedSpot with no request
 * body. markRead converts its map with RxUtils.mapToBody and sends it to deleteMessage. Each
 * method returns the ApiService Observable untouched, so the caller subscribes and chooses the
 * threads.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MessageContract2;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MessageFragmentBean>> getMessageInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMessageList();
    }

    @Override
    public Observable<BaseResponse> markRead(Map map) {
        // The raw BaseResponse carries no data type, so whatever payload returns is not mapped to
        // a bean class here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteMessage(RxUtils.mapToBody(map));
    }

    @Override
    public Observable<BaseResponse<RedReputStatusBean>> getRedReputStatus() {
        // Uses the same getRedSpot endpoint and RedReputStatusBean type as
        // MineModel.getRedReputStatus.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRedSpot();
    }
}
