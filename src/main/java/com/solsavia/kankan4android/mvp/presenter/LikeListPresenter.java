/*
 * Drives the like list for the ChatLikeContract view. loadLikeList fetches a page of likes of a
 * given type, bindLikeItem sends a like for one row, and loadLikeStatus queries the chat result
 * for one position. Each request has its own subscriber built with this presenter and the error
 * handler, and the row calls also pass the row identity so the reply can be matched to it.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ChatLikeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LikeListPresenter extends BasePresenter<ChatLikeContract.Model, ChatLikeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LikeListPresenter(ChatLikeContract.Model model, ChatLikeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Public and neither read nor written by this class's methods. Each subscriber receives this
     * presenter.
     */
    public int pageNumber;

    public void loadLikeList(Map map, int type) {
        // type is a separate argument to getLikeList and is not put into map.
        mModel.getLikeList(map, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LikeListSubscriber(this, errorHandler));
    }

    public void bindLikeItem(Map map, BaseViewHolder helper, int position) {
        // LikeItemSubscriber keeps the view holder and position so the response can be tied to
        // that row.
        mModel.likeChat(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LikeItemSubscriber(this,errorHandler,helper,position));
    }

    public void loadLikeStatus(Map map, int position) {
        // Only the position is passed on here, not a holder.
        mModel.getChatResult(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LikeListChatResultSubscriber(this,errorHandler,position));
    }
}
