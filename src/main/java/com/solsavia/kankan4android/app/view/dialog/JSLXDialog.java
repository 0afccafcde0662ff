/*
 * Bottom-anchored input sheet tied to a ChatActivity, where the user types a short message while a
 * counter shows its length out of 50. Each showDialog call builds a fresh Dialog and asks for the
 * soft keyboard. Send passes the trimmed text to the JSLXDialogInterface given to showDialog, and
 * sending alone leaves the dialog open. On any dismissal the keyboard is hidden and, 150 ms later,
 * a handler message clears the activity's jslxDialog field.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SoftKeyBroadManager;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.jess.arms.utils.ArmsUtils;

public class JSLXDialog implements View.OnClickListener {
    ChatActivity activity;
    private Dialog bottomDialog;

    /**
     * 取消按钮
     */
    TextView tvCancle;
    /**
     * 发送按钮
     */
    TextView tvSend;
    /**
     * 输入框
     */
    EditText etInput;
    private JSLXDialogInterface infoDialogInterface;
    /**
     * 字数统计
     */
    TextView tvCount;
    /**
     * 最多打几个字
     */
    int limit = 50;
    int cursor = 0;
    int before_length;
    private View contentView;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * this object. Message 1 clears the activity's dialog reference. Message 2 posts a keyboard
     * show through runOnUiThread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    activity.jslxDialog = null;
                    break;
                case 2:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 显示软键盘
                            SoftKeyBroadManager.showKeyboard(activity, true);
                        }
                    });

                    break;
            }
        }
    };

    /**
     * Unlike the other dialogs in this package, this always inflates and builds a new Dialog and
     * replaces the previous reference.
     */
    public JSLXDialog showDialog(ChatActivity activity, JSLXDialogInterface infoDialogInterface) {
        this.activity = activity;
        this.infoDialogInterface = infoDialogInterface;
        bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_jslx, null);
        initView(contentView);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        // A transparent window background leaves only the layout's own drawing visible.
        bottomDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SoftKeyBroadManager.showKeyboard(activity, false);
                // The activity keeps its reference for 150 ms after dismissal before message 1
                // clears it.
                handler.sendEmptyMessageDelayed(1, 150);
            }
        });
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation2);
        bottomDialog.show();

        Window window = bottomDialog.getWindow();
        // Adds 25 dp of decor padding above and below. Both dimensions wrap content, so the sheet
        // is only as wide as its layout.
        window.getDecorView().setPadding(0, ArmsUtils.dip2px(activity, 25), 0, ArmsUtils.dip2px(activity, 25));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The keyboard is requested after show(), once the dialog window exists.
        SoftKeyBroadManager.showKeyboard(activity, true);
        return this;
    }


    private void initView(View view) {
        tvCount = view.findViewById(R.id.tv_count);
        etInput = view.findViewById(R.id.et_input);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvSend = view.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before_length = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;
                // The count is taken from the whole current text, not from the change. For
                // example, typing a seventh character shows "7/50", and pasting 10 characters into
                // an empty box shows "10/50".
                tvCount.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                cancle();
                break;

            case R.id.tv_send:
                // Leading and trailing spaces are trimmed, so an all-space input arrives as an
                // empty string. The dialog stays open after sending.
                infoDialogInterface.sendJslx(etInput.getText().toString().trim());
                break;
        }
    }

    public interface JSLXDialogInterface {

        void sendJslx(String content);
    }

}
