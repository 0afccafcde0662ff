/*
 * Lets a tap on any photo in the pager of PhotoListActivity show or hide the toolbar through
 * toggleToolbar, whatever its position.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.ui.adapter.PhotoPagerAdapter;

class PhotoListCallback implements PhotoPagerAdapter.PagerPhotoClickListener {

    final PhotoListActivity activity;

    PhotoListCallback(PhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.toggleToolbar();
    }
}
