/*
 * Declares a toggle pairing: the model submits a parameter map as a raw response stream, and the
 * view is told the resulting on or off state.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ToggleContract {
    interface View2 extends IView {
        void onToggle(boolean on);
    }

    interface Model extends IModel {
        Observable<BaseResponse> submit(Map params);
    }
}
