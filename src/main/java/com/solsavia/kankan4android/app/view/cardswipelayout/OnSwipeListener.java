/*
 * Receives card swipe events: a progress ratio during the drag, and the bound item of type T once
 * a swipe completes.
 */
package com.solsavia.kankan4android.app.view.cardswipelayout;

import android.support.v7.widget.RecyclerView;

public interface OnSwipeListener<T> {

    void onSwiped(RecyclerView.ViewHolder viewHolder, T o, int direction);

    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwipedClear();
}
