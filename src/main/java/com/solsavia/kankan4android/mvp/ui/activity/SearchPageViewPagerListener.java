/*
 * Reacts to the search pager changing page. It hides the soft keyboard, restyles the two tabs, and
 * searches again for the new page.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchPageViewPagerListener implements ViewPager.OnPageChangeListener {
	final SearchPageActivity activity;

	SearchPageViewPagerListener(SearchPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int i) {
		//隐藏软键盘
		View views = activity.getCurrentFocus();
		// With no focused view there is no window token to use, so hiding the keyboard is skipped.
		if (views != null) {
			InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			systemService.hideSoftInputFromWindow(views.getWindowToken(), 2);
		}

		// Page 0 highlights the location tab. Any other index highlights the mood tab, with
		// colours and underlines swapped in the same way the history click listener does.
		if (i == 0) {
			activity.tvLocation.setTextColor(Color.parseColor("#ff262629"));
			activity.v1.setVisibility(View.VISIBLE);

			activity.tvMood.setTextColor(Color.parseColor("#767680"));
			activity.v2.setVisibility(View.GONE);
		} else {
			activity.tvMood.setTextColor(Color.parseColor("#ff262629"));
			activity.v2.setVisibility(View.VISIBLE);

			activity.tvLocation.setTextColor(Color.parseColor("#767680"));
			activity.v1.setVisibility(View.GONE);
		}
		// The search is rerun so the newly shown page reflects the current search text.
		activity.search();
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
