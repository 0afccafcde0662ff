/*
 * Couples a Model with a View2. The Model loads a BlackListBean and removes an entry, both from
 * raw option Maps and wrapped in Observables of BaseResponse. View2 renders the loaded bean and
 * reports a removal.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BlackListContract {

    interface Model extends IModel {
        Observable<BaseResponse<BlackListBean>> loadBlackList(Map option);
        Observable<BaseResponse<Boolean>> removeBlack(Map option);
    }

    interface View2 extends IView {

        void showBlackList(BlackListBean result);

        /**
         * Takes a String message and an int position, not the Boolean payload of removeBlack, so
         * the caller converts that result before invoking it.
         */
        void showRemoveResult(String message, int position);
    }
}
