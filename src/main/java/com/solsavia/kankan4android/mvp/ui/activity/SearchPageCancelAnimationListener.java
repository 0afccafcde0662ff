/*
 * Runs when the cancel animation of the search page ends. It hides the cancel text, notifies the
 * main activity with true, and closes the page.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.solsavia.kankan4android.R;

// 进行动画退出
class SearchPageCancelAnimationListener implements Animation.AnimationListener {
	final SearchPageActivity activity;

	SearchPageCancelAnimationListener(SearchPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.tvCancle.setVisibility(View.GONE);

		activity.notifyMainActivity(true);
		// overridePendingTransition is called right after finish so the given animations apply to
		// this exit.
		activity.finish();
		// 关闭页面
		activity.overridePendingTransition(R.anim.search_fade_out, R.anim.fade_in);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
