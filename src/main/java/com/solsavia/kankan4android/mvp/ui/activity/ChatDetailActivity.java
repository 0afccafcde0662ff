/*
 * A title-bar-only screen: initData sets the title, the back arrow finishes it, and the loading
 * callbacks do nothing. The injected presenter is not called anywhere in this class.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.DaggerChatDetailActivityComponent;
import com.solsavia.kankan4android.mvp.contract.TopicContract;
import com.solsavia.kankan4android.mvp.presenter.ChatDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 聊天详情: an empty screen (title bar only); its presenter and model send no requests.
 */
public class ChatDetailActivity extends BaseActivity<ChatDetailPresenter> implements TopicContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects through injectChatDetailActivity, which fills mPresenter; the component is built
        // with this activity as its view.
        DaggerChatDetailActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectChatDetailActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is a fixed string; no intent extras are read.
        tvTitle.setText("聊天详情");
    }

    /**
     * Left empty, so a presenter asking for a loading indicator gets no visible response.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before making the toast.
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
     * Takes no View, unlike BlacklistActivity's handler; the binding's listener calls it with no
     * arguments.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
