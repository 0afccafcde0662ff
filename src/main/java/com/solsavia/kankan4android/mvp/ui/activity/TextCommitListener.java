/*
 * Sends a quick-contact text entered in a dialog: it builds a sent ChatBean with a fresh UUID,
 * saves it to the chat database, appends it to the list and scrolls to it only when the save
 * succeeds, then asks the presenter to send the message.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.view.dialog.JSLXDialog2;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;

class TextCommitListener implements JSLXDialog2.JSLXInterface {
    final ChatActivity activity;
    
    TextCommitListener(ChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void commit(String text) {
        //发送消息，更新UI
        String uuId = Utils.getUUID32();
        ChatBean chatBean = new ChatBean();
        chatBean.setMessageId(uuId);
        chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
        chatBean.setChatOtherId(activity.hxUserName);
        // The stored content gets a fixed prefix, while the presenter receives the bare text; the
        // same uuId ties the local row to the sent message.
        chatBean.setContent("极速联系:" + text);
        chatBean.setType("TXT");
        chatBean.setIsReceiveOrSend(0);
        chatBean.setOtherUserId("" + activity.userId);
        chatBean.setNickName(activity.nickName);
        chatBean.setIcon(activity.icon);
        chatBean.setTime(System.currentTimeMillis());
        //存入数据库
        if (ChatDao.saveChatMessage(activity, chatBean)){
            //更新UI
            activity.adapter.getData().add(chatBean);
            activity.adapter.notifyItemInserted(activity.adapter.getData().size() - 1);
            activity.blacklistRecycler.scrollToPosition(activity.adapter.getData().size() - 1);
        }
        
        //发送给对方
        activity.mPresenter.sendMessage(text, activity.userId, 40, uuId, true);
    }
}
