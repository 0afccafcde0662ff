/*
 * Runnable that settles one chat row once its ChatResultBean arrives, keyed by the result's uid;
 * an empty uid makes it do nothing. It stores 0 for the uid through ChatDao and marks the uid true
 * in sendingStatus. If the adapter still maps a view holder to the uid, it hides the loading
 * animation, decides whether the jslx icon shows, and sets that row's status to 0.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;

class UpdateChatItemRunnable implements Runnable {
    final ChatActivity activity;
    final  ChatResultBean result;

    UpdateChatItemRunnable(ChatActivity activity, ChatResultBean result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(result.getUid())) {
            // A chat type record of 0 is saved only when the activity is flagged disabled and the
            // reported message count is -1.
            if (activity.isDisabled && result.getNumber().getMsgCount() == -1) {
                SPUtils sp = SPUtils.getInstance();
                ChatDao.saveChatTypeRecord(activity.getActivity(), sp.getString("hx_useraccount"), activity.hxUserName, 0);
            }

            ChatDao.saveChatKeyedInt(activity.getActivity(), result.getUid(), 0);
            activity.sendingStatus.put(result.getUid(), true);
            BaseViewHolder holder = activity.adapter.getHolderMap().get(result.getUid());
            if (holder != null) {
                LottieAnimationView lottieView = holder.getView(R.id.iv_item_lottie);
                lottieView.setVisibility(View.GONE);

                ImageView jslx = holder.getView(R.id.iv_item_chat_jslx);
                ChatBean bean = activity.adapter.getData().get(holder.getLayoutPosition());
                // The icon shows only for a row with isReceiveOrSend 0, view type 1 and content
                // containing the quoted marker; every other row hides it.
                if (bean.getIsReceiveOrSend() == 0 && holder.getItemViewType() == 1 && bean.getContent().contains("极速联系:")) {
                    jslx.setVisibility(View.VISIBLE);
                } else {
                    jslx.setVisibility(View.GONE);
                }


                activity.adapter.getData().get(holder.getLayoutPosition()).setStatus(0);
            }
        }
    }
}
