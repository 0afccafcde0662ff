/*
 * Centered, full-width check-in prompt that names the current place, passed as the showDialog
 * string, and offers a one-tap check-in. Views are inflated and bound only on the first showDialog
 * call. Later calls reshow that same dialog, so the location text from the first call stays.
 * Button clicks do nothing until a listener is set with setOnClickListener. Closing clears that
 * listener, so it must be set again before the next showing reacts to clicks.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

/**
 * 签到dialog
 */
public class QiandaoDialog implements View.OnClickListener {

    public Dialog bottomDialog;
    ImageView ivClose;
    TextView tvLocation;
    TextView tvCommit;
    String url;

    private Interface anInterface;
    private String moodListBean;
    Activity activitys;

    public QiandaoDialog showDialog(Activity activity, String moodListBean) {
        this.activitys = activity;
        this.url = url;
        this.moodListBean = moodListBean;

        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_qiandao, null);
            initView(contentView, moodListBean);
            bottomDialog.setContentView(contentView);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.CENTER);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } else if (bottomDialog != null) {
            bottomDialog.show();
        }
        return this;
    }

    private void initView(View view, String url) {
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvLocation = (TextView) view.findViewById(R.id.tv_location);
        tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        // The url parameter receives the string passed to showDialog. A null value prints as the
        // word null through string concatenation.
        tvLocation.setText("你当前出现在 " + url + " 附近，点击一键签到告诉附近的朋友们～");

        ivClose.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    /**
     * Multiplies dpValue by the display density and truncates, so 16 dp at density 2.0 gives 32.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, both buttons do nothing, including close. An outside touch or the
        // back key still dismisses the dialog, because it is cancellable.
        if (anInterface == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                cancle();
                break;

            case R.id.tv_commit:
                // The callback runs before cancle, which nulls anInterface.
                anInterface.commitMessage();
                cancle();
                break;
        }
    }


    public boolean isShowing() {
        return bottomDialog.isShowing();
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public interface Interface {
        /**
         * btn-confirm
         */
        void commitMessage();

    }
}
