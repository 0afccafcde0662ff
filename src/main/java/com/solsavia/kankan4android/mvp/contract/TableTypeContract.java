/*
 * Declares a pairing where the model loads a TableTypeBean and verifies a parameter map to a
 * Boolean, and the view shows the table type and the verify outcome.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface TableTypeContract {

    interface View2 extends IView {
        void showTableType(TableTypeBean table);
        void onVerified(boolean success);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TableTypeBean>> getTableType();
        Observable<BaseResponse<Boolean>> verify(Map map);
    }
}
