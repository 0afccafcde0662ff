/*
 * Receives the response of a people-list request for DanMuPresenter. On success it forwards the
 * list to the presenter's view together with the name and type captured when the subscriber was
 * built. Otherwise it shows the server message as a short toast.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.Toast;

import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ActivitysPeopleSubscriber extends ErrorHandleSubscriber<BaseResponse<List<ActivitysPeopleBean>>> {
    final DanMuPresenter presenter;
    /**
     * Stored at construction and passed unchanged to showActivitysPeople with each successful
     * result; nothing else reads it here.
     */
    final String name;
    final String type;
    ActivitysPeopleSubscriber(DanMuPresenter presenter, RxErrorHandler rxErrorHandler, String name, String type) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.name = name;
        this.type = type;
    }

    @Override
    public void onNext(BaseResponse<List<ActivitysPeopleBean>> listBaseResponse) {
        handleActivitysPeople(listBaseResponse);
    }

    public void handleActivitysPeople(BaseResponse<List<ActivitysPeopleBean>> listBaseResponse) {
        if(listBaseResponse.isSuccess()){
            presenter.mRootView.showActivitysPeople(listBaseResponse.getData(), name, type);
        }else {
            // The toast uses presenter.application rather than an activity context, so that field
            // must already be injected when a failed response arrives.
            Toast.makeText(presenter.application, listBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
