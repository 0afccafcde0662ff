/*
 * The Model uploads multipart parts, loads chat data from an option Map and sends a message. The
 * first two calls yield a ChatResultBean, and the send call returns an untyped response. View2
 * offers several ChatResultBean callbacks that add a position, a Boolean state or a count. It also
 * hands out its Activity and an RxPermissions instance, so runtime permission requests can be
 * driven through the view's own context.
 */
package com.solsavia.kankan4android.mvp.contract;

import android.app.Activity;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ChatContract {

    interface Model extends IModel {
        Observable<BaseResponse<ChatResultBean>> uploadChat(List<MultipartBody.Part> parts);
        Observable<BaseResponse<ChatResultBean>> loadChat(Map option);
        Observable<BaseResponse> sendChatMessage(Map option);
    }

    interface View2 extends IView {

        void showChatPosition(ChatResultBean result, int position);

        Activity getActivity();

        RxPermissions getPermissions();

        void showChat(ChatResultBean result);

        void showChatState(ChatResultBean result, Boolean state);

        void showChatStateCount(ChatResultBean result, Boolean state, int toChat);
    }
}
