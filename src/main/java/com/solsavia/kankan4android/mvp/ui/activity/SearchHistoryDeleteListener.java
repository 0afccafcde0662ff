/*
 * Handles the delete icon in the search history list. It passes the entry's text to ChatDao and
 * removes the row from the adapter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.SearchBean;

class SearchHistoryDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
	final SearchPageActivity activity;

	SearchHistoryDeleteListener(SearchPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		switch (view.getId()) {
			case R.id.iv_delete:// 删除搜索记录
				// The bean is read before remove, because after removal index i would point at the
				// next entry.
				SearchBean bean = activity.searchHistoryAdapter.getData().get(i);
				ChatDao.countSearchByKey(activity, bean.getSearchContent());
				// Ids other than iv_delete fall through the switch and do nothing.
				activity.searchHistoryAdapter.remove(i);
				break;
		}
	}
}
