/*
 * Handles child taps in the blacklist list. A tap on the row base opens that user's homepage for a
 * result, and any other child removes the user from the blacklist through the presenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;

import java.util.HashMap;
import java.util.Map;

class BlacklistItemChildClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    private final BlacklistActivity activity;

    BlacklistItemChildClickListener(BlacklistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The row base passes both hisId and the row position. Request code 321 lets the
            // activity match the returning result to this row.
            case R.id.rl_base_item:
                Intent intent = new Intent(activity, UserHomepageActivity.class);
                intent.putExtra("hisId", activity.adapter.getData().get(position).getId());
                intent.putExtra("position", position);
                activity.startActivityForResult(intent, 321);
                break;
            // Every other child id lands here. For example, a tap on row 2 sends {userId: bean id}
            // and 2 to removeFromBlacklist.
            default:
                BlackListBean.ListBean bean = activity.adapter.getData().get(position);
                Map params = new HashMap<>();
                params.put("userId", bean.getId());
                activity.mPresenter.removeFromBlacklist(params, position);
                break;
        }
    }
}
