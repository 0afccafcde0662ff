/*
 * Shows a paged list of liked users. The direction comes from the intent's from extra and is
 * passed to the presenter with every page request. Results arrive in showLikeList, which inserts a
 * header row whenever the day header changes, counts real users in loaded, and compares that count
 * with the presenter's pageNumber to decide whether load-more stays on. page, loaded and
 * lastHeader carry state between pages and reset on page 0. Row actions report back through
 * convertItem, updateChat and showChatMessage, and a return from the chat or the homepage reloads
 * from page 0.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.ResponseDialog;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.DaggerLikeListComponent;
import com.solsavia.kankan4android.mvp.contract.ChatLikeContract;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;
import com.solsavia.kankan4android.mvp.presenter.LikeListPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.LikeListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "我喜欢" (extra from = 0) or "喜欢我" (from = 1): the users on one side of my likes, grouped under
 * the day of the like. A row opens the user's homepage; its button likes the user back, greets
 * them or opens the chat.
 */
public class LikeListActivity extends BaseActivity<LikeListPresenter> implements ChatLikeContract.View2,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Rows requested per page.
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

    LikeListAdapter adapter;
    /**
     * 0 or 1 from the intent extra; it picks the title and goes with each request.
     */
    private int from;
    private int page = 0;
    /**
     * Users loaded so far, header rows not counted.
     */
    private int loaded = 0;
    /**
     * Header of the last row already shown, so a page whose first users share the previous page's
     * day adds no second header.
     */
    private String lastHeader;
    /**
     * Receives a row index from onChatMessage through sendEmptyMessage.
     */
    private LikeListItemHandler itemHandler = new LikeListItemHandler(this);

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLikeListComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_like_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        from = getIntent().getIntExtra("from", 0);
        tvTitle.setText(from == 0 ? "我喜欢" : "喜欢我");
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; header rows and user rows share this one list.
        adapter = new LikeListAdapter(R.layout.item_like_list, R.layout.item_like_list_header,
                new ArrayList<LikeListBean.ListBean>(), new LikeListItemClickListener(this));
        recycler.setAdapter(adapter);
        // The empty view's button goes back to the main screen.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        emptyView.findViewById(R.id.tv_cancle).setOnClickListener(new LikeListToMainClickListener(this));
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // First load; page 0 resets the counters in showLikeList.
        loadPage(0);
    }

    /**
     * Records the page before the request so showLikeList can tell a fresh load from an appended
     * one.
     */
    private void loadPage(int page) {
        this.page = page;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.loadLikeList(map, from);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(page + 1);
    }

    /**
     * Rows of one day follow a header row carrying that day.
     */
    @Override
    public void showLikeList(LikeListBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        List<LikeListBean.ListBean> rows = new ArrayList<>();
        // A fresh load restarts the user count and the header tracking, so the first user with a
        // non-null header always gets a header row.
        if (page == 0) {
            loaded = 0;
            lastHeader = null;
        }
        // A page with a null list adds no rows, but it still stops the indicators and rechecks
        // load-more.
        if (data.getList() != null) {
            for (LikeListBean.ListBean bean : data.getList()) {
                // With headers A, A, B on page 0, the rows become [A, u1, u2, B, u3] and loaded is
                // 3; if page 1 starts with B, no header is added because lastHeader is still B. A
                // null header adds no header row and leaves lastHeader as it was.
                if (bean.getHeader() != null && !bean.getHeader().equals(lastHeader)) {
                    lastHeader = bean.getHeader();
                    rows.add(new LikeListBean.ListBean(lastHeader));
                }
                rows.add(bean);
                // Only user rows are counted, so header rows never push loaded toward pageNumber.
                loaded++;
            }
        }
        // Page 0 replaces everything and later pages append; with 45 counted by the server, totals
        // of 20 and 40 keep load-more on and 45 turns it off.
        if (page == 0) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        // pageNumber holds the total the server counted.
        refreshLayout.setEnableLoadMore(loaded < mPresenter.pageNumber);
    }

    /**
     * Opens the chat with the row's user.
     */
    public void startChat(LikeListBean.ListBean item, int position) {
        // The row's user data travel as extras along with from 4 and the row position; request
        // code 889 makes onActivityResult reload page 0 when the chat returns.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("from", 4);
        intent.putExtra("userId", item.getId());
        intent.putExtra("nickName", item.getNickName());
        intent.putExtra("icon", item.getIcon());
        intent.putExtra("hxUserName", item.getHxUserName());
        intent.putExtra("hellowMessageCount", item.getMsgCount());
        intent.putExtra("likePosition", position);
        startActivityForResult(intent, 889);
    }

    /**
     * Liking the user back succeeded: the add button gives way to the relation animation, whose end
     * turns the row into a chat row.
     */
    @Override
    public void convertItem(BaseViewHolder helper, int position) {
        ImageView add = helper.getView(R.id.iv_add);
        LottieAnimationView refresh = helper.getView(R.id.iv_refresh);
        // The listener is added before the animation plays so that it sees this run's end; it
        // carries the position and both views, and a new one is added on every call.
        refresh.addAnimatorListener(new RelationAnimatorListener(this, position, add, refresh));
        add.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
        refresh.playAnimation();
    }

    /**
     * The greeting was delivered.
     */
    @Override
    public void updateChat(ChatResultBean data, int position) {
        // Stores 0 under the sender's uid, confirms with a dialog, and reloads from page 0.
        ChatDao.saveChatKeyedInt(this, data.getUid(), 0);
        new ResponseDialog().showDialog(this, true, "发送成功");
        loadPage(0);
    }

    /**
     * The greeting was refused: 1021 when the user blocks my messages.
     */
    @Override
    public void showChatMessage(String message, int code, int position) {
        // Stores 3 under the message text for the 1021 case and 2 for any other failure; neither
        // case reloads the list.
        if (code == 1021) {
            ChatDao.saveChatKeyedInt(this, message, 3);
            new ResponseDialog().showDialog(this, false, "对方已拒收你的消息");
        } else {
            ChatDao.saveChatKeyedInt(this, message, 2);
            new ResponseDialog().showDialog(this, false, "发送失败");
        }
    }

    /**
     * A chat message arrived while this list is shown: its sender's row shows the message marker.
     */
    public void onChatMessage(ChatBean chatBean) {
        // Header rows and user rows are both ListBean, so the cast holds and isHeader tells them
        // apart.
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            LikeListBean.ListBean bean = (LikeListBean.ListBean) data.get(i);
            // Matches the chat's other id against each user row's hxUserName; only the first match
            // is handled because of the break.
            if (!bean.isHeader && chatBean.getChatOtherId() != null && chatBean.getChatOtherId().equals(bean.getHxUserName())) {
                // Only a row that has been bound has a holder to change.
                if (i < adapter.getHolders().size()) {
                    // The index travels as the message's what field, which tells the handler which
                    // row to change.
                    itemHandler.sendEmptyMessage(i);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The homepage (888) or the chat (889) may have changed the relation or the greetings left.
        if (requestCode == 888 || requestCode == 889) {
            // Any result, including a cancel, reloads, since the result code is not checked.
            loadPage(0);
        }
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
     * Bound to the back icon; closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
