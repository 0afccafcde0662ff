/*
 * Handles taps on child views of a row in UserHomepageActivity's people list. The tapped row is
 * read from activity.peopleAdapter, and the tap then either starts another screen or sends a
 * request through the activity's presenter. The like icon branches on the row's relation value and
 * on a stored flag. The row base opens that user's homepage.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;

import java.util.HashMap;
import java.util.Map;

class ActivityItemChildClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Package-private so other code in this package can reach the owning activity.
     */
    final UserHomepageActivity activity;

    ActivityItemChildClickListener(UserHomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is fetched before the switch, so every child click needs a position still inside
        // the adapter's data list.
        ActivitysPeopleBean item = activity.peopleAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_like:
                // Relation 0 opens ChatActivity for that user and returns. Any result comes back
                // to the activity under request code 963.
                if (item.getRelation() == 0) {
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("from", 4);
                    intent.putExtra("userId", item.getUserId());
                    intent.putExtra("nickName", item.getNickName());
                    intent.putExtra("icon", item.getIcon());
                    intent.putExtra("hxUserName", item.getHxUserName());
                    intent.putExtra("hellowMessageCount", -1);
                    intent.putExtra("basePosition", -1);
                    intent.putExtra("position", -1);
                    activity.startActivityForResult(intent, 963);
                    return;
                }
                // Relation 2 ignores the tap entirely.
                if (item.getRelation() == 2) {
                    return;
                }
                // Any other relation first checks the stored Days flag. When it is set, a dialog
                // gets maxConnt as both texts and nothing is sent; with no stored value that is
                // "100", "100".
                if (SPUtils.getInstance().getBoolean(AppConstants.Days, false)) {
                    int maxConnt = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
                    new InfoShowDialog().showDialog(activity, maxConnt + "", maxConnt + "");
                    return;
                }else {
                    // With the flag unset, the row's user id goes to loadUserVideos together with
                    // the row position, e.g. {userId: id} and 3 for the fourth row.
                    Map params = new HashMap<>();
                    params.put("userId", item.getUserId());
                    activity.mPresenter.loadUserVideos(params, position);
                }
                break;
            case R.id.rl_base:
                // The homepage opened this way receives only the hisId extra, with no position and
                // no request code.
                Intent intentDual = new Intent(activity, UserHomepageActivity.class);
                intentDual.putExtra("hisId", item.getUserId());
                activity.startActivity(intentDual);
                break;
        }
    }
}
