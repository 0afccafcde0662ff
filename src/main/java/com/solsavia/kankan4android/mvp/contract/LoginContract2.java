/*
 * Declares the login and register pairing: the model offers register, plain login, password login
 * and code login as response streams, and the view has one callback per outcome plus error,
 * register-failure and logout callbacks.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract2 {

    interface View2 extends IView {

        void showError(String message);

        void onLoginSuccess(LoginBean data);

        void onRegisterSuccess(LoginBean data);

        void onLogout();

        void onRegisterFailed(String message);

        void onCodeLoginSuccess(LoginBean data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginBean>> register(Map map);

        /**
         * Unlike its siblings, login returns a raw BaseResponse with no LoginBean type.
         */
        Observable<BaseResponse> login(Map map);

        Observable<BaseResponse<LoginBean>> loginByPassword(Map map);

        Observable<BaseResponse<LoginBean>> loginByCode(Map map);
    }
}
