/*
 * Declares the message page pairing: the model loads MessageFragmentBean and RedReputStatusBean
 * payloads and marks items read from a parameter map, and the view shows each payload.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageContract2 {

    interface View2 extends IView {

        /**
         * Receives a map and an int code, not a typed payload.
         */
        void onMarkResult(Map map, int code);

        void showMessageInfo(MessageFragmentBean data);

        void showRedReputStatus(RedReputStatusBean data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<MessageFragmentBean>> getMessageInfo();

        Observable<BaseResponse<RedReputStatusBean>> getRedReputStatus();
        Observable<BaseResponse> markRead(Map map);
    }
}
