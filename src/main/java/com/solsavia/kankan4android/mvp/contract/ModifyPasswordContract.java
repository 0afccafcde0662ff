/*
 * The Model submits a raw option Map and returns a Boolean result. View2 gets that outcome as a
 * boxed, possibly null Boolean plus a message string.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyPasswordContract {

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> modifyPassword(Map option);
    }

    interface View2 extends IView {
        void showModifyResult(Boolean success, String message);
    }
}
