/*
 * Handles the dialog's confirm and cancel buttons. Confirm posts a notification built from the
 * OptionItem's content and title, and either button then dismisses the dialog.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.update.version_update.utils.NotificationHelper;
import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

class UpdateDialogClickListener implements OnClickListener {
    final MainPresenter presenter;
    final Activity activity;
    final OptionItem updateBean;
    UpdateDialogClickListener(MainPresenter presenter, Activity activity, OptionItem updateBean) {
        this.presenter=presenter;
        this.activity=activity;
        this.updateBean=updateBean;
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.beta_confirm_button: {
                new NotificationHelper(activity).showNotification(updateBean.getContent(),
                        updateBean.getTitle());
            }
            // This is still part of the confirm case, so the dialog closes only after the
            // notification has been requested. Any other view id leaves the dialog open.
            dialog.dismiss();
            break;
            case R.id.beta_cancel_button:
            dialog.dismiss();
            break;
        }
    }
}
