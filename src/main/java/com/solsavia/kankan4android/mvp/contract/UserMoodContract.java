/*
 * The Model covers liking, following, commenting, reposting and deleting. It also loads mine info,
 * feedback, notices, a user mood, a mood list and liked moods, each from a raw option Map. View2
 * matches these with callbacks for moods, like state, counts and details, reposts, reply state,
 * errors, warnings, loading states and MineBean info.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface UserMoodContract {

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> likeMood(Map option);

        Observable<BaseResponse<MineBean>> loadMineInfo(Map option);

        Observable<BaseResponse<Boolean>> followMood(Map option);

        Observable<BaseResponse<ChatResultBean>> sendComment(Map option);

        Observable<BaseResponse<RedynamicBean>> repostComment(Map option);

        Observable<BaseResponse<Boolean>> deleteComment(Map option);

        /**
         * The Object payload here and the untyped one on loadNotice leave those responses
         * unchecked at compile time.
         */
        Observable<BaseResponse<Object>> loadFeedback(Map option);

        Observable<BaseResponse> loadNotice(Map option);

        /**
         * loadUserMood and loadUserMoodList share the UserMoodBean payload, so either result can
         * feed showUserMood.
         */
        Observable<BaseResponse<UserMoodBean>> loadUserMood(Map option);

        Observable<BaseResponse<UserMoodBean>> loadUserMoodList(Map option);

        Observable<BaseResponse<MyLikeBean>> loadLikedMoods(Map option);

    }

    interface View2 extends IView {


        void showUserMood(UserMoodBean result);

        void showLikeState(Boolean state,int type);

        void showLikeCount(MyLikeBean myLikeBean, int userLike);

        void showLikeDetail(MyLikeBean myLikeBean, int userLike,String sex,String head,String uid);

        void showRepost(RedynamicBean comment);

        void showMessage4(String msg);

        void showReplyState(String state, String id, int p);

        void showMoodReply(String state, UserMoodBean bean, String feedback);

        void showPosition(int type);

        void showError(String msg);

        void hideLoading3();

        void showCount(boolean fromChat, int p, int userLike);

        void showWarning(String msg);

        void showLoading6(boolean liked);

        void showMine(MineBean result);
    }
}
