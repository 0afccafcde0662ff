/*
 * Click handler that dismisses the dialog it was built with, without touching the fragment.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.view.View;

class TuiJianDismissListener implements View.OnClickListener {
  final TuiJianFragment fragment;
  final Dialog dialog;

  TuiJianDismissListener(TuiJianFragment fragment, Dialog dialog){
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
