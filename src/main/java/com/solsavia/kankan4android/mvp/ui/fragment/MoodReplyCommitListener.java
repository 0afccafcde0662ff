/*
 * Turns the text committed in the reply sheet into a request to the presenter's likeBarrage,
 * reading the mood bean and the holder through the MoodReplyClickListener that created it.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;

import java.util.HashMap;
import java.util.Map;

class MoodReplyCommitListener implements BottomHuifuDialog.Interface {

    final MoodReplyClickListener listener;

    MoodReplyCommitListener(MoodReplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void commitMessage(String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", message);//String
        // The target is the mood's author, while userId is the signed-in user's stored id, and the
        // mood value is sent as it is.
        params.put("targetUserId", listener.bean.getUserId());
        params.put("userId", SPUtils.getInstance().getInt("userId"));
        params.put("mood", listener.bean.getMood());
        listener.fragment.outerFragment.mPresenter.likeBarrage(params);
    }
}
