/*
 * Declares the view callbacks of three dynamic screens (releasing, detail and message lists) and a
 * single presenter interface covering all their requests. DynamicPresenter implements Presenter
 * and sends each result to the view type its request belongs to.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DetailCommentBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicLikeBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicMsgBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class DynamicContracts {
    /**
     * 发布动态
     */
    public interface ReleaseDynamicView extends IViewA {
        /**
         * Receives the string returned by the image upload together with the slot position passed
         * to postHeader.
         */
        void onUploadImage(String postfix, int position);

        void addDynamicOk();
    }

    /**
     * 动态详情
     */
    public interface DynamicViewDetailView extends IViewA {
        void getDetailOk(RedynamicBean.ListBean bean);

        void getDetailCommentOk(List<DetailCommentBean> beans);

        /**
         * The three values are the ones passed to toDelComment, echoed back after a successful
         * delete.
         */
        void onDelComment(int p, int id, int type);

        void toDelMyDynamicOk();

        void AddCommentOk();

        void onFabulous(Boolean n);

        void onRelation(Boolean bean);
    }

    /**
     * 动态消息
     */
    public interface DynamicMsgView extends IViewA {
        void onDynamicMsgList(List<DynamicMsgBean> beans);

        void onDynamicLikeList(List<DynamicLikeBean> beans);
    }

    public interface Presenter {
        void addDynamic(Map map);

        /**
         * position is not sent to the server; it only comes back in the callbacks.
         */
        void postHeader(List<MultipartBody.Part> map, int position);

        void toDelMyDynamic(Map map);

        void getDynamicDetail(Map map);

        void toDelComment(Map map, int po, int id, int type);

        void getDynamicDetailComment(Map map);

        void getDynamicAddComment(Map map);

        void setRelation(Map map);

        void fabulous(Map map);

        void getDynamicMsgList(Map map);

        void getDynamicLikeList(Map map);
    }
}
