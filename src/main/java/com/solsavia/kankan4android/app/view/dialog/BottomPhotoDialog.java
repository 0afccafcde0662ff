/*
 * Creates one bottom-anchored dialog on the first call to showDialog and shows the same one again
 * on later calls. Its camera, album and cancel rows all go to onClick, which calls the matching
 * listener method and then dismisses. Because the listener is read at click time, it may be set
 * before or after showDialog.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solsavia.kankan4android.R;

/**
 * Bottom sheet to add a photo: take one with the camera or pick from the album.
 */
public class BottomPhotoDialog implements View.OnClickListener {

    /**
     * Implemented by the screen that opened the sheet; each method is called once per tap on its
     * row.
     */
    public interface BottomPhotoListener {
        /**
         * The camera row.
         */
        void onBottomWomen();

        /**
         * The album row.
         */
        void onBottomMan();
    }

    /**
     * Created once; later showDialog calls only show it again.
     */
    private Dialog bottomDialog;
    private BottomPhotoListener listener;

    public BottomPhotoDialog showDialog(Activity activity) {
        // A finishing activity gets no dialog, so a later call may still build one.
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_content_circle, null);
            view.findViewById(R.id.camera).setOnClickListener(this);
            view.findViewById(R.id.album).setOnClickListener(this);
            view.findViewById(R.id.cancle).setOnClickListener(this);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            Window window = bottomDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();
            // Width and height are applied to the window after show, stretching the sheet across
            // the screen.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else if (bottomDialog != null) {
            bottomDialog.show();
        }
        // Returns itself so the caller can chain setBottomPhotoListener.
        return this;
    }

    public void setBottomPhotoListener(BottomPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera && listener != null) {
            listener.onBottomWomen();
        } else if (id == R.id.album && listener != null) {
            listener.onBottomMan();
        }
        // Every row, cancel included, closes the sheet; with no listener set a tap only closes it.
        bottomDialog.dismiss();
    }
}
