/*
 * The Model searches with a raw option Map and returns a list of SearchMoodList items. View2
 * receives that list, or an error message when the search fails.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchMoodContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<SearchMoodList>>> searchMood(Map option);
    }

    interface View2 extends IView {
        void showSearchResults(List<SearchMoodList> results);

        void showError(String message);
    }
}
