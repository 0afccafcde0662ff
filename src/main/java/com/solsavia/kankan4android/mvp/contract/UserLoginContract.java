/*
 * The Model loads and refreshes a LoginBean from raw option Maps and logs out with an untyped
 * response. View2 receives LoginBean results through separate register and login callbacks. It
 * also has loading, error, warning and plain message callbacks.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface UserLoginContract {

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> loadLogin(Map option);
        Observable<BaseResponse<LoginBean>> refreshLogin(Map option);
        Observable<BaseResponse> logoutUser(Map option);
    }

    interface View2 extends IView {
        void showLoading3();
        void showError(String message);
        void showRegister( LoginBean result);
        void showLogin( LoginBean result);
        void showMessage2(String msg);
        void showWarning(String message);
    }
}
