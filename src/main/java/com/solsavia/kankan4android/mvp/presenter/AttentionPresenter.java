/*
 * Fragment-scoped presenter on the group contract: Dagger supplies the model and View2 through the
 * constructor and fills four framework services as fields. onDestroy lets the base class tear down
 * first and then clears those fields.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.GroupContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AttentionPresenter extends BasePresenter<GroupContract.Model, GroupContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AttentionPresenter(GroupContract.Model model, GroupContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy, so nothing in the base teardown meets a null field;
        // afterwards this presenter no longer holds the application or the app manager.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void attend(Map map) {
    }
}
