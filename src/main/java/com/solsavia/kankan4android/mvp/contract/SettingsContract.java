/*
 * The Model saves settings from a raw option Map and returns a Boolean payload. View2 receives
 * only a confirmation that takes no arguments.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingsContract {

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> saveSettings(Map option );
    }

    interface View2 extends IView {
        void showSaved();
    }
}
