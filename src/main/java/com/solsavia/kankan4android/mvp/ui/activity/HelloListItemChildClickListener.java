package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;

class HelloListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final HelloListActivity activity;

  HelloListItemChildClickListener(HelloListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.rl_system: {
        // The bean is read from the adapter's data at the tapped position, then sent as an extra
        // along with a "from" value of 1.
        MessageFragmentBean.HelloListBean userHellowBean = activity.adapter.getData().get(position);
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userHellowBean", userHellowBean);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
        break;
      }
    }
  }
}
