/*
 * Takes the text committed in the greeting dialog: non-blank text is saved locally as an outgoing
 * chat message and sent to the presenter's loadLikeStatus with the row position; blank text only
 * shows a toast.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;

import java.util.HashMap;
import java.util.Map;

class MessageCommitListener implements BottomChatDialog.Interface {
    final LikeListItemClickListener owner;
    final LikeListBean.ListBean bean;
    final int position;

    MessageCommitListener(LikeListItemClickListener owner, LikeListBean.ListBean bean, int position) {
        this.owner = owner;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void commitMessage(String msg) {
        // msg is trimmed only for this check; the untrimmed text is stored and sent, and a null
        // msg would throw here.
        if (!TextUtils.isEmpty(msg.trim())) {
            // One generated id serves both as the stored messageId and as the uid in the presenter
            // request, linking the saved message to that request.
            String uid = Utils.getUUID32();
            ChatBean chatBean = new ChatBean();
            chatBean.setMessageId(uid);
            // The sender is the chat account saved at login; the receiver is the liked user's chat
            // name.
            chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
            chatBean.setChatOtherId(bean.getHxUserName());
            chatBean.setContent(msg);
            chatBean.setType("TXT");
            // The stored record starts as a non-friend text message, timestamped now.
            chatBean.setIsFriend(0);
            chatBean.setOtherUserId(bean.getId() + "");
            chatBean.setIcon(bean.getIcon());
            chatBean.setNickName(bean.getNickName());
            chatBean.setTime(System.currentTimeMillis());
            ChatDao.saveChatMessage(owner.activity, chatBean);
            // The request carries the user id, not the chat name, under recevierId, with type 0
            // and the shared uid.
            Map map = new HashMap<>();
            map.put("msg", msg);
            map.put("recevierId", bean.getId());
            map.put("type", 0);
            map.put("uid", uid);
            owner.activity.mPresenter.loadLikeStatus(map, position);
        } else {
            Toast.makeText(owner.activity, "发送内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
