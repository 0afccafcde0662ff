/*
 * Click listener that only dismisses the dialog it was created with; the fragment reference it
 * stores is not read.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.view.View;

class MineDynamicDismissListener implements View.OnClickListener {
  final MineDynamicFragment fragment;
  final Dialog dialog2;

  MineDynamicDismissListener(MineDynamicFragment mineDynamicFragment, Dialog dialog) {
    fragment = mineDynamicFragment;
    dialog2 = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog2.dismiss();
  }
}
