/*
 * Resets a voice message's Lottie animation when its MediaPlayer finishes, reaching the row's
 * views through the adapter's holder map by message id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.media.MediaPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.entity.ChatBean;

class VoicePlaybackListener implements MediaPlayer.OnCompletionListener {
    final ChatActivity activity;
    final ChatBean message;
    
    VoicePlaybackListener(ChatActivity activity, ChatBean message) {
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void onCompletion(MediaPlayer mp) {
        //播放完成，动画停止，动画变为正常
        BaseViewHolder holder = activity.adapter.getHolderMap().get(message.getMessageId());
        // 0 means sent, so the sender-side animation view is reset; any other value resets the
        // received-side view. Repeat count 0 with progress 0.95 leaves the animation on a
        // near-final frame.
        if (message.getIsReceiveOrSend() == 0) {
            LottieAnimationView iv_chat_voice = holder.getView(R.id.iv_chat_voice);
            iv_chat_voice.setRepeatCount(0);
            iv_chat_voice.setProgress(0.95f);
        } else {
            LottieAnimationView iv_chat_other_voice = holder.getView(R.id.iv_chat_other_voice);
            iv_chat_other_voice.setRepeatCount(0);
            iv_chat_other_voice.setProgress(0.95f);
        }
    }
}
