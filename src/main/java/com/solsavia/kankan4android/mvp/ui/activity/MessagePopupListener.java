/*
 * Handles the copy and delete choices of the text message popup. Copy reads the text of the
 * long-pressed bubble, held since the popup was created, and puts it on the system clipboard with
 * a toast; delete removes the message by id from the chat database and then from the adapter list.
 * Both dismiss the popup the activity stored.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.solsavia.kankan4android.app.view.popwindow.ArrowPopWindow;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;

import io.github.rockerhieu.emojicon.EmojiconTextView;

    class MessagePopupListener implements ArrowPopWindow.PopupWindowInterface {
        final ChatItemLongClickListener owner;
        final View view;
        
        MessagePopupListener(ChatItemLongClickListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }
        
        @Override
        public void popCopy(int position) {
            // The cast holds because only text bubble ids create this listener; the position
            // argument is not used for copying.
            String text = ((EmojiconTextView) view).getText().toString();
            
            ClipboardManager cm = (ClipboardManager) owner.activity.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            
            owner.activity.showMessage("复制成功");
            owner.activity.popupWindow.dismiss();
        }
        
        @Override
        public void popDelete(int position) {
            //删除数据库
            ChatBean chatBean = owner.activity.adapter.getData().get(position);
            ChatDao.deleteChatsByUser(owner.activity, chatBean.getMessageId());
            //删除列表
            owner.activity.adapter.remove(position);
            owner.activity.adapter.notifyItemRemoved(position);
            owner.activity.popupWindow.dismiss();
        }
    }
