/*
 * Fills the search box with a tapped suggestion keyword.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchSuggestionClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final SearchPageActivity activity;

	SearchSuggestionClickListener(SearchPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		// 推荐关键词
		String suggestion = (String) activity.hotSiteAdapter.getData().get(i);
		// Only the text is set here. No search call is made directly.
		activity.etSearch.setText(suggestion);
	}
}
