/*
 * Lists moods that match a search keyword, with pull-to-refresh and load-more paging. setKeyword
 * resets paging and schedules message 1 on searchHandler. requestMoods builds the request from the
 * keyword, page number and coordinates, choosing the vague or exact pair by the virtual_position
 * flag that MineFragment stores, and passes it to the presenter. Results come back through
 * showSearchResults, which replaces or appends and then advances pageNum, and errors come back
 * through showError.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.MoodComponentBuilder;
import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;
import com.solsavia.kankan4android.mvp.presenter.MoodPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.SearchMoodAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own refresh and load-more listener, so both gestures go to requestMoods.
 */
public class MoodFragment extends BaseFragment<MoodPresenter> implements SearchMoodContract.View2, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.mood_recycler)
    RecyclerView moodRecycler;
    SearchMoodAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Always stored trimmed; setKeyword compares new input against it.
     */
    String keyword = "";
    /**
     * Number of result pages already shown. It is sent as-is, so 0 requests the first page and
     * marks the next response as a replacement.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Built with this fragment; setKeyword uses only message 1.
     */
    private Handler searchHandler = new MoodFragmentHandler(this);

    public static MoodFragment newInstance() {
        MoodFragment fragment = new MoodFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MoodComponentBuilder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mood, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData sends no request itself.
        initRefreshAndRecycler();

    }

    final void requestMoods() {
        Map<String,Object> map = new HashMap<>();
        map.put("keyword",keyword);//关键字
        // Defaults to false, so the exact coordinates are used until MineFragment has stored the
        // flag.
        if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
            map.put("latitude",AppConstants.vagueLatitude);
            map.put("longitude",AppConstants.vagueLongitude);
        }else {
            map.put("latitude",AppConstants.Latitude);
            map.put("longitude",AppConstants.Longitude);
        }
        map.put("pageNum",pageNum);//页数

        // Without a presenter the request is skipped.
        if(mPresenter!=null){
            mPresenter.publishMood(map);
        }
    }




    @Override
    public void showLoading() {
        // During a pull refresh or load-more the layout shows its own indicator, so no dialog is
        // opened.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }
    @Override
    public void hideLoading() {
        // Each branch ends the indicator that showLoading left running.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    private void initRefreshAndRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        moodRecycler.setLayoutManager(layoutmanager);
        moodRecycler.setHasFixedSize(true);
        adapter = new SearchMoodAdapter(R.layout.item_search_mood);
        adapter.setEmptyView(R.layout.poi_empty_mood_view, moodRecycler);
        moodRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MoodFragmentItemClickListener(this));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }


    /**
     * Restarts the search after a short delay when the trimmed keyword changes.
     * @param newKeyword
     */
    public void setKeyword(String newKeyword) {
        // newKeyword must not be null. Input equal to the current keyword after trimming changes
        // nothing; for example, "tea " matches "tea".
        if (!newKeyword.trim().equals(keyword)) {
            keyword = newKeyword.trim();
            pageNum = 0;
            // Cancelling the pending message before sending a new one means fast typing leaves a
            // single message, sent 100 ms after the last change.
            searchHandler.removeMessages(1);
            searchHandler.sendEmptyMessageDelayed(1, 100);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 0 makes the response replace the list.
        pageNum = 0;
        requestMoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps pageNum, so the request asks for the page after those already shown.
        requestMoods();

    }

    /**
     * Leaves pageNum unchanged, so a retry asks for the same page again.
     */
    @Override
    public void showError(String e) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSearchResults(List<SearchMoodList> list) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        // Page 0 replaces the list, so a new keyword without results empties it; later pages are
        // appended.
        if (pageNum == 0) {
             adapter.setSearchData(keyword, list);
        } else {
            adapter.appendSearchData(keyword, list );
        }
        // Worked example: the first response at page 0 sets pageNum to 1; load-more then sends 1,
        // appends, and sets pageNum to 2.
        pageNum++;
    }


}
