/*
 * Returns the tapped country prefix to the calling screen: the bean at the tapped position
 * supplies its prefix, which is put in extra prefix with result code 951, and the activity then
 * finishes.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;

class PhonePrefixItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PhonePrefixActivity activity;

    PhonePrefixItemClickListener(PhonePrefixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhonePrefixBean phonePrefixBean = activity.adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("prefix", phonePrefixBean.getPrefix());
        activity.setResult(951, intent);
        activity.finish();
    }
}
