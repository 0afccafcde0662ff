/*
 * Turns a message-list action at a given row into a presenter getMessages request for that row's
 * user, sending type 1 and passing the row position along.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.ui.adapter.MessageAdapter;

import java.util.HashMap;
import java.util.Map;

class MessageAdapterClickListener implements MessageAdapter.MessageActionListener {
  final MessageFragment fragment;

  MessageAdapterClickListener(MessageFragment messageFragment) {
    fragment = messageFragment;
  }

  @Override
  public void onItemAction(int pos){
    // pos must be a valid index into the adapter data, and the item there must be a ListBean, or
    // the get or the cast throws.
    MessageFragmentBean.ListBean listBean = (MessageFragmentBean.ListBean) fragment.adapter.getData().get(pos);
    Map<String, Object> map = new HashMap<>();
    map.put("userId", listBean.getUserId());
    map.put("type", 1);
    fragment.mPresenter.getMessages(map, pos);
  }
}
