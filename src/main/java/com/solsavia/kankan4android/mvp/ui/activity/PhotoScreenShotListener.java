/*
 * Screenshot callback for the photo screen that only logs the saved image path.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.util.Log;

import com.solsavia.kankan4android.app.utils.screenshot.ScreenShotListenManager;

// 截屏回调，记录截图地址
class PhotoScreenShotListener implements ScreenShotListenManager.OnScreenShotListener {
	final PhotoListActivity activity;

	PhotoScreenShotListener(PhotoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShot(String imagePath) {
		// Nothing else is done with the path here.
		Log.d("my_main_activity", "地址是:" + imagePath);
	}
}
