/*
 * Shows one feed post, identified by the "commonid" intent extra, with its paged comment list, and
 * lets the user comment, reply, like, follow, delete or report. initView sets up the comment
 * adapter and a full-screen popup holding the comment EditText, then asks DynamicPresenter for the
 * post and the first comment page. The presenter answers through the view callbacks that fill or
 * patch the screen. The controls that open the popup set mCommentType, mParentId and
 * mTargetUserId, and the popup's send button reads them to build the request. getDetailOk caches
 * the post in mRedynamicList, which the like, follow, menu and add-comment handlers read and
 * change; those handlers post ClickEvent messages on EventBus.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.ActivitySquareDetailsBinding;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.ScreenUtils;
import com.solsavia.kankan4android.mvp.dynamic.adapter.EasyAdapter;
import com.solsavia.kankan4android.mvp.dynamic.adapter.OnItemEasyClickListener;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseActivityA;
import com.solsavia.kankan4android.mvp.dynamic.mvp.DynamicContracts;
import com.solsavia.kankan4android.mvp.dynamic.mvp.DynamicPresenter;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DetailCommentBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.utila.DateUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.GifLoader;
import com.solsavia.kankan4android.mvp.dynamic.utila.GlideUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.SoftKeyBoardListener;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.UiUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.eventbus.ClickEvent;
import com.solsavia.kankan4android.mvp.dynamic.view.MoreDialog;
import com.solsavia.kankan4android.mvp.ui.activity.ReportActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态详情页面
 */
public class SquareDetailsActivity extends BaseActivityA<ActivitySquareDetailsBinding, DynamicPresenter> implements TextWatcher, DynamicContracts.DynamicViewDetailView, OnLoadMoreListener {
    /**
     * Post id from the "commonid" extra, or 0 if the extra is absent. It is sent as "commonId" for
     * detail, like, delete and paging requests, and as "dynamicId" when adding a comment.
     */
    int mCommonid;
    /**
     * Post returned by getDetailOk; it stays null until then. showMoreDialog returns early while
     * it is null, but onRelation, onFabulous and AddCommentOk dereference it directly.
     */
    RedynamicBean.ListBean mRedynamicList;
    MoreDialog aMoreDialog;
    /**
     * True between onResume and onPause. showKeyboard does nothing while it is false.
     */
    boolean isResume;
    PopupWindow mPopupWindow;
    TextView mSendComment;
    EditText mCommentEdit;
    /**
     * Chooses the request shape in the popup's send button: 0 is a top-level comment, 1 is a reply
     * to a first-level comment (adds parentId), and 2 is a reply inside a thread (adds parentId
     * and targetUserId).
     */
    int mCommentType = 0;
    DelDynamicDialog aDelDynamicDialog;
    /**
     * From the "isshowkey" extra. When true, onResume opens the comment popup once and then clears
     * this flag.
     */
    boolean isComment;

    EasyAdapter mEasyAdapter;//评论adapter
    private GifLoader mLoader;
    /**
     * Zero-based comment page. onLoadMore increments it, AddCommentOk resets it to 0, and onError
     * steps it back after a failed load-more.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Parent comment id for reply types 1 and 2. It is set by the item click listeners and kept
     * until the next one.
     */
    int mParentId;
    int mTargetUserId;
    /**
     * Author of the post, set in getDetailOk and 0 before that. It is used for ownership checks,
     * follow requests and the report screen.
     */
    int mRedydyNamicUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_details;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to post id 0 and no automatic popup.
        mCommonid = getIntent().getIntExtra("commonid", 0);
        isComment = getIntent().getBooleanExtra("isshowkey", false);
        mEasyAdapter = new EasyAdapter(2, R.layout.dynamic_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mEasyAdapter);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        // Only load-more paging is active, so page 0 is fetched only from here and from
        // AddCommentOk.
        mBinding.refreshLayout.setEnableRefresh(false);


        mEasyAdapter.setEmptyView(R.layout.empty_dynamic_detial, mBinding.recyclerView);
        // Tapping a first-level comment prepares a type-1 reply to it, with that comment's
        // commonId as the parent.
        mEasyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailCommentBean detailCommentBean = (DetailCommentBean) mEasyAdapter.getData().get(position);
                mCommentType = 1;
                mParentId = detailCommentBean.commonId;
                showKeyboard();
            }
        });


        mEasyAdapter.setOnItemLongClickListener((adapter, view, position) -> {


            // The adapter holds DetailCommentBean rows, so the cast matches what
            // getDetailCommentOk puts in.
            DetailCommentBean detailCommentBean = (DetailCommentBean) mEasyAdapter.getData().get(position);
            int usrId = SPUtils.getInstance().getInt("userId", 0);
            // Only the signed-in user's own comments open the delete dialog. That case consumes
            // the long press; otherwise it is left unconsumed.
            if (detailCommentBean.userId == usrId) {
                showDelDynamicDialog(detailCommentBean.commonId, position, 1);
                return true;
            }
            return false;
        });


        // Callback raised from inside a comment row. It carries either a delete request or a reply
        // target, packed in a varargs int array.
        mEasyAdapter.setItemEasyClickListener(new OnItemEasyClickListener() {
            @Override
            public void ItemEasyClick(int... num) {
                // A second value of -1 marks a delete request. In that case num[0] is the comment
                // id and num[3] is the adapter position of the parent first-level comment.
                // Otherwise num[0] is the parent comment id and num[1] is the user being replied
                // to.
                if (num[1] == -1) {
                    HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
                    stringIntegerHashMap.put("dynamicId", num[0]);


                    // Type 2 makes onDelComment search the twoList of the item at num[3] for
                    // num[0].
                    showDelDynamicDialog(num[0], num[3], 2);
                } else {
                    Log.i("二级评论--1111-", num[0] + "----" + num[1]);
                    mCommentType = 2;
                    mParentId = num[0];
                    mTargetUserId = num[1];
                    showKeyboard();
                }
            }
        }); //set事件监听;


        // The popup is built once and reused for every comment and reply. Its last constructor
        // argument makes it focusable so the EditText can take input.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_comment, null, false);
        mCommentEdit = view.findViewById(R.id.put_content);
        mSendComment = view.findViewById(R.id.submit_tv);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setAnimationStyle(R.style.date_picker_dialog);
        // Losing focus hides the keyboard, closes the popup and clears the draft, so text typed
        // for one reply target is not carried over to the next.
        mCommentEdit.setOnFocusChangeListener((view1, hasFocus) -> {
            if (!hasFocus) {
                UiUtils.hideKeyboard(mCommentEdit);
                mPopupWindow.dismiss();
                mCommentEdit.setText("");
            }
        });

        mCommentEdit.addTextChangedListener(this);
        // The text is trimmed both for the emptiness check and for the sent content. A comment
        // made only of spaces shows the toast and sends nothing.
        mSendComment.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCommentEdit.getText().toString().trim())) {
                // Example: a thread reply to comment 42 written by user 7 (type 2) sends
                // dynamicId, content, parentId 42 and targetUserId 7. Type 1 omits targetUserId,
                // and type 0 sends only dynamicId and content.
                switch (mCommentType) {
                    case 0:
                        Map<String, Object> map = new HashMap<>();
                        map.put("dynamicId", mCommonid);//动态id
                        map.put("content", mCommentEdit.getText().toString().trim());//评论内容
                        mPresenter.getDynamicAddComment(map);
                        break;
                    case 1:
                        Map<String, Object> mapA = new HashMap<>();
                        mapA.put("dynamicId", mCommonid);//动态id
                        mapA.put("content", mCommentEdit.getText().toString().trim());//评论内容
                        mapA.put("parentId", mParentId);//父级评论id
                        mPresenter.getDynamicAddComment(mapA);
                        break;
                    case 2:
                        Map<String, Object> mapB = new HashMap<>();
                        mapB.put("dynamicId", mCommonid);//动态id
                        mapB.put("content", mCommentEdit.getText().toString().trim());//评论内容
                        mapB.put("parentId", mParentId);//父级评论id
                        mapB.put("targetUserId", mTargetUserId);//二级评论目标对象id
                        mPresenter.getDynamicAddComment(mapB);
                        break;
                }
            } else {
                ToastUtils.showToast("请输入评论内容");
            }
        });


        // Startup issues two requests: the post itself, then comment page 0 with 10 items per
        // page.
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", mCommonid);
        mPresenter.getDynamicDetail(map);

        Map<String, Object> maps = new HashMap<>();
        maps.put("commonId", mCommonid);
        maps.put("page", page);//页数
        maps.put("pageSize", pageSize);//条数

        mPresenter.getDynamicDetailComment(maps);

        // When the soft keyboard hides, for example through the back key, the popup is dismissed
        // with it.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                mPopupWindow.dismiss();
            }
        });


        // The comment bar resets the type to a top-level comment and sets the hint. The reply
        // paths leave the hint as it was last set.
        subscribeClick(mBinding.commentsLayout, (o) -> {
            mCommentType = 0;
            mCommentEdit.setHint("请输入评论");
            showKeyboard();
        });

    }

    @Override
    protected void initListener() {

        // Click handlers for the fixed page controls; all of them go through subscribeClick.
        subscribeClick(mBinding.titleBar.getLeftImg(), (o) -> onBackPressed());

        // Sends the post author's id. The local follow state changes only when onRelation is
        // called back.
        subscribeClick(mBinding.attentionTv, (o) -> {
            showProgress();
            Map<String, Integer> map = new HashMap<>();
            map.put("userId", mRedydyNamicUserId);
            mPresenter.setRelation(map);
        });

        // The like state is toggled locally in onFabulous, not here.
        subscribeClick(mBinding.likeIv, (o) -> {
            showProgress();
            Map<String, Object> map = new HashMap<>();
            map.put("commonId", mCommonid);//动态id
            mPresenter.fabulous(map);
        });

        // Opens the popup without touching mCommentType, mParentId or mTargetUserId, so it reuses
        // whatever target was set last.
        subscribeClick(mBinding.commentsIv, (o) -> showKeyboard());

        // Always sends a top-level comment, reading the text from the popup's EditText.
        subscribeClick(mBinding.sendTv, (o) -> {
            if (!TextUtils.isEmpty(mCommentEdit.getText().toString().trim())) {
                Map<String, Object> map = new HashMap<>();
                map.put("dynamicId", mCommonid);//动态id
                map.put("content", mCommentEdit.getText().toString().trim());//评论内容
                mPresenter.getDynamicAddComment(map);
            } else {
                ToastUtils.showToast("请输入评论内容");
            }
        });

        subscribeClick(mBinding.functionIv, (o) -> {
            showMoreDialog();
        });
    }

    /**
     * 删除动态
     */
    @Override
    public void toDelMyDynamicOk() {
        // Posts ClickEvent type 3 carrying the post id to EventBus subscribers, then closes the
        // screen.
        hideProgress();
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(3);
        clickEvent.setDataIntA(mCommonid);
        EventBus.getDefault().post(clickEvent);

        finish();
    }

    /**
     * 删除评论
     */
    @Override
    public void onDelComment(int position, int commentId, int aType) {
        hideProgress();
        Log.i("删除评论-111--", position + "==" + commentId + "==" + aType);

        // Type 1 finds the row by comment id rather than by the given position, and removes the
        // first match. If no row matches, the list is left unchanged.
        if (aType == 1) {//一级评论删除


            if (mEasyAdapter.getData() != null && mEasyAdapter.getData().size() > 0) {
                for (int i = 0; i < mEasyAdapter.getData().size(); i++) {

                    DetailCommentBean item = (DetailCommentBean) mEasyAdapter.getData().get(i);

                    if (item.commonId == commentId) {

                        Log.i("删除评论-222--", i + "--" + item.commonId + "--" + mEasyAdapter.getData().size());
                        mEasyAdapter.remove(i);
                        return;
                    }
                }
            }

        } else {//2级评论删除
            // Type 2 treats position as the index of the parent row. It removes the first reply
            // with a matching id from that row's twoList and redraws only that row.
            DetailCommentBean item = (DetailCommentBean) mEasyAdapter.getData().get(position);

            if (item != null && item.twoList != null && item.twoList.size() > 0) {
                for (int i = 0; i < item.twoList.size(); i++) {

                    if (item.twoList.get(i).commonId == commentId) {
                        item.twoList.remove(i);
                        mEasyAdapter.notifyItemChanged(position);//刷新所属的一级评论
                        return;
                    }
                }
            }
        }
    }

    /**
     * 更多选择弹窗
     */
    private void showMoreDialog() {
        // The dialog is created once and reused. Its options are set again through the setShow*
        // calls on every open.
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }

        // Before the post detail has loaded, the menu does not open.
        if (mRedynamicList == null) {
            return;
        }
        int usrId = SPUtils.getInstance().getInt("userId", 0);
        Log.i("showMoreDialog---", usrId + "--" + mRedydyNamicUserId + "----" + mRedynamicList.followStatus);
        // On your own post the menu offers delete. On someone else's post it offers report, plus
        // follow when followStatus is 0.
        if (usrId == mRedydyNamicUserId) {//自己
            aMoreDialog.setShowDel();
        } else {//非自己

            if (mRedynamicList.followStatus == 0) {// 0未关注
                aMoreDialog.setShowNoFollow();
            }
            aMoreDialog.setShowReport();
        }
        aMoreDialog.setCreatListener(new MoreDialog.CreateListener() {
            @Override
            public void onShielding(int position) {//MoreDialog 回调点击事件
                // Position 0 follows the author without showing progress, 1 deletes the post, and
                // 2 opens the report screen for the author.
                switch (position) {
                    case 0:
                        Map<String, Integer> map = new HashMap<>();
                        map.put("userId", mRedydyNamicUserId);
                        mPresenter.setRelation(map);
                        break;
                    case 1:
                        showProgress();
                        Map<String, Object> mapA = new HashMap<>();
                        mapA.put("commonId", mCommonid);//动态id
                        mPresenter.toDelMyDynamic(mapA);
                        break;
                    case 2:
                        Intent inl = new Intent(SquareDetailsActivity.this, ReportActivity.class);
                        inl.putExtra("userId", mRedydyNamicUserId);
                        startActivity(inl);
                        break;
                }
            }
        });//dialog点击事件监听
        aMoreDialog.showAtBottom();
    }

    /**
     * 弹起键盘
     */
    final void showKeyboard() {
        // The popup is shown at once. Focus and the keyboard follow 100 ms later, because
        // postDelayed runs the request after the popup has been placed.
        if (isResume) {//仅在页面处于前台时弹出
            mCommentEdit.postDelayed(() -> {
                mCommentEdit.requestFocus();
                UiUtils.showKeyboard(mCommentEdit);
            }, 100);

            if (mPopupWindow != null) {
                // The popup is anchored to the root layout at offset (0, 80) pixels with no
                // gravity.
                mPopupWindow.showAtLocation(mBinding.rootLayout, Gravity.NO_GRAVITY, 0, 80);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // The 500 ms delay is rechecked against isResume, so a screen paused in the meantime does
        // not open the popup. isComment stays true in that case and is tried again on the next
        // resume.
        if (isComment) {
            mBinding.recyclerView.postDelayed(() -> {
                if (isResume) {
                    mCommentType = 0;
                    showKeyboard();
                    isComment = false;
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed here only if it is still showing, so the activity window does not
        // end with it open.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    @Override
    public void onError(int mErrorCode, String mErrorMsg) {
        super.onError(mErrorCode, mErrorMsg);
        //停止加载
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
            if (page > 0) {
                page--;
            }
        }
        // Error code 500 is handled as the post being gone: a toast is shown and the screen
        // closes.
        if (mErrorCode == 500) {
            ToastUtils.showToast("被删除");
            finish();
        }
        hideProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Limits the text to 150 characters. Pasting 160 characters keeps the first 150 and puts
        // the cursor at the end. The setText call re-enters this method with 150 characters, which
        // passes the check, so it does not loop.
        if (s.toString().length() > 150) {
            mCommentEdit.setText(s.toString().substring(0, 150));
            mCommentEdit.setSelection(150);
            ToastUtils.showToast("评论动态至多150字");
        }
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request. onError undoes this if the load fails.
        page++;
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", mCommonid);
        map.put("page", page);//页数
        map.put("pageSize", pageSize);//条数
        mPresenter.getDynamicDetailComment(map);
    }

    @Override//动态详情
    public void getDetailOk(RedynamicBean.ListBean data) {
        hideProgress();
        if (data != null) {

            // Cached for the later like, follow, menu and comment handlers, which change this
            // object in place.
            mRedynamicList = data;

            mRedydyNamicUserId = data.userId;
            mBinding.nameTv.setText(data.nickName);

            if (!TextUtils.isEmpty(data.content)) {
                mBinding.contentTv.setVisibility(View.VISIBLE);
                mBinding.contentTv.setText(data.content);
            } else {
                mBinding.contentTv.setVisibility(View.GONE);
            }

            // The avatar strip comes from fabulousList, while the label shows fabulousCount. The
            // two are taken separately from the response.
            if (data.fabulousList != null && data.fabulousList.size() > 0) {
                ArrayList<String> pics = new ArrayList<>();

                for (int i = 0; i < data.fabulousList.size(); i++) {
                    pics.add(data.fabulousList.get(i).pic);
                }
                mBinding.likeList.setData(pics);

                mBinding.likeCountTv.setText("等 " + data.fabulousCount + " 次赞");
                mBinding.likeCountTv.setVisibility(View.VISIBLE);
                mBinding.likeList.setVisibility(View.VISIBLE);
            } else {
                mBinding.likeCountTv.setVisibility(View.GONE);
                mBinding.likeList.setVisibility(View.GONE);
            }

            // Both the avatar strip and the count label open SquareLikeActivity for this post.
            mBinding.likeList.setOnClickListener(v -> {
                Intent lin = new Intent(mContext, SquareLikeActivity.class);
                lin.putExtra("commonid", data.commonId);
                mContext.startActivity(lin);
            });
            mBinding.likeCountTv.setOnClickListener(v -> {
                Intent lin = new Intent(mContext, SquareLikeActivity.class);
                lin.putExtra("commonid", data.commonId);
                mContext.startActivity(lin);
            });


            // The follow button is always hidden on your own post. On other posts it is shown only
            // when followStatus is 1.
            if (SPUtils.getInstance().getInt("userId", 0) == data.userId) {
                mBinding.attentionTv.setVisibility(View.GONE);
            } else {
                mBinding.attentionTv.setVisibility(data.followStatus == 1 ? View.VISIBLE : View.GONE);
            }

            // The like icon is chosen by clickAlready: 1 shows icon_likeb, anything else
            // icon_likea. The same drawable is passed for both fallback arguments along with an
            // empty URL.
            GlideUtils.loadImage(mBinding.likeIv, "", mRedynamicList.clickAlready == 1 ? R.mipmap.icon_likeb : R.mipmap.icon_likea, mRedynamicList.clickAlready == 1 ? R.mipmap.icon_likeb : R.mipmap.icon_likea);

            GlideUtils.circleImage(mBinding.headerIv, data.icon, R.mipmap.ic_sex_man, R.mipmap.ic_sex_man);
            // addTime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern before being formatted for
            // display.
            mBinding.timeTv.setText(DateUtils.getTimeFormatText(DateUtils.parseDate(data.addTime, "yyyy-MM-dd HH:mm:ss")));


            mBinding.headerIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int usId = SPUtils.getInstance().getInt("userId", 0);
                    // Tapping your own avatar does nothing. Any other author opens their homepage,
                    // with their id passed as "hisId".
                    if (data.userId != usId) {
                        Intent inl = new Intent(mContext, UserHomepageActivity.class);
                        inl.putExtra("hisId", data.userId);//跳转到用户主页
                        mContext.startActivity(inl);
                    }
                }
            });


            //开始动态布局
            ViewGroup.LayoutParams para;
            para = mBinding.banner.getLayoutParams();
            int w = ScreenUtils.getScreenWidth(mContext);
            // The banner is sized to the image's aspect ratio at full screen width. For example,
            // height 1350, width 1080 and a 720 px screen give 1350 * 720 / 1080 = 900. If either
            // size is 0, the height falls back to 400 dp.
            if (data.height != 0 && data.width != 0) {
                para.height = Math.round((data.height * w) / (data.width));
            } else {
                para.height = dip2px(400);
            }
            //按图片比例修改banner的高度
            mBinding.banner.setLayoutParams(para);

            // filePath is a comma-separated list of image URLs. An empty filePath leaves the
            // banner's visibility as it was.
            if (!TextUtils.isEmpty(data.filePath)) {
                List<String> imagesUrl = stringToList(data.filePath);
                // A filePath made only of commas splits into an empty list, and that case hides
                // the banner.
                if (imagesUrl.size() > 0) {
                    // Tapping a banner page opens the full-screen preview at that index. Every URL
                    // serves as both the original and the thumbnail.
                    mBinding.banner.setOnBannerListener(position -> {
                        List<ImageInfo> imageInfos = new ArrayList<>();
                        for (int i = 0; i < imagesUrl.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(imagesUrl.get(i));
                            imageInfo.setThumbnailUrl(imagesUrl.get(i));
                            imageInfos.add(imageInfo);
                        }
                        // 打开大图预览
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setIndex(position)
                                .setImageInfoList(imageInfos)
                                .a(false)
                                .c(false)
                                .b("KKDownload")
                                .a(1, 3, 8)
                                .d(500)
                                .start();
                    });
                    mBinding.banner.setVisibility(View.VISIBLE);
                    // MyLoader loads each URL with Glide. The banner runs without auto-play.
                    mBinding.banner.setImageLoader(new MyLoader())
                            //设置banner样式
                            .setBannerStyle(1)
                            //禁止自动轮播
                            .isAutoPlay(false)
                            .setImages(imagesUrl)
                            .setIndicatorGravity(7).start();
                } else {
                    mBinding.banner.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getDetailCommentOk(List<DetailCommentBean> data) {
        hideProgress();
        //停止加载
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore();
        }

        // The grey divider is shown when the list already has rows or the new page has some, and
        // hidden only when both are empty.
        if (mEasyAdapter.getData().size() > 0) {
            mBinding.emptyGreyView.setVisibility(View.VISIBLE);
        } else {
            if (data != null && data.size() > 0) {
                mBinding.emptyGreyView.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyGreyView.setVisibility(View.GONE);
            }
        }

        // On page 0, a non-empty result replaces the rows and an empty one leaves them untouched.
        // On later pages, rows are appended, or an empty page shows the "no more data" toast.
        if (page == 0) {//刷新
            if (data != null && data.size() > 0) {
                mEasyAdapter.replaceData(data);
            }

        } else {
            if (data != null && data.size() > 0) {
                mEasyAdapter.addData(data);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        }
    }


    @Override//添加评论
    public void AddCommentOk() {
        hideProgress();

        // After a successful comment, the list is reloaded from page 0 so the new comment appears.
        // replaceData in getDetailCommentOk then drops any later pages that were loaded.
        page = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", mCommonid);
        map.put("page", page);//页数
        map.put("pageSize", pageSize);//条数
        mPresenter.getDynamicDetailComment(map);

        ToastUtils.showToast("评论成功");

        UiUtils.hideKeyboard(mCommentEdit);
        mPopupWindow.dismiss();
        mCommentEdit.setText("");

        // Only the cached count changes; no view shows it here. ClickEvent type 4 is posted
        // without a payload.
        mRedynamicList.commentCount = mRedynamicList.commentCount + 1;

        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(4);

        EventBus.getDefault().post(clickEvent);
    }

    @Override//关注取关
    public void onRelation(Boolean isOk) {
        hideProgress();
        Log.i("ChildClick", "关注onRelation");

        // Flips the cached followStatus between 1 and 0, then updates the follow button using the
        // same rule as getDetailOk.
        if (mRedynamicList.followStatus == 1) {
            mRedynamicList.followStatus = 0;
        } else {
            mRedynamicList.followStatus = 1;
        }

        mBinding.attentionTv.setVisibility(mRedynamicList.followStatus == 1 ? View.VISIBLE : View.GONE);
        // ClickEvent type 2 carries the new follow status and the author's id.
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(2);
        clickEvent.setData(mRedynamicList.followStatus);
        clickEvent.setDataIntA(mRedydyNamicUserId);
        EventBus.getDefault().post(clickEvent);
    }

    @Override
    public void onFabulous(Boolean isOk) {
        hideProgress();
        Log.i("ChildClick", "点赞onRelation");

        // Flips clickAlready between 1 and 0. The icon, the count and the liker list below all
        // follow the new value.
        if (mRedynamicList.clickAlready == 1) {//切换点赞状态
            mRedynamicList.clickAlready = 0;
        } else {
            mRedynamicList.clickAlready = 1;
        }

        if (mRedynamicList.clickAlready == 1) {//点赞了
            // Liking plays an animation in likeIvA while likeIv is hidden. Both the finish and the
            // error callbacks restore likeIv with the liked icon.
            mLoader = new GifLoader();
            mLoader.removeCallbacksAndMessages();
            mBinding.likeIv.setVisibility(View.GONE);
            //点赞动画的资源id
            mLoader.loadImage("2131165386", mBinding.likeIvA);
            mLoader.setOnLoadListener(new GifLoader.OnLoadListener() {
                @Override
                public void onFinished(int gifFrameSize) {
                    mBinding.likeIv.setVisibility(View.VISIBLE);
                    mBinding.likeIvA.setVisibility(View.GONE);
                    GlideUtils.loadImage(mBinding.likeIv, "", mRedynamicList.clickAlready == 1 ? com.solsavia.kankan4android.R.mipmap.icon_likeb : com.solsavia.kankan4android.R.mipmap.icon_likea, mRedynamicList.clickAlready == 1 ? com.solsavia.kankan4android.R.mipmap.icon_likeb : com.solsavia.kankan4android.R.mipmap.icon_likea);
                }

                @Override
                public void onError(String message) {
                    mBinding.likeIv.setVisibility(View.VISIBLE);
                    mBinding.likeIvA.setVisibility(View.GONE);
                    GlideUtils.loadImage(mBinding.likeIv, "", mRedynamicList.clickAlready == 1 ? com.solsavia.kankan4android.R.mipmap.icon_likeb : com.solsavia.kankan4android.R.mipmap.icon_likea, mRedynamicList.clickAlready == 1 ? com.solsavia.kankan4android.R.mipmap.icon_likeb : com.solsavia.kankan4android.R.mipmap.icon_likea);
                }
            });
        } else {//取消点赞
            GlideUtils.loadImage(mBinding.likeIv, "", mRedynamicList.clickAlready == 1 ? com.solsavia.kankan4android.R.mipmap.icon_likeb : com.solsavia.kankan4android.R.mipmap.icon_likea, mRedynamicList.clickAlready == 1 ? com.solsavia.kankan4android.R.mipmap.icon_likeb : com.solsavia.kankan4android.R.mipmap.icon_likea);
        }


        // ClickEvent type 1 carries the new like state and the post id.
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(1);
        clickEvent.setData(mRedynamicList.clickAlready);
        clickEvent.setDataIntA(mCommonid);
        EventBus.getDefault().post(clickEvent);


        // fabulousCount moves by one in step with the toggle, so the label shows, for example, 5
        // after liking a post that had 4.
        if (mRedynamicList.clickAlready == 1) {//点赞了
            mRedynamicList.fabulousCount = mRedynamicList.fabulousCount + 1;
        } else {
            mRedynamicList.fabulousCount = mRedynamicList.fabulousCount - 1;
        }
        Log.i("是否点过赞---", mRedynamicList.clickAlready + "");

        if (mRedynamicList.clickAlready == 1) {//点赞了
            Log.i("是否点过赞--1-", mRedynamicList.clickAlready + "");
            // The user's own entry stores the signed-in user id in its commonId field and the
            // avatar from the "userIcon" preference. Unliking removes entries whose commonId
            // equals that id.
            RedynamicBean.ListBean.FabulousListBean fabulous = new RedynamicBean.ListBean.FabulousListBean();
            fabulous.commonId = SPUtils.getInstance().getInt("userId", 0);
            fabulous.pic = SPUtils.getInstance().getString("userIcon");
            mRedynamicList.fabulousList.add(fabulous);
        } else {//取消点赞
            Log.i("是否点过赞--0-", mRedynamicList.clickAlready + "");
            int userId = SPUtils.getInstance().getInt("userId", 0);
            for (int i = 0; i < mRedynamicList.fabulousList.size(); i++) {
                if (mRedynamicList.fabulousList.get(i).commonId == userId) {
                    mRedynamicList.fabulousList.remove(i);//将当前自己的数据在集合中删除
                }
            }
        }
        Log.i("是否点过赞--2-", mRedynamicList.fabulousList.size() + "");


        // Redraws the avatar strip and the count label with the same rules as getDetailOk.
        if (mRedynamicList.fabulousList != null && mRedynamicList.fabulousList.size() > 0) {
            ArrayList<String> pics = new ArrayList<>();

            for (int i = 0; i < mRedynamicList.fabulousList.size(); i++) {
                pics.add(mRedynamicList.fabulousList.get(i).pic);
            }
            mBinding.likeList.setData(pics);

            mBinding.likeCountTv.setText("等 " + mRedynamicList.fabulousCount + " 次赞");
            mBinding.likeCountTv.setVisibility(View.VISIBLE);
            mBinding.likeList.setVisibility(View.VISIBLE);
        } else {
            mBinding.likeCountTv.setVisibility(View.GONE);
            mBinding.likeList.setVisibility(View.GONE);
        }

    }

    /**
     * dp值转px
     */
    public int dip2px(float dpValue) {
        // Example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which truncates to 5.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        //加0.5f用于四舍五入
        return (int) (dpValue * scale + 0.5f);
    }


    //banner的图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Splits on commas without trimming, so "a.jpg, b.jpg" yields " b.jpg" with a leading space.
     * Arrays.asList returns a fixed-size list.
     */
    private List<String> stringToList(String t) {
        return Arrays.asList(t.split(","));
    }


    /**
     * The dialog is reused, but its listener is replaced on every call so that confirming uses the
     * latest comment id, position and type. Those three values are passed back to onDelComment
     * through the presenter. Cancel dismisses the dialog; the confirm path does not dismiss it
     * here.
     */
    final void showDelDynamicDialog(int commonId, int position, int aType) {
        if (aDelDynamicDialog == null) {
            aDelDynamicDialog = new DelDynamicDialog(mContext);
        }
        aDelDynamicDialog.setCreatListener(new DelDynamicDialog.CreateListener() {
            @Override
            public void onDelDynamic() {
                showProgress();

                Map<String, Object> map = new HashMap<>();
                map.put("commonId", commonId);//评论id
                Log.i("删除评论---", position + "==" + commonId + "==" + aType);
                mPresenter.toDelComment(map, position, commonId, aType);
            }

            @Override
            public void onCancle() {
                aDelDynamicDialog.dismiss();
            }

        });//dialog点击事件监听
        aDelDynamicDialog.showAtBottom();

    }

}
