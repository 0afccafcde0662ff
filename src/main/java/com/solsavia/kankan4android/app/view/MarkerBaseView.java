package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solsavia.kankan4android.db.entity.ChatBean;

/**
 * A view pinned to a point of the home map, placed by its left/top margins in the overlay. When
 * the map pans, moveView shifts it by the same amount.
 */
public class MarkerBaseView extends FrameLayout {

    public MarkerBaseView(Context context) {
        super(context);
    }

    /**
     * Moves the view left by dx and up by dy pixels (the distance the map slid).
     */
    public void moveView(int dx, int dy) {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.leftMargin -= dx;
            params.topMargin -= dy;
            setLayoutParams(params);
        }
    }

    /**
     * A chat message arrived; a marker of its sender shows the unread mark.
     */
    public void refreshMessage(ChatBean chatBean) {
    }

    /**
     * Back on screen: the unread marks are read again.
     */
    public void resumeMessage() {
    }

    /**
     * The user at position inside the marker at parentPosition now has a relation with me.
     */
    public void setRelation(int parentPosition, int position) {
    }
}
