/*
 * Shows an about screen with a title, a version line and links to the user agreement and privacy
 * policy, each opened in CommonWebActivity. Dagger injects the presenter through
 * setupActivityComponent, initView supplies the layout, and initData fills the bound title and
 * version views. Loading callbacks do nothing, messages become ArmsUtils toasts, and launches go
 * through ArmsUtils.startActivity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.di.component.DaggerAboutKKActivityComponent;
import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.solsavia.kankan4android.mvp.presenter.AboutKKPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

//关于KK
public class AboutKKActivity extends BaseActivity<AboutKKPresenter> implements CommonContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Passes this activity as the CommonContract.View2 to the component, then injects the
        // presenter field.
        DaggerAboutKKActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_kk;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("关于KK");
        // The text is "V" followed by whatever Utils.packageName returns, so a result of "1.0"
        // shows as "V1.0".
        tvVersion.setText("V" + Utils.packageName(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here instead of reaching the toast.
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

    @OnClick({R.id.iv_back, R.id.tv_user_agreement, R.id.tv_privacy_agreement})
    public void onViewClicked(View view) {
        // An id not matched by a case falls through the switch with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                openWeb("用户协议", "http://app.example/protocol/protocol.html");
                break;
            case R.id.tv_privacy_agreement:
                openWeb("隐私政策", "http://app.example/protocol/privacy.html");
                break;
        }
    }

    /**
     * Starts the page with the activity's own startActivity, not launchActivity, and passes the
     * label and address as the "title" and "url" extras.
     */
    private void openWeb(String title, String url) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
