/*
 * Forwards a click on a pager photo to the PhotoPagerAdapter's listener, along with the page
 * position captured when the listener was made.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.view.View;

class PagerImageClickListener implements View.OnClickListener {
    final PhotoPagerAdapter pagerAdapter;
    final int position;

    PagerImageClickListener(PhotoPagerAdapter photoPagerAdapter, int position){
        this.pagerAdapter=photoPagerAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // An adapter built with the two-argument constructor has no listener, so the click is
        // dropped in that case.
        if (pagerAdapter.listener!=null){
            pagerAdapter.listener.onItemClick(position);
        }
    }
}
