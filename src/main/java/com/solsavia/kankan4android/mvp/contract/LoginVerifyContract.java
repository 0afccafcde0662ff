/*
 * Declares an account check pairing: the model answers checkAccount with a Boolean and
 * fetchLoginInfo with a LoginBean, and the view gets each result or an error message.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginVerifyContract {

    interface View2 extends IView {
        /**
         * Boxed Boolean, so a null can reach the view.
         */
        void onCheckResult(Boolean data);
        void onInfoLoaded(LoginBean data);
        void showError(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> checkAccount(Map map);
        Observable<BaseResponse<LoginBean>> fetchLoginInfo(Map map);
    }
}
