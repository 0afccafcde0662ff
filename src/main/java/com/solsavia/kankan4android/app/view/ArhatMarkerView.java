/*
 * Builds a group marker in code as a frame holding a row of avatars plus a count, with a dot view
 * pinned to its top-right corner. The constructor reads unread counts once through resumeMessage.
 * Later, refreshMessage can switch the dot on for an incoming message, and resumeMessage recounts
 * over every user in the group.
 */
package com.solsavia.kankan4android.app.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.ui.fragment.HomeFragment;

import java.util.List;

/**
 * Several nearby users on the home map as one marker: up to three overlapping avatars and the
 * number of users, with a red dot while any of them has unread chat messages. A tap hands the
 * whole group to the listener.
 */
public class ArhatMarkerView extends MarkerBaseView {

    /**
     * The users of this group, shared with the listener on a tap and indexed by setRelation.
     */
    private final List<HomeUserListBesn> besn;
    /**
     * Shown only while at least one user in the group has unread chat; it starts in whatever state
     * resumeMessage finds at the end of the constructor.
     */
    private final View unreadDot;

    public ArhatMarkerView(Activity activity, int position, int type, List<HomeUserListBesn> besn,
                           HomeFragment.UserMarkerListener listener) {
        super(activity);
        this.besn = besn;

        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int size = Utils.dp2px(activity, 36);
        // At most three avatars are drawn whatever the group size, so seven users give three
        // avatars and the text "7".
        for (int i = 0; i < besn.size() && i < 3; i++) {
            ImageView header = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each avatar after the first is pulled back 10dp over its neighbour. Three 36dp
            // avatars therefore take 36 + 26 + 26 = 88dp.
            params.leftMargin = i == 0 ? 0 : -Utils.dp2px(activity, 10);
            row.addView(header, params);
            Glide.with(activity).load(besn.get(i).getIcon())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_default_header)
                            .error(R.mipmap.ic_default_header))
                    .into(header);
        }
        TextView count = new TextView(activity);
        // The count is the full list size, not the number of avatars drawn.
        count.setText(String.valueOf(besn.size()));
        count.setPadding(Utils.dp2px(activity, 4), 0, 0, 0);
        row.addView(count);
        addView(row);

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        unreadDot = new View(activity);
        unreadDot.setBackground(dot);
        int dotSize = Utils.dp2px(activity, 8);
        // END|TOP places the dot over the frame's top-right corner, on top of the row added before
        // it.
        addView(unreadDot, new LayoutParams(dotSize, dotSize, Gravity.END | Gravity.TOP));

        // The tap always reports index 0 within the group, together with the whole list.
        setOnClickListener(v -> listener.replaceClusterUsers(position, 0, this.besn));
        // Runs last, because it needs unreadDot to exist.
        resumeMessage();
    }

    public List<HomeUserListBesn> getBesn() {
        return besn;
    }

    @Override
    public void refreshMessage(ChatBean chatBean) {
        // Only switches the dot on; the first user whose chat id matches ends the loop. Turning it
        // off is left to resumeMessage.
        for (HomeUserListBesn user : besn) {
            if (user.getHxUserName() != null && user.getHxUserName().equals(chatBean.getChatOtherId())) {
                unreadDot.setVisibility(VISIBLE);
                return;
            }
        }
    }

    @Override
    public void resumeMessage() {
        boolean unread = false;
        for (HomeUserListBesn user : besn) {
            // A user with unread count 0 cannot clear the flag once an earlier user has set it.
            unread |= ChatUtil.getChatUnreadMsgCount(user.getHxUserName()) > 0;
        }
        unreadDot.setVisibility(unread ? VISIBLE : GONE);
    }

    @Override
    public void setRelation(int parentPosition, int position) {
        // parentPosition is not used here; position indexes this group's list, so it must be below
        // besn.size().
        besn.get(position).setRelation(0);
    }
}
