/*
 * Pairs each request the presenter side can make about dynamics with the view callback that
 * receives its result. Requests take a raw Map of parameters; int arguments such as pos, type and
 * commonId come back unchanged in the matching callback so the view can find the affected item.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import java.util.Map;

public class RecommendContact {
    public interface RecommendPresenter {
        //获取热门动态
        void followList(Map map);

        //收藏取消收藏
        void setRelation(Map map, int pos, int type);
        //动态点赞
        void fabulous(Map map,int pos);

        //删除动态
        void toDelMyDynamic(Map map, int commonId);
        //根据搜索内容获取动态列表
        void searchDynamic( Map map);

    }
    /**
     * Failures reach the view through onError(int, String), which the presenter calls and which
     * must therefore come from IViewA.
     */
    public interface IProfileView extends IViewA {
        //获取热门动态
        void onFollowList(RedynamicBean mdoel);
        //收藏取消收藏回调
        void onRelation(Boolean mdoel,int pos,int type);

        //动态点赞回调
        void onFabulous(Boolean mdoel,int pos);

        //删除动态回调
        void toDelDynamicOk( int commonId );

        //搜索动态列表回调
        void onSearchDynamic(RedynamicBean mdoel);
        //我赞的内容返回结果
        void onMyLikeSuccess(MyLikeBean mdoel,int commonId,String content,String nickName,String pic);
    }

}
