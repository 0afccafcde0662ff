/*
 * Fragment for the user's own moods, run through the framework's BaseFragment life cycle with an
 * injected MineMoodPresenter. setupFragmentComponent runs first and builds the Dagger component
 * that fills the presenter. initView then supplies the layout. Messages and activity launches go
 * through ArmsUtils, and the loading, data and exit hooks do nothing.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.MineMoodComponent;
import com.solsavia.kankan4android.mvp.contract.ReportContract;
import com.solsavia.kankan4android.mvp.presenter.MineMoodPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class MineMoodFragment extends BaseFragment<MineMoodPresenter> implements ReportContract.View2 {

    public static MineMoodFragment newInstance() {
        return new MineMoodFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component receives both the app-wide graph and this view, so the presenter it
        // creates is bound to this fragment.
        MineMoodComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false returns the inflated view without adding it to the container. The
        // container only supplies layout parameters, and the fragment framework attaches the view
        // itself.
        return inflater.inflate(R.layout.fragment_mine_mood, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
