// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.mvp.BasePresenter. Holds the model and
// the view; onDestroy destroys the model and lets go of both. The fields are public because the
// app's subscriber and listener classes, in other packages, read them.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
