/*
 * Pairs a Model with one call that turns a raw option Map into an Observable of an untyped
 * BaseResponse with a View2 whose only callback takes no arguments.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AccountContract {

    interface Model extends IModel {
        Observable<BaseResponse> loadAnnouncements(Map option);
    }

    interface View2 extends IView {
        void showAnnouncements();
    }
}
