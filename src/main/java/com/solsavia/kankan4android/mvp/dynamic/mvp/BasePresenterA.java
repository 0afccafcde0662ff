/*
 * Base presenter for the dynamic screens: it holds the API service, tracks RxJava subscriptions
 * and ties itself to the view's lifecycle. onAttach adds it as a lifecycle observer when the view
 * is a LifecycleOwner and injects the view into matching fields by reflection; ON_DESTROY then
 * cancels every tracked request and removes the observer. Subclasses build a JSON body with
 * mapToBody, apply transformer() for threading, and pass the resulting subscription to
 * addSubscription.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenterA implements IPresenterA {
    protected final String TAG = getClass().getSimpleName();
    protected ApiService mApiService;
    /**
     * Created lazily and set to null after unsubscribing, so a later addSubscription gets a fresh
     * container rather than one that cancels new subscriptions as soon as they are added.
     */
    private CompositeSubscription mCompositeSubscription;

    public BasePresenterA() {
        mApiService = ApiRetrofit.getInstance().getApiService();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        unsubscribe();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

    }

    /**
     * 注册生命周期监听
     */
    @Override
    public <T extends IViewA> void onAttach(T view) {
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
        Class<?> clz = getClass();
        // Only fields declared on the runtime class are scanned; each one whose type is a
        // supertype of the view's class is set, e.g. a fragment implementing DynamicMsgView fills
        // DynamicPresenter's mDynamicMsgView and leaves the other two view fields null.
        for (Field field : clz.getDeclaredFields()) {
            if (field.getType().isAssignableFrom(view.getClass())) {
                try {
                    // Needed for non-public fields; a failure is printed and that field is
                    // skipped.
                    field.setAccessible(true);
                    field.set(this, view);
                    field.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 注册事件
     */
    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 取消事件
     */
    private void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }


    /**
     * 统一转换
     */
    protected final <S> Observable.Transformer<S, S> transformer() {
        // Requests run on the IO scheduler and results are delivered on the Android main thread.
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 将map转为json格式的RequestBody
     */
    public RequestBody mapToBody(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
