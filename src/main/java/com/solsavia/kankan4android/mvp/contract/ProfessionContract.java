/*
 * The Model loads a list of ProfessionListBean with no parameters and submits a profession through
 * a raw Map, which returns an untyped response. View2 shows the list and a loading state.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ProfessionListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ProfessionContract {

    interface Model extends IModel {

        Observable<BaseResponse<List<ProfessionListBean>>> loadProfessions();

        Observable<BaseResponse> submitProfession(Map map);

    }

    interface View2 extends IView {

        void showProfessions(List<ProfessionListBean> results);

        void showLoading4();

    }
}
