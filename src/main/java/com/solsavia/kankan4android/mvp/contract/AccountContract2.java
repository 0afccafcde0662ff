/*
 * Pairs a login model and view: requestLogin turns a parameter map into a response stream holding
 * LoginBean, and the view gets either that data or a failure message.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AccountContract2 {

    interface View2 extends IView {

        void onLoadFailed(String message);

        void onLoginLoaded(LoginBean data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginBean>> requestLogin(Map map);
    }
}
