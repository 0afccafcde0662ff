/*
 * Reacts to the end of one barrage item's animation. It takes that item's view off the
 * BarrageView, returns it to the view's recycle pool under the item's type, and then sends an
 * empty message 0 to the BarrageView's handler.
 */
package com.solsavia.kankan4android.barrage.ui;

import android.animation.Animator;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.barrage.adapter.BarrageViewAdapter;
import com.solsavia.kankan4android.barrage.anim.BarrageAnimationAdapter;
import com.solsavia.kankan4android.barrage.model.BarrageItem;

/**
 * 弹幕view移除监听器
 */

class BarrageRemoveListener extends BarrageAnimationAdapter {

    final BarrageView barrageView;

    final View itemView;


    BarrageRemoveListener(BarrageView barrageView, View itemView) {
        this.barrageView = barrageView;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Removal comes before recycling, so the pooled view has no parent when it is added again.
        barrageView.removeView(itemView);
        // The view must carry a BarrageViewHolder under R.id.barrage_view_holder with non-null
        // data, or the cast or the getType call throws.
        BarrageViewAdapter.BarrageViewHolder viewHolder = (BarrageViewAdapter.BarrageViewHolder) itemView.getTag(
                R.id.barrage_view_holder);
        int type = viewHolder.data.getType();

        //回收显示在屏幕上的弹幕
        barrageView.recycleBarrageView(type, itemView);
        //弹幕移除监听触发
        barrageView.handler.sendEmptyMessage(0);
    }
}
