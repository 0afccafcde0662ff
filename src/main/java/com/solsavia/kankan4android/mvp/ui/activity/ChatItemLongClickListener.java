/*
 * Opens an arrow popup over a long-pressed chat bubble and stores it in the activity's
 * popupWindow, so the chosen action can dismiss it later. Text bubbles get the variant opened with
 * true and a MessagePopupListener holding the pressed view; image, card and voice bubbles get the
 * false variant with a DeletePopupListener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.popwindow.ArrowPopWindow;

/**
 * 消息列表长按监听
 * 
 */
class ChatItemLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    final ChatActivity activity;
    
    ChatItemLongClickListener(ChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.me_text:
            case R.id.other_text://文字
                activity.popupWindow = ArrowPopWindow.showTipPopupWindow(activity, view, position, true, new MessagePopupListener(this, view));
                break;
            case R.id.me_image:
            case R.id.other_image://图片
            case R.id.me_card:
            case R.id.other_card://名片
            case R.id.me_voice:
            case R.id.other_voice://语音
                activity.popupWindow = ArrowPopWindow.showTipPopupWindow(activity, view, position, false, new DeletePopupListener(this));
                break;
        }
        // Returns true for every id, including ones that open no popup.
        return true;
    }
}
