/*
 * Callback from the emoticon keyboard that scrolls the activity's message list to its last item;
 * with an empty list the target position is -1.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * 滑动到列表底部
 *
 */
class KeyboardScrollListener implements XhsEmoticonsKeyBoard.a_2 {
    final ChatActivity activity;
    
    KeyboardScrollListener(ChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        activity.blacklistRecycler.scrollToPosition(activity.adapter.getData().size()-1);
    }
}
