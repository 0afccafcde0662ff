/*
 * Handler that switches one like-list row into its message state: msg.what selects the row's
 * holder, the add icon and plain refresh animation are hidden, and the message background and
 * message animation are shown and played.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;

class LikeListItemHandler extends Handler {
    final LikeListActivity activity;

    LikeListItemHandler(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Senders must put the row's key into what; if no holder is found there, the getView calls
        // below fail.
        BaseViewHolder holder = activity.adapter.getHolders().get(msg.what);
        ImageView add = holder.getView(R.id.iv_add);
        ImageView bg_message = holder.getView(R.id.iv_bg_message);
        LottieAnimationView refresh_message = holder.getView(R.id.iv_refresh_message);
        LottieAnimationView refresh = holder.getView(R.id.iv_refresh);
        add.setVisibility(View.GONE);
        bg_message.setVisibility(View.VISIBLE);
        refresh.setVisibility(View.GONE);
        refresh_message.setVisibility(View.VISIBLE);
        refresh_message.playAnimation();
    }
}
