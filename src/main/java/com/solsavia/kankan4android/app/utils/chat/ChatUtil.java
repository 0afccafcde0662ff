package com.solsavia.kankan4android.app.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.HelloListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LikeListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.jess.arms.integration.AppManager;

import java.util.List;
import java.util.Map;

public class ChatUtil {
    public static String TAG = "ChatUtil";

    public static EMMessageListener msgListener;

    public interface ChatLoginInterface{
        void success();
        void error(int i,String s);
    }

    public interface ChatLogoutInterface{
        void success();
        void error(int i,String s);
    }

    public static void chatLogin(final Context context, String username, String password , final ChatLoginInterface listener){
        EMClient.getInstance().login(username, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                //设置该设备的alias
                JPushInterface.setAlias(context, 1, SPUtils.getInstance().getString("hx_useraccount"));
                listener.success();
                Log.d(TAG,"登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                listener.error(code,message);
                Log.d(TAG,"登录聊天服务器失败！错误码：" + code + ";返回信息:" + message);
            }
        });
    }

    /**
     * 退出登录
     * @param unbindDeviceToken 是否要把当前设备的 token 与账号解绑定
     */
    public static void chatLogout(final Context context, boolean unbindDeviceToken, final ChatLogoutInterface listener) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {

            @Override
            public void onSuccess() {
                //删除该设备的alias
                JPushInterface.deleteAlias(context, 1);
                if (listener != null ){
                    listener.success();
                }
                Log.d(TAG,"退出聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                if (listener != null ){
                    listener.error(code,message);
                }
                Log.d(TAG,"退出聊天服务器失败！");
            }
        });
    }

    /**
     * 监听连接状态
     */
    public static void chatRegistConnectionListener(Activity activity){
        ChatConnectionListener chatConnectionListener = new ChatConnectionListener(activity);
        EMClient.getInstance().addConnectionListener(chatConnectionListener);
    }

    public static void chatAddMessageListener(Activity activity){
        msgListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                for (int i = 0; i < messages.size() ; i++) {
                    Log.d(TAG,"接收返回数量:"+messages.size());
                    Log.d(TAG,"接收返回数量2:"+messages.toString());
                    EMMessage emMessage = messages.get(i);
                    EMMessage.Type type = emMessage.getType();
                    Log.d(TAG,"接收到消息类型:"+ type.toString());
                    String username= emMessage.getUserName();
                    Log.d(TAG,"接收到消息用户名:"+ username);
                    long sendMessageTime = emMessage.getMsgTime();
                    Log.d(TAG,"消息发送时间:"+ sendMessageTime);
                    String sendObject = emMessage.getTo();
                    Log.d(TAG,"消息发送对象:"+ sendObject);
                    EMMessageBody emMessageBody = emMessage.getBody();
                    Log.d(TAG,"消息发送内容:"+ emMessageBody);
                    String userId = emMessage.getStringAttribute("userId", "0");
                    String nickName  = emMessage.getStringAttribute("nickName", "0");
                    String icon = emMessage.getStringAttribute("icon", "0");
                    String uid = emMessage.getStringAttribute("uid", "0");
                    String address = emMessage.getStringAttribute("address", "0");
                    String aoiName = emMessage.getStringAttribute("aoiName", "0");
                    int isfriendID = emMessage.getIntAttribute("isFriend", 0);
                    int duration = emMessage.getIntAttribute("duration", 0);
                    Log.d(TAG,"消息发送扩展内容:"+ userId + "\t" + nickName + "\t" + icon);
                    String currentUserName = SPUtils.getInstance().getString("hx_useraccount");
                    ChatBean chatBean = new ChatBean();
                    chatBean.setMessageId(uid);
                    chatBean.setIsFriend(isfriendID);
                    chatBean.setIsReceiveOrSend(1);
                    switch (type){
                        case TXT:
                            EMTextMessageBody emTextMessageBody = (EMTextMessageBody) emMessage.getBody();
                            chatBean.setMessageId(emMessage.getMsgId());
                            if (username.equals(currentUserName)){
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(sendObject);
                            }else {
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(username);
                            }
                            chatBean.setType(type.toString());
                            chatBean.setTime(sendMessageTime);
                            chatBean.setContent(emTextMessageBody.getMessage());
                            chatBean.setOtherUserId(userId);
                            chatBean.setNickName(nickName);
                            chatBean.setIcon(icon);
                            break;
                        case LOCATION:
                            EMLocationMessageBody emLocationMessageBody = (EMLocationMessageBody) emMessage.getBody();
                            if (username.equals(currentUserName)){
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(sendObject);
                            }else {
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(username);
                            }
                            chatBean.setType(type.toString());
                            chatBean.setTime(sendMessageTime);
                            chatBean.setLat(emMessage.getStringAttribute("latitude","0"));
                            chatBean.setLon(emMessage.getStringAttribute("longitude","0"));
                            //位置名称
                            chatBean.setLocationName(aoiName);
                            //位置的详细地址
                            chatBean.setAddress(address);
                            chatBean.setOtherUserId(userId);
                            chatBean.setNickName(nickName);
                            chatBean.setIcon(icon);
                            break;
                        case VOICE:
                            EMVoiceMessageBody emVoiceMessageBody = (EMVoiceMessageBody) emMessage.getBody();
                            if (username.equals(currentUserName)){
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(sendObject);
                            }else {
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(username);
                            }
                            chatBean.setType(type.toString());
                            chatBean.setTime(sendMessageTime);
                            chatBean.setLocalPath(emVoiceMessageBody.getLocalUrl());
                            chatBean.setRemotePath(emVoiceMessageBody.getRemoteUrl());
                            chatBean.setOtherUserId(userId);
                            chatBean.setNickName(nickName);
                            chatBean.setIcon(icon);
                            chatBean.setDuration(duration);
                            break;
                        case IMAGE:
                            EMImageMessageBody emImageMessageBody = (EMImageMessageBody) emMessage.getBody();
                            chatBean.setMessageId(emMessage.getMsgId());
                            if (username.equals(currentUserName)){
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(sendObject);
                            }else {
                                chatBean.setChatUserId(currentUserName);
                                chatBean.setChatOtherId(username);
                            }
                            chatBean.setType(type.toString());
                            chatBean.setTime(sendMessageTime);
                            chatBean.setLocalPath(emImageMessageBody.getLocalUrl());
                            chatBean.setRemotePath(emImageMessageBody.getRemoteUrl());
                            chatBean.setOtherUserId(userId);
                            chatBean.setNickName(nickName);
                            chatBean.setIcon(icon);
                            break;
                    }
                    Log.d(TAG,chatBean.toString());

                    ChatDao.saveChatTypeRecordWithExtra(activity, chatBean.getChatUserId(),chatBean.getChatOtherId(), chatBean.getIsFriend(),chatBean.getIcon());
                    ChatDao.saveChatMessage(activity,chatBean);

                    Activity activity1 = AppManager.getAppManager().getTopActivity();
                    if (activity1 instanceof ChatActivity) {
                        ((ChatActivity) activity1).onNewMessage(chatBean);
                    }else if (activity1 instanceof HelloListActivity ){
                        ((HelloListActivity) activity1).loadHelloList(chatBean);
                    } else if (activity1 instanceof MainActivity ){
                        ((MainActivity) activity1).messageFragment.onNewMessage(chatBean);
                        ((MainActivity) activity1).requestRefresh();
                    } else if (activity1 instanceof LikeListActivity) {
                        ((LikeListActivity) activity1).onChatMessage(chatBean);
                    }else if (activity1 instanceof UserHomepageActivity) {
                        ((UserHomepageActivity) activity1).onChatEvent(chatBean);
                    }else {
                        ChatActivity chatActivity = (ChatActivity) AppManager.getAppManager().findActivity(ChatActivity.class);
                        if (chatActivity != null){
                            chatActivity.onNewMessage(chatBean);
                        }
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
                //收到已送达回执
                for (int i = 0; i < messages.size() ; i++) {
                    EMMessage emMessage = messages.get(i);
                    EMMessage.Type type = emMessage.getType();
                    Log.d(TAG,"回执消息类型:"+ type.toString());
                    String username= emMessage.getUserName();
                    Log.d(TAG,"回执消息用户名:"+ username);
                    long sendMessageTime = emMessage.getMsgTime();
                    Log.d(TAG,"回执发送时间:"+ sendMessageTime);
                    String sendObject = emMessage.getTo();
                    Log.d(TAG,"回执发送对象:"+ sendObject);
                    EMMessageBody emMessageBody = emMessage.getBody();
                    Log.d(TAG,"回执发送内容:"+ emMessageBody);
                }
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

        };

        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    public interface ChatSendMessageInterface{
        void success();
        void error(int i, String s);
        void onProgress(int i, String s);
    }

    public static void setMessageStatusCallback(EMMessage emMessage,final ChatSendMessageInterface listener){
        emMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                listener.success();
                Log.d(TAG,"消息发送成功！");
            }

            @Override
            public void onError(int i, String s) {
                listener.error(i,s);
                Log.d(TAG,"消息发送失败！");
            }

            @Override
            public void onProgress(int i, String s) {
                listener.onProgress(i,s);
                Log.d(TAG,"消息发送中！");
            }

        });
    }

    /**
     * 清除消息监听
     */
    public static void removeMessageListener(){
        if (msgListener != null){
            EMClient.getInstance().chatManager().removeMessageListener(msgListener);
            msgListener = null;
        }
    }

    /**
     * 获取环信未读消息数
     */
    public static int getUnreadMsgCountTotal(){
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        return count;
    }

    /**
     * 获取指定用户的未读数量
     */
    public static int getChatUnreadMsgCount(String name){
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(name);
        if (emConversation != null){
            return emConversation.getUnreadMsgCount();
        }
        return 0;
    }

    /**
     * 指定单个会话全部已读
     */
    public static void setMessageAsReadByUser(String userId){
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(userId);
        if (emConversation != null){
            emConversation.markAllMessagesAsRead();
        }
    }

    /**
     * 指定单个成员ID和消息ID已读
     * @param userId 成员ID
     * @param messageId 消息ID
     */
    public static void setMessageAsReadByUserAndMessagid(String userId,String messageId){
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(userId);
        if (emConversation != null){
            emConversation.markMessageAsRead(messageId);
        }
    }

    /**
     * 设置全部会话已读
     */
    public static void setMarkAllConversationsAsRead(){
        EMClient.getInstance().chatManager().markAllConversationsAsRead();
    }

    /**
     * 指定获取最后一条消息
     */
    public static EMMessage getLastMessage(String userId){
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(userId);
        if (emConversation != null){
            return emConversation.getLastMessage();
        }
        return null;
    }

    /**
     * 获取所有会话
     */
    public static Map<String, EMConversation> setAllConversations(){
        return EMClient.getInstance().chatManager().getAllConversations();
    }


    /**
     * 删除指定会话
     */
    public static void deleteConversationByUser(String userId){
        EMClient.getInstance().chatManager().deleteConversation(userId, true);
    }

    /**
     * 判断是否登陆
     */
    public static boolean isLoggedIn(){
        return EMClient.getInstance().isLoggedInBefore();
    }

    public interface MakeSureNotBackgroundInterface{
        void isBackgroud(Boolean isBackground);
    }

    /**
     * 确保不是后台运行
     */
    public void makeSureNotBackground(Activity activity, MakeSureNotBackgroundInterface listener){
        if(activity.getIntent() != null &&
                (activity.getIntent().getBooleanExtra("account_removed", false) ||
                        activity.getIntent().getBooleanExtra("kicked_by_change_password", false) ||
                        activity.getIntent().getBooleanExtra("kicked_by_another_device", false))) {
            listener.isBackgroud(false);
        }else if(activity.getIntent() != null && activity.getIntent().getBooleanExtra("isConflict", false)){
            listener.isBackgroud(true);
        }
    }
}
