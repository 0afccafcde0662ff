/*
 * Shows a paged list of dynamic messages in a RecyclerView, with load-more only because
 * pull-to-refresh is turned off. initView requests page 0, and each load-more raises the page
 * counter and requests the next page. onDynamicMsgList replaces the rows for page 0 and appends
 * them for any later page. onError rolls the counter back when a load-more was in flight, so
 * `page` is the one piece of state that decides between replace and append.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.ActivitySquareMsgBinding;
import com.solsavia.kankan4android.mvp.dynamic.adapter.EasyAdapter;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseActivityA;
import com.solsavia.kankan4android.mvp.dynamic.mvp.DynamicContracts;
import com.solsavia.kankan4android.mvp.dynamic.mvp.DynamicPresenter;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicLikeBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicMsgBean;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SquareMsgActivity extends BaseActivityA<ActivitySquareMsgBinding, DynamicPresenter> implements
        DynamicContracts.DynamicMsgView, OnLoadMoreListener {
    /**
     * Built in initView with an empty-view layout, which stays visible while the adapter holds no
     * rows.
     */
    EasyAdapter mEasyAdapter;
    private int page = 0;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_msg;
    }

    @Override
    protected void initView() {
        mEasyAdapter = new EasyAdapter(3, R.layout.item_dynamic_msg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mEasyAdapter);

        mBinding.refreshLayout.setOnLoadMoreListener(this);
        // Refresh is off, so after the first request `page` only moves up through load-more or
        // back down through onError.
        mBinding.refreshLayout.setEnableRefresh(false);

        mEasyAdapter.setEmptyView(R.layout.poi_empty_dynamic_msg, mBinding.recyclerView);

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The first request asks for page 0 with 10 rows, and onDynamicMsgList treats page 0 as a
        // full replacement.
        mPresenter.getDynamicMsgList(map);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.titleBar.getLeftImg(), o -> onBackPressed());
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> map = new HashMap<>();
        // The counter is raised before the map is built, so the request carries the new value;
        // after the initial page 0, the first load-more asks for page 1.
        page++;
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getDynamicMsgList(map);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);

        // The Loading state marks a failed load-more rather than a failed first load. Only then is
        // the page decremented, so a retry asks for the same page: page 2 fails, the counter drops
        // to 1, and the next load-more asks for 2 again.
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            page--;
            mBinding.refreshLayout.finishLoadMore();
        }
        // Error code 500 is reported to the user as the end of the list.
        if (code == 500) {
            ToastUtils.showToast("没有更多数据了");
        }
    }

    @Override
    public void onDynamicMsgList(List<DynamicMsgBean> dynamicMsgBean) {
        hideProgress();

        // Stops the load-more indicator before the new rows are applied.
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }

        // On page 0 a null or empty result leaves the adapter untouched, so the empty view
        // remains.
        if (page == 0) {
            if (dynamicMsgBean != null && dynamicMsgBean.size() > 0) {
                mEasyAdapter.replaceData(dynamicMsgBean);
            }
        } else {
            if (dynamicMsgBean != null && dynamicMsgBean.size() > 0) {
                mEasyAdapter.addData(dynamicMsgBean);
            } else {
                // The end-of-list toast appears only when some rows are already shown.
                if (mEasyAdapter.getData().size() > 0) {
                    ToastUtils.showToast("没有更多数据了");
                }
            }
        }
    }

    @Override
    public void onDynamicLikeList(List<DynamicLikeBean> data) {

    }
}
