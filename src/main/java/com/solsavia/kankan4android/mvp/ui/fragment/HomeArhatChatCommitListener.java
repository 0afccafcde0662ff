package com.solsavia.kankan4android.mvp.ui.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;

/**
 * Handles the greeting typed in the chat sheet for one row of the cluster list.
 */
class HomeArhatChatCommitListener implements BottomChatDialog.Interface {

    final HomeArhatActionListener parent;
    final HomeBottomArhatAdapter adapter;
    final int position;

    HomeArhatChatCommitListener(HomeArhatActionListener parent, HomeBottomArhatAdapter adapter, int position) {
        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void commitMessage(String message) {
        // Text that is only whitespace is rejected with a toast and not sent.
        if (TextUtils.isEmpty(message.trim())) {
            Toast.makeText(parent.listener.fragment.getActivity(), "发送内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            parent.listener.fragment.mPresenter.sendTextMessage(
                    message,
                    adapter.getData().get(position).getUserId(),
                    0,
                    adapter.getData().get(position).getHxUserName());
            // Setting isSecond to 1 makes the next chat tap on this row open chat directly.
            adapter.getData().get(position).setIsSecond(1);
            // Only reached with a count other than -1 or 0; for example, 3 becomes 2, and 1
            // becomes 0, which then shows the limit toast.
            adapter.getData().get(position).setMsgCount(adapter.getData().get(position).getMsgCount() - 1);
        }
    }
}
