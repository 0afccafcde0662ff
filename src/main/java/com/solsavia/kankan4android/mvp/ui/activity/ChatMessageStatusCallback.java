/*
 * Updates a chat row's status icons when the adapter binds a message, using the activity's
 * sendingStatus map and the adapter's holder map, both keyed by message id. A true status hides
 * the sending animation and shows the marker icon only for sent text messages containing "极速联系:".
 * A false status hides the animation and shows the error icon.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.ui.adapter.ChatAdapter;

class ChatMessageStatusCallback implements ChatAdapter.OnMessageBoundListener {



  final ChatActivity activity;

  ChatMessageStatusCallback(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageBound(String messageId, ChatBean message) {
    Boolean success = activity.sendingStatus.get(messageId);
    // If no status is recorded for this id, the row is left unchanged.
    if (success != null) {
      // A null holder means the row has no holder registered for this id, so no view is touched.
      BaseViewHolder holder = activity.adapter.getHolderMap().get(messageId);
      if (success) {
        if (null != holder) {
          LottieAnimationView lottieView = holder.getView(R.id.iv_item_lottie);
          ImageView jslxView = holder.getView(R.id.iv_item_chat_jslx);
          lottieView.setVisibility(View.GONE);
          //如果是发送的文本消息 文本消息包含极速联系
          if (message.getIsReceiveOrSend() == 0  && holder.getItemViewType() ==
              1 && message.getContent().contains("极速联系:")) {
            jslxView.setVisibility(View.VISIBLE);
          } else {
            //否则不显示
            jslxView.setVisibility(View.GONE);
          }
        }
      } else if (null != holder) {
        LottieAnimationView lottieView = holder.getView(R.id.iv_item_lottie);
        ImageView errorView = holder.getView(R.id.iv_item_chat_error);
        lottieView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
      }
    }
  }
}
