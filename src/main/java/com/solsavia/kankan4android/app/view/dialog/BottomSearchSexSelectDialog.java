/*
 * Shows a bottom sheet with three gender choices and a cancel option, and reports the choice
 * through the three Interface methods. The dialog is built once and reshown on later calls.
 * Touching outside and pressing back do not close it, so it leaves the screen only through
 * onClick's call to cancle.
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
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public class BottomSearchSexSelectDialog implements View.OnClickListener {

    private Dialog bottomDialog;

    private Interface anInterface;

    public BottomSearchSexSelectDialog showDialog(Activity activity) {
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_search_sex, null);
            initView(view);
            bottomDialog.setContentView(view);
            // With both flags false, a tap on the cancel view is the only way out without
            // choosing.
            bottomDialog.setCanceledOnTouchOutside(false);
            bottomDialog.setCancelable(false);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();

            // Attributes are set after show() so the sheet spans the full width with no inset.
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
        // The views are kept only as locals; onClick tells them apart by id.
        TextView man = view.findViewById(R.id.man);
        man.setOnClickListener(this);
        TextView nosex = view.findViewById(R.id.nosex);
        nosex.setOnClickListener(this);
        TextView woman = view.findViewById(R.id.woman);
        woman.setOnClickListener(this);
        TextView cancle = view.findViewById(R.id.cancle);
        cancle.setOnClickListener(this);
    }



    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        // Dropping the callback turns later taps on the reused dialog into no-ops until
        // setOnClickListener is called again, and since the dialog cannot be cancelled otherwise,
        // that includes the cancel view.
        anInterface = null;
    }

    @Override
    public void onClick(View view) {
        // Without a callback no view reaches cancle, so the dialog stays open.
        if (anInterface == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.man:
                // Each choice fires its callback before dismissing, while anInterface is still
                // set.
                anInterface.selectedMan();
                cancle();
                break;
            case R.id.nosex:
                anInterface.selectedNo();
                cancle();
                break;
            case R.id.woman:
                anInterface.selectedWoman();
                cancle();
                break;
            case R.id.cancle:
                cancle();
                break;
        }
    }

    public interface Interface {
        void selectedMan();

        void selectedWoman();

        void selectedNo();
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Converts dp to pixels by display density and truncates to int; 10 dp at density 3.0 yields
     * 30.
     */
    private int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

}
