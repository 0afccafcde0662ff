/*
 * Shows a full-screen modal dialog over an activity with a success or error picture and a line of
 * text, then closes it again after a delay. showDialog stores the flag and text in fields that
 * initView reads, builds the Dialog once, and reuses the same dialog and view on later calls. Each
 * show starts a sleeping thread that ends by calling cancle.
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

public class ResponseDialog {

    /**
     * Stays null until showDialog is called with an activity that is not finishing; while it is
     * null, showDialog does nothing and cancle returns at once.
     */
    private Dialog remindDialog;
    private View contentView;
    private ImageView ivDialogBg;
    private TextView tvDialog;
    private boolean isSuccess;
    private String showText;

    public ResponseDialog showDialog(Activity activity, boolean isSuccess, String showText) {
        this.isSuccess = isSuccess;
        this.showText = showText;
        // The dialog is built only on the first call, and only if the activity is not finishing.
        // Later calls refresh the view built the first time with the new flag and text, then
        // re-show it.
        if (remindDialog == null && !activity.isFinishing()) {
            //初始化并设置样式
            remindDialog = new Dialog(activity, R.style.remind_dialog);
            //加载dialog布局文件
            LayoutInflater inflater = LayoutInflater.from(activity);
            contentView = inflater.inflate(R.layout.dialog_response, null);
            // Must run after contentView is inflated, because it looks up its child views there
            // and reads the flag and text set just above.
            initView();
            // 生成dialog
            remindDialog.setContentView(contentView);
            remindDialog.setCanceledOnTouchOutside(false);
            // Neither a touch outside nor the back key closes the dialog, so only cancle dismisses
            // it.
            remindDialog.setCancelable(false);
            //设置dialog位置属性
            remindDialog.getWindow().setGravity(Gravity.CENTER);
            // 显示 1.5 秒后自动关闭
            remindDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The listener fires on every show, including re-shows from later calls, so
                    // each show starts its own 1.5 s timer.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Runs even when the sleep was interrupted, so the dialog still
                            // closes, only sooner.
                            cancle();
                        }
                    }.start();
                }
            });
            remindDialog.show();
            // 设置dialog填充布局的大小
            Window window = remindDialog.getWindow();
            //消除边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            // MATCH_PARENT in both directions makes the window cover the whole screen instead of
            // wrapping the layout.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        } else if (remindDialog != null) {
            initView();
            // 把 dialog 提至最前
            remindDialog.show();
        }

        return this;
    }

    private void initView() {
        ivDialogBg = contentView.findViewById(R.id.iv_dialog_bg);
        tvDialog = contentView.findViewById(R.id.tv_dialog);
        if (isSuccess) {
            ivDialogBg.setBackgroundResource(R.mipmap.ic_dialog_sccess);
        } else {
            ivDialogBg.setBackgroundResource(R.mipmap.ic_dialog_error);
        }
        tvDialog.setText(showText);
    }

    /**
     * 关闭对话框
     */
    final void cancle() {
        // Covers calls made before any dialog was built, such as when the first showDialog saw a
        // finishing activity.
        if (remindDialog == null) {
            return;
        }
        remindDialog.dismiss();
    }
}
