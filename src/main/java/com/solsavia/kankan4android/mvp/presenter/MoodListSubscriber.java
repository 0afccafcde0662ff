/*
 * Delivers one mood search response to the view of a MoodPresenter. onNext casts the emitted item
 * and passes it to handleMoodList, which shows the list on success or the server message on
 * failure. Stream errors fall through to the ErrorHandleSubscriber base and its RxErrorHandler.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MoodListSubscriber extends ErrorHandleSubscriber {
    final MoodPresenter presenter;

    MoodListSubscriber(MoodPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // Only the BaseResponse part of this cast is checked at runtime, so a response whose data
        // holds other element types passes here unchecked.
        handleMoodList((BaseResponse<List<SearchMoodList>>) o);
    }
    public void handleMoodList(BaseResponse<List<SearchMoodList>> listBaseResponse) {
        // On failure the view gets the server message instead of results. Both branches need
        // presenter.mRootView to be a SearchMoodContract.View2.
        if (listBaseResponse.isSuccess()) {
            presenter.mRootView.showSearchResults(listBaseResponse.getData());
        } else {
            presenter.mRootView.showError(listBaseResponse.getMsg());
        }
    }
}
