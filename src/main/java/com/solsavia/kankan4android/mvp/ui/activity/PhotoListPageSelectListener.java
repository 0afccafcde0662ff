/*
 * Handles a thumbnail tap in PhotoListActivity: it marks only that thumbnail as selected, centres
 * it in the strip, moves the pager to the same photo and updates the page label.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.solsavia.kankan4android.app.view.CenterLayoutManager;
import com.solsavia.kankan4android.mvp.ui.adapter.PhotoListAdapter;

class PhotoListPageSelectListener implements PhotoListAdapter.OnPhotoItemClickListener {

    final PhotoListActivity activity;
    final CenterLayoutManager layoutManager;

    PhotoListPageSelectListener(PhotoListActivity activity, CenterLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onItemClick(int position) {
        // Every flag is cleared first so only the tapped thumbnail stays selected;
        // notifyDataSetChanged then redraws all of them.
        for (int i = 0; i < activity.thumbnailAdapter.getPhotos().size(); i++)
            activity.thumbnailAdapter.getPhotos().get(i).setSelect(false);
        activity.thumbnailAdapter.getPhotos().get(position).setSelect(true);
        activity.thumbnailAdapter.notifyDataSetChanged();

        layoutManager.smoothScrollToPosition(activity.recycler,
                new RecyclerView.State(), position);

        activity.viewpage.setCurrentItem(position);
        // The label is one-based, e.g. position 2 of 5 photos shows 3/5.
        activity.tvPage.setText((position + 1) + "/" + activity.photoBean.getPhotoList().size());
    }
}
