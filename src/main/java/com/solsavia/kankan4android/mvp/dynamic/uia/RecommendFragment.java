/*
 * Shows a paged, pull-to-refresh feed of posts in a list and keeps each row in step with like,
 * follow, delete and comment changes. initView sets up the list, then getSearchMood asks the
 * presenter for a page; the reply lands in onFollowList, which fills mRedynamicList, the same list
 * the adapter draws from. Row taps either open other screens or call the presenter, whose
 * callbacks edit that list in place and refresh only the touched rows. EventBus events apply the
 * same kinds of edits from outside. The page counter is shared by the refresh, load-more, error
 * and event paths.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.FragmentRecommendBinding;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseFragmentA;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BindEventBus;
import com.solsavia.kankan4android.mvp.dynamic.mvp.RecommendContact;
import com.solsavia.kankan4android.mvp.dynamic.mvp.RecommendPresenterImpl;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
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

/**
 * 功能描述：推荐
 */

@BindEventBus
public class RecommendFragment extends BaseFragmentA<FragmentRecommendBinding, RecommendPresenterImpl> implements RecommendContact.IProfileView, OnLoadMoreListener, OnRefreshListener {

    private RecommendSquareAdapter mAdapter;//广场列表的adapter
    /**
     * Zero-based page index sent with each query: 0 makes onFollowList replace the list and any
     * higher value makes it append. onRefresh and event 4 reset it to 0, onLoadMore raises it
     * before asking, and onError lowers it after a failed load-more.
     */
    private int page = 0;
    /**
     * Fixed page size sent with every query.
     */
    private int pageSize = 10;

    /**
     * This list instance is handed to the adapter, so changing it and then calling a notify method
     * updates the screen. Click positions index straight into it.
     */
    List<RedynamicBean.ListBean> mRedynamicList = new ArrayList<>();

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView(View rootView) {
        // The adapter must exist before the first request is sent, because onFollowList writes
        // into mAdapter.
        initRecycler();
        getSearchMood();
    }


    /**
     * 查询广场动态
     */
    private void getSearchMood() {
        // The query carries the page, the page size and the fixed values 2 for entrance and 0 for
        // type. The reply comes back later through onFollowList, or through onError if it fails.
        Map map = new HashMap();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("entrance", 2);
        map.put("type", 0);
        if (mPresenter != null)
            mPresenter.followList(map);
    }

    private void initRecycler() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mBinding.moodRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.moodRecycler.setHasFixedSize(true);

        mAdapter = new RecommendSquareAdapter(mRedynamicList);
        // The empty layout appears whenever the list holds no items, for example before the first
        // page arrives.
        mAdapter.setEmptyView(R.layout.poi_empty_mood_view, mBinding.moodRecycler);
        mBinding.moodRecycler.setAdapter(mAdapter);

        // Tapping a whole row opens the detail screen with the keyboard flag false. The comment
        // icon below opens the same screen with it set to true.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RedynamicBean.ListBean redynamicBean = mRedynamicList.get(position);
            Intent intent = new Intent(getContext(), SquareDetailsActivity.class);
            intent.putExtra("commonid", redynamicBean.commonId);
            intent.putExtra("isshowkey", false);
            startActivity(intent);
        });

        //局部点击响应
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RedynamicBean.ListBean redynamicBean = mRedynamicList.get(position);
            switch (view.getId()) {
                case R.id.like_iv://点赞
                    // The progress shown here is hidden in onFabulous or onError. The position
                    // travels through the presenter so that the callback updates the same row.
                    showProgress();
                    Map mapLike = new HashMap();
                    mapLike.put("commonId", redynamicBean.commonId);
                    mPresenter.fabulous(mapLike, position);
                    break;
                case R.id.comments_iv://评论
                    Intent intent = new Intent(getContext(), SquareDetailsActivity.class);
                    intent.putExtra("commonid", redynamicBean.commonId);
                    intent.putExtra("isshowkey", true);
                    startActivity(intent);
                    break;
                case R.id.fuction_iv://举报，取消关注，删除动态
                    showMoreDialog(redynamicBean, position);
                    break;
                case R.id.attention_tv://关注，取消关注
                    showProgress();
                    Map mapAttention = new HashMap();
                    mapAttention.put("userId", redynamicBean.userId);
                    // Type 0 marks this path and type 1 marks the one from the more dialog.
                    // onRelation receives the type but handles both the same way.
                    mPresenter.setRelation(mapAttention, position, 0);
                    break;
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 0 makes onFollowList replace the list rather than append to it.
        page = 0;
        getSearchMood();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. If the request fails, onError steps it back.
        page++;
        getSearchMood();
    }

    @Override
    protected RecommendPresenterImpl initPresenter() {
        return new RecommendPresenterImpl();
    }

    @Override
    public void onSearchDynamic(RedynamicBean redynamicBean) {
    }

    @Override
    public void onFollowList(RedynamicBean redynamicBean) {
        // Only the indicator that started this load is closed. The first load from initView and a
        // reload from event 4 run with neither state, so nothing needs closing.
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }

        // Every successful reply posts msgCount under click code 6, even when the page is empty.
        // This fragment's own onEvent has no case 6, so it ignores this post.
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(6);
        clickEvent.setDataIntA(redynamicBean.msgCount);
        EventBus.getDefault().post(clickEvent);

        // The first page replaces the list only when it holds items, so an empty reply leaves the
        // current rows. On later pages an empty reply shows the no-more-data toast instead of
        // appending.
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
    public void onRelation(Boolean result, int position, int type) {
        hideProgress();
        // The stored follow status flips on each callback: 1 becomes 0, and any other value
        // becomes 1.
        RedynamicBean.ListBean redynamic = mRedynamicList.get(position);
        if (redynamic.followStatus == 1) {
            redynamic.followStatus = 0;
        } else {
            redynamic.followStatus = 1;
        }

        // One author can have several posts, so every row with that userId gets the new status.
        // For example, posts at positions 0 and 3 by user 42 are both redrawn with payload "1",
        // which limits the rebind to the follow part.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            RedynamicBean.ListBean bean = mAdapter.getData().get(i);
            if (bean.userId == redynamic.userId) {
                bean.followStatus = redynamic.followStatus;
                mAdapter.notifyItemChanged(i, "1");
            }
        }

    }

    @Override
    public void onFabulous(Boolean result, int position) {
        hideProgress();
        RedynamicBean.ListBean redynamic = mRedynamicList.get(position);
        // The like state toggles, and the count moves with it. A liked post with count 5 becomes
        // unliked with 4, and an unliked post with 5 becomes liked with 6.
        if (redynamic.clickAlready == 1) {
            redynamic.clickAlready = 0;
            redynamic.fabulousCount = redynamic.fabulousCount - 1;
        } else {
            redynamic.clickAlready = 1;
            redynamic.fabulousCount = redynamic.fabulousCount + 1;
        }

        // On a like, the current user's stored id (0 if unset) and icon are added to the avatar
        // list; this entry's commonId field holds a user id. On an unlike, every entry whose
        // commonId equals that id is removed.
        if (redynamic.clickAlready == 1) {
            RedynamicBean.ListBean.FabulousListBean fabulousListBean = new RedynamicBean.ListBean.FabulousListBean();
            fabulousListBean.commonId = SPUtils.getInstance().getInt("userId", 0);
            fabulousListBean.pic = SPUtils.getInstance().getString("userIcon");
            redynamic.fabulousList.add(fabulousListBean);
        } else {
            int userId = SPUtils.getInstance().getInt("userId", 0);
            for (int i = 0; i < redynamic.fabulousList.size(); i++) {
                if (redynamic.fabulousList.get(i).commonId == userId) {
                    redynamic.fabulousList.remove(i);
                }
            }
        }
        // Payload "2" asks the adapter for a partial rebind of the like part of the row.
        mAdapter.notifyItemChanged(position, "2");
    }

    @Override
    public void toDelDynamicOk(int commonId) {
        hideProgress();
        // The post whose commonId matches is removed, and notifyItemRemoved animates its row out
        // instead of redrawing the whole list.
        if (mRedynamicList != null && mRedynamicList.size() > 0) {
            for (int i = 0; i < mRedynamicList.size(); i++) {
                if (mRedynamicList.get(i).commonId == commonId) {
                    mRedynamicList.remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }
        }

    }

    /**
     * Created lazily in showMoreDialog and reused on every later tap.
     */
    MoreDialog aMoreDialog;

    /**
     * 显示更多弹框
     *
     * @param redynamicBean 用户数据
     */
    private void showMoreDialog(RedynamicBean.ListBean redynamicBean, int position) {
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }

        // On the current user's own post only the delete option is shown. On anyone else's post
        // the report option is shown, plus the no-follow option when followStatus is 0.
        if (SPUtils.getInstance().getInt("userId", 0) == redynamicBean.userId) {//是自己的朋友圈
            aMoreDialog.setShowDel();
        } else {
            if (redynamicBean.followStatus == 0) {
                aMoreDialog.setShowNoFollow();
            }
            aMoreDialog.setShowReport();
        }

        // The listener is set again on each open, so the captured bean and position always belong
        // to the row tapped last. Option 0 changes the follow relation without showing progress, 1
        // deletes the post and waits for toDelDynamicOk, and 2 opens the report screen.
        aMoreDialog.setCreatListener(option -> {
            switch (option) {
                case 0:
                    Map map = new HashMap();
                    map.put("userId", redynamicBean.userId);
                    mPresenter.setRelation(map, position, 1);
                    break;
                case 1:
                    showProgress();
                    Map mapdel = new HashMap();
                    mapdel.put("commonId", redynamicBean.commonId);
                    mPresenter.toDelMyDynamic(mapdel, redynamicBean.commonId);
                    break;
                case 2:
                    Intent intent = new Intent(getContext(), ReportActivity.class);
                    intent.putExtra("userId", redynamicBean.userId);
                    startActivity(intent);
                    break;
            }
        });
        aMoreDialog.showAtBottom();

    }

    @Override
    public void onError(int err, String errmsg) {
        // Mirrors the end of onFollowList so the indicator and progress do not stay open after a
        // failure. A failed load-more steps the page counter back so the same page is asked again.
        super.onError(err, errmsg);
        hideProgress();
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            // For example, a failed load of page 3 returns the counter to 2, so the next
            // onLoadMore asks for 3 again. The check keeps the counter from going below 0.
            if (page > 0)
                page--;
            mBinding.refreshLayout.finishLoadMore();
        }
    }


    /**
     * Events arrive on the main thread, so the list and the adapter are changed on the UI thread.
     * Each click code picks one kind of change, shown in the cases below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent clickEvent) {
        switch (clickEvent.getClick()) {
            // Case 1 sets the like state of the post whose commonId equals getDataIntA and stops
            // at the first match.
            case 1:
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        mRedynamicList.get(i).clickAlready = clickEvent.getData();
                        // Unlike onFabulous, which toggles, the state here is taken from the
                        // event. The count moves one step in that direction: data 1 turns a count
                        // of 7 into 8, and any other value turns it into 6.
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
                            int userId = SPUtils.getInstance().getInt("userId", 0);
                            for (int j = 0; j < mRedynamicList.get(i).fabulousList.size(); j++) {
                                if (mRedynamicList.get(i).fabulousList.get(j).commonId == userId) {
                                    mRedynamicList.get(i).fabulousList.remove(j);
                                }
                            }
                        }
                        // Payload "2" asks the adapter for a partial rebind of the like part of
                        // the row.
                        mAdapter.notifyItemChanged(i, "2");
                        break;
                    }
                }
                break;
            // Case 2 has no break inside the loop, so every post by the user in getDataIntA gets
            // the new follow status.
            case 2:
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).userId == clickEvent.getDataIntA()) {
                        mRedynamicList.get(i).followStatus = clickEvent.getData();
                        mAdapter.notifyItemChanged(i, "1");
                    }
                }
                break;
            // Case 3 removes only the first post whose commonId matches.
            case 3:
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        mRedynamicList.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
                break;
            // Case 4 reloads the first page. No refresh indicator is running here, so onFollowList
            // has none to close.
            case 4:
                page = 0;
                getSearchMood();
                break;
            // Case 5 adds one to the comment count of the matching post and rebinds it with
            // payload "3".
            case 5:
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        mRedynamicList.get(i).commentCount = mRedynamicList.get(i).commentCount + 1;
                        mAdapter.notifyItemChanged(i, "3");
                        break;
                    }
                }
                break;
        }
    }


    @Override
    public void onMyLikeSuccess(MyLikeBean myLikeBean, int contactUserId, String contactUserName, String contactUserHXName, String contactUserImg) {
        // At most one of these two dialogs shows per call. For example, with maxCount 10 and
        // remindCount 8, a like count of 8 shows the first dialog. A count of 10 stores the
        // AppConstants.Days flag and shows the second, which passes maxCount twice.
        if (myLikeBean.getMyLikeCount() == myLikeBean.getRemindCount()) {
            InfoShowDialog dialog = new InfoShowDialog();
            dialog.showDialog(getActivity(), myLikeBean.getMaxCount() + "", myLikeBean.getRemindCount() + "");
        } else if (myLikeBean.getMyLikeCount() >= myLikeBean.getMaxCount()) {
            SPUtils.getInstance().put(AppConstants.Days, true);
            InfoShowDialog dialog = new InfoShowDialog();
            dialog.showDialog(getActivity(), myLikeBean.getMaxCount() + "", myLikeBean.getMaxCount() + "");
        }
        // A relation of 0 opens a dialog that shows both avatars and the contact's name, with
        // buttons to close it or to start a chat.
        if (myLikeBean.getRelation() == 0) {
            final Dialog dialog = DialogUtils.showPipei(getActivity());
            ImageView myHeader = (ImageView) dialog.findViewById(R.id.my_header);
            ImageView otherHeader = (ImageView) dialog.findViewById(R.id.other_header);
            TextView textView = (TextView) dialog.findViewById(R.id.tv_name);
            TextView tvClose = (TextView) dialog.findViewById(R.id.tv_close);
            TextView tvChat = (TextView) dialog.findViewById(R.id.tv_chat);
            String userIcon = SPUtils.getInstance().getString("userIcon");
            // The user's own avatar loads only when a stored icon exists, but the contact's image
            // always loads. Both are center-cropped and then cropped to a circle.
            if (!TextUtils.isEmpty(userIcon))
                Glide.with(getContext()).load(userIcon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(myHeader);
            Glide.with(getContext()).load(contactUserImg).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(otherHeader);
            textView.setText(contactUserName + "  也喜欢了你");
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the chat with the contact's id, name, icon and chat user name, plus -1
                    // in the position extras. It starts for a result with request code 963, then
                    // dismisses the dialog.
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("from", 4);
                    intent.putExtra("userId", contactUserId);
                    intent.putExtra("nickName", contactUserName);
                    intent.putExtra("icon", contactUserImg);
                    intent.putExtra("hxUserName", contactUserHXName);
                    intent.putExtra("hellowMessageCount", -1);
                    intent.putExtra("basePosition", -1);
                    intent.putExtra("position", -1);
                    startActivityForResult(intent, 963);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
