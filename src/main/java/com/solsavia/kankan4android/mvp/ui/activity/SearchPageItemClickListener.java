/*
 * Replays a tapped search history entry. It picks the pager tab from the entry's type and puts the
 * entry's text back into the search box.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.db.entity.SearchBean;

class SearchPageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final SearchPageActivity activity;

	SearchPageItemClickListener(SearchPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		SearchBean bean = activity.searchHistoryAdapter.getData().get(i);
		// Type 0 selects the first page. Any other value selects the second, so unknown types land
		// there too.
		if (bean.getSearchType() == 0) {
			activity.viewPager.setCurrentItem(0);

			// The selected tab gets the dark colour and a visible underline view. The other tab
			// gets the grey colour and a hidden underline. The same styling appears in the pager
			// listener.
			activity.tvLocation.setTextColor(Color.parseColor("#ff262629"));
			activity.v1.setVisibility(View.VISIBLE);

			activity.tvMood.setTextColor(Color.parseColor("#767680"));
			activity.v2.setVisibility(View.GONE);
		} else {
			activity.viewPager.setCurrentItem(1);

			activity.tvMood.setTextColor(Color.parseColor("#ff262629"));
			activity.v2.setVisibility(View.VISIBLE);

			activity.tvLocation.setTextColor(Color.parseColor("#767680"));
			activity.v1.setVisibility(View.GONE);
		}
		// The text is set after the tab switch, so the tab state is already updated when the
		// search box changes.
		activity.etSearch.setText(bean.getSearchContent());
	}
}
