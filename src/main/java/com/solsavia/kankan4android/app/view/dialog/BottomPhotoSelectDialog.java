/*
 * Shows a bottom action sheet with one action view and a cancel view; tapping the action calls
 * Interface.selectedDelete and then dismisses the sheet. The dialog is created once per instance
 * and reshown afterward, inset by decor padding of 16 dp at each side and 15 dp below. setText and
 * setTextColor restyle the action view, so they need the view built by the first showDialog.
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
import com.solsavia.kankan4android.app.utils.Utils;

public class BottomPhotoSelectDialog implements View.OnClickListener {

    /**
     * Holds the view with id delete; it is null until initView runs inside the first showDialog.
     */
    private TextView woman;


    private Dialog bottomDialog;

    private Interface anInterface;

    public BottomPhotoSelectDialog showDialog(Activity activity) {
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_content_photo, null);
            initView(view);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            // Padding on the decor view insets the full-width window, so the sheet sits 16 dp from
            // each side and 15 dp above the bottom edge.
            window.getDecorView().setPadding(Utils.dp2px(activity, 16), 0, Utils.dp2px(activity, 16), Utils.dp2px(activity, 15));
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
        woman = view.findViewById(R.id.delete);
        woman.setOnClickListener(this);
        TextView cancle = view.findViewById(R.id.cancle);
        cancle.setOnClickListener(this);
    }
    /**
     * Call this after showDialog, because the target view has not been looked up before then.
     */
    public void setTextColor(int color) {
        woman.setTextColor(color);
    }

    public void setText(String text) {
        woman.setText(text);
    }

    public void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View view) {
        // The cancel view is also routed through here, so without a callback neither view closes
        // the dialog; outside touch and back still close it.
        if (anInterface == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.delete:
                anInterface.selectedDelete();
                cancle();
                break;
            case R.id.cancle:
                cancle();
                break;
        }
    }

    public interface Interface {
      void selectedDelete();
    }


    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Converts dp to whole pixels by multiplying by the display density and truncating; at density
     * 2.75, 15 dp gives 41.25 and returns 41.
     */
    private int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

}
