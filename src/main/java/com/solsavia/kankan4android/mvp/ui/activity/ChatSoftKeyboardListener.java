/*
 * Reacts to the chat screen's soft keyboard, but only while activity.jslxDialog exists.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.solsavia.kankan4android.app.utils.SoftKeyBroadManager;

class ChatSoftKeyboardListener implements SoftKeyBroadManager.SoftKeyboardStateListener {
    private final ChatActivity activity;

    ChatSoftKeyboardListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // While the dialog is present, an opening keyboard hides the bottom bar.
        if (activity.jslxDialog != null) {
            activity.llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        if (activity.jslxDialog != null) {
            // Closing the keyboard cancels the dialog and clears the field, so later close events
            // do nothing. It then posts message 1 to the activity's handler after 150 ms.
            activity.jslxDialog.cancle();
            activity.jslxDialog = null;
            activity.handler.sendEmptyMessageDelayed(1, 150);
        }
    }
}
