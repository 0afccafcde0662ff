/*
 * initData sets up the SDK WebView and loads the page. The back arrow walks back through the page
 * history before closing, while the close button leaves at once. onDestroy tears the WebView down.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerCommonWebActivityComponent;
import com.solsavia.kankan4android.mvp.contract.ExitContract;
import com.solsavia.kankan4android.mvp.presenter.CommonWebPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the web page of the "url" extra under the "title" extra (the protocol page from
 * LoginActivity).
 */
public class CommonWebActivity extends BaseActivity<CommonWebPresenter> implements ExitContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * A WebView from com.tencent.smtt.sdk rather than android.webkit; its settings and clients are
     * set through that SDK's types.
     */
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonWebActivityComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectCommonWebActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null for a missing extra; a null title leaves the TextView empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Pages that rely on scripts need this enabled before loadUrl.
        webView.getSettings().setJavaScriptEnabled(true);
        // Both clients are attached before loadUrl, so they receive events for the first page too.
        webView.setWebViewClient(new CommonWebViewClient(this));
        webView.setWebChromeClient(new CommonWebChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows a plain short Toast instead of going through ArmsUtils like the other screens
        // here.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.iv_back, R.id.tv_close})
    public void onViewClicked(View view) {
        // Both bound ids land here; each case ends in break, and any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                // Back steps through the pages opened inside the view before leaving the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            // Close leaves at once, skipping any page history.
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // destroy runs before super.onDestroy while the field may still hold the view; the
        // binding's unbind sets it to null, hence the check.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
