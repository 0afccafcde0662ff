/*
 * Dialog button handler that logs the user out: it clears the saved token, resets the activity's
 * conflict fields, finishes MainActivity and starts LoginActivity in a fresh task.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.solsavia.kankan4android.app.utils.SPUtils;

class MainLogoutClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  MainLogoutClickListener(
		      MainActivity activity) {
	    this.activity = activity;
	  }

  @Override public void onClick(final DialogInterface dialog, int which) {
	  dialog.dismiss();
	  // Stores an empty string rather than removing the key.
	  SPUtils.getInstance().put("token","");
	  activity.conflictBuilder = null;
	  activity.conflictHandled = false;
	  activity.finish();
	  Intent intent = new Intent(activity, LoginActivity.class);
	  // NEW_TASK with CLEAR_TASK removes the task's other activities, so Back from the login
	  // screen cannot return to logged-in screens.
	  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	  activity.startActivity(intent);
  }
}
