/*
 * Launch screen whose only work is to start SplashLaunchTask on a new background thread, given
 * this activity, the first time the screen reaches onStart. It does nothing in initData and has
 * empty loading callbacks. Its view callbacks show toasts, start other activities with no
 * transition animation, and finish the screen.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.SplashComponent;
import com.solsavia.kankan4android.mvp.contract.DynamicDataContract;
import com.solsavia.kankan4android.mvp.presenter.SplashPresenter;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity<SplashPresenter>
        implements DynamicDataContract.View2 {
    private static final int SPLASH_DELAY_MILLIS = 1000;
    /**
     * Instance field, so it only stops repeat onStart calls on this instance; a recreated activity
     * starts the task again.
     */
    private boolean launchStarted;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onStart() {
        // Starts the launch task thread only on the first onStart of this screen.
        super.onStart();
        //在子线程中执行启动任务
        if (!launchStarted) {
            launchStarted = true;
            // The task runs off the main thread, so any UI work it triggers on this activity must
            // be posted back to the UI thread.
            new Thread(new SplashLaunchTask(this)).start();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    /**
     * Passing 0 and 0 to overridePendingTransition right after starting the next screen removes
     * both the enter and exit animations.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        //取消跳转时的过渡动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void killMyself() {
        //当前Activity生命结束
        finish();
    }


}
