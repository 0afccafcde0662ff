/*
 * The Model exchanges a raw option Map for an Observable of a LoginBean response. View2 receives
 * either the LoginBean or an error message string.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> login(Map option);
    }

    interface View2 extends IView {
        void showLogin(LoginBean result);

        void showError(String message);
    }
}
