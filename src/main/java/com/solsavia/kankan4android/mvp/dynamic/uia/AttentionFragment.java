/*
 * Shows a paged, pull-to-refresh list of posts from followed users, and shows a header of
 * recommended users instead when the first page has no posts. Refresh and load-more set the shared
 * page counter and ask the presenter for followList; the reply arrives in onFollowList, where page
 * 0 replaces the list and later pages append to it. Taps on an item lead to details, likes,
 * follows or a menu through the presenter, and each reply callback edits mRedynamicList in place
 * before notifying the adapter. ClickEvents from the event bus apply the same kinds of edits, so
 * this list stays in step with actions taken on other screens.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.FragmentAttentionBinding;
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
import com.solsavia.kankan4android.mvp.dynamic.view.AttentionHead;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AttentionFragment extends BaseFragmentA<FragmentAttentionBinding, RecommendPresenterImpl> implements RecommendContact.IProfileView, OnLoadMoreListener, OnRefreshListener {
    /**
     * Header row of recommended users, inflated once; it is attached to the adapter only when the
     * first page has no posts but does have recommendations.
     */
    View topHeaderView;
    private RecommendSquareAdapter mAdapter;
    /**
     * Zero-based index of the last page requested; onLoadMore raises it before the request, and
     * onError lowers it again if that load-more fails.
     */
    private int page = 0; // 从0开始
    private int pageSize = 10;
    /**
     * Built lazily on the first menu tap, then reused for every later post.
     */
    MoreDialog aMoreDialog;
    /**
     * Backing list handed to mAdapter; callbacks change it directly and then notify, so adapter
     * positions index straight into it.
     */
    List<RedynamicBean.ListBean> mRedynamicList = new ArrayList<>();
    AttentionHead mHeaderView;

    public static AttentionFragment newInstance() {
        return new AttentionFragment();

    }

    @Override
    protected void initView(View view) {
        initRecycler();
        getSearchMood();
    }

    /**
     * Requests the current page with pageSize 10, with entrance and type fixed at 0; with no
     * presenter nothing is sent and no reply follows.
     */
    private void getSearchMood() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("page", page);
        params.put("entrance", 0);
        params.put("type", 0);
        if (mPresenter != null) {
            mPresenter.followList(params);
        }
    }

    private void initRecycler() {

        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.moodRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.moodRecycler.setHasFixedSize(true);
        mAdapter = new RecommendSquareAdapter(mRedynamicList);
        initHeaderView();
        mBinding.moodRecycler.setAdapter(mAdapter);
        // A tap on the whole row opens the post details with isshowkey false, while the comment
        // icon below opens the same screen with it true.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RedynamicBean.ListBean mLisBean = mRedynamicList.get(position);
            Intent intentDetails = new Intent(getContext(), SquareDetailsActivity.class);
            intentDetails.putExtra("commonid", mLisBean.commonId);
            intentDetails.putExtra("isshowkey", false);
            startActivity(intentDetails);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RedynamicBean.ListBean mLisBean = mRedynamicList.get(position);
            switch (view.getId()) {
                case R.id.comments_iv:
                    Intent intentDetails = new Intent(getContext(), SquareDetailsActivity.class);
                    intentDetails.putExtra("commonid", mLisBean.commonId);
                    intentDetails.putExtra("isshowkey", true);
                    startActivity(intentDetails);
                    break;
                // Shows progress and passes the position along, so onFabulous can hide the
                // progress and toggle this row once the server replies.
                case R.id.like_iv:
                    showProgress();
                    Map<String, Object> params = new HashMap<>();
                    params.put("commonId", mLisBean.commonId);
                    mPresenter.fabulous(params, position);
                    break;
                case R.id.fuction_iv:
                    showMoreDialog(mLisBean, position);
                    break;
                case R.id.attention_tv:
                    // The Days flag is set by onMyLikeSuccess once the like limit is reached;
                    // while it is set, the stored maxConnt (default 100) is shown in a limit
                    // dialog and no request is sent.
                    if (SPUtils.getInstance().getBoolean(AppConstants.Days, false)) {
                        int maxCount = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
                        InfoShowDialog mInfoShowDialog = new InfoShowDialog();
                        mInfoShowDialog.showDialog(getActivity(), maxCount + "", maxCount + "");
                    } else {
                        showProgress();
                        Map<String, Object> params1 = new HashMap<>();
                        params1.put("userId", mLisBean.userId);
                        // The user details travel with the request so onMyLikeSuccess can fill the
                        // match dialog and the chat intent without looking the row up again.
                        mPresenter.mylike(params1, mLisBean.userId, mLisBean.nickName, mLisBean.hxUserName, mLisBean.icon);
                    }
                    break;
            }

        });

    }

    private void initHeaderView() {
        // Inflating with the parent gives correct layout params, but passing false leaves the view
        // unattached until onFollowList calls addHeaderView.
        topHeaderView = getLayoutInflater().inflate(R.layout.attention_head_new, (ViewGroup) mBinding.moodRecycler.getParent(), false);
        mHeaderView = new AttentionHead(getContext(), topHeaderView);
        // Header rows hold RecListEntity items, so the item is read from the header adapter's own
        // data rather than from mRedynamicList.
        mHeaderView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            RedynamicBean.RecListEntity item = (RedynamicBean.RecListEntity) mHeaderView.getAdapter().getData().get(position);
            switch (view.getId()) {
                case R.id.attention:
                    if (SPUtils.getInstance().getBoolean(AppConstants.Days, false)) {
                        int maxCount = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
                        InfoShowDialog mInfoShowDialog = new InfoShowDialog();
                        mInfoShowDialog.showDialog(getActivity(), maxCount + "", maxCount + "");
                    } else {
                        // The follow button is hidden at once, without a progress indicator and
                        // without waiting for the reply.
                        view.setVisibility(View.GONE);
                        Map<String, Object> params1 = new HashMap<>();
                        params1.put("userId", item.userId);
                        mPresenter.mylike(params1, item.userId, item.nickName, item.hxUserName, item.icon);
                    }
            }
        });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes onFollowList replace the list and reconsider the header instead of
        // appending.
        page = 0;
        getSearchMood();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent; onError steps it back if the request
        // fails.
        page++;
        getSearchMood();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected RecommendPresenterImpl initPresenter() {
        return new RecommendPresenterImpl();
    }


    @Override
    public void onSearchDynamic(RedynamicBean beans) {

    }

    @Override
    public void onFollowList(RedynamicBean bean) {
        // Whichever indicator is running is closed before the data is handled, so it stops even
        // when nothing in the list changes.
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Three cases on the first page: posts present means the header is removed and the list is
        // replaced; no posts but recommendations means the header is shown and the list is
        // emptied; neither means the list and header are left as they were.
        if (page == 0) {
            if (bean.list != null && bean.list.size() > 0) {
                mHeaderView.setIsVisiable(false);
                mAdapter.removeAllHeaderView();
                mRedynamicList.clear();
                mRedynamicList.addAll(bean.list);
                mAdapter.notifyDataSetChanged();
            } else if (bean.recList != null && bean.recList.size() > 0) {
                mAdapter.removeAllHeaderView();
                mAdapter.addHeaderView(topHeaderView);
                mHeaderView.setIsVisiable(true);
                mHeaderView.setRedData(bean.recList);
                mRedynamicList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // On every first page, focus moves to the root layout and the list scrolls back to the
            // top.
            mBinding.rootLayout.setFocusable(true);
            mBinding.rootLayout.setFocusableInTouchMode(true);
            mBinding.rootLayout.requestFocus();
            mBinding.moodRecycler.scrollToPosition(0);
        } else {
            if (bean.list != null && bean.list.size() > 0) {
                mRedynamicList.addAll(bean.list);
                mAdapter.notifyDataSetChanged();
            } else {
                // Later pages append their posts; an empty page only shows a "no more data" toast.
                ToastUtils.showToast("没有更多数据了");
            }
        }
    }

    @Override
    public void onRelation(Boolean bean, int position, int flag) {
        hideProgress();
        if (flag == 1) {
            page = 0;
            getSearchMood();
        } else {
            RedynamicBean.ListBean mBean = mRedynamicList.get(position);
            if (mBean.followStatus == 1) {
                mBean.followStatus = 0;
            } else {
                mBean.followStatus = 1;
            }
            // The posts are removed through the Iterator, because removing from the list inside a
            // for-each loop would throw ConcurrentModificationException.
            for (Iterator<RedynamicBean.ListBean> iter = mRedynamicList.iterator(); iter.hasNext(); ) {
                RedynamicBean.ListBean mListBean = iter.next();
                if (mListBean.userId == mBean.userId) {
                    iter.remove();
                }
            }
            mAdapter.notifyDataSetChanged();
            // Once the last post is gone, page 0 is fetched again so that the recommendation
            // header can take the list's place.
            if (mRedynamicList.size() == 0) {
                page = 0;
                getSearchMood();
            }
        }

    }

    @Override
    public void onFabulous(Boolean bean, int position) {
        hideProgress();
        RedynamicBean.ListBean mListBean = mRedynamicList.get(position);
        if (mListBean.clickAlready == 1) {
            mListBean.clickAlready = 0;
            mListBean.fabulousCount = mListBean.fabulousCount - 1;
        } else {
            mListBean.clickAlready = 1;
            mListBean.fabulousCount = mListBean.fabulousCount + 1;
        }

        if (mListBean.clickAlready == 1) {
            RedynamicBean.ListBean.FabulousListBean ml = new RedynamicBean.ListBean.FabulousListBean();
            ml.commonId = SPUtils.getInstance().getInt("userId", 0);
            ml.pic = SPUtils.getInstance().getString("userIcon");
            mListBean.fabulousList.add(ml);
        } else {
            int userId = SPUtils.getInstance().getInt("userId", 0);
            for (int j = 0; j < mListBean.fabulousList.size(); j++) {
                if (mListBean.fabulousList.get(j).commonId == userId) {
                    mListBean.fabulousList.remove(j);
                }
            }
        }
        // The "2" payload lets the adapter rebind only the like part of the row instead of the
        // whole item.
        mAdapter.notifyItemChanged(position, "2");
    }

    @Override
    public void toDelDynamicOk(int commonId) {
        hideProgress();
        if (mRedynamicList != null) {
            if (mRedynamicList.size() > 0) {
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == commonId) {
                        mRedynamicList.remove(i);
                        mAdapter.notifyItemRemoved(i);
                    }
                }
            }
        }
    }

    @Override
    public void onMyLikeSuccess(MyLikeBean data, int userId, String nickName, String hxUserName, String icon) {
        hideProgress();
        if (data.getMyLikeCount() == data.getRemindCount()) {
            InfoShowDialog mInfoShowDialog = new InfoShowDialog();
            mInfoShowDialog.showDialog(getActivity(), data.getMaxCount() + "", data.getRemindCount() + "");
        } else if (data.getMyLikeCount() >= data.getMaxCount()) {
            SPUtils.getInstance().put(AppConstants.Days, true);
            InfoShowDialog mInfoShowDialog = new InfoShowDialog();
            mInfoShowDialog.showDialog(getActivity(), data.getMaxCount() + "", data.getMaxCount() + "");
        }
        // When getRelation returns 0, a match dialog is built showing both avatars and the other
        // user's nickname.
        if (data.getRelation() == 0) {
            Dialog mPiPeiDialog = DialogUtils.showPipei(getActivity());
            ImageView myHeaderImg = mPiPeiDialog.findViewById(R.id.my_header);
            ImageView otherHeaderImg = mPiPeiDialog.findViewById(R.id.other_header);
            TextView tvName = mPiPeiDialog.findViewById(R.id.tv_name);
            TextView tvClose = mPiPeiDialog.findViewById(R.id.tv_close);
            TextView tvChat = mPiPeiDialog.findViewById(R.id.tv_chat);
            String myIcon = SPUtils.getInstance().getString("userIcon");
            // The user's own avatar is loaded only when a stored icon exists; the other user's
            // icon is passed to Glide either way.
            if (!TextUtils.isEmpty(myIcon)) {
                Glide.with(getContext())
                        .load(myIcon).apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())).into(myHeaderImg);
            }

            Glide.with(getContext()).load(icon)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new CircleCrop())).into(otherHeaderImg);
            tvName.setText(nickName + "  也喜欢了你");
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPiPeiDialog.dismiss();
                }
            });
            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens chat with this user, using the details passed into this callback, and
                    // closes the dialog once the activity is launched.
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("from", 4);
                    intent.putExtra("userId", userId);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("icon", icon);
                    intent.putExtra("hxUserName", hxUserName);
                    intent.putExtra("hellowMessageCount", -1);
                    intent.putExtra("basePosition", -1);
                    intent.putExtra("position", -1);
                    startActivityForResult(intent, 963);
                    mPiPeiDialog.dismiss();
                }
            });
            mPiPeiDialog.show();
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            if (page > 0) {
                page--;
            }
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Delivered on the main thread because every case touches the adapter. Codes: 1 syncs a like,
     * 2 removes a user's posts, 3 removes one post, 4 reloads page 0, 5 raises a comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent clickEvent) {
        switch (clickEvent.getClick()) {
            // The event data is the new clickAlready value, and the count moves up or down by one
            // to match; only the first row with that commonId is updated, because of the break.
            case 1://刷新点赞
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        mRedynamicList.get(i).clickAlready = clickEvent.getData();
                        if (clickEvent.getData() == 1) {
                            mRedynamicList.get(i).fabulousCount = mRedynamicList.get(i).fabulousCount + 1;
                        } else {
                            mRedynamicList.get(i).fabulousCount = mRedynamicList.get(i).fabulousCount - 1;
                        }

                        if (mRedynamicList.get(i).clickAlready == 1) {
                            RedynamicBean.ListBean.FabulousListBean ml = new RedynamicBean.ListBean.FabulousListBean();
                            ml.commonId = SPUtils.getInstance().getInt("userId", 0);
                            ml.pic = SPUtils.getInstance().getString("userIcon");
                            mRedynamicList.get(i).fabulousList.add(ml);
                        } else {
                            int userId = SPUtils.getInstance().getInt("userId", 0);
                            for (int j = 0; j < mRedynamicList.get(i).fabulousList.size(); j++) {
                                if (mRedynamicList.get(i).fabulousList.get(j).commonId == userId) {
                                    mRedynamicList.get(i).fabulousList.remove(j);

                                }
                            }
                        }
                        mAdapter.notifyItemChanged(i, "2");
                        break;
                    }
                }
                break;
            // Does the same removal as onRelation, for the userId carried by the event, and
            // reloads the first page if the list ends up empty.
            case 2://移除该用户的动态
                for (Iterator<RedynamicBean.ListBean> iter = mRedynamicList.iterator(); iter.hasNext(); ) {
                    RedynamicBean.ListBean mListBean = iter.next();
                    if (mListBean.userId == clickEvent.getDataIntA()) {
                        iter.remove();
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (mRedynamicList.size() == 0) {
                    page = 0;
                    getSearchMood();
                }
                break;
            // Removes the first post whose commonId matches and stops looking.
            case 3:
                for (int i = 0; i < mRedynamicList.size(); i++) {
                    if (mRedynamicList.get(i).commonId == clickEvent.getDataIntA()) {
                        mRedynamicList.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
                break;
            case 4:
                page = 0;
                getSearchMood();
                break;
            // Adds one to the first matching post's comment count; the "3" payload rebinds only
            // that part of the row.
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

    /**
     * The user's own post gets the delete option; another user's post gets report, plus the
     * setShowNoFollow option when followStatus is 0. The listener is set again on each call, so it
     * always acts on this post and position.
     */
    private void showMoreDialog(RedynamicBean.ListBean mLisBean, int position) {
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }
        if (SPUtils.getInstance().getInt("userId", 0) == mLisBean.userId) {
            aMoreDialog.setShowDel();
        } else {
            if (mLisBean.followStatus == 0) {
                aMoreDialog.setShowNoFollow();
            }
            aMoreDialog.setShowReport();
        }
        aMoreDialog.setCreatListener(type -> {
            switch (type) {
                case 0: {
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", mLisBean.userId);
                    // Flag 1 makes onRelation reload the first page instead of patching rows; no
                    // progress is shown for this request.
                    mPresenter.setRelation(params, position, 1);
                    break;
                }
                case 1: {
                    showProgress();
                    Map<String, Object> params = new HashMap<>();
                    params.put("commonId", mLisBean.commonId);
                    mPresenter.toDelMyDynamic(params, mLisBean.commonId);
                    break;
                }
                case 2: {
                    Intent intentReport = new Intent(getContext(), ReportActivity.class);
                    intentReport.putExtra("userId", mLisBean.userId);
                    startActivity(intentReport);
                    break;
                }
                default:
                    break;
            }
        });
        aMoreDialog.showAtBottom();//显示dialog
    }

}
