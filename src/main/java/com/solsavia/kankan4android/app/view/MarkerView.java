/*
 * Draws one user marker in code: a circular avatar and a small button overlapping its lower-right
 * corner. updateView chooses the button's icon from that user's unread chat count and relation
 * value, and runs on creation, on a matching incoming message, on resume and when the relation is
 * set. Both click handlers report the marker's position and user to the listener; the button's
 * handler chooses the listener call by the same two checks.
 */
package com.solsavia.kankan4android.app.view;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.ui.fragment.HomeFragment;

/**
 * One user on the home map: the avatar, and a button at its corner. The button shows a message
 * mark while that user's chat has unread messages, else the chat icon for a user I am related
 * to (relation 0) or the add icon. Tapping the avatar opens the user; tapping the button chats
 * (unread or related) or adds the user.
 */
public class MarkerView extends MarkerBaseView {

    /**
     * The marker's index, passed back on every listener call.
     */
    private final int position;
    /**
     * The user shown; setRelation changes its relation value in place.
     */
    private final HomeUserListBesn besn;
    private final HomeFragment.UserMarkerListener listener;
    private final ImageView header;
    private final ImageView addButton;

    public MarkerView(Activity activity, int position, int type, HomeUserListBesn besn,
                      HomeFragment.UserMarkerListener listener) {
        super(activity);
        this.position = position;
        this.besn = besn;
        this.listener = listener;

        int headerSize = Utils.dp2px(activity, 48);
        int buttonSize = Utils.dp2px(activity, 20);
        header = new ImageView(activity);
        LayoutParams headerParams = new LayoutParams(headerSize, headerSize);
        // The avatar leaves half a button's size free at its right and bottom. The 20dp button at
        // END|BOTTOM then overlaps its corner by 10dp, making the frame 58dp square.
        headerParams.setMargins(0, 0, buttonSize / 2, buttonSize / 2);
        addView(header, headerParams);
        addButton = new ImageView(activity);
        addView(addButton, new LayoutParams(buttonSize, buttonSize, Gravity.END | Gravity.BOTTOM));

        Glide.with(activity).load(besn.getIcon())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_default_header)
                        .error(R.mipmap.ic_default_header))
                .into(header);
        header.setOnClickListener(v -> this.listener.updateMarkerView(this.position, this.besn));
        addButton.setOnClickListener(v -> {
            // Unread messages or a relation lead to removeUser; otherwise markUserRelated is
            // called.
            if (ChatUtil.getChatUnreadMsgCount(this.besn.getHxUserName()) > 0 || isRelation()) {
                this.listener.removeUser(this.position, this.besn);
            } else {
                this.listener.markUserRelated(this.position, this.besn);
            }
        });
        // Picks the first icon before the marker is shown.
        updateView();
    }

    public HomeUserListBesn getBesn() {
        return besn;
    }

    /**
     * Relation 0 means we are related.
     */
    public boolean isRelation() {
        return besn.getRelation() == 0;
    }

    public void updateView() {
        // Unread messages take priority over the relation: a related user with unread chat shows
        // the message icon.
        if (ChatUtil.getChatUnreadMsgCount(besn.getHxUserName()) > 0) {
            addButton.setBackgroundResource(R.mipmap.ic_dialog_message);
        } else if (isRelation()) {
            addButton.setBackgroundResource(R.mipmap.ic_maps_chat);
        } else {
            addButton.setBackgroundResource(R.mipmap.ic_maps_add);
        }
    }

    @Override
    public void refreshMessage(ChatBean chatBean) {
        // Only a message from this marker's own user changes its icon; a null user name never
        // matches.
        if (besn.getHxUserName() != null && besn.getHxUserName().equals(chatBean.getChatOtherId())) {
            updateView();
        }
    }

    @Override
    public void resumeMessage() {
        updateView();
    }

    @Override
    public void setRelation(int parentPosition, int position) {
        // Both positions are ignored here, since this marker holds a single user.
        besn.setRelation(0);
        updateView();
    }
}
