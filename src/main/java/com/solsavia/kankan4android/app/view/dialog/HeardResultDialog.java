/*
 * Shows a centered, full-width dialog whose only wired control is the commit view, and tapping it
 * dismisses the dialog. showDialog builds the dialog once and reshows it on later calls. cancle
 * dismisses it and clears any callback set through setOnClickListener.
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

public class HeardResultDialog implements View.OnClickListener{

    Activity activitys ;

    /**
     * Public, so callers can reach the dialog directly; it is null until the first showDialog with
     * a live activity.
     */
    public Dialog bottomDialog;
    private Interface anInterface;

    TextView tvCommit;

    ImageView ivClose;

    TextView tvLocation;

    String  url;

    private String  moodListBean;

    public HeardResultDialog showDialog(Activity activity) {
        activitys = activity;
        this.url = url;
        this.moodListBean = moodListBean;
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_heardresult, null);
            initView( view, moodListBean);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            // Centered rather than bottom-anchored, but it still uses the bottom slide animation
            // style.
            bottomDialog.getWindow().setGravity(Gravity.CENTER);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width =   WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else if (bottomDialog != null) {
            bottomDialog.show();
        }

        return this;
    }

    private void initView( View view, String moodListBean) {

        tvCommit = view.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);

    }
    /**
     * Static, so it can be used without an instance; it multiplies dp by the display density and
     * truncates, so 24 dp at density 1.5 gives 36.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }


    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View v) {

        // Unlike the other dialogs here, this tap closes the dialog whether or not a callback is
        // set.
        if(v.getId() == R.id.tv_commit) {
            cancle();
        }

    }

    /**
     * Call this only after showDialog has created the dialog, because bottomDialog is null before
     * that.
     */
    public boolean isShowing() {
        return bottomDialog.isShowing();
    }


    public interface Interface {
        void commitMessage();
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

}
