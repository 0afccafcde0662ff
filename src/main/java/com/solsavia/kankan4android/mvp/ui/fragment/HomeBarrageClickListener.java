/*
 * Handles taps on barrages on the home screen. A barrage from the signed-in user opens a mood
 * dialog through the presenter, and a barrage from anyone else asks the presenter for that user's
 * state. When the barrage runs out, only a toast is shown.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;
import android.widget.Toast;

import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.barrage.adapter.BarrageAdapter;
import com.solsavia.kankan4android.barrage.adapter.BarrageListener;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;

import java.util.HashMap;
import java.util.Map;

class HomeBarrageClickListener implements BarrageListener<BarrageData> {

    final HomeFragment fragment;

    HomeBarrageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarrageClick(View view, BarrageAdapter.BarrageViewHolder<BarrageData> viewHolder, BarrageData barrageData) {
        // Compares the barrage's user id with the id stored under "userId" in shared preferences.
        if(barrageData.getUserId() == SPUtils.getInstance().getInt("userId")){
            //查看现场的心情弹幕
            fragment.mPresenter.showUserMoodDialog(fragment.getActivity(), barrageData);
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("commonId", barrageData.getUserId());
            params.put("page", 0);
            params.put("pageSize", 10);

            // Unlike the cluster dialog path, no distance is passed, both positions are -1 and the
            // dialog is null, since this tap has none of them.
            fragment.mPresenter.updateUserStateWithDialog(params, "", -1, -1, null);
        }
    }

    @Override
    public void onBarrageEnd() {
        // Only a toast is shown here; no further data is requested.
        Toast.makeText(fragment.mContext, "弹幕结束了，需要下页数据了", Toast.LENGTH_SHORT).show();
    }
}
