/*
 * Shows a paged, pull-to-refresh list of mood replies fetched through the injected presenter.
 * initData wires the list and the refresh layout, then requests page 0. Refresh asks for page 0
 * again and load-more asks for the next page, both through loadPage, which records the page in a
 * shared field before the request goes out. When showDanMessages gets the results, that recorded
 * page decides whether the rows replace or extend the list, and the size of the returned page
 * decides whether load-more stays on.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.di.component.DaggerDanMessageComponent;
import com.solsavia.kankan4android.mvp.contract.DanMessageContract;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;
import com.solsavia.kankan4android.mvp.presenter.DanMessagePresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.DanMessageAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 心情回复: the replies others left on my moods, newest first. A row's avatar opens the replier's
 * homepage, its reply button answers them through BottomHuifuDialog.
 */
public class DanMessageActivity extends BaseActivity<DanMessagePresenter> implements DanMessageContract.View2,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Rows asked for per request; a reply of exactly this many rows keeps load-more on, so 20 rows
     * allows another page while 13 rows or a null result ends paging.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    DanMessageAdapter adapter;
    BottomHuifuDialog huifuDialog;
    /**
     * Zero-based page last requested; showDanMessages reads it to choose between replacing and
     * appending, so loadPage must set it before calling the presenter.
     */
    private int page = 0;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which loadPage needs on its first call from initData.
        DaggerDanMessageComponent
                .builder()
                .withAppComponent(appComponent)
                .withViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dan_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("心情回复");
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DanMessageAdapter(R.layout.item_dan_message);
        recycler.setAdapter(adapter);
        // Clicks on child views inside a row go to this listener, which holds the activity.
        adapter.setOnItemChildClickListener(new DanMessageItemClickListener(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // First load; page 0 means the result replaces whatever the adapter holds.
        loadPage(0);
    }

    /**
     * Stores the page, then sends page and pageSize as a request map to the presenter; after pages
     * 0 and 1, a load-more sends page 2 with pageSize 20.
     */
    private void loadPage(int page) {
        this.page = page;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.loadDanMessages(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(page + 1);
    }

    @Override
    public void showDanMessages(List<DanMessageBean> results) {
        // Both indicators are stopped, because the result does not say whether a refresh or a
        // load-more asked for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 0 hands the results straight to setNewData, even when they are null; later pages
        // append only when the results are non-null.
        if (page == 0) {
            adapter.setNewData(results);
        } else if (results != null) {
            adapter.addData(results);
        }
        // A short page is the last one.
        refreshLayout.setEnableLoadMore(results != null && results.size() == PAGE_SIZE);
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
     * Bound to the back icon by the generated view binding; closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
