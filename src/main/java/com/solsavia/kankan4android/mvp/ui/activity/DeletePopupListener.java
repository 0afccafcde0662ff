/*
 * Handles the delete choice of the popup opened for image, card and voice bubbles: it removes the
 * message by id from the chat database, then from the adapter list, and dismisses the popup stored
 * on the activity. The copy callback does nothing.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.view.popwindow.ArrowPopWindow;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;

    class DeletePopupListener implements ArrowPopWindow.PopupWindowInterface {
        final ChatItemLongClickListener owner;
        
        DeletePopupListener(ChatItemLongClickListener owner) {
            this.owner = owner;
        }
        
        @Override
        public void popCopy(int position) {
        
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
