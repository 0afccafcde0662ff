/*
 * Full-screen, non-cancellable confirmation for blocking or unblocking someone, with the question
 * chosen by the blacklist flag. showDialog stores the flag and the callback each time. Only the
 * first call builds the Dialog, so the question text chosen then is kept on later reshows while
 * the callback is replaced. Commit calls RemindInterface.commit and then closes, while cancel or a
 * tap on rl_base closes without a callback.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public class RemindDialog implements View.OnClickListener {
    private View contentView;
    private Dialog remindDialog;
    private RelativeLayout rlBase;
    private TextView tvCancle;
    private TextView tvCommit;
    private RemindInterface remindInterface;
    private TextView tvHint;
    private int blacklist;

    public RemindDialog showDialog(Activity activity, int blacklist, RemindInterface remindInterface) {
        this.blacklist = blacklist;
        this.remindInterface = remindInterface;
        if (remindDialog == null && !activity.isFinishing()) {
            remindDialog = new Dialog(activity, R.style.remind_dialog);
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_remind, null);
            initView();
            remindDialog.setContentView(contentView);
            remindDialog.setCanceledOnTouchOutside(false);
            remindDialog.setCancelable(false);
            remindDialog.getWindow().setGravity(Gravity.CENTER);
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
        rlBase = contentView.findViewById(R.id.rl_base);
        tvHint = contentView.findViewById(R.id.tv_hint);
        // 0 selects the unblock question, and any other value, such as 1 or -1, selects the block
        // question.
        if (blacklist==0)
            tvHint.setText("确定要取消拉黑Ta吗？");
        else
            tvHint.setText("确定要拉黑Ta吗？");

        tvCancle = contentView.findViewById(R.id.tv_cancle);
        tvCommit = contentView.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        rlBase.setOnClickListener(this);
    }

    private void cancle() {
        if (remindDialog == null) {
            return;
        }
        remindDialog.dismiss();
        // The callback is cleared here, and the next showDialog call supplies a fresh one.
        remindInterface = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_base:
            case R.id.tv_cancle:
                cancle();
                break;

            case R.id.tv_commit:
                // commit runs before cancle, because cancle nulls remindInterface.
                remindInterface.commit();
                cancle();
                break;
        }
    }

    public interface RemindInterface {

        void commit();
    }

}
