/*
 * The Model loads a LoginBean from a raw Map and logs out with an untyped response. View2 exposes
 * loading, login, error and tip callbacks. It also has paired success and failure callbacks for
 * SMS codes and for phone binding, each taking a boolean flag.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RegisterContract {

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> loadLoginInfo(Map map);

        Observable<BaseResponse> logout(Map map);
    }

    interface View2 extends IView {
        void showLoading2();

        void showLogin(LoginBean login);

        void showError(String message);

        void responseSmsCodeSuccess(boolean success);

        void responseSmsCodeFailed(boolean failed);

        void responseBindPhoneSuccess(boolean success);

        void responseBindPhoneFailed(boolean failed);

        void showTip(String tip);
    }
}
