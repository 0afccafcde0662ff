package com.solsavia.kankan4android.barrage.adapter;

import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.barrage.model.BarrageItem;
import com.solsavia.kankan4android.barrage.ui.BarrageView;

/**
 * The view side of a barrage adapter: it is attached to one BarrageView, hands it item views
 * (each with its holder under R.id.barrage_view_holder, whose data tells the recycle type) and
 * takes them back when they have left the screen.
 */
public abstract class BarrageViewAdapter implements com.solsavia.kankan4android.barrage.ui.BarrageAdapter {

    /**
     * Time a barrage takes to cross the view when the Options give no speed.
     */
    private static final long DEFAULT_DURATION = 8000;

    protected BarrageView barrageView;

    public static class BarrageViewHolder {
        public final View itemView;
        /**
         * The shown item's recycle type; cleared when the view goes back to the pool.
         */
        public BarrageItem data;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Called by BarrageView.setAdapter.
     */
    public void attachTo(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    @Override
    public long getDuration() {
        return DEFAULT_DURATION;
    }

    /**
     * The view went back to the pool: its holder lets go of the item.
     */
    @Override
    public void recycleView(View view) {
        ((BarrageViewHolder) view.getTag(R.id.barrage_view_holder)).data = null;
    }

    /**
     * A barrage view was tapped.
     */
    public abstract void onBarrageClick(View view);

    /**
     * The last item has just been launched.
     */
    public abstract void onLastShown();

    /**
     * Nothing is left to show and the view is empty.
     */
    public abstract void onBarragesEnd();
}
