/*
 * Contract a barrage view uses to count items, build each item's view, time its animation and hand
 * views back.
 */
package com.solsavia.kankan4android.barrage.ui;

import android.view.View;

/**
 * 弹幕控件Adapter
 */
public interface BarrageAdapter {

    int getItemCount();

    /**
     * 动画时长
     */
    long getDuration();

    /**
     * 获取View
     */
    View getView(int position);


    /**
     * 回收显示在屏幕上的弹幕
     */
    void recycleView(View view);
}
