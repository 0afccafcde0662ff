/*
 * Declares the home screen pairing, the widest in this package: the model exposes response streams
 * for mood, user lists, dialog users, barrages, follow and status checks, chat sending, reporting
 * and blocking, and the view offers matching display callbacks plus progress control and a Context
 * accessor. Several view methods take a position or whichOne index so that a result can be routed
 * to the right list row or dialog slot.
 */
package com.solsavia.kankan4android.mvp.contract;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    interface View2 extends IView {

        void showUser(int position, HomeUserListBesn user);

        void setAdapter(int position, HomeBottomArhatAdapter adapter);

        void showDialogUser(View view, int position, int whichOne, DialogUserPageBean user);

        void setupTextView(TextView textView);

        void showMood(MoodBean data);

        /**
         * Receives the dialog title, its width and height, the user list and the dialog instance
         * to fill, plus the whichOne index.
         */
        void showDialog2(String title, int width, int height, List<DialogUserPageBean> usersBean, HomeBottomArhatDialog dialog, int whichOne);

        void showLocation(String s, PoiItem item);

        void showUserList(List<HomeUserListBesn> data);

        void onChatResult(boolean success, String message, ChatResultBean data);

        /**
         * Same arguments as onChatResult with an extra int code, letting the view branch on a
         * result code.
         */
        void onChatResultAt(boolean success, String message, ChatResultBean data, int code);

        void showProgress();

        void showBarrages(List<BarrageData> data);

        void hideProgress();

        Context getContext2();
    }

    interface Model extends IModel {

        Observable<BaseResponse<MoodBean>> getMood();

        Observable<BaseResponse<List<HomeUserListBesn>>> getUserList(Map map);

        /**
         * deleteMood, reportUser and blockUser are declared with a raw BaseResponse, carrying no
         * typed payload.
         */
        Observable<BaseResponse> deleteMood();

        Observable<BaseResponse<Boolean>> checkFollow(Map map);

        Observable<BaseResponse<List<BarrageData>>> getBarrages();

        Observable<BaseResponse<DialogUserPageBean>> getDialogUser(Map map);

        Observable<BaseResponse<List<DialogUserPageBean>>> getDialogUsers(Map map);

        Observable<BaseResponse<Boolean>> checkStatus(Map map);

        Observable<BaseResponse<ChatResultBean>> sendChat(Map map);

        Observable<BaseResponse> reportUser(Map map);

        Observable<BaseResponse> blockUser(Map map);
    }
}
