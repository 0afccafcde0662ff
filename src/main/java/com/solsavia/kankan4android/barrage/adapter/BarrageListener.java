package com.solsavia.kankan4android.barrage.adapter;

import android.view.View;

/**
 * What a screen hears from its barrage. Each screen overrides the callbacks it uses.
 */
public interface BarrageListener<T> {

    /**
     * A barrage was tapped (only when the view's Options.setClick(true)).
     */
    default void onBarrageClick(View view, BarrageAdapter.BarrageViewHolder<T> holder, T item) {
    }

    /**
     * A child view of a barrage was tapped, as its holder reports it.
     */
    default void onItemChildClick(View view, BarrageAdapter.BarrageViewHolder<T> holder, T item) {
    }

    /**
     * The last item of the data has just started across: time to add the next page.
     */
    default void onLoadMore() {
    }

    /**
     * Everything has been shown (repeats included) and the last barrage has left the view.
     */
    default void onBarrageEnd() {
    }
}
