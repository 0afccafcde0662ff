/*
 * The Model loads a list of DialogUserPageBean from a raw option Map, follows a user with a
 * Boolean result and loads a MyLikeBean. View2 shows the list, and shows a like detail together
 * with an int userLike and sex, head and uid strings.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface UserListContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<DialogUserPageBean>>> loadUserList(Map option);
        Observable<BaseResponse<Boolean>> followUser(Map option);
        Observable<BaseResponse<MyLikeBean>> loadUserLike(Map option);
    }

    interface View2 extends IView {

        void showUserList(List<DialogUserPageBean> result);
        void showLikeDetail(MyLikeBean myLikeBean, int userLike,String sex,String head,String uid);
    }
}
