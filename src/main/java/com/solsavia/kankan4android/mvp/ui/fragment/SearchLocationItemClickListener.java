/*
 * On a tap in the POI list, records the chosen place and saves its title as a location search. It
 * then returns the place's coordinates to the hosting SearchPageActivity.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.SearchBean;
import com.solsavia.kankan4android.mvp.ui.activity.SearchPageActivity;

import java.util.ArrayList;

class SearchLocationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SearchLocationFragment fragment;

  SearchLocationItemClickListener(SearchLocationFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PoiItem poiItem = fragment.poiAdapter.getData().get(position);
    fragment.selectedPoi = poiItem;
    LatLonPoint point = poiItem.getLatLonPoint();
    // The selected POI and the pending flag are set before the activity callback runs, so the
    // fragment state is ready when control returns.
    fragment.pendingSearch = true;
    SearchBean searchBean = new SearchBean();
    searchBean.setSearchId(Utils.getUUID32());
    searchBean.setSearchContent(poiItem.getTitle());
    // Type 0 marks a location search, while mood searches use type 1.
    searchBean.setSearchType(0);
    searchBean.setTimg(System.currentTimeMillis());
    ChatDao.saveSearchRecord(fragment.getContext(), searchBean);
    ArrayList<SearchBean> searchList = ChatDao.getAllSearches(fragment.getContext());
    // With more than five saved searches, the first five IDs in list order are joined into a
    // quoted, comma-separated list for getSearchRowId. Six records give five entries, and the
    // sixth is left out of the list.
    if(searchList != null && searchList.size() > 5){
      String ids = "";
      for(int i=0; i<5; i++){
        if(i == 0){
          ids = "\"" + searchList.get(i).getSearchId() + "\"";
        }else{
          ids += ",\"" + searchList.get(i).getSearchId() + "\"";
        }
      }
      // This fragment must be hosted by SearchPageActivity, or the cast after this call throws
      // ClassCastException.
      ChatDao.getSearchRowId(fragment.getActivity(), ids);
    }

    ((SearchPageActivity) fragment.getActivity()).returnLocation(point);
  }
}
