package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SoftKeyBroadManager;

/**
 * When the search bar has opened, the page behind it shows and the field takes the keyboard:
 * the reverse of collapseSearch.
 */
class ExpandAnimatorListener extends AnimatorListenerAdapter {
    final SearchPageActivity activity;

    ExpandAnimatorListener(SearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.rlRelace.setVisibility(View.VISIBLE);
        activity.rlBase.setBackgroundResource(R.color.white);
        activity.etSearch.requestFocus();
        SoftKeyBroadManager.showKeyboard(activity, true);
    }
}
