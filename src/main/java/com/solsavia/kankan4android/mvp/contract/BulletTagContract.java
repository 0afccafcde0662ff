/*
 * The Model turns a raw option Map into an Observable of BaseResponse carrying a BulletTagBean,
 * and View2 accepts that same bean type for display.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BulletTagContract {

    interface Model extends IModel {

        Observable<BaseResponse<BulletTagBean>> loadBulletTags(Map option);
    }

    interface View2 extends IView {

        void showBulletTags(BulletTagBean result);
    }
}
