/*
 * Reacts to drag reordering of the profile photo list. It records the start position and logs each
 * move. When the drop position differs from the start, it renumbers the sort field of every photo
 * that has a non-empty file path and sends that list to the presenter's updateUserAddress.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UpdateUserInfoDragListener implements OnItemDragListener {
  final UpdateUserInfoActivity activity;

  UpdateUserInfoDragListener(UpdateUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
    // The activity's photoCount field holds the drag start index, so its value matters only
    // between drag start and drag end.
    activity.photoCount = position;
    Log.d(activity.tag, "drag start" + position);
    BaseViewHolder holder = ((BaseViewHolder) viewHolder);
  }

  @Override
  public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target,
      int to) {
    Log.d(activity.tag,
        "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
  }

  @Override
  public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
    // Dropping an item back at its start index sends nothing.
    if (activity.photoCount == position) {
      return;
    }
    BaseViewHolder holder = ((BaseViewHolder) viewHolder);
    List<MineBean.PhotoListBean> list1 = new ArrayList<>();
    // Sort is the index in the full photo list, not in the filtered list. With paths at 0 and 2
    // and an empty path at 1, the sent items get sorts 0 and 2. The list entries and the items in
    // list1 are the same objects, so each gets its sort set twice.
    for (int i = 0; i < activity.mineBean.getPhotoList().size(); i++) {
      if (!TextUtils.isEmpty(activity.mineBean.getPhotoList().get(i).getFilePath())) {
        list1.add(activity.mineBean.getPhotoList().get(i));
        list1.get(list1.size() - 1).setSort(i);
        activity.mineBean.getPhotoList().get(i).setSort(i);
      }
    }
    Map<String, Object> options = new HashMap<>();
    options.put("list", list1);
    activity.mPresenter.updateUserAddress(options);
  }
}
