/*
 * MVP view fragment backed by a FindPresenter that only inflates fragment_find.
 * setupFragmentComponent builds the Dagger component from the app component and this view, and
 * then injects the presenter. The data, loading and killMyself callbacks are empty. showMessage
 * and launchActivity reject null and then hand off to ArmsUtils.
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
import com.solsavia.kankan4android.di.component.DaggerFindComponent;
import com.solsavia.kankan4android.mvp.contract.PageContract;
import com.solsavia.kankan4android.mvp.presenter.FindPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class FindFragment extends BaseFragment<FindPresenter> implements PageContract.View2 {


    /**
     * Android recreates fragments through this public no-argument constructor, so it must stay.
     */
    public FindFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a fresh fragment with no arguments bundle.
     */
    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData( @Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any toast is made.
        checkNotNull(message);
        ArmsUtils.makeText(getActivity(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before ArmsUtils is asked to start it.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
