/*
 * Load-more callback that searches by a mood's place. The UserMoodBean is kept rather than its
 * place string, so getPlace is read again on every pull.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class UserMoodLoadMoreListener implements OnLoadMoreListener {
    private final UserHomepageActivity activity;
    private final UserMoodBean mood;

    UserMoodLoadMoreListener(UserHomepageActivity activity, UserMoodBean mood) {
        this.activity = activity;
        this.mood = mood;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This listener ignores refreshLayout and leaves finishing the load-more state to
        // searchByLabel or its callers.
        activity.searchByLabel(mood.getPlace());
    }
}
