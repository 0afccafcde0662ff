/*
 * Declares a generic submit pairing: the model posts a parameter map and returns a raw response
 * stream, and the view gets a map with an int tag.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SubmitContract {
    //Build contracts for View and Model here
    interface View2 extends IView {
        void showResult(Map map,int tag);
    }
    interface Model extends IModel {
        Observable<BaseResponse> fetchData(Map map);
    }
}
