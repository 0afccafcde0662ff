/*
 * Base fragment that inflates a data-binding layout, attaches a presenter and runs view setup
 * either at once or lazily when the page becomes visible. onCreateView builds the root view
 * (reusing it when cacheView() is true), creates the presenter through initPresenter and hands it
 * this fragment, then calls init directly or through onLazyLoad, which setUserVisibleHint also
 * calls. The isPrepared, isVisible and isLoaded flags together let lazy setup run only after the
 * view exists and the page is shown. mBundle carries the arguments across recreation, EventBus
 * registration follows the BindEventBus annotation, and the loading dialog is built on first use.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 简单封装
 */
public abstract class BaseFragmentA<T extends ViewDataBinding, P extends BasePresenterA> extends Fragment implements IViewA {
    /**
     * Simple name of the concrete subclass, since getClass() is resolved at runtime.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected T mBinding;
    protected P mPresenter;
    /**
     * Holds the arguments, an empty Bundle when there are none, or the Bundle restored from saved
     * state under the key "bundle".
     */
    protected Bundle mBundle;
    /**
     * Built on the first showProgress call and then reused; its text is set only by the
     * constructor, so a message passed on a later call is not shown.
     */
    protected LoadingDialog mLoadingDialog;
    private View mRootView;
    //经过预先加载并且当前可见
    private boolean isLoaded;
    //在onCreateView中是否被初始化 控制isLoaded
    private boolean isPrepared;
    //用户是否可见
    private boolean isVisible;

    protected void showToast(String attachInfo) {
        ToastUtils.showToast(attachInfo);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBundle != null) {
            outState.putBundle("bundle", mBundle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mBundle = savedInstanceState.getBundle("bundle");
        } else {
            mBundle = getArguments() == null ? new Bundle() : getArguments();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        //如果用户可见 判断是否可以加载（即是否预先加载过）
        if (isVisible) {
            onLazyLoad();
        }

    }


    private void onLazyLoad() {
        //视图已准备、用户可见且尚未加载时才初始化
        if (isPrepared && isVisible && !isLoaded) {
            init();
        }
    }

    private void init() {
        // Never cleared, so on the lazy path initView runs once per fragment instance even if the
        // view is later recreated.
        isLoaded = true;
        initView(mRootView);
        initListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (cacheView()) {
            if (mRootView == null) {
                createView(inflater, container);
            }
            //判断该fragment是一个已经产生过视图又被销毁了
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            createView(inflater, container);
        }
        // A new presenter is made on every onCreateView; its onAttach hooks it to this fragment's
        // lifecycle and injects this fragment into its view fields.
        mPresenter = initPresenter();
        if (mPresenter != null)
            mPresenter.onAttach(this);
        if (isLazyView()) {
            onLazyLoad();
        } else {
            // On the non-lazy path init runs on every onCreateView, so initView is called again on
            // a reused cached root.
            init();
        }
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            registerEventBus(this);
        }
        return mRootView;
    }

    private void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = mBinding.getRoot();
        //标记是否准备完毕
        isPrepared = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected boolean cacheView() {
        return true;
    }

    protected boolean isLazyView() {
        return false;
    }

    protected abstract P initPresenter();

    protected void initListener() {

    }

    protected void subscribeClick(View view, Consumer<Object> consumer) {
        // throttleFirst passes the first click and drops any others within the next 500 ms; taps
        // at 0, 200 and 600 ms deliver the ones at 0 and 600.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer);
    }

    @Override
    public void onDestroy() {
        unregisterEventBus(this);
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    protected void showProgress(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, msg);
        }
        mLoadingDialog.show();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(int error, String message) {
        showToast(message);
    }

    /**
     * EventBus
     */

    public boolean isEventBusRegistered(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    /**
     * Registers the given Object to receive events.
     */
    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    /**
     * Unregisters the given Object from receiving events.
     */
    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }
}
