/*
 * Keeps the thumbnail strip and page counter in sync with the photo pager. On each page selection
 * it moves the single selection mark, centres the thumbnail and updates the counter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.solsavia.kankan4android.app.view.CenterLayoutManager;

// 页面切换的变化
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final PhotoListActivity activity;
	final CenterLayoutManager manager;

	PhotoPageChangeListener(PhotoListActivity activity, CenterLayoutManager manager) {
		this.activity = activity;
		this.manager = manager;
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int position) {
		// Clears every thumbnail first, so exactly one stays selected. The thumbnail list must
		// line up index for index with the pager pages.
		for (int i = 0; i < activity.thumbnailAdapter.getPhotos().size(); i++) {
			activity.thumbnailAdapter.getPhotos().get(i).setSelect(false);
		}
		activity.thumbnailAdapter.getPhotos().get(position).setSelect(true);
		activity.thumbnailAdapter.notifyDataSetChanged();

		// The thumbnail recycler is scrolled to the same index as the page. The
		// CenterLayoutManager does the scrolling.
		manager.smoothScrollToPosition(activity.recycler, new RecyclerView.State(), position);

		// Counter is 1-based against the full photo list; position 2 of 5 photos shows "3/5".
		activity.tvPage.setText((position + 1) + "/" + activity.photoBean.getPhotoList().size());
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
