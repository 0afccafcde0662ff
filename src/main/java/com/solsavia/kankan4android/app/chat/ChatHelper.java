/*
 * Connects the app to the Hyphenate chat SDK through one lazily created shared instance.
 * init(context) stores the context, builds options with Vivo, Mi and Huawei push enabled,
 * initialises EaseUI with them, and then registers a connection listener and a message listener on
 * EMClient. When the connection drops with one of five error codes, MainActivity is started in a
 * new task with a boolean extra that names the cause. Incoming chat messages are turned into
 * ChatBean records and written through ChatDao, but only while ChatUtil.msgListener is null. init
 * must run first, because onUserException, saveMessage and getNotifier all use fields it sets.
 */
package com.solsavia.kankan4android.app.chat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.util.EMLog;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

public class ChatHelper {

    private static final String TAG = "ChatHelper";
    /**
     * Created on the first getInstance call. Because that method is synchronized, threads racing
     * on the first call still share one object.
     */
    private static ChatHelper instance;
    /**
     * Set by init and null until then. The disconnect handler and saveMessage both use it to start
     * activities and to open the DAO.
     */
    private Context context;
    /**
     * Kept as a field so the same object that was added to EMClient can still be reached after
     * setGlobalListeners returns.
     */
    EMConnectionListener connectionListener;


    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * EaseUI是环信的ui sdk
     */
    private EaseUI easeUI;

    /**
     * sync groups status listener
     */
    private List<DataSyncListener> syncGroupsListeners;
    /**
     * sync contacts status listener
     */
    private List<DataSyncListener> syncContactsListeners;
    /**
     * sync blacklist status listener
     */
    private List<DataSyncListener> syncBlackListListeners;

    private boolean isSyncingGroupsWithServer = false;
    private boolean isSyncingContactsWithServer = false;
    private boolean isSyncingBlackListWithServer = false;
    private boolean isGroupsSyncedWithServer = false;
    private boolean isContactsSyncedWithServer = false;
    private boolean isBlackListSyncedWithServer = false;

    /**
     * Stays null until registerMessageListener runs, which happens at the end of
     * setGlobalListeners.
     */
    protected EMMessageListener messageListener = null;

    public interface DataSyncListener {
        /**
         * sync complete
         *
         * @param success true：data sync successful，false: failed to sync data
         */
        void onSyncComplete(boolean success);
    }

    /**
     * 初始化HuanXin
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Stored before any listener is registered, because the callbacks can fire as soon as they
        // are added and both of them read this field.
        this.context = context;
        // The options must exist before EaseUI is initialised, since they are passed to its init
        // call.
        EMOptions options = initChatOptions(context);
        //初始化EaseUI
        EaseUI.getInstance().init(context, options);

        // Cached here so that getNotifier can reach the same EaseUI instance later.
        easeUI = EaseUI.getInstance();

        // Listeners are added only after the SDK has been initialised with the options built
        // above.
        setGlobalListeners();
    }

    /**
     * init HuanXin Options
     */
    private EMOptions initChatOptions(Context context) {
        Log.d(TAG, "init HuanXin Options");

        EMOptions options = new EMOptions();
        // The builder takes the context, and the Mi push call also takes an app id and an app key
        // as plain strings.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
        builder.enableVivoPush()
                .enableMiPush(
                        "YOUR_MIPUSH_APP_ID",
                        "YOUR_MIPUSH_APP_KEY"
                )
                .enableHWPush();
        // The finished push config is attached to the options, and init then passes those options
        // on to EaseUI.
        options.setPushConfig(builder.build());
        return options;
    }


    /**
     * Each call creates three new empty sync-listener lists, which replace any listeners gathered
     * before. It also creates new connection and message listener objects and adds them to
     * EMClient.
     */
    protected void setGlobalListeners() {
        syncGroupsListeners = new ArrayList<DataSyncListener>();
        syncContactsListeners = new ArrayList<DataSyncListener>();
        syncBlackListListeners = new ArrayList<DataSyncListener>();

        // create the global connection listener
        connectionListener = new EMConnectionListener() {
            @Override
            public void onDisconnected(int error) {
                EMLog.d("global listener", "onDisconnect" + error);
                // map the disconnect error code to the extra passed to MainActivity
                if (error == 207) {
                    // The error code chooses the extra key. For example, error 206 calls
                    // onUserException("conflict"), so MainActivity gets the extra "conflict" set
                    // to true. Any other code is only logged.
                    onUserException("account_removed");
                } else if (error == 206) {
                    onUserException("conflict");
                } else if (error == 305) {
                    onUserException("user_forbidden");
                } else if (error == 216) {
                    onUserException("kicked_by_change_password");
                } else if (error == 217) {
                    onUserException("kicked_by_another_device");
                }
            }

            @Override
            public void onConnected() {
            }
        };

        // This global listener is registered first, and the message listener is added right after
        // it.
        EMClient.getInstance().addConnectionListener(connectionListener);

        registerMessageListener();

    }


    /**
     * Needs init to have run, because context is used to build and start the intent.
     * FLAG_ACTIVITY_NEW_TASK is required because the context here may not be an Activity.
     */
    protected void onUserException(String exception) {
        EMLog.e(TAG, "onUserException: " + exception);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The exception name is the extra's key and its value is always true, so the receiver
        // checks which key is present.
        intent.putExtra(exception, true);
        context.startActivity(intent);
    }

    protected void registerMessageListener() {

        messageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {

                // Saved here only while ChatUtil's listener (registered by MainActivity) is not,
                // since that one stores the message and shows it: each message is stored once.
                try {
                    if (ChatUtil.msgListener == null) {
                        saveMessage(messages);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "saveMessage failed", e);
                }


            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // Command messages are only logged. Each body is cast to EMCmdMessageBody so that
                // its custom action string can be read.
                for (EMMessage message : messages) {
                    EMLog.d(TAG, "receive command message");
                    //get message body
                    EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                    final String action = cmdMsgBody.action();//获取自定义action
                    EMLog.d(TAG, String.format("Command：action:%s,message:%s", action, message.toString()));
                }
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                // Changes are only logged here, and the message itself is not used.
                EMLog.d(TAG, "change:");
                EMLog.d(TAG, "change:" + change);
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(messageListener);

    }

    /**
     * Builds one ChatBean per message, then writes a conversation record and the message itself.
     * Needs context to be set by init.
     */
    final void saveMessage(List<EMMessage> messages) {
        System.out.println("ChatHelper22222===============");

        for (int i = 0; i < messages.size(); i++) {
            Log.d(TAG, "接收返回数量:" + messages.size());
            Log.d(TAG, "接收返回数量2:" + messages.toString());
            EMMessage emMessage = messages.get(i);
            EMMessage.Type type = emMessage.getType();
            Log.d(TAG, "接收到消息类型:" + type.toString());
            String username = emMessage.getUserName();
            Log.d(TAG, "接收到消息用户名:" + username);
            long msgTime = emMessage.getMsgTime();
            Log.d(TAG, "消息发送时间:" + msgTime);
            String to = emMessage.getTo();
            Log.d(TAG, "消息发送对象:" + to);
            Log.d(TAG, "消息发送内容:" + emMessage.getBody());

            // Missing extension attributes fall back to the string "0" or the integer 0, so an
            // absent nickname is stored as "0".
            String ext_userId = emMessage.getStringAttribute("userId", "0");
            String ext_nickName = emMessage.getStringAttribute("nickName", "0");
            String ext_icon = emMessage.getStringAttribute("icon", "0");
            // The "uid" attribute is used as the message id. TXT and IMAGE overwrite it with the
            // SDK's own message id, while VOICE and LOCATION keep the attribute value.
            String ext_messageId = emMessage.getStringAttribute("uid", "0");
            String ext_address = emMessage.getStringAttribute("address", "0");
            String ext_aoiName = emMessage.getStringAttribute("aoiName", "0");
            int ext_isFriend = emMessage.getIntAttribute("isFriend", 0);
            int ext_duration = emMessage.getIntAttribute("duration", 0);

            Log.d(TAG, "消息发送扩展内容:" + ext_userId + "\t" + ext_nickName + "\t" + ext_icon);

            // The logged-in account is read from SPUtils under "hx_useraccount" once for every
            // message. It is always stored as ChatUserId.
            String loginUser = SPUtils.getInstance().getString("hx_useraccount");

            ChatBean chatBean = new ChatBean();
            chatBean.setMessageId(ext_messageId);
            chatBean.setIsFriend(ext_isFriend);
            // Every bean saved here is marked with 1 in this field.
            chatBean.setIsReceiveOrSend(1);

            // Types other than these four skip the switch. The bean keeps only its message id,
            // isFriend and the receive flag, and is still saved.
            switch (type) {
                case TXT:
                    EMTextMessageBody txtBody = (EMTextMessageBody) emMessage.getBody();
                    chatBean.setMessageId(emMessage.getMsgId());
                    // The partner is the recipient when the login user sent the message, and the
                    // sender otherwise. For example, with login user "a", both "b"→"a" and "a"→"b"
                    // give "b" as ChatOtherId.
                    if (username.equals(loginUser)) {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(to);
                    } else {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(username);
                    }

                    chatBean.setType(type.toString());
                    chatBean.setTime(msgTime);
                    chatBean.setContent(txtBody.getMessage());
                    chatBean.setOtherUserId(ext_userId);
                    chatBean.setNickName(ext_nickName);
                    chatBean.setIcon(ext_icon);
                    break;
                case IMAGE:
                    EMImageMessageBody imgBody = (EMImageMessageBody) emMessage.getBody();
                    chatBean.setMessageId(emMessage.getMsgId());
                    if (username.equals(loginUser)) {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(to);
                    } else {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(username);
                    }

                    chatBean.setType(type.toString());
                    chatBean.setTime(msgTime);
                    chatBean.setLocalPath(imgBody.getLocalUrl());
                    chatBean.setRemotePath(imgBody.getRemoteUrl());
                    chatBean.setOtherUserId(ext_userId);
                    chatBean.setNickName(ext_nickName);
                    chatBean.setIcon(ext_icon);
                    break;
                case VOICE:
                    // The voice duration is taken from the "duration" extension attribute, not
                    // from the body.
                    EMVoiceMessageBody VoiceBody = (EMVoiceMessageBody) emMessage.getBody();

                    if (username.equals(loginUser)) {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(to);
                    } else {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(username);
                    }

                    chatBean.setType(type.toString());
                    chatBean.setTime(msgTime);
                    chatBean.setLocalPath(VoiceBody.getLocalUrl());
                    chatBean.setRemotePath(VoiceBody.getRemoteUrl());
                    chatBean.setOtherUserId(ext_userId);
                    chatBean.setNickName(ext_nickName);
                    chatBean.setIcon(ext_icon);
                    chatBean.setDuration(ext_duration);
                    break;
                case LOCATION:
                    EMLocationMessageBody locationMessageBody = (EMLocationMessageBody) emMessage.getBody();

                    if (username.equals(loginUser)) {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(to);
                    } else {
                        chatBean.setChatUserId(loginUser);
                        chatBean.setChatOtherId(username);
                    }


                    chatBean.setType(type.toString());
                    chatBean.setTime(msgTime);
                    // Latitude and longitude are read as string attributes that default to "0".
                    // The place name and address also come from extension attributes.
                    chatBean.setLat(emMessage.getStringAttribute("latitude", "0"));
                    chatBean.setLon(emMessage.getStringAttribute("longitude", "0"));
                    chatBean.setLocationName(ext_aoiName);
                    chatBean.setAddress(ext_address);
                    chatBean.setOtherUserId(ext_userId);
                    chatBean.setNickName(ext_nickName);
                    chatBean.setIcon(ext_icon);
                    break;
            }

            Log.d(TAG, chatBean.toString());
            //保存
            ChatDao.saveChatTypeRecordWithExtra(context, chatBean.getChatUserId(), chatBean.getChatOtherId(), chatBean.getIsFriend(), chatBean.getIcon());
            // The conversation record for this user and partner pair is written first, then the
            // message bean is stored.
            ChatDao.saveChatMessage(context, chatBean);
        }
    }


    /**
     * easeUI is null until init runs, so this must be called after init.
     */
    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }
}
