/*
 * The Model loads a HotSpotsBean with no parameters, unlike the Map-driven calls of the other
 * contracts, and View2 accepts that same bean for display.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HotSpotsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HotSpotsContract {

    interface Model extends IModel {
        Observable<BaseResponse<HotSpotsBean>> loadHotSpots();
    }

    interface View2 extends IView {

        void showHotSpots(HotSpotsBean hotSpotsBean);
    }
}
