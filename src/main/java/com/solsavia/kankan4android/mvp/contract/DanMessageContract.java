/*
 * The Model loads a list of DanMessageBean items and sends one, both from raw option Maps; View2
 * takes the loaded list.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DanMessageContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<DanMessageBean>>> loadDanMessages(Map option);

        /**
         * Returns an untyped BaseResponse, so the type of the send result's payload is not checked
         * at compile time.
         */
        Observable<BaseResponse> sendDanMessage(Map option);
    }

    interface View2 extends IView {

        void showDanMessages(List<DanMessageBean> results);
    }
}
