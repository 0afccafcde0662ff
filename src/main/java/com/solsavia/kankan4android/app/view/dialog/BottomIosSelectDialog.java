/*
 * Shows a bottom sheet offering camera, album and cancel, and reports the chosen source to a
 * registered Interface. showDialog builds the sheet once for the first live activity and only
 * re-shows it afterwards. Each choice calls the listener and then dismisses the sheet and drops
 * the listener, so setOnClickListener must be called again before the next showing can report
 * anything.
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

import com.solsavia.kankan4android.R;

public class BottomIosSelectDialog implements View.OnClickListener {

    private Dialog bottomDialog;

    private Interface anInterface;

    public BottomIosSelectDialog showDialog(Activity activity) {
        // Built only when none exists and the activity is not finishing; later calls reuse the
        // sheet and ignore the activity passed in.
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_content_circle, null);
            initView(view);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            bottomDialog.show();

            // Full width, height fitted to content, and no decor padding, so the sheet spans the
            // screen bottom.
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
        view.findViewById(R.id.camera).setOnClickListener(this);
        view.findViewById(R.id.album).setOnClickListener(this);
        view.findViewById(R.id.cancle).setOnClickListener(this);
    }

    private void cancle() {
        if (bottomDialog == null) return;
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View v) {
        // With no listener every button, cancel included, is ignored and the sheet stays open.
        if (anInterface == null) return;
        switch (v.getId()) {
            case R.id.camera:
                // The listener runs before the dismissal, while the sheet is still showing.
                anInterface.selectedCamera();
                cancle();
                break;
            case R.id.album:
                anInterface.selectedAlbum();
                cancle();
                break;
            case R.id.cancle:
                cancle();
                break;
            default:
                break;
        }
    }
    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }
    public interface Interface {

        void selectedCamera();

        void selectedAlbum();
    }

    private int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
