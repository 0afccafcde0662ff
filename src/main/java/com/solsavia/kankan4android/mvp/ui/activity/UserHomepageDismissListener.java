/*
 * Click handler that dismisses the dialog given at construction and does nothing else.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;

class UserHomepageDismissListener implements View.OnClickListener {
  final UserHomepageActivity activity;

  final Dialog dialog;

  UserHomepageDismissListener(UserHomepageActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
