package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.mvp.model.entity.LabelListBean;

/**
 * Toggles a label row's selected state when it is tapped, keeping activity.selectedPositions in
 * step and capping the selection at three labels.
 */
class LabelSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LabelSelectActivity activity;

  LabelSelectItemClickListener(LabelSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    LabelListBean bean = (LabelListBean) activity.adapter.getData().get(position);
    if (bean.isSelect()) {
      // The entry is keyed by the label id, which matches the put in the other branch, so the
      // row's position plays no part in removal.
      activity.selectedPositions.remove(Integer.valueOf(bean.getId()));
      ((LabelListBean) activity.adapter.getData().get(position)).setSelect(false);
      activity.adapter.notifyItemChanged(position);
    } else {
      // With three ids already stored, a fourth tap shows a short toast and leaves that row
      // unselected, while deselecting a row is always allowed.
      if (activity.selectedPositions.size() >= 3) {
        Toast.makeText(activity, "\u6700\u591a\u9009\u62e9\u4e09\u4e2a\u6807\u7b7e\u54e6   ", Toast.LENGTH_SHORT).show();
      } else {
        activity.selectedPositions.put(bean.getId(), position);
        ((LabelListBean) activity.adapter.getData().get(position)).setSelect(true);
        activity.adapter.notifyItemChanged(position);
      }
    }
  }
}
