/*
 * Receives the reply text committed in the BottomHuifuDialog and sends it through
 * DanMessagePresenter.loadDanMessageDetail as a parameter map.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.presenter.DanMessagePresenter;

import java.util.HashMap;
import java.util.Map;

class HuifuCommitListener implements BottomHuifuDialog.Interface {

  final DanMessageItemClickListener outer;
  final DanMessageBean bean;
  final MoodByScreenBean.MoodListBean bean1;

  HuifuCommitListener(DanMessageItemClickListener outer, DanMessageBean messageBean,
      MoodByScreenBean.MoodListBean bean) {
    this.outer = outer;
    this.bean = messageBean;
    this.bean1 = bean;
  }

  @Override
  public void commitMessage(String message) {
    // content is the typed reply, mood comes from the original message, and targetUserId comes
    // from the dialog bean, which was copied from that message's user id.
    Map<String, Object> parameters = new HashMap<>();
    parameters.put("content", message);
    parameters.put("mood", bean.getMood());
    parameters.put("targetUserId", bean1.getUserId());
    // Uses the activity's injected presenter, so injection must have finished before a reply is
    // committed.
    DanMessagePresenter presenter= outer.activity.mPresenter;
    presenter.loadDanMessageDetail(parameters);
  }
}
