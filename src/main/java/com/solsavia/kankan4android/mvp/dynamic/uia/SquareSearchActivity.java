/*
 * Searches dynamic posts by the typed text and lists them with pull-to-refresh and load-more, and
 * lets the user follow, like, comment on, delete or report each post. The keyboard's done action
 * resets the page to 0 and empties the list before sending; refresh and load-more resend whatever
 * text is currently in the box. onSearchDynamic replaces the rows on page 0 and appends them on
 * later pages. Presenter callbacks and EventBus ClickEvents then patch single rows in place.
 * mRedynamicList is handed to the adapter at construction, and each change to it is followed by a
 * notify call.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.ActivitySearchDynamicBinding;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseActivityA;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BindEventBus;
import com.solsavia.kankan4android.mvp.dynamic.mvp.RecommendContact;
import com.solsavia.kankan4android.mvp.dynamic.mvp.RecommendPresenterImpl;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.UiUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.eventbus.ClickEvent;
import com.solsavia.kankan4android.mvp.dynamic.view.MoreDialog;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.ReportActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.RecommendSquareAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SquareSearchActivity extends BaseActivityA<ActivitySearchDynamicBinding, RecommendPresenterImpl> implements
        RecommendContact.IProfileView, OnLoadMoreListener, OnRefreshListener {
    private RecommendSquareAdapter mAdapter;
    private int page = 0;
    private int pageSize = 10;
    /**
     * Row data indexed by the positions that click listeners and presenter callbacks pass around.
     */
    List<RedynamicBean.ListBean> mRedynamicList = new ArrayList<>();
    /**
     * Created on first use and then reused for every post whose menu is opened.
     */
    MoreDialog aMoreDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_dynamic;
    }

    @Override
    protected void initView() {
        initRecycler();
        initSearchEdit();
    }

    private void initRecycler() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        SquareSearchActivity mActivity = this;
        mBinding.moodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.moodRecycler.setHasFixedSize(true);
        mAdapter = new RecommendSquareAdapter(mRedynamicList);
        mBinding.moodRecycler.setAdapter(mAdapter);
        // Tapping a row opens the details screen with isshowkey false; the comments icon opens the
        // same screen with true.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RedynamicBean.ListBean listBean = mRedynamicList.get(position);
            Intent intent = new Intent(mActivity, SquareDetailsActivity.class);
            intent.putExtra("commonid", listBean.commonId);
            intent.putExtra("isshowkey", false);
            mActivity.startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RedynamicBean.ListBean listBean = mRedynamicList.get(position);
            switch (view.getId()) {
                case R.id.attention_tv: //关注
                    mActivity.showProgress();
                    Map<String, Object> pamp = new HashMap<>();
                    pamp.put("userId", listBean.userId);
                    // The position and type 0 travel through the presenter so onRelation can find
                    // the row again; a follow from the more-dialog passes type 1 instead.
                    mActivity.mPresenter.setRelation(pamp, position, 0);
                    break;
                case R.id.comments_iv: //评论
                    Intent intent = new Intent(mActivity, SquareDetailsActivity.class);
                    intent.putExtra("commonid", listBean.commonId);
                    intent.putExtra("isshowkey", true);
                    mActivity.startActivity(intent);
                    break;
                case R.id.fuction_iv: //功能
                    mActivity.showMoreDialog(listBean, position);
                    break;
                case R.id.like_iv: //点赞
                    mActivity.showProgress();
                    Map<String, Object> map = new HashMap<>();
                    map.put("commonId", listBean.commonId);
                    // The like state is not changed here; onFabulous flips it only when the
                    // presenter reports back.
                    mActivity.mPresenter.fabulous(map, position);
                    break;
            }
        });
    }

    private void initSearchEdit() {
        SquareSearchActivity mActivity = this;
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    // Whitespace-only input is rejected, but getSearch later sends the untrimmed
                    // text.
                    if (!TextUtils.isEmpty(mBinding.searchEdit.getText().toString().trim())) {
                        // A new search always starts from page 0, and isClear 1 empties the list
                        // before the request.
                        page = 0;
                        mActivity.getSearch(1);
                        UiUtils.hideKeyboard(v);
                    } else {
                        ToastUtils.showToast("请输入要搜索的内容");
                    }
                    // Returning true consumes the done action; any other action returns false so
                    // default handling still runs.
                    return true;
            }
            return false;
        });
    }

    /**
     * isClear 1 clears the rows at once, so old results vanish while the new search runs. Refresh
     * and load-more pass 0 and leave replacing or appending to onSearchDynamic.
     */
    private void getSearch(int isClear) {
        String searchText = mBinding.searchEdit.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("content", searchText);
        // With no presenter nothing happens at all, not even the clearing.
        if (mPresenter != null) {
            if (isClear == 1) {//搜索
                mRedynamicList.clear();
                mAdapter.notifyDataSetChanged();
            }
            mPresenter.searchDynamic(map);
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.cancelTv, (Object o) -> finish());
        subscribeClick(mBinding.deleteIv, (Object o) -> {
            // Only the text is cleared; the listed results stay until the next search.
            mBinding.searchEdit.setText("");
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reruns the current text from page 0.
        page = 0;
        getSearch(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onError lowers it again if this load-more fails.
        page += 1;
        getSearch(0);
    }

    @Override
    protected RecommendPresenterImpl initPresenter() {
        return new RecommendPresenterImpl();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();

        // The refresh state chooses which indicator to stop. Only a failed load-more rolls the
        // page back, so a failure on page 3 leaves the counter at 2.
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            page -= 1;
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFollowList(RedynamicBean redynamicBean) {
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }
        //设置消息数量
        ClickEvent clickEvent = new ClickEvent();
        // Type 6 carries the message count to other listeners; onEvent here has no case for 6.
        clickEvent.setClick(6);
        clickEvent.setDataIntA(redynamicBean.msgCount);
        EventBus.getDefault().post(clickEvent);
        // Same page rule as onSearchDynamic, except that an empty page 0 keeps the old rows
        // instead of showing the empty view.
        if (page == 0) {
            if (redynamicBean.list != null && redynamicBean.list.size() > 0) {
                mRedynamicList.clear();
                mRedynamicList.addAll(redynamicBean.list);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (redynamicBean.list != null && redynamicBean.list.size() > 0) {
                mRedynamicList.addAll(redynamicBean.list);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        }
    }

    @Override
    public void onRelation(Boolean data, int pos, int type) {
        hideProgress();

        // Flips the follow state of the tapped post, then copies it to every row by the same
        // author. Payload "1" is passed to the adapter's bind so only part of each matching row is
        // refreshed.
        RedynamicBean.ListBean listBean = mRedynamicList.get(pos);
        if (listBean.followStatus == 1) {
            listBean.followStatus = 0;
        } else {
            listBean.followStatus = 1;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            RedynamicBean.ListBean item = mAdapter.getData().get(i);
            if (item.userId == listBean.userId) {
                item.followStatus = listBean.followStatus;
                mAdapter.notifyItemChanged(i, "1");
            }
        }
    }

    @Override
    public void onFabulous(Boolean data, int pos) {
        hideProgress();

        // Toggles the like and moves the count by one: a liked post with 5 likes becomes unliked
        // with 4.
        RedynamicBean.ListBean listBean = mRedynamicList.get(pos);
        if (listBean.clickAlready == 1) {//取消点赞
            listBean.clickAlready = 0;
            listBean.fabulousCount = listBean.fabulousCount - 1;
        } else {//点赞
            listBean.clickAlready = 1;
            listBean.fabulousCount = listBean.fabulousCount + 1;
        }

        // Liking appends an entry built from the stored userId and userIcon; unliking removes the
        // entries whose commonId equals the stored userId.
        if (listBean.clickAlready == 1) {
            RedynamicBean.ListBean.FabulousListBean fabulousListBean = new RedynamicBean.ListBean.FabulousListBean();
            fabulousListBean.commonId = SPUtils.getInstance().getInt("userId", 0);
            fabulousListBean.pic = SPUtils.getInstance().getString("userIcon");
            listBean.fabulousList.add(fabulousListBean);
        } else {
            int userId = SPUtils.getInstance().getInt("userId", 0);
            for (int i = 0; i < listBean.fabulousList.size(); i++) {
                if (listBean.fabulousList.get(i).commonId == userId) {
                    listBean.fabulousList.remove(i);
                }
            }
        }
        // Payload "2" marks a like-only change for the bind.
        mAdapter.notifyItemChanged(pos, "2");
    }

    @Override
    public void toDelDynamicOk(int data) {
        hideProgress();

        // Drops rows whose commonId matches the deleted post, then posts ClickEvent type 3 so
        // other screens can drop it too.
        if (mRedynamicList != null && mRedynamicList.size() > 0) {
            for (int i = 0; i < mRedynamicList.size(); i++) {
                if (mRedynamicList.get(i).commonId == data) {
                    mRedynamicList.remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }
        }
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(3);
        clickEvent.setDataIntA(data);
        EventBus.getDefault().post(clickEvent);

    }

    @Override
    public void onSearchDynamic(RedynamicBean redynamicBean) {
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }
        // On page 0 with no results, the list is cleared and the empty layout is installed. The
        // adapter is set again so the RecyclerView rebuilds its views from scratch.
        if (page == 0) {
            if (redynamicBean.list != null && redynamicBean.list.size() > 0) {
                mRedynamicList.clear();
                mRedynamicList.addAll(redynamicBean.list);
                mAdapter.notifyDataSetChanged();
            } else {
                mRedynamicList.clear();
                mAdapter.setEmptyView(R.layout.poi_empty_mood_view, mBinding.moodRecycler);
                mBinding.moodRecycler.setAdapter(mAdapter);
            }
        } else {
            if (redynamicBean.list != null && redynamicBean.list.size() > 0) {
                mRedynamicList.addAll(redynamicBean.list);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        }
    }

    @Override
    public void onMyLikeSuccess(MyLikeBean  mMyLikeBean, int mUserId, String nickName, String userName, String mIcon) {
        // The equality check runs first, so with count 10, remind 10 and max 10 only the reminder
        // dialog shows and the AppConstants.Days flag is not stored. The flag is stored only when
        // the count reaches max without equalling the remind count.
        if (mMyLikeBean.getMyLikeCount() == mMyLikeBean.getRemindCount()) {
            new InfoShowDialog().showDialog(this, "" + mMyLikeBean.getMaxCount(), "" + mMyLikeBean.getRemindCount());
        } else if (mMyLikeBean.getMyLikeCount() >= mMyLikeBean.getMaxCount()) {
            SPUtils.getInstance().put(AppConstants.Days, true);
            new InfoShowDialog().showDialog(this, "" + mMyLikeBean.getMaxCount(), "" + mMyLikeBean.getMaxCount());
        }
        // A relation of 0 opens the match dialog, filled with both avatars and the other user's
        // nickname.
        if (mMyLikeBean.getRelation() == 0) {
            //匹配成功
            Dialog dialog = DialogUtils.showPipei(this);
            ImageView myHeader = dialog.findViewById(R.id.my_header);
            ImageView otherHeader = dialog.findViewById(R.id.other_header);
            TextView pipeiTextView = dialog.findViewById(R.id.tv_name);
            TextView close = dialog.findViewById(R.id.tv_close);
            TextView chat = dialog.findViewById(R.id.tv_chat);
            String mMyIcon = SPUtils.getInstance().getString("userIcon");
            // Your own avatar loads only when one is stored; the other user's avatar is always
            // requested.
            if (!TextUtils.isEmpty(mMyIcon)) {
                Glide.with(this).load(mMyIcon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(myHeader);
            }
            Glide.with(this).load(mIcon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(otherHeader);
            pipeiTextView.setText(nickName + "  也喜欢了你");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(SquareSearchActivity.this, ChatActivity.class);
                    intent1.putExtra("from", 4);
                    intent1.putExtra("userId", mUserId);
                    intent1.putExtra("nickName", nickName);
                    intent1.putExtra("icon", mIcon);
                    intent1.putExtra("hxUserName", userName);
                    intent1.putExtra("hellowMessageCount", -1);
                    intent1.putExtra("basePosition", -1);
                    intent1.putExtra("position", -1);
                    startActivityForResult(intent1, 963);
                    // The dialog closes after the chat screen is launched.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void showMoreDialog(RedynamicBean.ListBean listBean, int pos) {
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }
        // Your own posts offer delete; other people's posts offer report, plus follow when not yet
        // followed.
        if (SPUtils.getInstance().getInt("userId", 0) == listBean.userId) {//删除
            aMoreDialog.setShowDel();
        } else {//关注,举报
            if (listBean.followStatus == 0) {
                aMoreDialog.setShowNoFollow();
            }
            aMoreDialog.setShowReport();
        }

        SquareSearchActivity mActivity = this;
        aMoreDialog.setCreatListener(index -> {
            switch (index) {
                case 0://关注
                    Map<String, Object> pamp = new HashMap<>();
                    pamp.put("userId", listBean.userId);
                    // Unlike the other actions, following from the dialog shows no progress
                    // indicator.
                    mActivity.mPresenter.setRelation(pamp, pos, 1);
                    break;
                case 1://--删除
                    mActivity.showProgress();
                    Map<String, Object> map = new HashMap<>();
                    map.put("commonId", listBean.commonId);
                    // commonId is also passed on its own, and toDelDynamicOk matches rows by
                    // comparing the int it receives against each commonId.
                    mActivity.mPresenter.toDelMyDynamic(map, listBean.commonId);
                    break;
                case 2://---举报
                    Intent intent = new Intent(mActivity, ReportActivity.class);
                    intent.putExtra("userId", listBean.userId);
                    mActivity.startActivity(intent);
                    break;
            }
        });
        aMoreDialog.showAtBottom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent clickEvent) {
        // getClick selects the action; dataIntA names the post (commonId) or the author (userId),
        // and getData holds the new state.
        switch (clickEvent.getClick()) {
            case 1://点赞
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        // A like event updates only the first post that matches, then breaks.
                        mRedynamicList.get(i).clickAlready = clickEvent.getData();
                        if (clickEvent.getData() == 1) {
                            mRedynamicList.get(i).fabulousCount = mRedynamicList.get(i).fabulousCount + 1;
                        } else {
                            mRedynamicList.get(i).fabulousCount = mRedynamicList.get(i).fabulousCount - 1;
                        }
                        if (mRedynamicList.get(i).clickAlready == 1) {
                            RedynamicBean.ListBean.FabulousListBean fabulousListBean = new RedynamicBean.ListBean.FabulousListBean();
                            fabulousListBean.commonId = SPUtils.getInstance().getInt("userId", 0);
                            fabulousListBean.pic = SPUtils.getInstance().getString("userIcon");
                            mRedynamicList.get(i).fabulousList.add(fabulousListBean);
                        } else {
                            int mUserId = SPUtils.getInstance().getInt("userId", 0);
                            for (int j = 0; j < mRedynamicList.get(i).fabulousList.size(); j++) {
                                if (mRedynamicList.get(i).fabulousList.get(j).commonId == mUserId) {
                                    mRedynamicList.get(i).fabulousList.remove(j);
                                }
                            }
                        }
                        mAdapter.notifyItemChanged(i, "2");
                        break;
                    }
                }
                break;
            case 2://关注
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    // A follow event updates every post by that user, so this loop has no break.
                    if (mRedynamicList.get(i).userId == clickEvent.getDataIntA()) {
                        mRedynamicList.get(i).followStatus = clickEvent.getData();
                        mAdapter.notifyItemChanged(i, "1");
                    }
                }
                break;
            case 3://删除
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        mRedynamicList.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
                break;
            case 5://评论
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        // A comment event adds one to the count and refreshes the row with payload
                        // "3".
                        mRedynamicList.get(i).commentCount = mRedynamicList.get(i).commentCount + 1;
                        mAdapter.notifyItemChanged(i, "3");
                        break;
                    }
                }
                break;
        }
    }
}
