/*
 * Full-screen, non-cancellable notice that shows the given text and closes itself about 1.5
 * seconds after it appears. On the first call, showDialog inflates the layout and initView sets
 * the stored text. An OnShowListener then starts a thread that sleeps 1500 ms and calls cancle.
 * Later calls only reshow the same Dialog, so the first text stays on screen, and each show starts
 * a fresh timer.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public class JslxResponseDialog {
    private View contentView;
    private Dialog remindDialog;
    private ImageView ivDialogBg;
    private TextView tvDialog;
    private String showText;
    public JslxResponseDialog showDialog(Activity activity, String showText) {
        this.showText = showText;
        if (remindDialog == null && !activity.isFinishing()) {
            remindDialog = new Dialog(activity, R.style.remind_dialog);
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_jslx_response, null);
            initView();
            remindDialog.setContentView(contentView);
            remindDialog.setCanceledOnTouchOutside(false);
            remindDialog.setCancelable(false);
            remindDialog.getWindow().setGravity(Gravity.CENTER);
            remindDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // If the sleep is interrupted, the stack trace is printed and the
                                // dismissal happens at once.
                                sleep(1500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            cancle();
                        }
                    }.start();
                }
            });
            remindDialog.show();

            Window window = remindDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        } else if (remindDialog != null) {
            remindDialog.show();
        }
        return this;
    }

    private void initView() {
        tvDialog = contentView.findViewById(R.id.tv_dialog);
        tvDialog.setText(showText);
    }


    /**
     * Returns quietly if no dialog was built.
     */
    final void cancle() {
        if (remindDialog == null) {
            return;
        }
        remindDialog.dismiss();
    }

}
