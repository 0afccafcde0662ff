/*
 * Chat data access for the ChatContract presenter: each method wraps one ApiService call and
 * returns it as an Observable. The three methods send their data in three shapes: a plain map, a
 * list of multipart parts, and a map turned into a body by RxUtils.mapToBody.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ChatContract;
import com.solsavia.kankan4android.mvp.model.api.ApiService;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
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
public class ChatModel extends BaseModel implements ChatContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ChatResultBean>> loadChat(Map param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendMessage(param);
    }

    @Override
    public Observable<BaseResponse<ChatResultBean>> uploadChat(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendMessageMultipart(parts);
    }

    @Override
    public Observable<BaseResponse> sendChatMessage(Map map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendFastMessage(RxUtils.mapToBody(map));
    }
}
