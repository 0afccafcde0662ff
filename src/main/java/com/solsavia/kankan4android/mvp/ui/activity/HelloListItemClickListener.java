package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.ui.adapter.MessageHellowAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns an action on a hello list row into a presenter request built from that row's user id and a
 * type of 0.
 */
class HelloListItemClickListener implements MessageHellowAdapter.HelloActionListener {
  final HelloListActivity activity;

  HelloListItemClickListener(HelloListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemAction(int position) {
    MessageFragmentBean.HelloListBean bean = activity.adapter.getData().get(position);
    // This is a raw map, so the user id and the integer type are kept together in one untyped map.
    Map map = new HashMap<>();
    map.put("userId", bean.getUserId());
    map.put("type", 0);
    // The row position is passed along with the request parameters.
    activity.mPresenter.requestList(map, position);
  }
}
