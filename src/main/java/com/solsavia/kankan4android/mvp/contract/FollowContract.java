/*
 * The Model offers follow and unfollow calls with Boolean payloads plus an untyped follow check.
 * View2 gets one callback that pairs a list position with the whole Boolean response.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FollowContract {

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> follow(Map option);
        Observable<BaseResponse<Boolean>> unfollow(Map option);
        Observable<BaseResponse> checkFollow(Map option);
    }

    interface View2 extends IView {

        void showFollowResult(int position, BaseResponse<Boolean> result);
    }
}
