/*
 * Declares a phone binding contract in two steps. The Model checks a code and returns a Boolean
 * payload, then binds with an untyped response, both from raw Maps. View2 receives separate
 * success and failure callbacks for sending and for verifying.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BindPhoneContract {

    interface Model extends IModel {

        Observable<BaseResponse<Boolean>> verifyCode(Map map);

        Observable<BaseResponse> bindPhone(Map map);

    }

    interface View2 extends IView {

        void onSendCodeFailed(String msg);

        void onSendCodeSuccess();

        void onVerifySuccess();

        void onVerifyFailed(String msg);

    }

}
