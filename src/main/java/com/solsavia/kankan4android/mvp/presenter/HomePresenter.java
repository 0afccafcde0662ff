/*
 * Fragment-scoped presenter that turns home-screen actions into HomeContract.Model requests and
 * runs the mood bottom sheets. Each request method passes a Map to one model call, composes it
 * with RxUtils schedulers bound to the root view, and subscribes its own subscriber carrying this
 * presenter, the error handler and any view objects, indexes or flags it needs. Several methods
 * share a model call, such as checkFollow or getDialogUsers, and differ only in that subscriber.
 * Chat sends store a ChatBean locally before posting. The two show methods keep the open sheet in
 * dialog and its view in dialogView, which handlePoi reads later to display a picked place.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.view.dialog.UeseInfoDialog;
import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.contract.HomeContract;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds the sheet opened most recently by showMoodDialog or showUserMoodDialog, since each
     * call replaces it. handlePoi acts only while it is non-null and showing.
     */
    public DialogPlus dialog;

    /**
     * Root view inflated for the sheet in dialog, and always set together with it. handlePoi finds
     * tv_location inside this view, so the two must stay in step.
     */
    private View dialogView;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // With dialog cleared here, a later handlePoi call returns without doing anything.
        this.dialogView = null;
        this.dialog = null;
        this.location = null;
    }

    /**
     * The response goes to HomeUserListSubscriber, which gets no paging or view state.
     */
    public void getUserList(Map map) {
        mModel.getUserList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomeUserListSubscriber(this, errorHandler));
    }

    /**
     * Calls checkFollow, not a list endpoint. UserActionSubscriber receives pageType and the
     * clicked homeUserListBesn along with the response.
     */
    public void loadUserListPage(Map map, int pageType, HomeUserListBesn homeUserListBesn) {
        mModel.checkFollow(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UserActionSubscriber(this, errorHandler, pageType, homeUserListBesn));
    }

    public void setRelation(Map map) {
        // Same checkFollow request as loadUserListPage, but BooleanEmptySubscriber gets no view
        // context.
        mModel.checkFollow(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BooleanEmptySubscriber(this, errorHandler));
    }

    public void bindUserCard(BaseViewHolder baseViewHolder, Map userId, int index, HomeBottomArhatAdapter homeBottomArhatAdapter,HomeBottomArhatDialog homeBottomArhatDialog) {
        // AddAnimationSubscriber is built with the holder, index and adapter, so the response is
        // handled against that card position.
        mModel.checkFollow(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new AddAnimationSubscriber(this, errorHandler,
                        baseViewHolder, index, homeBottomArhatAdapter));
    }

    public void updateUserState(Map userId, String action, int position, int pageType) {
        // HomeUserPageSubscriber keeps action, position, pageType and the original userId map
        // along with the getDialogUsers response.
        mModel.getDialogUsers(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomeUserPageSubscriber(this, errorHandler, action, position, pageType, userId));
    }

    public void updateUserStateWithDialog(Map userId, String action, int position, int pageType,HomeBottomArhatDialog arhatDialog) {
        // Same getDialogUsers request as updateUserState, except the subscriber also holds
        // arhatDialog.
        mModel.getDialogUsers(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new DialogUserPageSubscriber(this, errorHandler, arhatDialog, action, position, pageType, userId));
    }

    public void loadUserPageInfo(Map param, View view, int pageType, int pageTye3, DialogUserPageBean homeUserListBesn, HomeBottomArhatDialog homeBottomArhatDialog) {
        // DialogRelationSubscriber takes its arguments in the order dialog, pageTye3, view,
        // pageType, bean, which differs from this method's parameter order. Keep them matched by
        // position when editing.
        mModel.checkFollow(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new DialogRelationSubscriber(this, errorHandler, homeBottomArhatDialog, pageTye3, view, pageType, homeUserListBesn));
    }

    public void loadUserInfoForDialog(Map param,UeseInfoDialog ueseInfoDialog) {
        // checkFollow again, with the UeseInfoDialog handed to UserInfoRelationSubscriber.
        mModel.checkFollow(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UserInfoRelationSubscriber(this, errorHandler, ueseInfoDialog));
    }

    public void loadMoodList(Map map) {
        // The map sent to checkStatus is the same object LocationSubscriber receives.
        mModel.checkStatus(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LocationSubscriber(this, errorHandler, map));
    }

    public void sendTextMessage(String msg, int userId, int messageType, String chatOtherId) {
        // msg must be non-null because trim() runs before the emptiness check. Whitespace-only
        // text such as "  " trims to "", so the method shows a toast and returns without storing
        // or sending anything.
        if (TextUtils.isEmpty(msg.trim())) {
            Toast.makeText(application, "发送内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // This one id becomes both the local messageId and the "uid" field of the request, which
        // links the stored record to what is posted.
        String Uuid = Utils.getUUID32();
        //存储已经发出的信息
        ChatBean chatBean = new ChatBean();
        chatBean.setMessageId(Uuid);
        chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
        chatBean.setChatOtherId(chatOtherId);
        chatBean.setContent(msg);
        chatBean.setType("TXT");
        chatBean.setIsFriend(0);
        // The int id is turned into text, so 42 becomes "42".
        chatBean.setOtherUserId(userId + "");
        chatBean.setTime(System.currentTimeMillis());
        // Saved before sendChat is subscribed, so the local record is written whatever the network
        // result turns out to be.
        ChatDao.saveChatMessage(mRootView.getContext2(), chatBean);
        Map<String, Object> map = new HashMap();
        map.put("msg", msg);
        map.put("recevierId", userId);
        map.put("type", messageType);
        map.put("uid", Uuid);
        mModel.sendChat(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ChatResultSubscriber(this, errorHandler));
    }

    /**
     * Runs the same steps as sendTextMessage, including a new id from getUUID32, so the earlier
     * attempt's id is not reused. Only the subscriber, ChatRefreshSubscriber, differs.
     */
    public void resendTextMessage(String msg, int userId, int messageType, String chatOtherId) {
        if (TextUtils.isEmpty(msg.trim())) {
            Toast.makeText(application, "发送内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String Uuid = Utils.getUUID32();
        //存储已经发出的信息
        ChatBean chatBean = new ChatBean();
        chatBean.setMessageId(Uuid);
        chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
        chatBean.setChatOtherId(chatOtherId);
        chatBean.setContent(msg);
        chatBean.setType("TXT");
        chatBean.setIsFriend(0);
        chatBean.setOtherUserId(userId + "");
        chatBean.setTime(System.currentTimeMillis());
        ChatDao.saveChatMessage(mRootView.getContext2(), chatBean);
        Map<String, Object> map = new HashMap();
        map.put("msg", msg);
        map.put("recevierId", userId);
        map.put("type", messageType);
        map.put("uid", Uuid);
        mModel.sendChat(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ChatRefreshSubscriber(this, errorHandler));
    }

    public void uploadDeviceInfo(Map map) {
        // Posts through reportUser. EmptySubscriber receives the result with no extra context.
        mModel.reportUser(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new EmptySubscriber(this, errorHandler));
    }

    /**
     * 展示心情编辑的dialog
     */
    public void showMoodDialog(Activity activity, MoodBean bean) {
        // Every call inflates a fresh view and overwrites dialogView and dialog, so only the
        // newest sheet is reachable from this presenter.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_mood, null, false);
        RelativeLayout rlEditBase = (RelativeLayout) dialogView.findViewById(R.id.rl_edit_base);
        EditText mEtMood = dialogView.findViewById(R.id.et_mood);
        TextView mTvSend = dialogView.findViewById(R.id.tv_mood_send);
        TextView mTvLocation = dialogView.findViewById(R.id.tv_location);
        // For an existing mood the fields are filled in, the button turns into an enabled delete
        // action in #E74E4E, and the editor is made unfocusable so its text can't be changed. When
        // bean is null or isExists() is false, the button starts disabled.
        if (bean != null && bean.isExists()) {
            mEtMood.setText(bean.getMood());
            mTvLocation.setText(bean.getLocation());
            mTvLocation.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.iv_mood_location_select), null, null, null);
            mTvSend.setText("删除心情");
            mTvSend.setTextColor(Color.parseColor("#E74E4E"));
            mTvSend.setClickable(true);
            mTvSend.setEnabled(true);
            mEtMood.setFocusable(false);
            mEtMood.setFocusableInTouchMode(false);
        } else {
            mTvSend.setClickable(false);
            mTvSend.setEnabled(false);
        }
        // A single watcher instance listens to both the location and mood fields, so a change in
        // either one goes through it.
        SendButtonColorWatcher sendButtonColorWatcher = new SendButtonColorWatcher(this, mTvLocation, mEtMood, mTvSend);
        mTvLocation.addTextChangedListener(sendButtonColorWatcher);
        mEtMood.addTextChangedListener(sendButtonColorWatcher);
        //初始化dialog
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(true)
                .setMargin(0, 0, 0, 0)
                .setOnDismissListener(new HomeDialogDismissListener(this, activity))
                .setOnClickListener(new MoodDialogClickListener(this, mTvLocation, bean, mEtMood, activity))
                .create();
        // Shown only after creation, with the dismiss and click listeners bound to this presenter
        // and the activity.
        dialog.show();
    }

    public void showUserMoodDialog(Activity activity, BarrageData bgBean) {
        // bgBean must be non-null because its icon is read right away. Nothing is pre-filled here,
        // and the send button always starts disabled.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_user_mood, null, false);
        RelativeLayout rlEditBase = (RelativeLayout) dialogView.findViewById(R.id.rl_edit_base);
        EditText mEtMood = dialogView.findViewById(R.id.et_mood);
        TextView mTvSend = dialogView.findViewById(R.id.tv_mood_send);
        ImageView mIvHeader = dialogView.findViewById(R.id.iv_header);
        // CenterCrop runs before CircleCrop, so the icon is first scaled to fill the view and then
        // clipped to a circle.
        Glide.with(activity)
                .load(bgBean.getIcon())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop()))
                .into(mIvHeader);
        TextView mTvLocation = dialogView.findViewById(R.id.tv_location);
        mTvSend.setClickable(false);
        mTvSend.setEnabled(false);
        SendButtonAlphaWatcher sendButtonAlphaWatcher = new SendButtonAlphaWatcher(this, mTvLocation, mEtMood, mTvSend);
        mTvLocation.addTextChangedListener(sendButtonAlphaWatcher);
        mEtMood.addTextChangedListener(sendButtonAlphaWatcher);
        // Built the same way as the mood sheet, but with the Input dialog listeners and no bean
        // passed in.
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(true)
                .setMargin(0, 0, 0, 0)
                .setOnDismissListener(new InputDialogDismissListener(this, activity))
                .setOnClickListener(new InputDialogClickListener(this, mTvLocation, mEtMood, activity))
                .create();
        dialog.show();
    }


    /**
     * Last place applied by handlePoi while a sheet was open. Opening a new sheet leaves it
     * unchanged, and only onDestroy clears it.
     */
    PoiItem location;

    /**
     * Applies a picked place to the open dialog only. Nothing happens when dialog is null, when
     * dialog.isShowing() is false, or when poiItem is null, and location then keeps its old value.
     */
    public void handlePoi(Context context, PoiItem poiItem) {
        if (dialog != null && dialog.isShowing()) {
            if (poiItem == null) {
                return;
            }
            this.location = poiItem;
            // Both show methods look up tv_location in their layouts, so this lookup works for
            // whichever sheet is currently in dialogView.
            TextView mTvLocation = dialogView.findViewById(R.id.tv_location);
            mTvLocation.setText(poiItem.getTitle());
            // Puts the same selected-location icon on the left that showMoodDialog uses for an
            // existing mood.
            mTvLocation.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.iv_mood_location_select), null, null, null);
        }
    }

    public void publishMood(Map map) {
        // Sends the mood map through the model's blockUser call, with HomeMoodSendSubscriber
        // handling the result.
        mModel.blockUser(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new HomeMoodSendSubscriber(this, errorHandler));
    }

    /**
     * Uses applyNoLoadingSchedulers rather than applySchedulers, as getBarrageList does. Keep this
     * split when adding calls.
     */
    public void initHomeData() {
        mModel.getMood()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new MoodSubscriber(this, errorHandler));
    }

    public void getMood() {
        // Calls the model's deleteMood with MoodDeleteSubscriber. The model's getMood is reached
        // through initHomeData instead.
        mModel.deleteMood()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MoodDeleteSubscriber(this, errorHandler));
    }

    public void getBarrageList() {
        mModel.getBarrages()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new BarrageSubscriber(this, errorHandler));
    }

    /**
     * One string fills both id and commonId, and pageSize is fixed at 10. For example, position
     * "7" and pageCount 2 give {id:"7", commonId:"7", page:2, pageSize:10}, and UserPageSubscriber
     * also keeps pageCount.
     */
    public void loadUserSearchPage(String position,  int pageCount,UeseInfoDialog ueseInfoDialog) {
        HashMap param=new HashMap();
        param.put("id",position);
        param.put("commonId",position);
        param.put("page",pageCount);
        param.put("pageSize",10);
        mModel.getDialogUsers(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UserPageSubscriber(this, errorHandler, ueseInfoDialog, pageCount));
    }
}
