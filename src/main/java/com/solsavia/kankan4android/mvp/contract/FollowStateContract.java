/*
 * The Model loads a Boolean follow state from a raw option Map. View2 receives the full response
 * with a position through separate follow and unfollow callbacks.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FollowStateContract {

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> loadFollowState(Map option);
    }

    interface View2 extends IView {

        void showFollowState(int position, BaseResponse<Boolean> result);
        void showUnfollowState(int position, BaseResponse<Boolean> result);
    }
}
