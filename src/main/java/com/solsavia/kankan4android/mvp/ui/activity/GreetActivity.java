/*
 * Hosts the greeting screen. The base class injects its presenter through GreetComponent in
 * setupActivityComponent and inflates the layout id that initView returns; initData does nothing
 * here. The other methods are the view side of the presenter contract: loading state maps to a
 * shared loading dialog, messages to toasts through ArmsUtils, and navigation or closing to
 * activity calls.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.GreetComponent;
import com.solsavia.kankan4android.mvp.contract.FeedbackContract2;
import com.solsavia.kankan4android.mvp.presenter.GreetPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 打招呼页面
 */

public class GreetActivity extends BaseActivity<GreetPresenter> implements FeedbackContract2.View2 {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as the contract view, so the injected presenter can
        // call back into it.
        GreetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_greet;
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any toast is shown.
        checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        // Starts the activity through ArmsUtils rather than this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


}
