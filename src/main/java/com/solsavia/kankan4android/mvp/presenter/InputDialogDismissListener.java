/*
 * On dismissal of a DialogPlus dialog, hides the activity's soft keyboard and then calls dismiss
 * on the dialog. These are the same steps as HomeDialogDismissListener.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * 输入框Dialog
 */
class InputDialogDismissListener implements com.orhanobut.dialogplus.OnDismissListener {
    final HomePresenter presenter;
    final Activity activity;

    InputDialogDismissListener(HomePresenter homePresenter, Activity activity) {
        presenter = homePresenter;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogPlus dialogPlus) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity
                .getWindow().peekDecorView();
        // With no decor view there is no window token, so hiding the keyboard is skipped but the
        // dialog is still dismissed.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        dialogPlus.dismiss();
    }
}
