/*
 * Records in the activity's isBlocked flag whether the chat list rests on its last item, updating
 * it each time scrolling stops.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ChatScrollListener extends RecyclerView.OnScrollListener {

  final ChatActivity activity;

  ChatScrollListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // The cast requires a LinearLayoutManager; any other layout manager throws ClassCastException
    // here.
    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

    // 当不滚动时
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      // 判断是否滚动到底部
      if (mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager
          .getItemCount() - 1) {
        System.out.println();
        activity.isBlocked = true;
      } else {
        activity.isBlocked = false;
      }
    }
  }
}
