/*
 * Handles a tap on an item of the fragment's people list by resetting its page counter to zero and
 * searching again for that item's string.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DanMuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DanMuFragment fragment;

    DanMuItemClickListener(DanMuFragment danMuFragment) {
        this.fragment = danMuFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.peoplePage = 0;
        //重新搜索该字符串
        String s = fragment.selectPeopleAdapter.getData().get(position);
        fragment.searchMoods(s);
    }
}
