/*
 * Activity-scoped presenter for the CommentContract model and view that sends no requests; it only
 * holds the injected collaborators. Dagger fills the annotated fields after the constructor
 * returns. onDestroy runs the base teardown and then nulls those fields, so the presenter keeps no
 * references to them.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.CommentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MoodSearchLocationPresenter extends BasePresenter<CommentContract.Model, CommentContract.View2> {

    @Inject
    public MoodSearchLocationPresenter(CommentContract.Model model, CommentContract.View2 rootView) {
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

}
