/*
 * Runnable that handles a ChatResultBean with a non-empty uid. It stores 0 for that uid via
 * ChatDao and marks it true in sendingStatus. If a view holder is still mapped to the uid, it
 * hides the loading animation and the jslx icon and sets the row's status to 0. Unlike
 * UpdateChatItemRunnable, it never shows the icon and never writes a chat type record.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

class UpdateUnreadRunnable implements Runnable {
    final ChatActivity activity;
    final  ChatResultBean result;

    UpdateUnreadRunnable(ChatActivity activity, ChatResultBean result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(result.getUid())) {
            ChatDao.saveChatKeyedInt(activity.getActivity(), result.getUid(), 0);
            activity.sendingStatus.put(result.getUid(), true);
            BaseViewHolder holder = activity.adapter.getHolderMap().get(result.getUid());
            if (holder != null) {
                LottieAnimationView lottieView = holder.getView(R.id.iv_item_lottie);
                ImageView jslx = holder.getView(R.id.iv_item_other_jslx);
                lottieView.setVisibility(View.GONE);
                // The iv_item_other_jslx view can be missing from a row's layout, in which case
                // getView returns null.
                if (jslx != null) {
                    jslx.setVisibility(View.GONE);
                }
                activity.adapter.getData().get(holder.getLayoutPosition()).setStatus(0);
            }
        }
    }
}
