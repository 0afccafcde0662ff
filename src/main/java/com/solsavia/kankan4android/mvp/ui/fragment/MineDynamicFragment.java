/*
 * Shows a paged list of dynamic posts for the int "type" passed in the fragment's arguments. Each
 * page is requested through the presenter, and the results come back through the View2 callbacks.
 * The first page replaces the list. If that page has no posts but has recommendations, an
 * AttentionHead header is shown instead. Later pages are appended. Follow, like, delete and
 * comment results, plus ClickEvent messages, change dataList in place and then notify the adapter.
 * dataList, page and the adapter are shared by all these paths, so every change to the list has to
 * be followed by an adapter notification.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.di.component.DaggerMineDynamicComponent;
import com.solsavia.kankan4android.mvp.contract.MoodLikeContract;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareDetailsActivity;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.eventbus.ClickEvent;
import com.solsavia.kankan4android.mvp.dynamic.view.AttentionHead;
import com.solsavia.kankan4android.mvp.dynamic.view.MoreDialog;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.presenter.MineDynamicPresenter;
import com.solsavia.kankan4android.mvp.ui.activity.ReportActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.RecommendSquareAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDynamicFragment extends BaseFragment<MineDynamicPresenter> implements MoodLikeContract.View2,
        OnLoadMoreListener, OnRefreshListener {
    /**
     * Created on first use by showMoreDialog and reused after that.
     */
    MoreDialog moreDialog;

    public static MineDynamicFragment newInstance() {
        return new MineDynamicFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component, which injects mPresenter. requestData skips the call while
        // mPresenter is null.
        DaggerMineDynamicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_dynamic, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs an arguments Bundle that holds the int "type". A missing key yields 0.
        type = getArguments().getInt("type");
        // The recycler and adapter must exist before requestData, because its results are written
        // into them.
        initRecyclerView();
        requestData();
    }

    /**
     * Sends the current page and page size with fixed values entrance=1 and userId=0. For example,
     * after two load-more gestures the request is page=2, pageSize=10.
     */
    private void requestData() {
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("entrance", 1);
        map.put("type", type);
        map.put("userId", 0);
        if (mPresenter != null) {
            mPresenter.getDynamicList(map);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView returns the layout from initView, and the @BindView fields are filled
        // from it here. initData relies on them being set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, moodRecycler and refreshLayout are null.
        unbinder.unbind();
    }

    private RecommendSquareAdapter adapter;
    @BindView(R.id.mood_recycler)
    RecyclerView moodRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Zero-based. Page 0 means a fresh load in showRepost, and any other value means append.
     */
    private int page = 0;//第几页
    private int pageSize = 10;//每页多少条
    /**
     * The same list instance is passed to the adapter's constructor. Item callbacks and events
     * index into it by adapter position.
     */
    List<RedynamicBean.ListBean> dataList = new ArrayList<>();
    private int type;

    private void initRecyclerView() {
        // Pull-to-refresh is turned off here, so only load-more comes from the user gesture.
        // Reloads from page 0 come from callbacks and events.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        moodRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        moodRecycler.setHasFixedSize(true);
        adapter = new RecommendSquareAdapter(dataList);
        // The header is built now but added only when page 0 returns no posts.
        initAttentionHead();
        // Shown when the list is empty. Its hint text is cleared.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.poi_empty_mood_view2, null);
        TextView tv_hint = (TextView) emptyView.findViewById(R.id.tv_hint);
        tv_hint.setText("");
        adapter.setEmptyView(emptyView);
        moodRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    /**
     * Opens the post's details with isshowkey false. The comments icon opens the same screen with
     * true.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RedynamicBean.ListBean data = dataList.get(position);
        Intent intent = new Intent(getContext(), SquareDetailsActivity.class);
        intent.putExtra("commonid", data.commonId);
        intent.putExtra("isshowkey", false);
        startActivity(intent);
    }

    /**
     * Dispatches on the tapped child's id. Unknown ids do nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RedynamicBean.ListBean data = dataList.get(position);
        switch (view.getId()) {
            case R.id.attention_tv:
                Map<String, Integer> map = new HashMap<>();
                map.put("userId", data.userId);
                // Passes 0 as the last argument. The follow action in the more dialog passes 1.
                mPresenter.changeFollow(map, position, 0);
                break;
            case R.id.fuction_iv:
                showMoreDialog(data, position);
                break;
            case R.id.comments_iv:
                Intent intent = new Intent(getContext(), SquareDetailsActivity.class);
                intent.putExtra("commonid", data.commonId);
                intent.putExtra("isshowkey", true);
                startActivity(intent);

                break;
            case R.id.like_iv:
                Map<String, Integer> map6 = new HashMap<>();
                map6.put("commonId", data.commonId);
                mPresenter.likeDynamic(map6, position);
                break;

            default:
                break;
        }

    }

    AttentionHead attentionHead;
    View attentionHeadView;

    private void initAttentionHead() {
        // Inflated against the recycler's parent so its layout params resolve, but not attached.
        // showRepost adds it as a header when needed.
        attentionHeadView = getLayoutInflater().inflate(R.layout.attention_head_new,
                (ViewGroup) moodRecycler.getParent(), false);
        attentionHead = new AttentionHead(getContext(), attentionHeadView);
        attentionHead.getAdapter().setOnItemChildClickListener((BaseQuickAdapter attentionHeadAdapter,
                                                                View view, int position) -> {
            onAttentionHeadChildClick(attentionHeadAdapter, view, position);
        });
    }

    private void onAttentionHeadChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the header's own adapter, not from dataList, because the position
        // refers to the recommendation list.
        RedynamicBean.RecListEntity data = (RedynamicBean.RecListEntity) attentionHead.getAdapter().getData().get(position);
        switch (view.getId()) {
            case R.id.attention:
                // showLikeList sets this flag once the like count reaches its maximum. While it is
                // set, the stored maximum (default 100) is shown in a dialog instead of sending
                // the request.
                boolean likeLimitReached = SPUtils.getInstance().getBoolean(AppConstants.Days, false);
                if (likeLimitReached) {
                    int i1 = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
                    new InfoShowDialog().showDialog(getActivity(), i1 + "", i1 + "");
                } else {
                    Map<String, Integer> map9 = new HashMap<>();
                    map9.put("userId", data.userId);
                    mPresenter.likeUser(map9, data.userId, data.nickName, data.hxUserName, data.icon);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Starting again at page 0 makes showRepost replace the list rather than append to it.
        page = 0;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Increments before requesting. For example, page 0 becomes 1, so the result is appended.
        page += 1;
        requestData();
    }

    @Override
    public void showRepost(RedynamicBean redynamicBean) {
        // Stops whichever animation, refresh or load-more, is running before the new data is
        // applied.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        // On page 0, a non-empty list replaces the posts and removes the header. If the list is
        // empty but there are recommendations, the header is shown and the posts are cleared. If
        // both are empty, the current contents stay as they are.
        if (page == 0) {
            if (redynamicBean.list != null && redynamicBean.list.size() > 0) {
                attentionHead.setIsVisiable(false);
                adapter.removeAllHeaderView();
                dataList.clear();
                dataList.addAll(redynamicBean.list);
                adapter.notifyDataSetChanged();
            } else {
                if (redynamicBean.recList != null) {
                    if (redynamicBean.recList.size() > 0) {
                        adapter.removeAllHeaderView();
                        // Removing first keeps the header from being added twice on repeated
                        // reloads.
                        adapter.addHeaderView(attentionHeadView);
                        attentionHead.setIsVisiable(true);
                        attentionHead.setRedData(redynamicBean.recList);
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            if (redynamicBean.list != null && redynamicBean.list.size() > 0) {
                // For later pages, results are appended. An empty page only shows a toast and
                // leaves page as it is.
                adapter.addData(redynamicBean.list);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        }
    }

    @Override
    public void showLikeCount(boolean isLike, int position, int hadAttention) {
        // When hadAttention is 1, the whole list is reloaded from page 0.
        if (hadAttention == 1) {
            page = 0;
            requestData();
        } else {
            // Otherwise, the tapped post's followStatus is flipped. Then every post by that author
            // is removed, for example both posts of user 7. If nothing is left, page 0 is
            // reloaded.
            RedynamicBean.ListBean data = dataList.get(position);
            if (data.followStatus == 1) {
                data.followStatus = 0;
            } else {
                data.followStatus = 1;
            }
            // Uses the iterator so that items can be removed while the list is being traversed.
            Iterator<RedynamicBean.ListBean> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                RedynamicBean.ListBean next = iterator.next();
                if (next.userId == data.userId) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
            if (dataList.size() == 0) {
                page = 0;
                requestData();
            }
        }
    }


    @Override
    public void showLikeState(Boolean isLike, int position) {
        // Toggles the like. For example, a post with clickAlready 0 and fabulousCount 5 becomes 1
        // and 6. The current user is then added to fabulousList, or that user's entries are
        // removed, before a partial rebind with payload "2".
        RedynamicBean.ListBean data = dataList.get(position);
        if (data.clickAlready == 1) {
            data.clickAlready = 0;
            data.fabulousCount -= 1;
        } else {
            data.clickAlready = 1;
            data.fabulousCount += 1;
        }
        if (data.clickAlready == 1) {
            RedynamicBean.ListBean.FabulousListBean fabulousListBean = new RedynamicBean.ListBean.FabulousListBean();
            // The current user's id is stored in the entry's commonId field. The removal branch
            // matches on that same field.
            fabulousListBean.commonId = SPUtils.getInstance().getInt("userId", 0);
            fabulousListBean.pic = SPUtils.getInstance().getString("userIcon");
            data.fabulousList.add(fabulousListBean);
        } else {
            int userId = SPUtils.getInstance().getInt("userId", 0);
            for (int i = 0; i < data.fabulousList.size(); i++) {
                if (data.fabulousList.get(i).commonId == userId) {
                    data.fabulousList.remove(i);
                }
            }
        }
        adapter.notifyItemChanged(position, "2");
    }

    @Override
    public void showPosition(int position) {
        // The argument is compared with each post's commonId, not used as an index. Every matching
        // post is removed from the adapter.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).commonId == position) {
                    adapter.remove(i);
                }
            }
        }
    }

    @Override
    public void showLikeList(MyLikeBean data, int position, String nickName, String hxUserName, String icon) {
        // Matching the reminder count shows the max/remind dialog. Otherwise, reaching the maximum
        // sets the AppConstants.Days flag that onAttentionHeadChildClick checks, and shows the
        // max/max dialog. For example, with max 20 and remind 15, a like count of 15 takes the
        // first branch.
        if (data.getMyLikeCount() == data.getRemindCount()) {
            new InfoShowDialog().showDialog(getActivity(), data.getMaxCount() + "", data.getRemindCount() + "");
        } else if (data.getMyLikeCount() >= data.getMaxCount()) {
            SPUtils.getInstance().put(AppConstants.Days, true);
            new InfoShowDialog().showDialog(getActivity(), data.getMaxCount() + "", data.getMaxCount() + "");
        }
        // When getRelation() is 0, the pairing dialog is shown. It holds both avatars, the other
        // user's name and close/chat actions.
        if (data.getRelation() == 0) {
            //配对弹框
            Dialog dialog =
                DialogUtils.showPipei(getActivity());
            ImageView myHeader = dialog.findViewById(R.id.my_header);
            ImageView otherHeader = dialog.findViewById(R.id.other_header);
            TextView tvName = dialog.findViewById(R.id.tv_name);
            TextView tvClose = dialog.findViewById(R.id.tv_close);
            TextView tvChat = dialog.findViewById(R.id.tv_chat);

            String icon_user = SPUtils.getInstance().getString("userIcon");
            // The own avatar is loaded only if one is stored. The other user's icon is loaded as
            // given.
            if (!TextUtils.isEmpty(icon_user)) {
                Glide.with(getContext()).load(icon_user).apply(new RequestOptions().transform(new CenterCrop(),
                    new CircleCrop())).into(myHeader);
            }
            Glide.with(getContext()).load(icon).apply(new RequestOptions().transform(new CenterCrop(),
                new CircleCrop())).into(otherHeader);

            tvName.setText(nickName + "  也喜欢了你");
            tvClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
            tvChat.setOnClickListener(v -> {
                ChatIntentUtils.startChatActivity(getContext(), position, nickName,
                    icon, hxUserName);
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Delivered on the main thread. getClick() picks the action, and getDataIntA() carries the
     * post or user id. Codes 1 to 5 mean: set the like state, remove an author's posts, remove one
     * post, reload, and add a comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {

        switch (event.getClick()) {
            case 1:
                for (int i = 0; i < dataList.size(); i++) {
                    // Only the first post with a matching commonId is updated. Its count moves by
                    // 1 in the direction given by event.getData().
                    if (dataList.get(i).commonId == event.getDataIntA()) {
                        dataList.get(i).clickAlready = event.getData();
                        if (event.getData() == 1) {
                            dataList.get(i).fabulousCount += 1;
                        } else {
                            dataList.get(i).fabulousCount -= 1;
                        }
                        if (dataList.get(i).clickAlready == 1) {
                            RedynamicBean.ListBean.FabulousListBean fabulousListBean = new RedynamicBean.ListBean.FabulousListBean();
                            fabulousListBean.commonId = SPUtils.getInstance().getInt("userId", 0);
                            fabulousListBean.pic = SPUtils.getInstance().getString("userIcon");
                            dataList.get(i).fabulousList.add(fabulousListBean);
                        } else {
                            int userId = SPUtils.getInstance().getInt("userId", 0);
                            for (int i1 = 0; i1 < dataList.get(i).fabulousList.size(); i1++) {
                                if (dataList.get(i).fabulousList.get(i1).commonId == userId) {
                                    dataList.get(i).fabulousList.remove(i1);
                                }
                            }
                        }
                        adapter.notifyItemChanged(i, "2");
                        // Leaves only the for loop. The switch ends at the following break.
                        break;
                    }
                }

                break;
            case 2:
                // Removes every post by the given user, and reloads page 0 if the list becomes
                // empty.
                Iterator<RedynamicBean.ListBean> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    RedynamicBean.ListBean next = iterator.next();
                    if (next.userId == event.getDataIntA()) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    page = 0;
                    requestData();
                }

                break;
            case 3:
                // Removes only the first post with that commonId.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).commonId == event.getDataIntA()) {
                        adapter.remove(i);
                        break;
                    }
                }

                break;
            case 4:
                page = 0;
                requestData();
                break;
            case 5://评论
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).commonId == event.getDataIntA()) {
                        // Increments the comment count and rebinds the item with payload "3"
                        // rather than rebinding the whole row.
                        dataList.get(i).commentCount += 1;
                        adapter.notifyItemChanged(i, "3");
                        break;
                    }
                }

                break;
            default:
                break;

        }
    }

    private void showMoreDialog(RedynamicBean.ListBean data, int position) {
        if (moreDialog == null) {
            moreDialog = new MoreDialog(mContext);
        }
        // The user's own post gets the delete option. Other posts get report, plus setShowNoFollow
        // when followStatus is 0.
        if (SPUtils.getInstance().getInt("userId", 0) == data.userId) {
            moreDialog.setShowDel();
        } else {
            if (data.followStatus == 0) {
                moreDialog.setShowNoFollow();
            }
            moreDialog.setShowReport();
        }
        // The listener is replaced on every call, so the reused dialog acts on the post it was
        // last opened for.
        moreDialog.setCreatListener((int i) -> {
            onMoreDialogItemClick(data, position, i);
        });
        moreDialog.showAtBottom();
    }

    private void onMoreDialogItemClick(RedynamicBean.ListBean data, int position, int i) {
        // Item 0 calls changeFollow with 1, item 1 deletes by commonId, and item 2 opens
        // ReportActivity with the author's userId. Any other value is ignored.
        switch (i) {
            case 0:
                Map<String, Integer> map8 = new HashMap<>();
                map8.put("userId", data.userId);
                mPresenter.changeFollow(map8, position, 1);
                break;
            case 1://删除动态
                Map<String, Integer> map1 = new HashMap<>();
                map1.put("commonId", data.commonId);
                mPresenter.deleteDynamic(map1, data.commonId);
                break;
            case 2:
                Intent intent = new Intent(getContext(), ReportActivity.class);
                intent.putExtra("userId", data.userId);
                startActivity(intent);
                break;
            default:
                break;
        }

    }
}
