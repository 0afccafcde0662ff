/*
 * Declares the chat-and-like pairing: the model returns response streams for a chat result, a like
 * list and a like action, and the view receives each outcome, with position arguments tying a
 * result to a list row.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ChatLikeContract {

    interface View2 extends IView {
        void convertItem(BaseViewHolder helper, int position);
        void updateChat(ChatResultBean data, int position);
        void showLikeList(LikeListBean data);
        void showChatMessage(String message, int code, int position);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatResultBean>> getChatResult(Map map);
        /**
         * Unlike the other calls, this one also takes an int type alongside the map.
         */
        Observable<BaseResponse<LikeListBean>> getLikeList(Map map, int type);
        Observable<BaseResponse<Boolean>> likeChat(Map map);
    }
}
