/*
 * Routes taps on child views of a chat row to an action chosen first by the row's message type and
 * then by the tapped view id. Avatar taps either show the user's own stored icon in the activity's
 * image viewer or open the other party's homepage. Voice taps toggle playback through the
 * activity's shared voicePlayer, using the adapter's holder map, keyed by message id, to reach the
 * playing row's views.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.hyphenate.chat.EMClient;

import java.io.File;

/**
 * 消息列表单击监听
 * 
 */
class ChatItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChatActivity activity;
    
    ChatItemClickListener(ChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped bean by adapter position; its type string picks the inner switch,
        // and types other than TXT, IMAGE, VOICE and LOCATION do nothing.
        ChatBean chatBean = activity.adapter.getData().get(position);
        switch (chatBean.getType()) {
            case "TXT"://文字
                switch (view.getId()) {
                    case R.id.me_icon:
                        // The own avatar comes from the userIcon preference, not from the bean, so
                        // every sent row shows the same picture.
                        String icon = SPUtils.getInstance().getString("userIcon");
                        activity.showImage(icon);
                        break;
                    case R.id.other_icon:
                        Intent intent = new Intent(activity, UserHomepageActivity.class);
                        // The homepage gets the activity's userId under the extra hisId, so the
                        // same id is passed whichever row was tapped.
                        intent.putExtra("hisId", activity.userId);
                        activity.startActivity(intent);
                        break;
                }
                break;
            case "IMAGE"://图片
                switch (view.getId()) {
                    case R.id.me_image:
                        activity.showImage(chatBean.getLocalPath());
                        break;
                    case R.id.other_image:
                        activity.showImage(chatBean.getRemotePath());
                        break;
                    case R.id.me_icon:
                        String icon2 = SPUtils.getInstance().getString("userIcon");
                        activity.showImage(icon2);
                        break;
                    case R.id.other_icon:
                        Intent intent2 = new Intent(activity, UserHomepageActivity.class);
                        intent2.putExtra("hisId", activity.userId);
                        activity.startActivity(intent2);
                        break;
                }
                break;
            case "VOICE"://语音
                switch (view.getId()) {
                    case R.id.other_icon:
                        Intent intent3 = new Intent(activity, UserHomepageActivity.class);
                        intent3.putExtra("hisId", activity.userId);
                        activity.startActivity(intent3);
                        //头像
                        break;
                    case R.id.me_icon:
                        //头像
                        String icon3 = SPUtils.getInstance().getString("userIcon");
                        activity.showImage(icon3);
                        break;
                    // Any other view in a voice row, such as the bubble itself, acts as a play or
                    // stop toggle.
                    default:
                        // A tap while anything is playing only stops it and returns, even if a
                        // different message was tapped; a second tap is then needed to play that
                        // one.
                        if (activity.voicePlayer.isPlaying()) {
                            //如果正在播放，停止播放
                            activity.voicePlayer.stop();
                            //播放动画恢复
                            String playingId = activity.voicePlayer.getCurrentPlayingId();
                            BaseViewHolder baseViewHolder = activity.adapter.getHolderMap().get(playingId);
                            // The holder is the playing message's, not the clicked one's, and
                            // every voice row has both animation views, so both are reset.
                            if (baseViewHolder != null) {
                                for (int id : new int[]{R.id.iv_chat_voice, R.id.iv_chat_other_voice}) {
                                    LottieAnimationView animationView = baseViewHolder.getView(id);
                                    // Repeat count 0 with progress 0.95 leaves the Lottie
                                    // animation on a near-final frame, the same resting state set
                                    // when playback completes.
                                    animationView.setRepeatCount(0);
                                    animationView.setProgress(0.95f);
                                }
                            }
                            return;
                        }
                        // 0 marks a sent message; the file check means a missing file or a
                        // directory path leads to no playback.
                        if (chatBean.getIsReceiveOrSend() == 0) {
                            //发送的语音消息，本地文件存在时播放
                            String url = chatBean.getLocalPath();
                            File file = new File(url);
                            if (file.exists() && file.isFile()) {
                                activity.playVoice(chatBean, position);
                            }
                        } else {
                            //收到的语音消息，开启了自动下载缩略图时下载
                            if (EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                                activity.onVoiceItemClick(chatBean, position);
                            }
                        }
                }
                
                
                break;
            case "LOCATION"://地址
                
                // Location rows have no tap action.
                break;
        }
        
    }
}
