/*
 * Fragment-scoped presenter for a message screen that runs three MessageContract2 model requests.
 * Each is composed with RxUtils.applySchedulers on the root view and subscribed by its own
 * subscriber, which holds this presenter and the injected error handler. Dagger fills the
 * annotated fields after the constructor returns, and onDestroy clears them after the base
 * teardown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.MessageContract2;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract2.Model, MessageContract2.View2> {

    @Inject
    public MessagePresenter(MessageContract2.Model model, MessageContract2.View2 rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void getUnreadCount() {
        mModel.getMessageInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MessageFragmentSubscriber(this, errorHandler));
    }

    /**
     * Sends markRead with the map. The same map and msgType also go to MessageMapSubscriber, so it
     * receives the request inputs along with the reply.
     */
    public void getMessages(Map messageMap, int msgType) {
        mModel.markRead(messageMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MessageMapSubscriber(this, errorHandler, messageMap, msgType));
    }

    /**
     * Sends getRedReputStatus with no arguments, and RedReputStatusSubscriber receives the reply.
     */
    public void getMessageList() {
        mModel.getRedReputStatus()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new RedReputStatusSubscriber(this, errorHandler));
    }

}
