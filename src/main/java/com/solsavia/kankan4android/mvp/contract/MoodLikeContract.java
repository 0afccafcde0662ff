/*
 * The Model deletes, reports, reposts and unlikes moods, sends chat, submits feedback and loads a
 * like list, all from raw option Maps. View2 receives the RedynamicBean repost result and like
 * lists with sex, head and uid strings. It also receives like state, positions and like counts.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MoodLikeContract {

    interface Model extends IModel {

        Observable<BaseResponse<Boolean>> deleteMood(Map option);

        Observable<BaseResponse<Boolean>> reportMood(Map option);

        Observable<BaseResponse<ChatResultBean>> sendChat(Map option);

        Observable<BaseResponse<RedynamicBean>> repostMood(Map option);

        Observable<BaseResponse<Boolean>> cancelLike(Map option);

        /**
         * The Object payload leaves the content of the feedback response untyped for callers.
         */
        Observable<BaseResponse<Object>> submitFeedback(Map option);

        Observable<BaseResponse<MyLikeBean>> loadLikeList(Map option);

    }

    interface View2 extends IView {

        void showRepost(RedynamicBean bean);

        void showLikeList(MyLikeBean myLikeBean, int userLike, String sex, String head, String uid);

        void showLikeState(Boolean state,int type);

        void showPosition(int position);

        /**
         * The boolean lets one callback serve updates that start from chat and from elsewhere,
         * alongside the index p and the userLike count.
         */
        void showLikeCount(boolean fromChat, int p, int userLike);
    }
}
