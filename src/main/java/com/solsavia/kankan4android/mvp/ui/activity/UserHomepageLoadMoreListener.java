/*
 * Load-more callback that repeats one fixed query. The tag and type are captured at construction,
 * so each pull calls loadUserMoods with the same pair; a different pair needs a new listener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class UserHomepageLoadMoreListener implements OnLoadMoreListener {
    private final UserHomepageActivity activity;
    /**
     * Stays fixed for the listener's lifetime.
     */
    private final String tag;
    private final String type;

    UserHomepageLoadMoreListener(UserHomepageActivity activity, String tag, String type) {
        this.activity = activity;
        this.tag = tag;
        this.type = type;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadUserMoods(tag, type);
    }
}
