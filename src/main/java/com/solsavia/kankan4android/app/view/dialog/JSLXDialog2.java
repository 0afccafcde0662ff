/*
 * Full-screen, non-cancellable picker that offers six preset phrases as radio buttons. contentText
 * holds a default phrase until one of the buttons is checked. The radio group listener copies the
 * checked button's label into contentText. The commit button hands that text to the JSLXInterface
 * and then closes, while the backdrop and the cancel button close without a callback. The Dialog
 * is built once and reshown on later calls, so the last selection carries over while the callback
 * is replaced on each call.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public class JSLXDialog2 implements View.OnClickListener {

    private Dialog JSLXdialog;
    private RelativeLayout rlBase;
    private TextView tvCancle;
    private TextView tvCommit;
    private View contentView;
    private JSLXInterface jslxInterface;
    /**
     * This default is what commit sends if no radio button was ever checked.
     */
    String contentText = "人潮拥挤，真的不想错过你。";
    private RadioGroup rbBase;

    RadioButton rb1,rb2,rb3,rb4,rb5,rb6;

    public JSLXDialog2 showDialog(Activity activity, JSLXInterface jslxInterface) {
        // The callback is stored before the null check, so a reshown dialog gets the new one. This
        // matters because cancle clears it.
        this.jslxInterface = jslxInterface;
        if (JSLXdialog == null && !activity.isFinishing()) {
            JSLXdialog = new Dialog(activity, R.style.remind_dialog);
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_jslx_local, null);
            initView();
            JSLXdialog.setContentView(contentView);
            // Outside touches and the back key are disabled, so the dialog closes only through the
            // cases in onClick.
            JSLXdialog.setCanceledOnTouchOutside(false);
            JSLXdialog.setCancelable(false);
            JSLXdialog.getWindow().setGravity(Gravity.CENTER);
            JSLXdialog.show();

            Window window = JSLXdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        } else if (JSLXdialog != null) {
            JSLXdialog.show();
        }
        return this;
    }

    private void initView() {
        rlBase = contentView.findViewById(R.id.rl_base);
        rbBase = contentView.findViewById(R.id.rb_base);
        rb1 = contentView.findViewById(R.id.rb1);
        rb2 = contentView.findViewById(R.id.rb2);
        rb3 = contentView.findViewById(R.id.rb3);
        rb4 = contentView.findViewById(R.id.rb4);
        rb5 = contentView.findViewById(R.id.rb5);
        rb6 = contentView.findViewById(R.id.rb6);


        tvCancle = contentView.findViewById(R.id.tv_cancle);
        tvCommit = contentView.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        // The root container is wired like the cancel button, so a tap on the backdrop closes the
        // dialog.
        rlBase.setOnClickListener(this);

        rbBase.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than rb1 to rb6 leave contentText unchanged.
                switch (checkedId){
                    case R.id.rb1:
                        contentText = rb1.getText().toString();
                        break;
                    case R.id.rb2:
                        contentText = rb2.getText().toString();
                        break;
                    case R.id.rb3:
                        contentText = rb3.getText().toString();
                        break;
                    case R.id.rb4:
                        contentText = rb4.getText().toString();
                        break;
                    case R.id.rb5:
                        contentText = rb5.getText().toString();
                        break;
                    case R.id.rb6:
                        contentText = rb6.getText().toString();
                        break;
                }
            }
        });
    }

    private void cancle() {
        if (JSLXdialog == null) {
            return;
        }
        JSLXdialog.dismiss();
        jslxInterface = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_base:
            case R.id.tv_cancle:
                cancle();
                break;

            case R.id.tv_commit:
                // The callback runs before cancle, because cancle nulls jslxInterface.
                jslxInterface.commit(contentText);
                cancle();
                break;
        }
    }

    public interface JSLXInterface {

        void commit(String content);
    }

}
