package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ValueAnimator;

class SearchPageExpandWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	final SearchPageActivity activity;

	SearchPageExpandWidthAnimatorListener(SearchPageActivity activity) {
		this.activity = activity;
	}

	/**
	 * The animator must yield Integer values, because each value is cast and used as rlEdit's
	 * layout width in pixels.
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int width = (int) animation.getAnimatedValue();
		activity.rlEdit.getLayoutParams().width = width;
		activity.rlEdit.requestLayout();
	}
}
