/*
 * Carries out every request of the dynamic contract with one pattern: the map becomes a JSON body
 * (the image upload sends multipart parts instead), the ApiService call is run through
 * transformer(), its subscription is tracked for cancellation, and the result goes to one of three
 * view fields. Those fields are filled by type in BasePresenterA.onAttach, so an instance usually
 * has only the field matching its fragment set. Each callback checks its field for null, so a
 * request meant for another screen's view is dropped quietly.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DetailCommentBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicLikeBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicMsgBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class DynamicPresenter extends BasePresenterA implements DynamicContracts.Presenter {
    /**
     * Package-private view fields set by reflection in onAttach rather than by a setter.
     */
    DynamicContracts.DynamicViewDetailView mDynamicDetailView;
    DynamicContracts.ReleaseDynamicView mReleaseDynamicView;
    DynamicContracts.DynamicMsgView mDynamicMsgView;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // View references are released first, then super cancels the pending requests and removes
        // the lifecycle observer.
        mReleaseDynamicView = null;
        mDynamicDetailView = null;
        mDynamicMsgView = null;
        super.onDestroy(owner);
    }

    @Override
    public void addDynamic(Map map) {
        // The success payload is ignored; the view is only told that the post was saved.
        addSubscription(mApiService.dynamicsave(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object info) {
                        if (mReleaseDynamicView != null)
                            mReleaseDynamicView.addDynamicOk();
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mReleaseDynamicView != null)
                            mReleaseDynamicView.onError(error, message);
                    }
                }));
    }

    @Override
    public void toDelMyDynamic(Map map) {
        // Reports to the detail view, the screen from which the user's own post is deleted.
        addSubscription(mApiService.toDelMyDynamic(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object info) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.toDelMyDynamicOk();
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    @Override
    public void getDynamicDetail(Map map) {
        // The response is typed as a single RedynamicBean.ListBean and passed unchanged to the
        // detail view.
        addSubscription(mApiService.dynamicDetial(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<RedynamicBean.ListBean>() {
                    @Override
                    protected void onSuccess(RedynamicBean.ListBean info) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.getDetailOk(info);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    @Override
    public void getDynamicDetailComment(Map map) {
        // The comment list is handed over as received, including an empty list.
        addSubscription(mApiService.dynamicDetialComment(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<List<DetailCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DetailCommentBean> info) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.getDetailCommentOk(info);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    @Override
    public void getDynamicAddComment(Map map) {
        // Only success is signalled; the view reloads or updates comments on its own.
        addSubscription(mApiService.getDynamicAddComment(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.AddCommentOk();
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    @Override
    public void setRelation(Map map) {
        // The Boolean from the server goes straight to onRelation, so a null value is forwarded as
        // null.
        addSubscription(mApiService.setRelation(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean info) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onRelation(info);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    @Override
    public void fabulous(Map map) {
        // Like setRelation, but the Boolean result is delivered to onFabulous.
        addSubscription(mApiService.fabulous(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean info) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onFabulous(info);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    @Override
    public void postHeader(List<MultipartBody.Part> map, final int position) {
        // position is final so the callbacks can report which image slot this upload belongs to.
        addSubscription(mApiService.uploadSingleImage(map)
                .compose(transformer())
                .subscribe(new SubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String postfix) {
                        if (mReleaseDynamicView != null)
                            mReleaseDynamicView.onUploadImage(postfix, position);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        // The server's code and message are dropped; the view gets code 8 with the
                        // position as text, so a failed upload at position 2 calls onError(8,
                        // "2").
                        if (mReleaseDynamicView != null)
                            mReleaseDynamicView.onError(8, "" + position);
                    }
                }));
    }

    @Override
    public void toDelComment(Map map, final int position, final int id, final int type) {
        // position, id and type are only captured for the success callback and are not sent with
        // the request.
        addSubscription(mApiService.toDelMyComment(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object info) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onDelComment(position, id, type);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.onError(error, message);
                    }
                }));
    }

    /**
     * 获取动态消息列表
     */
    @Override
    public void getDynamicMsgList(Map map) {
        // Results go to the message view; the detail and release fields are not used here.
        addSubscription(mApiService.getDynamicMsgList(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<List<DynamicMsgBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicMsgBean> l) {
                        if (mDynamicMsgView != null)
                            mDynamicMsgView.onDynamicMsgList(l);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicMsgView != null)
                            mDynamicMsgView.onError(error, message);
                    }
                }));
    }

    /**
     * 获取点赞列表
     */
    @Override
    public void getDynamicLikeList(Map map) {
        // Same flow as getDynamicMsgList, with the list of likes sent to onDynamicLikeList.
        addSubscription(mApiService.getDynamicLikeList(mapToBody(map))
                .compose(transformer())
                .subscribe(new SubscriberCallBack<List<DynamicLikeBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicLikeBean> l) {
                        if (mDynamicMsgView != null)
                            mDynamicMsgView.onDynamicLikeList(l);
                    }

                    @Override
                    protected void onError(int error, String message) {
                        if (mDynamicMsgView != null)
                            mDynamicMsgView.onError(error, message);
                    }
                }));
    }
}
