/*
 * Runs a one-to-one chat screen. initData reads the peer from the launching intent and sets up the
 * input, emoji page and media buttons; onResume reloads the stored conversation from ChatDao.
 * Sending text, voice, image or location builds a ChatBean with a new uid, saves it, appends it to
 * the adapter if the save succeeds, and then hands the payload to the presenter. The presenter
 * answers through the ChatContract.View2 callbacks; the failure callbacks find the row by uid in
 * the adapter's holder map and store its status through ChatDao. msgCount and the position fields
 * go back to the caller from onBackPressed.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.PreferenceManager;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.SoftKeyBroadManager;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.chat.Key;
import com.solsavia.kankan4android.app.view.AutoAdjustTextView;
import com.solsavia.kankan4android.app.view.EaseVoiceRecorderView;
import com.solsavia.kankan4android.app.view.dialog.JSLXDialog;
import com.solsavia.kankan4android.app.view.dialog.JSLXDialog2;
import com.solsavia.kankan4android.app.view.dialog.JslxResponseDialog;
import com.solsavia.kankan4android.app.view.voice.ChatVoiceUtils;
import com.solsavia.kankan4android.app.view.voice.EaseChatPrimaryMenuListener;
import com.solsavia.kankan4android.app.view.voice.EaseChatRowVoicePlayer;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.ChatComponent2;
import com.solsavia.kankan4android.mvp.contract.ChatContract;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.presenter.ChatPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.ChatAdapter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sj.emoji.EmojiBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * Presenter replies arrive through ChatContract.View2. OnRefreshListener is implemented, but
 * initViews turns both refresh and load-more off.
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View2, OnRefreshListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    AutoAdjustTextView tvTitle;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.blacklist_recycler)
    RecyclerView blacklistRecycler;
    @BindView(R.id.btn_voice_or_text)
    ImageView btnVoiceOrText;
    @BindView(R.id.et_chat)
    EmoticonsEditText mEtChat;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_jslx)
    ImageView ivJslx;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ek_bars)
    XhsEmoticonsKeyBoard ek_bar;

    /**
     * The peer's chat account. It is stored as ChatOtherId on every outgoing bean, used to mark
     * messages read, and compared with incoming beans in onNewMessage, so it must be non-null once
     * initData has run.
     */
    String hxUserName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public JSLXDialog jslxDialog;

    String nickName;
    /**
     * Sent back to the caller on exit. It is -1 after fromType 0 or 5 and after a new incoming
     * message, and each presenter reply overwrites it with getMsgCount().
     */
    int msgCount;
    /**
     * Only the fromType 4 branch sets this, with a default of 0; it is returned unchanged in
     * onBackPressed.
     */
    int likePosition;
    String icon;
    /**
     * The "from" intent extra. It picks which extras describe the peer, and showChatState reads it
     * again.
     */
    private int fromType;


    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voiceRecorder;
    @BindView(R.id.chat_menu)
    LinearLayout chatMenu;
    @BindView(R.id.btn_voice)
    TextView btnVoice;
    @BindView(R.id.ll_voice_or_text)
    RelativeLayout llVoiceOrText;
    @BindView(R.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_jslx)
    LinearLayout llJslx;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_chat_content)
    RelativeLayout rlChatContent;
    private boolean isInitialized = false;

    /**
     * True only for fromType 5. It makes text messages use type 10 and isFriend 2, and it turns
     * off the voice, location and jslx entries.
     */
    private boolean isCustomerService;
    private MessageFragmentBean.Customer customer;

    /**
     * Filled from getFastCount() in showChatState and shown in the first-reply dialog.
     */
    private int fastCount;
    int userId;


    protected EaseChatPrimaryMenuListener menuListener;

    /**
     * position and basePosition come from the intent only for fromType 4, where -1 is the default.
     * They are returned as given in onBackPressed.
     */
    private int position;
    private int basePosition;
    /**
     * Assigned only in onResume, from ChatDao, with rows of type TEMP left out.
     */
    private ArrayList<ChatBean> messages;


    /**
     * Passed to compressMedia or compressVideo once permission is granted. handleMediaResult
     * replaces it with the picker result and clears it after the upload.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Keyed by message uid. The two failure callbacks put false for the uid they handle.
     */
    Map<String,Boolean> sendingStatus = new HashMap<>();
    /**
     * Besides its data list, the adapter keeps a holder map keyed by message uid. That map is how
     * presenter callbacks reach the views of one row.
     */
    ChatAdapter adapter;

    private MessageFragmentBean.HelloListBean helloBean;
    private RxPermissions rxPermissions;
    private MessageFragmentBean.ListBean listBean;

    /**
     * When true, initData makes the voice toggle, camera, picture and location entries unclickable
     * and swaps their icons.
     */
    boolean isDisabled;
    boolean isBlocked;
    //软键盘工具类
    public SoftKeyBroadManager softKeyBroadManager;
    /**
     * Copied into the title view's layout height at the start of initData.
     */
    int titleHeight;

    PopupWindow popupWindow;


    /**
     * Created while the activity is constructed, so initData can register it with the
     * SoftKeyBroadManager.
     */
    SoftKeyBroadManager.SoftKeyboardStateListener keyboardStateListener = new ChatSoftKeyboardListener(this);

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it. This is what
        // supplies mPresenter, so it must run before any mPresenter call.
        ChatComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rxPermissions = new RxPermissions(this);
        // Applies titleHeight to the title bar before any content is filled in.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.height = titleHeight;
        titleView.setLayoutParams(layoutParams);

        // Each branch reads its own extras: 0 uses the "userBean" parcelable, 4 uses loose extras,
        // 5 uses "customerBean", and any other value uses "userHellowBean". If the needed
        // parcelable is missing, the first getter call throws NullPointerException.
        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 0) {
            isDisabled = false;
            listBean = getIntent().getParcelableExtra("userBean");
            userId = listBean.getUserId();
            nickName = listBean.getNickName();
            icon = listBean.getIcon();
            hxUserName = listBean.getHxUserName();
            msgCount = -1;
        }else if(fromType==4){
            userId = getIntent().getIntExtra("userId", 0);

            // Missing extras fall back to -1 for basePosition, position and msgCount, and to 0 for
            // likePosition.
            basePosition=getIntent().getIntExtra("basePosition",-1);
            position=getIntent().getIntExtra("position",-1);

             likePosition =getIntent().getIntExtra("likePosition",0);
             msgCount =getIntent().getIntExtra("hellowMessageCount",-1);
             nickName = getIntent().getStringExtra("nickName");
             icon = getIntent().getStringExtra("icon");
             hxUserName = getIntent().getStringExtra("hxUserName");
            isDisabled = false;
        }else if(fromType==5){//从问题反馈跳转到聊天页面

            // isDisabled keeps its default false here, so the customer-service branch in the
            // button setup below is the one that runs.
            isCustomerService = true;

            customer = getIntent().getParcelableExtra("customerBean");
            userId = customer.getUserId();
            nickName = "问题反馈";
            icon = customer.getIcon();
            hxUserName = customer.getHxUserName();
            msgCount = -1;


            mEtChat.setHint("输入文字，有问题尽管喷我~");

        }else {
            // This branch does not touch msgCount, so it keeps its current value until a presenter
            // reply sets it.
            isDisabled = false;
            helloBean = getIntent().getParcelableExtra("userHellowBean");
            userId = helloBean.getUserId();
            nickName = helloBean.getNickName();
            icon = helloBean.getIcon();
            hxUserName = helloBean.getHxUserName();
        }


        // The keyboard manager watches the root view that holds llBottom and reports show and hide
        // events to keyboardStateListener.
        softKeyBroadManager = new SoftKeyBroadManager(llBottom.getRootView());
        softKeyBroadManager.addSoftKeyboardStateListener(keyboardStateListener);
        tvTitle.setText(nickName);
        initViews();

        // Pressing the editor action key sends the message through SendOnEditorActionListener.
        mEtChat.setOnEditorActionListener(new SendOnEditorActionListener(this));

        // PreferenceManager must be initialised before isMsgNotificationOn calls getInstance. The
        // settings provider set here is cleared in onDestroy.
        PreferenceManager.init(this);
        ChatVoiceUtils.getInstance().setSettingsProvider(new ChatSettingsProvider(this));

        voicePlayer = EaseChatRowVoicePlayer.getInstance(this);//语音

        String emojiString = "\uD83D\uDE00,\uD83D\uDE09,\uD83D\uDE1C,\uD83D\uDE33,\uD83D\uDE21,\uD83D\uDE0D,\uD83D\uDE0B,\uD83D\uDE0F," +
                "\uD83D\uDE44,\uD83D\uDE15,\uD83D\uDE42,\uD83E\uDD13,\uD83D\uDE18,\uD83E\uDD17,\uD83D\uDE23,\uD83D\uDE05,\uD83D\uDE07,\uD83D\uDE13," +
                "\uD83D\uDE22,\uD83D\uDE01,\uD83D\uDE0A,\uD83D\uDE02,\uD83D\uDE12,\uD83D\uDE41,\uD83D\uDE43,\uD83D\uDE0E,\uD83D\uDE14,\u263A\uFE0F,\uD83D\uDE09," +
                "\uD83E\uDD21,\uD83D\uDE23,\uD83D\uDE2D,\uD83D\uDE36,\uD83D\uDE10,\uD83D\uDE11,\uD83D\uDE1B,\uD83D\uDE31,\uD83D\uDC7B,\uD83E\uDD11," +
                "\uD83E\uDD20,\uD83D\uDE1F,\uD83D\uDE16,\uD83D\uDE1D,\uD83E\uDD22,\uD83E\uDD27,\uD83E\uDD14,\uD83D\uDE24,\uD83E\uDD12,\uD83D\uDE35," +
                "\uD83E\uDD10,\uD83E\uDD15,\uD83D\uDE08,\uD83D\uDC79,\uD83D\uDCA9,\uD83D\uDC80,\uD83D\uDC7D,\uD83D\uDC7E,\uD83C\uDF83,\uD83D\uDC40," +
                "\uD83D\uDC4C\uD83C\uDFFB,\u270C\uD83C\uDFFB\uFE0F,\uD83D\uDC4A\uD83C\uDFFC,\uD83D\uDE4F\uD83C\uDFFB,\uD83D\uDCAA\uD83C\uDFFC,\uD83D\uDC4F\uD83C\uDFFC," +
                "\uD83D\uDE4C\uD83C\uDFFC,\u270B\uD83C\uDFFB,\uD83D\uDC30,\uD83D\uDC31,\uD83D\uDC36,\uD83D\uDE48,\u26A1\uFE0F,\u2600\uFE0F,\uD83C\uDF1A,\uD83C\uDF1D,\uD83C\uDF1E," +
                "\uD83C\uDF82,\u2764\uFE0F,\uD83D\uDC97,\uD83D\uDC9D,\uD83D\uDCB0,\uD83D\uDD2B,\uD83D\uDCA3,\u2757\uFE0F,\u2753,\u274C,\u203C\uFE0F";

        int maxCount = 5;
        int maxRow = 8;


        // Each comma-separated entry becomes one EmojiBean. Entries made of several code units
        // stay whole because the split happens only at commas.
        String[] split = emojiString.split(",");

        List<EmojiBean> emojiBeens = new ArrayList<>();

        for (int i = 0; i < split.length; i++) {

            emojiBeens.add(new EmojiBean(0, split[i]));
        }
        // The builder receives emoticonClickListener, which a field initializer has already
        // created, so it is non-null here.
        EmoticonPageSetEntity pageSetEntity
                = new EmoticonPageSetEntity.a_2<EmojiBean>()
                .a(maxCount)
                .b(maxRow)
                .a(emojiBeens)
                .a(emoticonClickListener)
                .a(EmoticonPageEntity.DelBtnStatus.MyGONE)
                .c(R.mipmap.ic_launcher)
                .b();

        sj.keyboard.a.b_2 pageSetAdapter = new sj.keyboard.a.b_2();
        pageSetAdapter.b(pageSetEntity);
        // The keyboard bar gets the adapter that pageSetEntity, the single emoji page set, was
        // given to.
        ek_bar.setAdapter(pageSetAdapter);

        // The disabled state blocks voice, camera, picture and location. Customer service blocks
        // voice, location and jslx but keeps camera and picture.
        if (isDisabled){
            btnVoiceOrText.setClickable(false);
            llVoiceOrText.setClickable(false);
            llCamera.setClickable(false);
            llPicture.setClickable(false);
            llLocation.setClickable(false);
            ivCamera.setBackgroundResource(R.mipmap.ic_chat_camera_no);
            ivPicture.setBackgroundResource(R.mipmap.ic_chat_picture_no);
            ivLocation.setBackgroundResource(R.mipmap.ic_chat_location_no);
        }else if (isCustomerService){

            btnVoiceOrText.setClickable(false);
            llVoiceOrText.setClickable(false);
            llLocation.setClickable(false);
            llJslx.setClickable(false);
            ivJslx.setBackgroundResource(R.mipmap.ic_chat_speed_contact_no);
            ivLocation.setBackgroundResource(R.mipmap.ic_chat_location_no);
        }

    }

    /**
     * 发送文本
     */
    final void sendTextMessage() {
        // Leading and trailing whitespace is removed, so input made only of spaces gets the
        // empty-content toast and is not sent.
        String content = mEtChat.getText().toString().trim();
        if (!TextUtils.isEmpty(content.trim().trim())) {

            //显示本地数据
            String uid = Utils.getUUID32();
            //保存数据到本地
            ChatBean chatBean = new ChatBean();

            // The same uid is the local message id and the key that presenter replies use to find
            // this row.
            chatBean.setMessageId(uid);
            // The own account comes from SPUtils under "hx_useraccount", the same key onResume
            // uses to reload the conversation.
            chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
            chatBean.setChatOtherId(hxUserName);
            chatBean.setContent(content);

            chatBean.setType("TXT");

            // isFriend is 2 only for customer service. Every other path sets 0, whatever
            // isDisabled and fromType are.
            if (isCustomerService){
                //向客服发送消息
                chatBean.setIsFriend(2);
            }else {

                if (isDisabled) {
                    if (fromType == 1) {
                        chatBean.setIsFriend(0);
                    } else {
                        chatBean.setIsFriend(0);
                    }
                } else {
                    chatBean.setIsFriend(0);
                }
            }

            chatBean.setOtherUserId("" + userId);
            chatBean.setNickName(nickName);
            chatBean.setIcon(icon);

            // New messages start at status 1. The failure callbacks below change it to 2, or to
            // 3 for code 1021.
            chatBean.setStatus(1);
            chatBean.setTime(System.currentTimeMillis());


            //本地显示
            boolean save = ChatDao.saveChatMessage(this,chatBean);
            if (save) {
                adapter.getData().add(chatBean);
                // Insert at the last index. For example, with 5 rows before the add the list size
                // becomes 6, so row 5 is inserted and scrolled to.
                adapter.notifyItemInserted(adapter.getData().size() - 1);
                blacklistRecycler.scrollToPosition(adapter.getData().size() - 1);
            }

            // Type codes used in this class: text 0 (10 for customer service), image 1, voice 2,
            // location 3. The uid sent here is the local messageId. It comes back as bean.getUid() and
            // is the key for the adapter holder map and ChatDao.saveChatKeyedInt.
            int type = 0;
            if (isCustomerService){
                type = 10;
            }

            mPresenter.sendMessage(content, userId,type,uid,false);

            // The input box is cleared only after the content has been handed to the presenter.
            mEtChat.setText("");


        } else {
            Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the notification switch from ChatVoiceUtils.valueCache and loads it from preferences
     * on a cache miss, storing it for later calls. A null value counts as on.
     */
    public boolean isMsgNotificationOn() {
        Object isMsgNotificationOn = ChatVoiceUtils.valueCache.get(Key.VibrateAndPlayToneOn);
        if (isMsgNotificationOn == null) {
            isMsgNotificationOn = PreferenceManager.getInstance().getSettingMsgNotification();
            ChatVoiceUtils.valueCache.put(Key.VibrateAndPlayToneOn, isMsgNotificationOn);
        }
        return (Boolean) (isMsgNotificationOn == null ? true : isMsgNotificationOn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The peer's messages are marked read before reloading, and the reload runs on every
        // resume. Rows added while the screen was away, and statuses saved through
        // saveChatKeyedInt, show up here. An empty result leaves the adapter data unchanged.
        ChatUtil.setMessageAsReadByUser(hxUserName);
        messages = ChatDao.getChatMessagesExcludingType(this, SPUtils.getInstance().getString("hx_useraccount"), hxUserName,"TEMP");
        if (messages != null && messages.size() > 0) {
            adapter.setNewData(messages);

            blacklistRecycler.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    private void initViews() {


        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh and load-more are both off, so onRefresh does nothing and the gesture
        // does not trigger it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Keeps up to 200 off-screen item views cached, so rows scrolled just out of view can be
        // reused without being bound again.
        blacklistRecycler.setItemViewCacheSize(200);
        blacklistRecycler.setLayoutManager(linearLayoutManager);
        blacklistRecycler.setHasFixedSize(true);

        // messages is only filled by onResume; onResume then replaces the adapter data through
        // setNewData.
        adapter = new ChatAdapter(messages,new ChatMessageStatusCallback(this));

        blacklistRecycler.setAdapter(adapter);
        blacklistRecycler.setOnScrollListener(new ChatScrollListener(this));

        // Long clicks and clicks on child views inside rows are passed to these listener objects,
        // each built with this activity.
        adapter.setOnItemChildLongClickListener(new ChatItemLongClickListener(this));
        adapter.setOnItemChildClickListener(new ChatItemClickListener(this));


        ek_bar.addOnFuncKeyBoardListener(new KeyboardScrollListener(this));
    }





    /**
     * show the picture
     */
    void showImage(String imagePath) {
        // Opens LargerPictureActivity and passes the path in the "imagePath" extra.
        Intent intent = new Intent(this, LargerPictureActivity.class);
        intent.putExtra("imagePath", imagePath);
        startActivity(intent);
    }


    //语音播放器
    EaseChatRowVoicePlayer voicePlayer;

    /**
     * Plays only when the local path is an existing regular file. Otherwise it only logs under tag
     * TAG.
     */
    void onVoiceItemClick(ChatBean message, int position) {
        // The local path must be non-null, since new File(null) throws NullPointerException.
        String filePath = message.getLocalPath();
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            playVoice(message,position);
        } else {
            EMLog.e(TAG, "file not exist");
        }
    }

    /**
     * play must run before the holder lookup, because the lookup uses
     * voicePlayer.getCurrentPlayingId(). A sent message (isReceiveOrSend 0) uses the own-side
     * animation view; a received one uses the peer-side one.
     */
    final void playVoice(ChatBean message,int position) {
        voicePlayer.play(message, new VoicePlaybackListener(this,message));
        BaseViewHolder viewHolder = adapter.getHolderMap().get(voicePlayer.getCurrentPlayingId());
        if (message.getIsReceiveOrSend() == 0) {
            LottieAnimationView iv_from_header = viewHolder.getView(R.id.iv_chat_voice);
            iv_from_header.loop(true);
            iv_from_header.playAnimation();
        } else {

            LottieAnimationView iv_from_header = viewHolder.getView(R.id.iv_chat_other_voice);
            iv_from_header.loop(true);
            iv_from_header.playAnimation();
        }
    }

    private void sendEmMessage(EMMessage message) {
        AttachmentDownloadTask task = new AttachmentDownloadTask(this, message);
        task.execute();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Null-checks the text and then shows it with ArmsUtils.makeText.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this,message);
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
       // Lets the presenter close the screen by finishing this activity.
       finish();
    }

    @Override
    public Activity getActivity(){
        // setFullScreen gets its window through this method.
        return this;
    }


    public void setMenuListener(EaseChatPrimaryMenuListener listener) {
        this.menuListener = listener;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    }


    /**
     * Every media action first asks for a runtime permission with a new RxPermissions and
     * continues in the matching on*PermissionResult method. A tap on the message list calls
     * ek_bar.reset().
     */
    @OnClick({R.id.blacklist_recycler, R.id.btn_voice, R.id.iv_back,R.id.ll_picture,R.id.ll_camera,R.id.ll_location,R.id.ll_jslx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blacklist_recycler:
                ek_bar.reset();
                break;
            case R.id.btn_voice:
                // Tapping the voice button only asks for RECORD_AUDIO. Recording is handled later
                // by the touch listener that is installed once permission is granted.
                new RxPermissions(this)
                        .request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(this::onRecordPermissionResult);

                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_camera:

                // 动态添加权限

                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onCameraPermissionResult);

                break;
            case R.id.ll_picture:
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onPicturePermissionResult);

                break;
            case R.id.ll_location:
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)

                        .subscribe(this::onLocationPermissionResult);

                break;
            case R.id.ll_jslx:
                // Opens JSLXDialog2; the text typed there comes back through TextCommitListener.
                new JSLXDialog2().showDialog(ChatActivity.this, new TextCommitListener(this));
                break;
        }
    }

    /**
     * The 95 passed here is the same value onActivityResult checks as the request code before
     * calling handleMediaResult.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 已经获取权限
            mPresenter.compressMedia(selectedMedia, 95);
        } else {
            // 未获取权限
            Toast.makeText(this, "相机权限未授予，暂无法使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for the same camera and storage permissions as the camera entry but calls compressVideo
     * with 96. onActivityResult routes 96 to handleMediaResult as well.
     */
    private void onPicturePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 已经获取权限
            mPresenter.compressVideo(selectedMedia, 96);
        } else {
            // 未获取权限
            Toast.makeText(this, "相机权限未授予，暂无法使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 954 is the request code that onActivityResult matches, together with result code 852, to
     * build a location message.
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 已经获取权限
            Intent intent = new Intent(this, SendLocationActivity.class);
            startActivityForResult(intent, 954);
        } else {
            // 未获取权限
            Toast.makeText(this, "位置未授予，暂无法使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Until this grant arrives, btnVoice has no touch listener, so pressing it cannot record.
     */
    private void onRecordPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 已经获取权限
            btnVoice.setOnTouchListener(new VoiceTouchListener(this));
        } else {
            // 未获取权限
            Toast.makeText(this, "录音权限未授予，暂无法使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 发送语音消息
     */
    protected void sendVoiceMessage(String filePath, int length) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //显示本地数据
        String uid = Utils.getUUID32();
        //保存数据到本地
        ChatBean chatBean = new ChatBean();
        chatBean.setMessageId(uid);
        chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
        chatBean.setChatOtherId(hxUserName);
        chatBean.setType("VOICE");
        chatBean.setLocalPath(filePath);
        chatBean.setIsFriend(0);
        chatBean.setOtherUserId("" + userId);
        chatBean.setIcon(icon);

        chatBean.setTime(System.currentTimeMillis());
        chatBean.setStatus(1);
        chatBean.setNickName(nickName);
        chatBean.setDuration(length);


        //本地显示
        boolean save = ChatDao.saveChatMessage(this, chatBean);
        if (save) {
            adapter.getData().add(chatBean);
            adapter.notifyItemInserted(adapter.getData().size() - 1);
            blacklistRecycler.scrollToPosition(adapter.getData().size() - 1);
        }

        builder.addFormDataPart("recevierId", "" + userId);
        builder.addFormDataPart("uid", uid);
        // Type "2" marks voice here. Images use "1" and locations use 3, matching the codes listed
        // in sendTextMessage.
        builder.addFormDataPart("type", "2");
        builder.addFormDataPart("duration", "" + length);


        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // The file content goes into the request body under its own file name as the "file"
            // part.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }

        //获取构造好的分块构体
        List<MultipartBody.Part> parts = builder.build().parts();

        mPresenter.uploadParts(parts);
    }

    @Override
    public void showChatState(ChatResultBean bean, Boolean isFirst) {

        System.out.println("======返回的数据==========" + bean.getNumber().getMsgCount() + "===========" + isFirst);

        fastCount = bean.getNumber().getFastCount();
        msgCount = bean.getNumber().getMsgCount();

        if (fromType == 1) {
            ChatDao.saveChatTypeRecord(this, SPUtils.getInstance().getString("hx_useraccount"), hxUserName, 0);
        }
        if (isFirst) {
            new JslxResponseDialog().showDialog(this, "今日还能发送" + fastCount + "条");
        }

        runOnUiThread(new UpdateChatItemRunnable(this,bean));// UI刷新

    }

    /**
     * Failure reply for one sent message, found by uid. The visible row is updated only if its
     * holder is still in the holder map. The database is updated in any case, so the row shows the
     * state after the next reload. Code 1021 gives status 3 and shows tv_js. Any other code
     * gives 2.
     */
    @Override
    public void showChatStateCount(ChatResultBean bean, Boolean isFirst, int code) {
        msgCount = bean.getNumber().getMsgCount();
        if (!TextUtils.isEmpty(bean.getUid())) {
            // The same uid came out with the request, so it identifies exactly one row and one
            // database record.
            sendingStatus.put(bean.getUid(),false);

            // A null holder means the row is not in the holder map. Only the database write below
            // then records the failure.
            BaseViewHolder viewHolder = adapter.getHolderMap().get(bean.getUid());
            if (viewHolder != null) {
                LottieAnimationView ivItemLottie = viewHolder.getView(R.id.iv_item_lottie);
                ImageView ivItemChatError = viewHolder.getView(R.id.iv_item_chat_error);
                ivItemLottie.setVisibility(View.GONE);
                ivItemChatError.setVisibility(View.VISIBLE);
                ChatBean bean2  = adapter.getData().get(viewHolder.getLayoutPosition());

                TextView tvjs = viewHolder.getView(R.id.tv_js);
                if (code == 1021) {
                    tvjs.setVisibility(View.VISIBLE);
                    adapter.getData().get(viewHolder.getLayoutPosition()).setStatus(3);
                    // A 1021 failure is scrolled into view so that its tv_js notice can be seen.
                    blacklistRecycler.scrollToPosition(viewHolder.getLayoutPosition());
                }else {
                    tvjs.setVisibility(View.GONE);
                    adapter.getData().get(viewHolder.getLayoutPosition()).setStatus(2);
                }
            }
            // Example: code 1021 saves status 3 for the uid, and code 500 saves status 2. Both
            // match what the visible row was set to above.
            if (code == 1021) {
                ChatDao.saveChatKeyedInt(ChatActivity.this, bean.getUid(), 3);
            } else {
                ChatDao.saveChatKeyedInt(ChatActivity.this, bean.getUid(), 2);
            }
        }

    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public void showChat(ChatResultBean bean) {
        // msgCount is set here in the callback; the adapter refresh runs through
        // UpdateUnreadRunnable on the UI thread.
        msgCount = bean.getNumber().getMsgCount();
        System.out.println("==走=======11111====="+bean.toString());
        runOnUiThread(new UpdateUnreadRunnable(this, bean));
    }

    /**
     * Same handling as showChatStateCount, but here the position argument is what is compared with
     * 1021. This path also hides the jslx marker, and a row without a holder only has its state saved.
     */
    @Override
    public void showChatPosition(ChatResultBean bean,int position) {
        msgCount = bean.getNumber().getMsgCount();
        if (!TextUtils.isEmpty(bean.getUid())) {
           // Marks the uid as not sending before its row is looked up.
           sendingStatus.put(bean.getUid(),false);

            BaseViewHolder viewHolder = adapter.getHolderMap().get(bean.getUid());
            if (viewHolder == null) {
                // A row never laid out has no views; only its stored state is saved.
                ChatDao.saveChatKeyedInt(ChatActivity.this, bean.getUid(), position == 1021 ? 3 : 2);
                return;
            }
            LottieAnimationView ivItemLottie = viewHolder.getView(R.id.iv_item_lottie);
            ImageView ivItemChatError = viewHolder.getView(R.id.iv_item_chat_error);
            ImageView ivItemChatJslx = viewHolder.getView(R.id.iv_item_chat_jslx);
            ivItemLottie.setVisibility(View.GONE);
            ivItemChatJslx.setVisibility(View.GONE);
            ivItemChatError.setVisibility(View.VISIBLE);
            TextView tvjs = viewHolder.getView(R.id.tv_js);
            if (position == 1021) {
                tvjs.setVisibility(View.VISIBLE);
                ChatDao.saveChatKeyedInt(ChatActivity.this, bean.getUid(), 3);
                adapter.getData().get(viewHolder.getLayoutPosition()).setStatus(3);
                blacklistRecycler.scrollToPosition(viewHolder.getLayoutPosition());
            } else {
                tvjs.setVisibility(View.GONE);
                ChatDao.saveChatKeyedInt(ChatActivity.this, bean.getUid(), 2);

                adapter.getData().get(viewHolder.getLayoutPosition()).setStatus(2);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The result code is 951, not RESULT_OK. The caller receives msgCount together with the
        // three position values it passed in, so it can update the matching list entry.
        Intent intent = new Intent();
        intent.putExtra("msgCount", msgCount);
        intent.putExtra("likePosition", likePosition);
        intent.putExtra("basePosition", basePosition);
        intent.putExtra("position", position);
        setResult(951, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (requestCode == 95 && resultCode == RESULT_OK) {
            handleMediaResult(data);
        } else if (requestCode == 96 && resultCode == RESULT_OK) {
            handleMediaResult(data);
        } else if (requestCode == 954 && resultCode == 852 && data != null) {

            double lat = data.getDoubleExtra("lat", 0.0);
            double lon = data.getDoubleExtra("lon", 0.0);
            String name = data.getStringExtra("title");
            String address = data.getStringExtra("address");

            //显示本地数据
            String uid = Utils.getUUID32();
            //保存数据到本地
            ChatBean chatBean = new ChatBean();
            chatBean.setMessageId(uid);
            chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
            chatBean.setChatOtherId(hxUserName);

            chatBean.setType("LOCATION");
            chatBean.setIsFriend(0);

            chatBean.setOtherUserId("" + userId);
            chatBean.setIcon(icon);

            chatBean.setTime(System.currentTimeMillis());
            chatBean.setStatus(1);
            chatBean.setNickName(nickName);

            // Coordinates are stored on the bean as text, so 0.0 becomes "0.0".
            chatBean.setLon("" + lon);
            chatBean.setLat("" + lat);
            chatBean.setLocationName(name);
            chatBean.setAddress(address);


            //本地显示
            boolean save = ChatDao.saveChatMessage(this, chatBean);
            if (save) {
                adapter.getData().add(chatBean);
                adapter.notifyItemInserted(adapter.getData().size() - 1);
                blacklistRecycler.scrollToPosition(adapter.getData().size() - 1);
            }

            // Unlike voice and images, a location is sent as a map with numeric values through
            // loadChatRecords, using type 3 and the same uid as the saved row.
            Map<String, Object> map = new HashMap<>();

            map.put("recevierId", userId);
            map.put("type", 3);
            map.put("uid", uid);
            map.put("longitude", lon);
            map.put("latitude", lat);
            map.put("address", address);
            map.put("aoiName", name);

            mPresenter.loadChatRecords(map);
        }
    }

    /**
     * Only the first selected item is sent, so the selection must contain at least one item. A
     * compressed path is preferred: for example, if the first item was compressed, its compress
     * path is used instead of its original path. Results from codes 95 and 96 are both saved as
     * IMAGE and uploaded with type "1".
     */
    private void handleMediaResult(Intent data) {
        // 图片、视频、音频选择结果回调
        selectedMedia = PictureSelector.obtainMultipleResult(data);

        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            if (media.isCompressed()) {
                paths.add(media.getCompressPath());
            } else {
                paths.add(media.getPath());
            }
        }
        imagePath = paths.get(0);


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //显示本地数据
        String uid = Utils.getUUID32();
        //保存数据到本地
        ChatBean chatBean = new ChatBean();
        chatBean.setMessageId(uid);
        chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
        chatBean.setChatOtherId(hxUserName);
        chatBean.setType("IMAGE");
        chatBean.setLocalPath(imagePath);
        chatBean.setIsFriend(0);
        chatBean.setOtherUserId("" + userId);
        chatBean.setIcon(icon);
        chatBean.setStatus(1);
        chatBean.setTime(System.currentTimeMillis());
        chatBean.setNickName(nickName);


        //本地显示
        boolean save = ChatDao.saveChatMessage(this, chatBean);
        if (save) {
            adapter.getData().add(chatBean);
            adapter.notifyItemInserted(adapter.getData().size() - 1);
            blacklistRecycler.scrollToPosition(adapter.getData().size() - 1);
        }


        builder.addFormDataPart("recevierId", "" + userId);
        builder.addFormDataPart("uid", uid);
        builder.addFormDataPart("type", "1");


        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }

        //获取构造好的分块构体
        List<MultipartBody.Part> parts = builder.build().parts();

        mPresenter.uploadParts(parts);


        // Clearing the list means the next compressMedia or compressVideo call gets an empty
        // selection.
        selectedMedia.clear();
    }

    /**
     * Holds the path of the most recently sent image; the bean and the upload both read it.
     */
    private String imagePath;



    /**
     * Only messages from the current peer are shown; beans from other chats are ignored. The bean
     * is added to the adapter data directly, and handler message 2 follows.
     */
    public void onNewMessage(ChatBean bean) {


        if (hxUserName.equals(bean.getChatOtherId())) {

            //判断是否在聊天，如果是在聊天那么清除消息
            ChatUtil.setMessageAsReadByUser(bean.getChatOtherId());//将消息设置已读

            // The message is read while it is on screen, so -1 goes back as the count.
            msgCount = -1;
            adapter.getData().add(bean);
            handler.sendEmptyMessage(2);

        }


    }

    public LinearLayout getBottomLayout() {
        return llBottom;
    }

    /**
     * Created with this activity. onNewMessage sends it message 2 after appending a bean.
     */
    Handler handler = new ChatHandler(this);


    final sj.keyboard.b.a_2 emoticonListener = new ChatEmojiListener(this);

    final sj.keyboard.b.b_2 plusItemListener = new EmojiItemBinder(this);

    /**
     * Created as a field so it exists before initData passes it to the emoji page builder.
     */
    sj.keyboard.b.d emoticonClickListener = new EmoticonViewFactory(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter!=null){
            // Releases the views kept in the adapter's holder map.
            adapter.destroyMapViews();
        }
        // Clears the provider that initData installed, so ChatVoiceUtils does not keep this
        // activity.
        ChatVoiceUtils.getInstance().setSettingsProvider(null);
        // Playback is stopped only if it is running, and voicePlayer is set to null only in that
        // case.
        if (voicePlayer!=null &&voicePlayer.isPlaying()){
            voicePlayer.stop();
            voicePlayer = null;
        }

    }

    /**
     * Both modes lay content out behind the status bar. The enabled mode also asks for light
     * status-bar styling, and the disabled mode adds LAYOUT_STABLE.
     */
    private void setFullScreen(boolean enabled) {
        View decorView = getActivity().getWindow().getDecorView();
        if (enabled) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // 防止在系统栏显示或隐藏时布局发生变化
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
