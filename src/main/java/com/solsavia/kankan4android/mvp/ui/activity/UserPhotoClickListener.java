/*
 * Opens PhotoListActivity when a photo in the user's homepage grid is tapped. It passes the tapped
 * index, the whole user object as "photoList", and isShowYhjf set to true.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserPhotoClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    private final UserHomepageActivity activity;

    UserPhotoClickListener(UserHomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, PhotoListActivity.class);
        intent.putExtra("position", position);
        // This putExtra overload only compiles because user's type is Serializable or Parcelable,
        // so the whole object travels in the intent.
        intent.putExtra("photoList", activity.user);
        intent.putExtra("isShowYhjf", true);
        activity.startActivity(intent);
    }
}
