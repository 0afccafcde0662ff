/*
 * The Model runs eight queries, each taking a Map. They return mood-by-screen data, people info,
 * map data, activity participants, likes, a Boolean relation result, bullet tags and a user mood.
 * View2 receives each typed payload, a location built from an AMap services PoiItem, error text
 * and a TextView passed in by reference.
 */
package com.solsavia.kankan4android.mvp.contract;

import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MapMoodContract{

    interface Model extends IModel {
        Observable<BaseResponse<MoodByScreenBean>> loadMoodByScreen(Map map);

        /**
         * loadPeopleInfo and loadMapData return an untyped BaseResponse, so their payload type is
         * not checked at compile time.
         */
        Observable<BaseResponse> loadPeopleInfo(Map map);

        Observable<BaseResponse> loadMapData(Map map);
        Observable<BaseResponse<List<ActivitysPeopleBean>>> loadActivitysPeople(Map map);
        Observable<BaseResponse<MyLikeBean>> loadMyLike(Map map);
        Observable<BaseResponse<Boolean>> setRelation(Map map);
        Observable<BaseResponse<BulletTagBean>> loadBulletTagsForMap(Map map);
        Observable<BaseResponse<UserMoodBean>> loadUserMoodForMap(Map map);
    }

    interface View2 extends IView {
        /**
         * Latitude and longitude arrive as Strings, so any numeric use needs parsing by the
         * implementer.
         */
        void showPoiLocation(String latitude, String longitude, PoiItem poiItem);
        void showMessage5(String msg);
        void setTextView(TextView view);
        void showBulletTags(BulletTagBean bulletTagBean);
        void showActivitysPeople(List<ActivitysPeopleBean> activitysPeopleBeans, String id, String type);
        void showMoodByScreen(MoodByScreenBean data);
        /**
         * The int p carries a caller-chosen index alongside the like result.
         */
        void showLikeState(MyLikeBean myLikeBean, int p);
        void showUserMood(UserMoodBean data);
        void showError(String msg);
    }

}
