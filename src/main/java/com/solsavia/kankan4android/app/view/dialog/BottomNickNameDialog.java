/*
 * Presents a bottom sheet for editing a nickname: the text field is prefilled with the given name,
 * the keyboard is opened, and the trimmed text goes to Interface.commitMessage when the submit
 * view is tapped. showDialog records the activity and the name before building the dialog, because
 * initView reads both. The dialog is built once and reshown on later calls. Submitting dismisses
 * the dialog and clears the callback.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.NameTextWatcher;

public class BottomNickNameDialog implements View.OnClickListener {

    Activity activitys;

    private Dialog bottomDialog;

    private Interface anInterface;

    /**
     * Only initView reads this, so a different name passed to a later showDialog does not replace
     * the text already in the field.
     */
    private String nickName;

    ImageView ivClears;

    TextView tv_greet_sb;

    EditText etMessage;


    public BottomNickNameDialog showDialog(Activity activity, String nickName) {
        activitys = activity;
        this.nickName = nickName;
        // When the activity is finishing and no dialog exists yet, neither branch runs and nothing
        // is shown.
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_username, null);
            initView(view);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();
            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else if (bottomDialog != null) {
            bottomDialog.show();
        }
        return this;
    }

    private void initView(View view) {
        tv_greet_sb = view.findViewById(R.id.tv_greet_sb);
        etMessage = view.findViewById(R.id.et_message);
        ivClears = view.findViewById(R.id.iv_clears);

        // Added before setText so the watcher also sees the prefilled name.
        etMessage.addTextChangedListener(new NameTextWatcher(etMessage, ivClears));

        if (!TextUtils.isEmpty(nickName)) {
            etMessage.setText(nickName);
            // Places the cursor after the last character, for example at index 4 for "abcd".
            etMessage.setSelection(nickName.length());
        }

        tv_greet_sb.setOnClickListener(this);
        ivClears.setOnClickListener(this);

        // Called only while the dialog is being built, so the keyboard opens on the first showing
        // and not on reshows.
        showInput(etMessage);
    }


    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        // Cleared so that taps on the reused dialog are ignored until a new callback is set.
        anInterface = null;


    }

    @Override
    public void onClick(View view) {
        // Without a callback, both the clear button and submit do nothing.
        if (anInterface == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_clears:
                etMessage.setText("");
                break;
            case R.id.tv_greet_sb://提交
                String message = etMessage.getText().toString().trim();
                // The trimmed text is passed even when it is empty, and what an empty name means
                // is left to the callback.
                anInterface.commitMessage(message);
                cancle();
                break;
        }
    }


    public interface Interface {
        void commitMessage(String message);
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public void showInput(final EditText etMessage) {
        // Waits 150 ms so the request runs after showDialog has shown the dialog.
        etMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                etMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) activitys.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT); //将输入法显示出来
            }
        }, 150);


    }
}
