/*
 * Resets the fragment's peoplePage counter to 0 each time the dialog closes, whether by button,
 * back or cancel.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.DialogInterface;

class DanMuDismissListener implements DialogInterface.OnDismissListener {
  final DanMuFragment fragment;

  DanMuDismissListener(DanMuFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    fragment.peoplePage = 0;//恢复初始状态
  }
}
