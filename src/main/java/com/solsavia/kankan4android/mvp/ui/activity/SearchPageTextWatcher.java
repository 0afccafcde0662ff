/*
 * Reacts to search box edits by switching from the suggestion layout to the results list and
 * running a search.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

// 监听输入变化
class SearchPageTextWatcher implements TextWatcher {
	final SearchPageActivity activity;

	SearchPageTextWatcher(SearchPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// 隐藏常用搜索提示控件
		if (activity.recyclerHot.getVisibility() == View.VISIBLE) {
			activity.llTvHot.setVisibility(View.GONE);
			activity.recyclerHot.setVisibility(View.GONE);
			activity.llSearchHistory.setVisibility(View.GONE);
			activity.recyclerSearchHistory.setVisibility(View.GONE);

			activity.siteRecycler.setVisibility(View.VISIBLE);
		}
		// Runs on every edit, including when the text becomes empty.
		activity.search();
	}
}
