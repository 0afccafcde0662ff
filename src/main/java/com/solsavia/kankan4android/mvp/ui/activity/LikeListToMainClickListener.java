/*
 * Click listener that returns to MainActivity: it calls the app manager's killAll with
 * MainActivity as its argument, starts MainActivity, then finishes the like list.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class LikeListToMainClickListener implements View.OnClickListener {
    final LikeListActivity activity;

    LikeListToMainClickListener(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        Intent intent = new Intent( activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
