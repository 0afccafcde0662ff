/*
 * Lists the users the current user has blacklisted, twenty per page, in a pull-to-refresh list
 * that can also load more at the bottom. Every load goes through loadPage, which records the
 * requested page and asks the presenter. The presenter answers through showBlackList, which
 * replaces the rows for page 0 and appends them for later pages. Row child taps go to
 * BlacklistItemChildClickListener, and showRemoveResult flips the tapped row's flag once the
 * presenter reports back.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerBlacklistActivityComponent;
import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;
import com.solsavia.kankan4android.mvp.presenter.BlacklistPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.BlackListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 黑名单: pages of the users I blacklisted. A row opens the user's homepage; its button takes the
 * user off the list, or puts them back on.
 */
public class BlacklistActivity extends BaseActivity<BlacklistPresenter> implements BlackListContract.View2,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.blacklist_recycler)
    RecyclerView blacklistRecycler;

    /**
     * Created in initData; its data list is what showBlackList compares with the server's total.
     */
    BaseQuickAdapter<BlackListBean.ListBean, BaseViewHolder> adapter;
    /**
     * Zero-based index of the last page requested; loadPage writes it before the request so
     * showBlackList can tell a reload from an appended page.
     */
    private int page = 0;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Fills mPresenter, which loadPage calls, so this injection has to happen before initData
        // runs.
        DaggerBlacklistActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("黑名单");
        blacklistRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BlackListAdapter(R.layout.item_black_list);
        blacklistRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BlacklistItemChildClickListener(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Loads the first page directly, without the refresh layout's pull header.
        loadPage(0);
    }

    private void loadPage(int page) {
        this.page = page;
        // Request for the presenter: the zero-based page and a fixed page size of 20 rows.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        mPresenter.loadBlacklist(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one requested; page is advanced before the answer
        // arrives.
        loadPage(page + 1);
    }

    @Override
    public void showBlackList(BlackListBean result) {
        // Both are stopped because this one callback answers a pull-to-refresh, a load-more and
        // the direct loads alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With a server total of 45: page 0 shows 20 rows (20 < 45, more allowed), page 1 shows
        // 40, page 2 shows 45 and load-more is switched off.
        if (page == 0) {
            // A page-0 answer replaces every row, so a refresh drops rows from later pages.
            adapter.setNewData(result.getList());
        } else if (result.getList() != null) {
            // Later pages are appended; a null list adds nothing, but the total check below still
            // runs.
            adapter.addData(result.getList());
        }
        // selectedIndex holds the total the server counted; no more pages once all are shown.
        refreshLayout.setEnableLoadMore(adapter.getData().size() < mPresenter.selectedIndex);
    }

    @Override
    public void showRemoveResult(String message, int position) {
        // position indexes the adapter's current rows and must be in range, or get throws.
        BlackListBean.ListBean bean = adapter.getData().get(position);
        // Flipping rather than setting lets the same button take a user off the list and put them
        // back; only this row is redrawn.
        bean.setRemove(!bean.isRemove());
        adapter.notifyItemChanged(position);
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The homepage may have taken the user off the list or put them back: reload.
        if (requestCode == 321) {
            // Runs whatever resultCode the started screen returned, and resets paging to page 0.
            loadPage(0);
        }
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

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
