/*
 * Handles taps on views inside like-list rows: it reads the row's item from the activity's adapter
 * and, by the tapped view's id, opens a chat, shows a greeting dialog, asks the presenter to bind
 * the like, or opens the user's homepage.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;
import com.solsavia.kankan4android.mvp.ui.adapter.LikeListAdapter;

import java.util.HashMap;
import java.util.Map;

class LikeListItemClickListener implements LikeListAdapter.LikeItemActionListener {
    final LikeListActivity activity;

    LikeListItemClickListener(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(BaseViewHolder viewHolder, View view, int position) {
        // position must be a valid index into the adapter's current data, or get throws.
        LikeListBean.ListBean item = (LikeListBean.ListBean) activity.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_add:
                // Relation 0 goes through the message-count checks; any other relation sends the
                // user id to the presenter's bindLikeItem with the holder and position.
                if (item.getRelation() == 0) {
                    // msgCount -1 starts the chat at once and 0 only shows a toast; any other
                    // count goes on to the isSecond check.
                    if (item.getMsgCount() == -1) {
                        activity.startChat(item, position);
                    } else if (item.getMsgCount() == 0) {
                        Toast.makeText(activity, "打招呼次数已用完", Toast.LENGTH_SHORT).show();
                    } else {
                        if (item.getIsSecond() == 0) {
                            // With isSecond 0, a bottom dialog shows the user's icon, and its
                            // commit reaches MessageCommitListener with this item and position.
                            new BottomChatDialog().showDialog(activity, item.getIcon())
                                    .setOnClickListener(new MessageCommitListener(this, item, position));
                        } else {
                            activity.startChat(item, position);
                        }
                    }
                } else {
                    Map map = new HashMap<>();
                    map.put("userId", item.getId());
                    activity.mPresenter.bindLikeItem(map, viewHolder, position);
                }
                break;
            case R.id.iv_refresh_message:
                activity.startChat(item, position);
                break;
            case R.id.rl_base:
                Intent intent = new Intent(activity, UserHomepageActivity.class);
                intent.putExtra("hisId", item.getId());
                intent.putExtra("position", position);
                // The activity's result handling must check request code 888; the opened screen
                // gets both hisId and position.
                activity.startActivityForResult(intent,888);
                break;
        }
    }

}
