/*
 * Activity-scoped presenter with a single request. The map goes to the ModifyPasswordContract
 * model's modifyPassword call, which is composed with RxUtils.applySchedulers on the root view,
 * and the reply goes to PersonalizedSignatureSubscriber. Injected fields are filled after
 * construction and cleared after the base teardown.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalizedSignaturePresenter extends BasePresenter<ModifyPasswordContract.Model, ModifyPasswordContract.View2> {

    @Inject
    public PersonalizedSignaturePresenter(ModifyPasswordContract.Model model, ModifyPasswordContract.View2 rootView) {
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

    /**
     * msg is never sent to the model. It only reaches PersonalizedSignatureSubscriber, which holds
     * it alongside the reply, while the map alone forms the request.
     */
    public void updateSignature(Map stringStringMap, String msg) {
        mModel.modifyPassword(stringStringMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PersonalizedSignatureSubscriber(this, errorHandler, msg));
    }


}
