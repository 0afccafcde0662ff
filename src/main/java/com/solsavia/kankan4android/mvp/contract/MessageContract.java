/*
 * The Model loads messages as an untyped BaseResponse from an option Map, and View2 receives a raw
 * Map together with an int position.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageContract {

    interface Model extends IModel {
        Observable<BaseResponse> loadMessages(Map option);
    }

    interface View2 extends IView {
        void showMessages(Map result, int position);
    }
}
