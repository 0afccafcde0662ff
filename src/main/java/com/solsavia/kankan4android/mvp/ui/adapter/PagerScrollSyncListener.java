/*
 * Keeps a RecyclerView in step with a ViewPager: each time a page is selected, the list smoothly
 * scrolls to the item at the same index through the CenterLayoutManager.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.solsavia.kankan4android.app.view.CenterLayoutManager;

class PagerScrollSyncListener implements ViewPager.OnPageChangeListener {
    final SlideAdpter adapter;
    final CenterLayoutManager centerLayoutManager;
    final RecyclerView recyclerView;

    PagerScrollSyncListener(SlideAdpter slideAdpter, CenterLayoutManager centerLayoutManager, RecyclerView recyclerView) {
        this.adapter=slideAdpter;
        this.centerLayoutManager=centerLayoutManager;
        this.recyclerView=recyclerView;
    }

    @Override
    public void onPageScrolled(int i, float v, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Uses the page index directly as the list position, so the pager and the list must hold
        // their items in the same order. A fresh RecyclerView.State is passed rather than the
        // view's own.
        centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
