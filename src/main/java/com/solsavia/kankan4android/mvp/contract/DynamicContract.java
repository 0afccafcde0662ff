/*
 * Declares a pairing in which the model loads OptionItem and RedynamicBean payloads from parameter
 * maps as response streams, and the view has one display method for each payload.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DynamicContract {

    interface View2 extends IView {

        void showDynamicInfo(OptionItem data);

        void showRedynamic(RedynamicBean data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<OptionItem>> getDynamicInfo(Map map);
        Observable<BaseResponse<RedynamicBean>> getRedynamic(Map map);

    }
}
