/*
 * Shows a paged list of users who liked one item, identified by the int extra commonid. initView
 * requests page 0 with 10 entries, and each load-more increments page and asks the presenter for
 * the next page. onDynamicLikeList replaces the list for page 0 and appends for later pages, while
 * onError ends the load-more state and steps page back so it can be retried. Pull-to-refresh is
 * turned off, so only load-more drives paging.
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

public class SquareLikeActivity extends BaseActivityA<ActivitySquareMsgBinding, DynamicPresenter>
        implements DynamicContracts.DynamicMsgView, OnLoadMoreListener {

    EasyAdapter mEasyAdapter;

    /**
     * Id taken from the launching intent; it is 0 when the extra is absent.
     */
    int mCommonid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_msg;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("点赞列表");
        mCommonid = getIntent().getIntExtra("commonid", 0);
        mEasyAdapter = new EasyAdapter(4, R.layout.item_dynamic_like);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mEasyAdapter);

        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.refreshLayout.setEnableRefresh(false);

        mEasyAdapter.setEmptyView(R.layout.poi_empty_dynamic_msg, mBinding.recyclerView);


        // First request; page is still 0 here, because field initializers run before initView.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("commonId", mCommonid);
        mPresenter.getDynamicLikeList(map);
    }

    private int page = 0;
    private int pageSize = 10;

    @Override
    protected void initListener() {
        subscribeClick(mBinding.titleBar.getLeftImg(), o -> onBackPressed());
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void onDynamicMsgList(List<DynamicMsgBean> dynamicMsgBeans) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> map = new HashMap<>();
        // Incremented before the request, so onError has to undo it when the page fails.
        page++;
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("commonId", mCommonid);
        mPresenter.getDynamicLikeList(map);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
            // Code 500 is treated as no more data, so page stays advanced; other failures step
            // back, for example page 3 failing with 404 returns page to 2, and the next load-more
            // asks for 3 again.
            if (code != 500 && page > 0) {
                page--;
            }
        }
        // The code 500 toast is shown even when no load-more was running.
        if (code == 500) {
            ToastUtils.showToast("没有更多数据了");
        }
    }

    @Override
    public void onDynamicLikeList(List<DynamicLikeBean> dynamicLikeBeans) {
        hideProgress();
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }
        // An empty page 0 leaves the existing data in place; a later empty page only shows a toast
        // when the list already has entries.
        if (page == 0) {
            if (dynamicLikeBeans != null && dynamicLikeBeans.size() > 0) {
                mEasyAdapter.replaceData(dynamicLikeBeans);
            }
        } else {
            if (dynamicLikeBeans != null && dynamicLikeBeans.size() > 0) {
                mEasyAdapter.addData(dynamicLikeBeans);
            } else {
                if (mEasyAdapter.getData().size() > 0) {
                    ToastUtils.showToast("没有更多数据了");
                }
            }
        }
    }
}
