/*
 * Declares the personal page pairing: the model fetches MineBean and RedReputStatusBean payloads
 * without parameters, and the view shows each one.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MineContract2 {

    interface View2 extends IView {
        void showMineInfo(MineBean data);
        void showRedReputStatus(RedReputStatusBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MineBean>> getMineInfo();
        /**
         * Same signature as in MessageContract2.Model, so one class could implement both with a
         * single method.
         */
        Observable<BaseResponse<RedReputStatusBean>> getRedReputStatus();
    }
}
