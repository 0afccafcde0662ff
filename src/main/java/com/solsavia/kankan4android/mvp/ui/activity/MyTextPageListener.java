/*
 * Keeps the RecyclerView of MyTextActivity in step with its ViewPager: only page selection is
 * acted on, scrolling the list to the same index, while scroll offsets and state changes are
 * ignored.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

class MyTextPageListener implements ViewPager.OnPageChangeListener {

    final MyTextActivity activity;
    final MyTextActivity.CenterLayoutManager2 scroller;

    MyTextPageListener(MyTextActivity activity, MyTextActivity.CenterLayoutManager2 scroller) {
        this.activity = activity;
        this.scroller = scroller;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page index and list position must match one to one, e.g. selecting page 3 scrolls the
        // list to item 3.
        scroller.smoothScrollToPosition(activity.recyclercler, new RecyclerView.State(), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
