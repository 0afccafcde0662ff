/*
 * The Model loads a list of PhonePrefixBean entries with no parameters, and View2 receives that
 * same list type to display.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PhonePrefixContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<PhonePrefixBean>>> loadPhonePrefixes();
    }

    interface View2 extends IView {
        void showPhonePrefixes(List<PhonePrefixBean> result);
    }
}
