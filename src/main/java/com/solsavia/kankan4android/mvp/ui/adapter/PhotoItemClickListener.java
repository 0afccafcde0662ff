/*
 * Passes a click on a PhotoListAdapter image to the adapter's listener, along with the position
 * captured when the row was bound.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.view.View;

class PhotoItemClickListener implements View.OnClickListener {
    final PhotoListAdapter adapter;
    final int position;

    PhotoItemClickListener(PhotoListAdapter photoListAdapter, int position) {
        this.adapter=photoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
