// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.chat.EMChatManager. Conversations are
// kept in memory per account (they outlive a logout, like the SDK's local store). A sent message is
// stored in its conversation, marked SUCCESS and reported to its status callback, then routed to
// its recipient. deliverMessage is the server side: a message for the logged-in account is stored
// as unread in the sender's conversation and handed to the registered EMMessageListeners on the
// calling thread; a message for another account waits until that account logs in here.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, EMConversation>> conversationsByAccount = new HashMap<>();
    private final Map<String, List<EMMessage>> waiting = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations of the logged-in account are always held in memory here. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations().get(id);
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations().remove(id) != null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (client.getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            return;
        }
        message.setFrom(client.getCurrentUser());
        synchronized (this) {
            conversation(message.getTo()).appendMessage(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onSuccess();
        }
        deliverMessage(message.receivedCopy());
    }

    /**
     * Hands this device a message from the chat server. Tests use it (with
     * EMMessage.createReceiveMessage) as the receive path.
     */
    public void deliverMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null || !me.equals(message.getTo())) {
            synchronized (this) {
                List<EMMessage> list = waiting.get(message.getTo());
                if (list == null) {
                    list = new ArrayList<>();
                    waiting.put(message.getTo(), list);
                }
                list.add(message);
            }
            return;
        }
        List<EMMessage> messages = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : listeners) {
                listener.onCmdMessageReceived(messages);
            }
            return;
        }
        synchronized (this) {
            conversation(message.getFrom()).appendMessage(message);
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    /** Delivers what arrived for an account while it was not logged in on this device. */
    void deliverWaiting(String account) {
        List<EMMessage> list;
        synchronized (this) {
            list = waiting.remove(account);
        }
        if (list != null) {
            for (EMMessage message : list) {
                deliverMessage(message);
            }
        }
    }

    /** Fetches the file of a received image/voice message into local storage. */
    public void downloadAttachment(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        File dir = new File(System.getProperty("java.io.tmpdir"), "chat");
        String remote = body.getRemoteUrl();
        File target = new File(dir, message.getMsgId() + "_" + remote.substring(remote.lastIndexOf('/') + 1));
        dir.mkdirs();
        try (InputStream in = new URL(remote).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.FILE_DOWNLOAD_FAILED, e.toString());
            }
            return;
        }
        body.setLocalUrl(target.getAbsolutePath());
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private Map<String, EMConversation> conversations() {
        String me = client.getCurrentUser();
        if (me == null) {
            return new HashMap<>();
        }
        Map<String, EMConversation> map = conversationsByAccount.get(me);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByAccount.put(me, map);
        }
        return map;
    }

    private EMConversation conversation(String id) {
        Map<String, EMConversation> map = conversations();
        EMConversation conversation = map.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            map.put(id, conversation);
        }
        return conversation;
    }
}
