/*
 * The Model returns an Observable of BaseResponse carrying an OptionItem built from a raw option
 * Map. View2 declares no callbacks beyond IView.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DynamicDataContract {

    interface Model extends IModel {
        Observable<BaseResponse<OptionItem>> loadDynamicData(Map option);
    }

    interface View2 extends IView {
    }
}
