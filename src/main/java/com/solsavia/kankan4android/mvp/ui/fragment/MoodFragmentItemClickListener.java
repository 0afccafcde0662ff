/*
 * On a tap in the mood search results, opens that user's homepage and records the current keyword
 * in search history.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.SearchBean;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

import java.util.ArrayList;

class MoodFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MoodFragment fragment;

  MoodFragmentItemClickListener(MoodFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SearchMoodList data = fragment.adapter.getData().get(position);
    Intent intent = new Intent(fragment.getActivity(), UserHomepageActivity.class);
    // The homepage activity receives the tapped item's userId under the "hisId" key.
    intent.putExtra("hisId", data.getUserId());
    fragment.startActivity(intent);

    SearchBean searchBean = new SearchBean();
    searchBean.setSearchId(Utils.getUUID32());
    searchBean.setSearchContent(fragment.keyword);
    // Type 1 marks a mood search, while the location search list saves its records with type 0.
    searchBean.setSearchType(1);
    searchBean.setTimg(System.currentTimeMillis());
    ChatDao.saveSearchRecord(fragment.getContext(), searchBean);
    ArrayList<SearchBean> searchList = ChatDao.getAllSearches(fragment.getContext());
    // With six or more records, the IDs of the first five, in the order getAllSearches returns
    // them, are joined as quoted, comma-separated values. For IDs a through e this builds
    // "a","b","c","d","e", which is passed to getSearchRowId.
    if(searchList != null && searchList.size() > 5){
      String ids = "";
      for(int i=0; i<5; i++){
        if(i == 0){
          ids = "\"" + searchList.get(i).getSearchId() + "\"";
        }else{
          ids += ",\"" + searchList.get(i).getSearchId() + "\"";
        }
      }
      ChatDao.getSearchRowId(fragment.getActivity(), ids);
    }
  }
}
