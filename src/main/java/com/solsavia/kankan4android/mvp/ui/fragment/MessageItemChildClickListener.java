/*
 * Handles child-view clicks in the message list. It reads the tapped row's ListBean and, only for
 * the rl_system child, starts ChatActivity with that bean and from set to 0.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;

class MessageItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final MessageFragment fragment;

  MessageItemChildClickListener(MessageFragment messageFragment) {
    fragment = messageFragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The row is read and cast before the view id is checked, so position must be valid and hold a
    // ListBean even for children that are ignored.
    MessageFragmentBean.ListBean userBean = (MessageFragmentBean.ListBean) fragment.adapter.getData().get(position);
    switch (view.getId()) {
      case R.id.rl_system:
        Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("from", 0);
        fragment.startActivity(intent);
        break;
      default:
        break;
    }
  }
}
