/*
 * Full-screen image viewer. initData loads the picture named by the intent's imagePath extra into
 * the screen's single ImageView with Glide, and a tap on that view, wired by the generated
 * binding, closes the activity. The remaining view callbacks show a toast, start an activity or
 * finish.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.DaggerLargerPictureComponent;
import com.solsavia.kankan4android.mvp.contract.PayContract;
import com.solsavia.kankan4android.mvp.presenter.LargerPicturePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 查看大图: shows the picture named by the "imagePath" extra (a local path or a URL) over the
 * whole screen; a tap closes it.
 */
public class LargerPictureActivity extends BaseActivity<LargerPicturePresenter> implements PayContract.View2 {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        DaggerLargerPictureComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_larger_picture;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is read once when the activity is set up; the value can be a local path or a
        // URL.
        String imagePath = getIntent().getStringExtra("imagePath");
        // Glide.with(this) ties the request to this activity's lifecycle; the error image covers a
        // load that fails, such as a bad path or URL.
        Glide.with(this)
                .load(imagePath)
                .apply(new RequestOptions().error(R.mipmap.ic_default_header))
                .into(ivImage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A tap anywhere on the image closes the viewer; the binding routes it here through
     * LargerPictureClickListener.
     */
    @OnClick(R.id.iv_image)
    public void onViewClicked() {
        finish();
    }
}
