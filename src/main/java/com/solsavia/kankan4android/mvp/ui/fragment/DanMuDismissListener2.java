/*
 * Resets the owning DanMuFragment's peoplePage counter to 0 whenever the dialog this listener is
 * attached to is dismissed.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.DialogInterface;

class DanMuDismissListener2 implements DialogInterface.OnDismissListener {

    final DanMuFragment fragment;

    DanMuDismissListener2(DanMuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.peoplePage = 0;
    }
}
