/*
 * Implements the recommend contract by sending each request through mApiService and handing the
 * parsed reply to mView. Every method follows one chain: mapToBody turns the parameter Map into a
 * request body, transformer() is composed in, and the subscription is registered with
 * addSubscription from BasePresenterA. Replies arrive through SubscriberCallBack, so onSuccess
 * runs only for code 200 and everything else goes to onError. mView is the only shared state, and
 * every callback checks it for null before use.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.util.Log;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import java.util.Map;

public class RecommendPresenterImpl extends BasePresenterA implements RecommendContact.RecommendPresenter {
    /**
     * Stays null until something assigns it; while it is null, every reply is dropped without
     * effect.
     */
    RecommendContact.IProfileView mView;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cleared before the base teardown so a reply arriving after destruction finds null and is
        // ignored instead of reaching a dead view.
        mView = null;
        super.onDestroy(owner);
    }

    @Override
    public void followList(final Map map) {
        addSubscription(mApiService.followList(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<RedynamicBean>() {
                    @Override
                    protected void onSuccess(RedynamicBean mdoel) {
                        Log.i("getUserData---",mdoel.list.toString());
                        if (mView != null) {
                            mView.onFollowList(mdoel);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Server codes other than 200 and local failures, which carry code 0, both
                        // reach the view through this one method.
                        if (mView != null) {
                            mView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void setRelation(final Map map, final int position, final int aType) {
        addSubscription(mApiService.setRelation(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean mdoel) {
                        if (mView != null) {
                            mView.onRelation(mdoel,position,aType);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mView != null) {
                            mView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void fabulous(final Map map, final int position) {
        addSubscription(mApiService.fabulous(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean mdoel) {
                        if (mView != null) {
                            mView.onFabulous(mdoel,position);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mView != null) {
                            mView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void toDelMyDynamic(final Map map, final int aCommonId) {
        addSubscription(mApiService.toDelMyDynamic(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object mdoel) {
                        if (mView != null) {
                            mView.toDelDynamicOk(aCommonId);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mView != null) {
                            mView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void searchDynamic(final Map map) {
        addSubscription(mApiService.searchDynamic(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<RedynamicBean>() {
                    @Override
                    protected void onSuccess(RedynamicBean mdoel) {
                        if (mView != null) {
                            mView.onSearchDynamic(mdoel);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mView != null) {
                            mView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Not part of RecommendPresenter, so callers need this concrete type. The four extra arguments
     * go to onMyLikeSuccess by position: userId fills commonId, nickName fills content, icon fills
     * nickName and icon1 fills pic.
     */
    public void mylike(final Map map,final int userId,final String nickName,final String icon,final String icon1){
        addSubscription(mApiService.getMyLike(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<MyLikeBean>() {
                    @Override
                    protected void onSuccess(MyLikeBean mdoel) {
                        if (mView != null) {
                            mView.onMyLikeSuccess(mdoel,userId,nickName,icon,icon1);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mView != null) {
                            mView.onError(code, msg);
                        }
                    }
                }));
    }
}
