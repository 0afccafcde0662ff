/*
 * Shows another user's profile page for the user id passed in the "hisId" intent extra. initData
 * sets up the label, photo and post lists and asks the presenter for the profile. showMine then
 * fills the header views and requests the first page of that user's posts. Presenter callbacks
 * update squareList in place and notify squareAdapter, and pageIndex drives the post list's
 * refresh and load-more. A second counter, moodPage, pages the people dialogs opened from the mood
 * row. The relation code stored in user decides the chat/like button, and both back paths return
 * state to the caller through setResult(955).
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.app.view.dialog.BottomUserpageMoreDialog;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.DaggerUserHomepageComponent;
import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareDetailsActivity;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.eventbus.ClickEvent;
import com.solsavia.kankan4android.mvp.dynamic.view.MoreDialog;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.solsavia.kankan4android.mvp.presenter.UserHomepagePresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.DialogPeopleAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.RecommendSquareAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.UserLabelAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.UserPhotoAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's View2 and as the refresh and load-more listener for the main post list;
 * mPresenter is already used in initData, so injection through setupActivityComponent must come
 * first.
 */
public class UserHomepageActivity extends BaseActivity<UserHomepagePresenter> implements UserMoodContract.View2, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.tv_kk_code)
    TextView tvKkCode;
    @BindView(R.id.ll_attriabute)
    LinearLayout llAttriabute;
    @BindView(R.id.recyclers_photo)
    RecyclerView recyclersPhoto;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;
    @BindView(R.id.iv_header)
    ImageView ivHeader;

    /**
     * Holds null until showMine stores the profile; both back paths check it for null before
     * reading from it.
     */
    MineBean user;
    @BindView(R.id.iv_chat2)
    ImageView iv_chat2;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_city2)
    TextView tvCity2;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv_lable)
    TextView tv_lable;
    @BindView(R.id.tv_chat)
    TextView tv_chat;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.mood_recycler)
    RecyclerView moodRecycler;

    /**
     * Sent back to the caller as the "relation" extra; showMine, showLoading6 and showLikeDetail
     * set it from the relation code.
     */
    private boolean isRelationChanged = false;
    /**
     * Zero-based page of the post list; showRepost replaces the list when it is 0 and appends for
     * any higher page.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Defaults to 0 when the launching intent carries no "hisId" extra; it is sent as the user id
     * in the profile, post and mood requests.
     */
    int hisId;  //他人ID
    private RecommendSquareAdapter squareAdapter;
    private UserLabelAdapter labelAdapter;
    private UserPhotoAdapter photoAdapter;
    List<RedynamicBean.ListBean> squareList = new ArrayList<>();
    /**
     * Read from the "fromTuijian" extra; when true, showLikeDetail closes the page at once instead
     * of updating the button.
     */
    private boolean fromRecommend;
    private BottomHuifuDialog huifuDialog;
    /**
     * Default -1 when absent; passed to the chat screen and returned unchanged to the caller.
     */
    int likePosition;
    /**
     * Both default to -1 and are only echoed back in the result intent, so the caller can find the
     * row it opened.
     */
    private int position, basePosition;
    /**
     * Shared by searchByLabel, loadUserMoods and both people dialogs; each delivered page
     * increments it, and dismissing a dialog resets it to 0.
     */
    int moodPage = 0; //用戶心情弹窗页码
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the view and injects mPresenter
        // into it.
        DaggerUserHomepageComponent.builder().appComponent(appComponent).view(this).build().injectUserHomepageActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Missing extras fall back to 0, false and -1, so a bare launch still loads the profile
        // for id 0.
        hisId = getIntent().getIntExtra("hisId", 0);
        fromRecommend = getIntent().getBooleanExtra("fromTuijian", false);
        basePosition = getIntent().getIntExtra("basePosition", -1);
        position = getIntent().getIntExtra("position", -1);
        likePosition = getIntent().getIntExtra("likePosition", -1);
        // The three lists are wired before the request goes out, because showMine writes into
        // labelAdapter and photoAdapter as soon as the profile arrives.
        initLabelList();
        initPhotoList();
        initMoodList();
        // The profile request sends the user id under the key "id", while the post request in
        // showMine uses "userId".
        Map<String, Object> map = new HashMap<>();
        map.put("id", hisId);
        mPresenter.loadUserInfo(map);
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
        this.finish();
    }

    /**
     * Sends the current moodPage with a fixed page size of 10, so each load-more from a dialog
     * asks for the next page; lable goes out as commonId and placeText is passed to the presenter
     * alongside the map.
     */
    void loadUserMoods(String lable, String placeText) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", moodPage);
        map.put("commonId", lable);
        map.put("pageSize", 10);
        mPresenter.loadUserTags(map,placeText);
    }

    /**
     * Handles the header buttons; every case except iv_back reads from user, so they depend on
     * showMine having already run.
     */
    @OnClick({R.id.iv_back, R.id.tv_chat, R.id.tv_city2, R.id.iv_more, R.id.iv_header, R.id.tv_lable, R.id.iv_chat2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // This result carries "relation2" in addition to what onBackPressed sends; the
                // user-derived extras are only added once the profile has loaded.
                Intent intent = new Intent();
                intent.putExtra("basePosition", basePosition);
                intent.putExtra("position", position);
                intent.putExtra("relation", isRelationChanged);
                intent.putExtra("likePosition", likePosition);
                if (user != null) {
                    intent.putExtra("relation2", user.getRelation());
                    intent.putExtra("msgCount", user.getMsgCount());
                    intent.putExtra("isBlack", user.getBlacklist());
                }
                // Uses the same result code, 955, as onBackPressed, so the caller handles both
                // exits the same way.
                setResult(955, intent);
                finish();
                break;
            case R.id.tv_chat:
                // Relation 0 opens the chat directly. For any other code, the branch depends on
                // the AppConstants.Days flag in SPUtils.
                if (user.getRelation() == 0) {
                    openChatActivity();
                } else {
                    // When the flag is set, InfoShowDialog shows the stored maxConnt value, which
                    // defaults to 100, in both text slots. Otherwise a request is sent with this
                    // user's id, nickname, chat name and icon.
                    boolean discount = SPUtils.getInstance().getBoolean(AppConstants.Days, false);
                    if (discount) {
                        int maxConn = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
                        InfoShowDialog dialog = new InfoShowDialog();
                        dialog.showDialog(this, maxConn + "", maxConn + "");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", hisId);
                        mPresenter.submitReport(map, hisId, user.getNickName(), user.getHxUserName(), user.getIcon());
                    }

                }
                break;
            case R.id.tv_city2:
                // Searches moods with this user's id as commonId and the mood location as
                // placeText; moodPage is not reset here, so it continues from wherever the last
                // dialog left off until that dialog is dismissed.
                String location = user.getMood().getLocation();
                loadUserMoods(hisId + "", location);
                break;
            case R.id.iv_more:
                BottomUserpageMoreDialog moreDialog = new BottomUserpageMoreDialog();
                // The more-actions sheet receives the loaded profile, and its clicks go to a
                // UserHomepageMoreListener that holds this activity.
                moreDialog.showDialog(this, user).setOnClickListener(new UserHomepageMoreListener(this));
                break;
            case R.id.iv_header:
                // Opens the avatar full screen by passing the icon URL as "imagePath".
                Intent intent1 = new Intent(this, LargerPictureActivity.class);
                intent1.putExtra("imagePath", user.getIcon());
                startActivity(intent1);
                break;
            case R.id.tv_lable:
                // Looks up other moods that carry the same label as this user's current mood.
                String label = user.getMood().getLabel();
                searchByLabel(label);
                break;

            case R.id.iv_chat2:
                // Copies this user's profile and mood fields into a MoodListBean so the reply
                // dialog can render them. On select, the typed text is sent together with the
                // target user id and the mood text.
                huifuDialog = new BottomHuifuDialog();
                MoodByScreenBean.MoodListBean bean = new MoodByScreenBean.MoodListBean();
                bean.setIcon(user.getIcon());
                bean.setLable(user.getMood().getLabel());
                bean.setLocation(user.getMood().getLocation());
                bean.setNickName(user.getNickName());
                bean.setMood(user.getMood().getMood());
                bean.setUserId(user.getUserId());
                bean.setDistance(user.getDistance());
                bean.setAge(user.getAge());
                bean.setGender(user.getSex());
                huifuDialog.showDialog(this, bean).setOnClickListener(new BottomHuifuDialog.OnClickListener() {
                    @Override
                    public void onSelect(String content) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("targetUserId", bean.getUserId());
                        map.put("content", content);
                        map.put("mood", bean.getMood());
                        mPresenter.sendHuifu(map);
                    }


                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }
    }

    /***
     * 通过心情标签查找
     * @param label
     */
    final void searchByLabel(String label) {
        // Searches by label text under the key "content", with moodPage as the page and a fixed
        // page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("page", moodPage);
        map.put("content", label);
        map.put("pageSize", 10);
        mPresenter.loadUserAlbums(map);
    }


    /***
     *跳转聊天页
     */
    private void openChatActivity() {
        // "from" is set to 4 and request code 852 is used; onActivityResult then reads "msgCount"
        // back from whatever the chat screen returns.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("from", 4);
        intent.putExtra("userId", hisId);
        intent.putExtra("nickName", user.getNickName());
        intent.putExtra("icon", user.getIcon());
        intent.putExtra("hxUserName", user.getHxUserName());
        intent.putExtra("hellowMessageCount", user.getMsgCount());
        intent.putExtra("likePosition", likePosition);
        startActivityForResult(intent, 852);
    }

    /**
     * 相冊列表
     */
    private void initPhotoList() {
        // Horizontal strip with a fixed size; showMine feeds it at most five photos but reports
        // the full count through setPhotoCount.
        recyclersPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclersPhoto.setHasFixedSize(true);
        photoAdapter = new UserPhotoAdapter(R.layout.item_user_photo);
        recyclersPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new UserPhotoClickListener(this));

    }

    /**
     * 标签列表
     */
    private void initLabelList() {
        // Horizontal strip of the user's labels, filled by showMine when the profile carries a
        // label list.
        labelRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelRecycler.setHasFixedSize(true);
        labelAdapter = new UserLabelAdapter(R.layout.item_user_lable2);
        labelRecycler.setAdapter(labelAdapter);
    }

    @Override
    public void showLoading6(boolean liked) {
        // setRelation toggles only my like: whether they like me (relation 0 or 1) stays.
        boolean likesMe = user.getRelation() == 0 || user.getRelation() == 1;
        // Example: relation 1 with liked true gives 0, and the button reads "聊天" and stays
        // clickable. Relation 3 with liked true gives 2, and the button reads "已喜欢", becomes
        // unclickable and gets bg_user_focus2.
        user.setRelation(liked ? (likesMe ? 0 : 2) : (likesMe ? 1 : 3));
        // The returned "relation" flag follows the new like state rather than whether a match
        // happened.
        isRelationChanged = liked;
        tv_chat.setText(user.getRelation() == 0 ? "聊天" : liked ? "已喜欢" : "喜欢TA");
        tv_chat.setClickable(user.getRelation() != 2);
        tv_chat.setBackgroundResource(user.getRelation() == 2 ? R.drawable.bg_user_focus2 : R.drawable.bg_title_button);
    }


    @Override
    public void showMine(MineBean userInfo) {
        this.user = userInfo;
        tvName.setText(user.getNickName());
        // Calendar.MONTH is zero-based, hence the +1; for a January birthday cal gives 0 and
        // constellation receives month 1.
        Date d = DataUtil.strToDate(user.getBirthday());
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        tvConstellation.setText(DataUtil.constellation(month, day));
        tvAge.setText(DataUtil.getAgeByBirth(d) + "");
        tvDistance.setText(user.getDistance());


        // Sex 1 gets the woman icon; any other value, including 0, gets the man icon.
        if (user.getSex() == 1) {
            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_woman_2);
            tvAge.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        } else {
            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_man_2);
            tvAge.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        }

        if (!TextUtils.isEmpty(user.getAutograph())) {
            tvSlogan.setText(user.getAutograph());
        } else {
            tvSlogan.setText("哎呦，我这里忘记要占位提示了");
        }

        // When the account is empty the view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(user.getAccount())) {
            tvKkCode.setText("知欢号：" + user.getAccount());
        }
        tvCity.setText(user.getCity());
        // CenterCrop runs before CircleCrop so non-square avatars fill the circle; the default
        // header shows both while loading and on error.
        Glide.with(this).load(user.getIcon()).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_default_header).placeholder(R.mipmap.ic_default_header)).into(ivHeader);

        if (user.getList() != null) {
            labelAdapter.setNewData(user.getList());
        }
        //相冊列表
        if (user.getPhotoList() != null) {
            List<MineBean.PhotoListBean> photoLists = new ArrayList<>();
            // The loop bound is the smaller of the list size and 5; for example, with 8 photos
            // indexes 0 to 4 are copied and setPhotoCount receives 8.
            for (int i = 0; i < (user.getPhotoList().size() > 5 ? 5 : user.getPhotoList().size()); i++) {
                photoLists.add(user.getPhotoList().get(i));
            }
            photoAdapter.setNewData(photoLists);
            photoAdapter.setPhotoCount(user.getPhotoList().size());
        }
        //用户职业
        if (user.getVocation() != null && !TextUtils.isEmpty(user.getVocation().getName())) {
            tvOccupation.setText(user.getVocation().getName());
        } else {
            tvOccupation.setVisibility(View.GONE);
        }
        //用户与自己的关系
        if (user.getRelation() == 0) {
            isRelationChanged = true;
            tv_chat.setText("聊天");
        } else if (user.getRelation() == 3 || user.getRelation() == 1) {
            isRelationChanged = false;
            tv_chat.setText("喜欢TA");
        } else {
            tv_chat.setText("已喜欢");
            tv_chat.setClickable(false);
            tv_chat.setBackgroundResource(R.drawable.bg_user_focus2);
        }

        if (user.getMood() != null) {
            rl1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getMood().getLocation())) {
                tvCity2.setText(user.getMood().getLocation());
            }
            // The label and mood text are joined with four spaces, and the colour span covers only
            // [0, label length). For label "ab" and mood "cd" the text is "ab    cd", and only
            // characters 0 and 1 are orange.
            SpannableString spannableString = new SpannableString(user.getMood().getLabel() + "    " + user.getMood().getMood());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa400")), 0, user.getMood().getLabel().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_lable.setText(spannableString);
        } else {
            rl1.setVisibility(View.GONE);
        }
        //获取新的未读消息数
        ChatUtil.getChatUnreadMsgCount(user.getHxUserName());
        //获取用户心情列表
        Map<String, Object> map = new HashMap<>();
        // Same parameters as loadMoodPage; pageIndex is still 0 here on first load, so showRepost
        // will replace the list.
        map.put("pageSize", pageSize);
        map.put("page", pageIndex);
        map.put("entrance", 1);
        map.put("type", 0);
        map.put("userId", hisId);
        if (mPresenter != null)
            mPresenter.loadUserLikes(map);

    }

    @Override
    public void showMessage4(String message) {
        // Toggles the blacklist flag: 0 becomes 1, and any other value becomes 0.
        if (user.getBlacklist() == 0) {
            user.setBlacklist(1);
        } else {
            user.setBlacklist(0);
        }
    }


    @Override
    public void hideLoading3() {
        // Consumes one message from the count and marks isSecond as 1.
        user.setMsgCount(user.getMsgCount() - 1);
        user.setIsSecond(1);
    }

    @Override
    public void showReplyState(String message, String hisUserName, int sendState) {
        // Send state 1021 stores 3 under the other user's chat name; any other state stores 2. The
        // message is shown in both cases.
        if (sendState == 1021) {
            ChatDao.saveChatKeyedInt(this, hisUserName, 3);
        } else {
            ChatDao.saveChatKeyedInt(this, hisUserName, 2);
        }

        showMessage(message);
    }


    private void initMoodList() {
        // Refresh and load-more on the main list both route to this activity's onRefresh and
        // onLoadMore, which drive pageIndex.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        moodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        moodRecycler.setHasFixedSize(true);
        // The adapter wraps squareList itself, so the callbacks below change squareList and then
        // only need to notify the adapter.
        squareAdapter = new RecommendSquareAdapter(squareList);
        squareAdapter.setListMode(1);
        View view = LayoutInflater.from(this).inflate(R.layout.poi_empty_mood_view2, null);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        // The empty-state hint text is cleared, so an empty list shows the layout without a
        // message.
        tv_hint.setText("");
        squareAdapter.setEmptyView(view);
        moodRecycler.setAdapter(squareAdapter);
        squareAdapter.setOnItemClickListener(this::openSquareDetail);
        squareAdapter.setOnItemChildClickListener(this::onSquareChildClick);
    }

    private void openSquareDetail(BaseQuickAdapter adapter, View view, int posClick) {
        // Opens the post detail with isshowkey false, while the comment icon in onSquareChildClick
        // opens the same screen with it true.
        RedynamicBean.ListBean bean = squareList.get(posClick);
        Intent intent = new Intent(this, SquareDetailsActivity.class);
        intent.putExtra("commonid", bean.commonId);
        intent.putExtra("isshowkey", false);
        startActivity(intent);
    }

    // 动态点赞状态回调
    @Override
    public void showLikeState(Boolean likeState, int position) {
        // The toggle follows the bean's own clickAlready: 1 becomes 0 and the count drops by one;
        // anything else becomes 1 and the count rises by one.
        RedynamicBean.ListBean bean = squareList.get(position);
        if (bean.clickAlready == 1) {
            bean.clickAlready = 0;
            bean.fabulousCount--;
        } else {
            bean.clickAlready = 1;
            bean.fabulousCount++;
        }
        // A like adds an avatar entry built from the stored userId and userIcon; an unlike removes
        // entries whose commonId equals the stored userId.
        if (bean.clickAlready == 1) {
            RedynamicBean.ListBean.FabulousListBean fabulousListBean = new RedynamicBean.ListBean.FabulousListBean();
            fabulousListBean.commonId = SPUtils.getInstance().getInt("userId", 0);
            fabulousListBean.pic = SPUtils.getInstance().getString("userIcon");
            bean.fabulousList.add(fabulousListBean);
        } else {
            int userId = SPUtils.getInstance().getInt("userId", 0);
            for (int i = 0; i < bean.fabulousList.size(); i++) {
                if (bean.fabulousList.get(i).commonId == userId) {
                    bean.fabulousList.remove(i);
                }
            }
        }
        // Payload "2" asks the adapter for a partial rebind of that row instead of a full one.
        squareAdapter.notifyItemChanged(position, "2");
    }


    // 删除动态回调刷新列表
    @Override
    public void showPosition(int position) {
        // The argument is compared with commonId, so every post with that id is removed.
        // squareAdapter.remove(i) shrinks squareList, the adapter's backing list, and i-- rechecks
        // the element that slid into index i.
        if (squareList != null && squareList.size() > 0) {
            for (int i = 0; i < squareList.size(); i++) {
                if (squareList.get(i).commonId == position) {
                    squareAdapter.remove(i);
                    i--;
                }
            }
        }
    }

    // 动态关注状态回调
    @Override
    public void showCount(boolean b, int position, int dianzanPosition) {
        // Flips follow status on the clicked post, then copies it to every post by the same
        // author. For example, following on row 2 also updates rows 0 and 5 if they share that
        // userId, each with payload "1".
        RedynamicBean.ListBean bean = squareList.get(position);
        if (bean.followStatus == 1) {
            bean.followStatus = 0;
        } else {
            bean.followStatus = 1;
        }
        for (int i = 0; i < squareAdapter.getData().size(); i++) {
            RedynamicBean.ListBean beanLike = squareAdapter.getData().get(i);
            if (beanLike.userId == bean.userId) {
                beanLike.followStatus = bean.followStatus;
                squareAdapter.notifyItemChanged(i, "1");
            }
        }
    }

    // 动态列表回调
    @Override
    public void showRepost(RedynamicBean listBean) {
        // Ends whichever spinner started this request, so the refresh and load-more states do not
        // stay stuck.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }

        // Broadcasts the returned msgCount on EventBus as click type 6 for any listener that wants
        // it.
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(6);
        clickEvent.setDataIntA(listBean.msgCount);
        EventBus.getDefault().post(clickEvent);
        // On page 0 the list is replaced only when the response has items, so an empty first page
        // keeps the old list. Later pages append, and when nothing comes back the user sees a
        // toast instead.
        if (pageIndex == 0) {
            if (listBean.list != null && listBean.list.size() > 0) {
                squareList.clear();
                squareList.addAll(listBean.list);
                squareAdapter.notifyDataSetChanged();
            }
        } else {
            if (listBean.list != null && listBean.list.size() > 0) {
                squareList.addAll(listBean.list);
                squareAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        }
    }


    /**
     * Routes child clicks: follow goes to loadUserPage with flag 0, like sends the post's commonId
     * with its row, comment opens the detail with the keyboard flag, and the function icon opens
     * the more menu.
     */
    private void onSquareChildClick(BaseQuickAdapter adapter, View view, int posClick) {
        RedynamicBean.ListBean bean = squareList.get(posClick);
        switch (view.getId()) {
            case R.id.attention_tv:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("userId", bean.userId);
                mPresenter.loadUserPage(map1, posClick, 0);
                break;
            case R.id.like_iv:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("commonId", bean.commonId);
                mPresenter.loadUserPosts(map2, posClick);
                break;
            case R.id.comments_iv:
                Intent intent2 = new Intent(this, SquareDetailsActivity.class);
                intent2.putExtra("commonid", bean.commonId);
                intent2.putExtra("isshowkey", true);
                startActivity(intent2);
                break;
            case R.id.fuction_iv:
                showMoreMenu(bean, posClick);
                break;
        }
    }


    /**
     * Created once on first use and then reused, so each showMoreMenu call adds its options to the
     * same instance.
     */
    MoreDialog moreDialog;

    private void showMoreMenu(RedynamicBean.ListBean bean, int posClick) {
        if (moreDialog == null)
            moreDialog = new MoreDialog(this);
        // On the viewer's own post only delete is offered. On others' posts, report is always
        // added, and the follow entry is added only when followStatus is 0.
        if (SPUtils.getInstance().getInt("userId", 0) == bean.userId) {
            moreDialog.setShowDel();
        } else {
            if (bean.followStatus == 0) {
                moreDialog.setShowNoFollow();
            }
            moreDialog.setShowReport();
        }
        // Type 0 sends the follow request with flag 1, type 1 sends a request for the post's
        // commonId, and type 2 opens ReportActivity for the author.
        moreDialog.setCreatListener(type -> {
            switch (type) {
                case 0:
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("userId", bean.userId);
                    mPresenter.loadUserPage(map1, posClick, 1);
                    break;
                case 1:
                    Map<String, Object> map = new HashMap<>();
                    map.put("commonId", bean.commonId);
                    mPresenter.loadUserComments(map, bean.commonId);
                    break;
                case 2:
                    Intent intent2 = new Intent(this, ReportActivity.class);
                    intent2.putExtra("userId", bean.userId);
                    startActivity(intent2);
                    break;
            }
        });
        moreDialog.showAtBottom();
    }


    /**
     * Dialog used by showUserMood. peopleDialog serves showMoodReply, and the two share the
     * peopleAdapter and dialogRefreshLayout fields.
     */
    private Dialog peopleDialog2;

    @Override
    public void showUserMood(UserMoodBean bean) {
        // Closes the dialog's spinner before anything else, since this callback is what a dialog
        // load-more is waiting for.
        if (dialogRefreshLayout != null) {
            if (dialogRefreshLayout.getState() == RefreshState.Refreshing) {
                dialogRefreshLayout.finishRefresh();

            } else if (dialogRefreshLayout.getState() == RefreshState.Loading) {
                dialogRefreshLayout.finishLoadMore();
            }
        }
        if (peopleDialog2 != null) {
            // Rebinds the shared adapter and refresh layout to this dialog, because the other
            // dialog may have pointed them at its own views.
            peopleAdapter = (DialogPeopleAdapter) ((RecyclerView) peopleDialog2.findViewById(R.id.recycler)).getAdapter();
            dialogRefreshLayout = peopleDialog2.findViewById(R.id.refreshLayout);
            if (!peopleDialog2.isShowing()) {
                peopleDialog2.show();
            }
            // moodPage 0 means a fresh search, so the rows are replaced; later pages append, and a
            // null list is skipped.
            if (moodPage == 0) {
                peopleAdapter.setNewData(bean.getMoodList());
            } else {
                if (bean.getMoodList() != null) {
                    peopleAdapter.addData(bean.getMoodList());
                }
            }
        } else {
            // First response builds the dialog. Dismissing it resets moodPage, so the next search
            // starts again from page 0.
            peopleDialog2 = DialogUtils.showSelectPeople(this);
            peopleDialog2.setOnDismissListener(dialog -> moodPage = 0);
            RecyclerView recyclerView = peopleDialog2.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            dialogRefreshLayout = peopleDialog2.findViewById(R.id.refreshLayout);
            // Refresh is turned off so the dialog only pages forward through load-more.
            dialogRefreshLayout.setEnableRefresh(false);
            dialogRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
                    // Uses the bean from the first response. A non-empty location searches by
                    // place with an empty commonId; otherwise it searches by the label of the
                    // first list entry.
                    String label = bean.getList().get(0).getLable();
                    if (!TextUtils.isEmpty(bean.getLocation())) { //按地域检索
                        loadUserMoods("", bean.getLocation());
                    } else {
                        loadUserMoods(label, "");
                    }
                }
            });
            TextView tv_city = peopleDialog2.findViewById(R.id.tv_city);
            TextView tv_people_num = peopleDialog2.findViewById(R.id.tv_people_num);
            tv_city.setText(bean.getPlace());
            tv_people_num.setText(bean.getNumber() + "人近期活跃");
            peopleAdapter = new DialogPeopleAdapter(R.layout.item_dialog_people);
            peopleAdapter.setEmptyView(R.layout.empty_dynamic_detial, recyclerView);
            // Tapping a row's child view sends a request for that person with source 1 and
            // createSource 1, along with the row position.
            peopleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<ActivitysPeopleBean> data = peopleAdapter.getData();
                ActivitysPeopleBean dataBean = data.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("hisId", dataBean.getUserId());
                map.put("source", 1);
                map.put("createSource", 1);
                mPresenter.loadUserVideos(map, position);
            });
            recyclerView.setAdapter(peopleAdapter);
            peopleAdapter.setNewData(bean.getMoodList());
            peopleDialog2.show();
        }
        // Incremented after every delivered page; for example, the first response arrives for page
        // 0 and the next load-more asks for page 1.
        moodPage++;
    }

    private Dialog peopleDialog;
    DialogPeopleAdapter peopleAdapter;
    private SmartRefreshLayout dialogRefreshLayout;

    @Override
    public void showMoodReply(String title, UserMoodBean bean, String placeText) {
        if (dialogRefreshLayout != null) {
            if (dialogRefreshLayout.getState() == RefreshState.Refreshing) {
                dialogRefreshLayout.finishRefresh();

            } else if (dialogRefreshLayout.getState() == RefreshState.Loading) {
                dialogRefreshLayout.finishLoadMore();
            }
        }
        if (peopleDialog != null) {
            peopleAdapter = (DialogPeopleAdapter) ((RecyclerView) peopleDialog.findViewById(R.id.recycler)).getAdapter();
            dialogRefreshLayout = peopleDialog.findViewById(R.id.refreshLayout);
            if (!peopleDialog.isShowing()) {
                peopleDialog.show();
            }
            if (moodPage == 0) {
                peopleAdapter.setNewData(bean.getMoodList());
            } else {
                if (bean.getMoodList() != null) {
                    peopleAdapter.addData(bean.getMoodList());
                }
            }
        } else {
            // Built once like peopleDialog2, with its own dismiss reset of moodPage and refresh
            // turned off.
            peopleDialog = DialogUtils.showSelectPeople(this);
            peopleDialog.setOnDismissListener(dialog -> moodPage = 0);
            RecyclerView recyclerView = peopleDialog.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            dialogRefreshLayout = peopleDialog.findViewById(R.id.refreshLayout);
            dialogRefreshLayout.setEnableRefresh(false);
            dialogRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadUserMoods(title, placeText);
                }
            });
            TextView tv_city = peopleDialog.findViewById(R.id.tv_city);
            TextView tv_people_num = peopleDialog.findViewById(R.id.tv_people_num);
            // The header shows the place followed by "活跃的人" and the active count from the
            // response.
            tv_city.setText(bean.getPlace() + "活跃的人");
            tv_people_num.setText(bean.getNumber() + "人近期活跃");
            peopleAdapter = new DialogPeopleAdapter(R.layout.item_dialog_people);
            peopleAdapter.setEmptyView(R.layout.empty_dynamic_detial, recyclerView);
            peopleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<ActivitysPeopleBean> data = peopleAdapter.getData();
                ActivitysPeopleBean dataBean = data.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("hisId", dataBean.getUserId());
                map.put("source", 1);
                map.put("createSource", 1);
                mPresenter.loadUserVideos(map, position);
            });
            recyclerView.setAdapter(peopleAdapter);
            peopleAdapter.setNewData(bean.getMoodList());
            peopleDialog.show();
        }
        // Advances the shared page counter exactly as showUserMood does.
        moodPage++;
    }

    @Override
    public void showError(String errorMsg) {
        // Ends the dialog spinner before showing the toast, so a failed page can be retried with
        // another pull.
        if (dialogRefreshLayout != null) {
            if (dialogRefreshLayout.getState() == RefreshState.Refreshing) {
                dialogRefreshLayout.finishRefresh();

            } else if (dialogRefreshLayout.getState() == RefreshState.Loading) {
                dialogRefreshLayout.finishLoadMore();
            }
        }
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning(String warningMsg) {
        // Same spinner handling as showError, followed by a short toast with the warning text.
        if (dialogRefreshLayout != null) {
            if (dialogRefreshLayout.getState() == RefreshState.Refreshing) {
                dialogRefreshLayout.finishRefresh();

            } else if (dialogRefreshLayout.getState() == RefreshState.Loading) {
                dialogRefreshLayout.finishLoadMore();
            }
        }
        Toast.makeText(this, warningMsg, Toast.LENGTH_SHORT).show();
    }





    @Override
    public void showLikeCount(MyLikeBean myLikeBean, int position) {

        // Writes the returned relation into the row at position in the currently bound
        // peopleAdapter and rebinds just that row.
        peopleAdapter.getData().get(position).setRelation(myLikeBean.getRelation());
        peopleAdapter.notifyItemChanged(position);
    }

    @Override
    public void showLikeDetail(MyLikeBean myLikeBean, int position, String nickName, String hxUserName, String icon) {
        // Opened from the recommend list: marks the relation as changed and leaves at once through
        // onBackPressed, which returns the result to the caller.
        if (fromRecommend) {
            isRelationChanged = true;
            onBackPressed();
        } else {
            // Relation 0 shows the match dialog with both avatars, and its chat button closes the
            // dialog and opens the chat. 1 or 3 shows "喜欢TA", and any other code shows a disabled
            // "已喜欢".
            user.setRelation(myLikeBean.getRelation());
            if (myLikeBean.getRelation() == 0) {
                isRelationChanged = true;
                tv_chat.setText("聊天");
                Dialog dialog = DialogUtils.showPipei(this);
                ImageView my_header = dialog.findViewById(R.id.my_header);
                ImageView other_header = dialog.findViewById(R.id.other_header);
                TextView tv_name = dialog.findViewById(R.id.tv_name);
                TextView tv_close = dialog.findViewById(R.id.tv_close);
                TextView tv_chat = dialog.findViewById(R.id.tv_chat);
                // The viewer's own avatar comes from the stored "userIcon" and is only loaded when
                // non-empty; the other avatar always loads the icon passed in.
                String userIcon = SPUtils.getInstance().getString("userIcon");
                System.out.println("=======头像地址======" + userIcon);
                if (!TextUtils.isEmpty(userIcon)) {
                    Glide.with(this).load(userIcon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(my_header);
                }
                Glide.with(this).load(icon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(other_header);
                tv_name.setText(nickName + "  也喜欢了你");
                tv_close.setOnClickListener(v -> dialog.dismiss());
                tv_chat.setOnClickListener(v -> {
                    dialog.dismiss();
                    openChatActivity();
                });
                dialog.show();
            } else if (myLikeBean.getRelation() == 3 || myLikeBean.getRelation() == 1) {
                isRelationChanged = false;
                tv_chat.setText("喜欢TA");
            } else {
                isRelationChanged = true;
                tv_chat.setText("已喜欢");
                tv_chat.setClickable(false);
                tv_chat.setBackgroundResource(R.drawable.bg_user_focus2);
            }
            // A second pass decides the final button state: 0 shows "聊天", 3 shows "喜欢TA", and any
            // other code hides the button. For example, relation 1 first gets "喜欢TA" above and is
            // then hidden here.
            if (user.getRelation() == 0) {
                tv_chat.setText("聊天");
            } else if (user.getRelation() == 3) {
                tv_chat.setText("喜欢TA");
            } else {
                tv_chat.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Same result as the back arrow, except that "relation2" is not included.
        Intent intent = new Intent();
        intent.putExtra("basePosition", basePosition);
        intent.putExtra("position", position);
        intent.putExtra("relation", isRelationChanged);
        intent.putExtra("likePosition", likePosition);
        if (user != null) {
            intent.putExtra("msgCount", user.getMsgCount());
            intent.putExtra("isBlack", user.getBlacklist());
        }
        setResult(955, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A count of -1 is left as it is; otherwise the count is replaced by the returned
        // "msgCount" (0 when absent) for any request code that comes back with data.
        if (user.getMsgCount() != -1 && data != null)
            user.setMsgCount(data.getIntExtra("msgCount", 0));
    }


    /**
     * Compares the event's other-party id with this user's chat user name; it reads user, so the
     * profile must already be loaded.
     */
    public void onChatEvent(ChatBean event) {
        if (event.getChatOtherId().equals(user.getHxUserName())) {
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 0 makes showRepost replace the list instead of appending to it.
        pageIndex = 0;
        loadMoodPage();
    }

    /**
     * Sends the same parameters as the first load in showMine: page size 10, entrance 1, type 0
     * and this user's id.
     */
    private void loadMoodPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", pageIndex);
        map.put("entrance", 1);
        map.put("type", 0);
        map.put("userId", hisId);
        if (mPresenter != null)
            mPresenter.loadUserLikes(map);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request, so the first load-more asks for page 1.
        pageIndex++;
        loadMoodPage();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout that BaseActivity inflates, which the bound views above come from.
        return R.layout.activity_user_homepage;
    }
}
