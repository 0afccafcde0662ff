/*
 * Drives burn-after-reading photos in PhotoListActivity's pager. A photo marked burndown 1 and not
 * yet browsed is shown sharp while the long press lasts. When the press ends, the photo is blurred
 * and marked browsed. Both callbacks read the current pager item and use the adapter's holder at
 * that index. They share one state: the browse flag on the photo bean.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.MyViewPager;
import com.solsavia.kankan4android.mvp.ui.adapter.PhotoPagerAdapter;
import com.jess.arms.http.imageloader.glide.BlurTransformation;

// 阅后即焚查看图片
class PhotoBurnListener implements MyViewPager.BurnAfterReadingInterface {

	final PhotoListActivity activity;
	final PhotoPagerAdapter adapter;

	PhotoBurnListener(PhotoListActivity activity, PhotoPagerAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void longParceStart() {
		// 开始查看大图
		int positon = activity.viewpage.getCurrentItem();
		// Only unburned burn-after-reading photos react. Once browse is 1, this press shows
		// nothing new, because the end callback has already blurred that photo.
		if (activity.photoBean.getPhotoList().get(positon).getBurndown() == 1 &&
				activity.photoBean.getPhotoList().get(positon).getBrowse() == 0) {
			PhotoPagerAdapter.PagerItemHolder holder =
					adapter.getHolders().get(positon);
			holder.hintText.setVisibility(View.GONE);
			Glide.with(activity)
					.load(activity.photoBean.getPhotoList().get(positon).getFilePath())
					.apply(new RequestOptions().transform(new CenterInside())).into(holder.photoView);
		}
	}

	@Override
	public void longParceEnd() {
		// 大图查看完毕
		int positon = activity.viewpage.getCurrentItem();
		if (activity.photoBean.getPhotoList().get(positon).getBurndown() == 1 &&
				activity.photoBean.getPhotoList().get(positon).getBrowse() == 0) {
			// Setting browse to 1 makes the burn one-time for this photo bean. Later presses skip
			// both branches and leave the blurred image in place.
			activity.photoBean.getPhotoList().get(positon).setBrowse(1);
			PhotoPagerAdapter.PagerItemHolder holder = adapter.getHolders()
					.get(positon);
			holder.hintText.setVisibility(View.VISIBLE);
			holder.hintText.setText("照片已焚毁\n感兴趣快来聊聊吧～");
			Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_yhjf_yk);
			holder.hintText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			RequestBuilder<Drawable> builder = Glide
					.with(activity)
					.load(activity.photoBean.getPhotoList().get(positon).getFilePath());
			RequestOptions options = new RequestOptions().transforms(new CenterInside());
			// The blur request replaces the sharp image loaded at press start. It goes into the
			// same holder view.
			builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(150)))
					.into(holder.photoView);
		}
	}

}
