/*
 * Declares the Retrofit endpoints used by the dynamic feature as RxJava 1 Observables. Every call
 * is a POST to a path that is resolved against the base URL of whichever Retrofit instance builds
 * this interface. Each request body is a prebuilt RequestBody, so callers encode the parameters
 * themselves. Each response is decoded into ResponseModel wrapping the payload type, and nothing
 * is sent until the Observable is subscribed.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DetailCommentBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicLikeBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.DynamicMsgBean;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

    /**
     * Returns a whole RedynamicBean (the list bean), while dynamicDetial below returns a single
     * ListBean entry.
     */
    @POST("kankan-server/v1/dynamic/followList")
    Observable<ResponseModel<RedynamicBean>> followList(@Body RequestBody body);

    @POST("kankan-server/v1/relation/setRelation")
    Observable<ResponseModel<Boolean>> setRelation(@Body RequestBody body);

    @POST("kankan-server/v1/dynamic/info")
    Observable<ResponseModel<RedynamicBean.ListBean>> dynamicDetial(@Body RequestBody body);

    @POST("kankan-server/v1/comment/pagComment")
    Observable<ResponseModel<List<DetailCommentBean>>> dynamicDetialComment(@Body RequestBody body);

    /**
     * The payload type is Object, so callers can only look at the wrapper's own fields.
     */
    @POST("kankan-server/v1/comment/save")
    Observable<ResponseModel<Object>> getDynamicAddComment(@Body RequestBody body);

    @POST("kankan-server/v1/notice/list")
    Observable<ResponseModel<List<DynamicMsgBean>>> getDynamicMsgList(@Body RequestBody body);

    @POST("kankan-server/v1/fabulous/fabulousList")
    Observable<ResponseModel<List<DynamicLikeBean>>> getDynamicLikeList(@Body RequestBody body);

    @POST("kankan-server/v1/comment/delete")
    Observable<ResponseModel<Object>> toDelMyComment(@Body RequestBody body);

    @POST("kankan-server/v1/dynamic/delete")
    Observable<ResponseModel<Object>> toDelMyDynamic(@Body RequestBody body);

    /**
     * Multipart upload: each Part in the list becomes one form part, and the server answers with a
     * String payload.
     */
    @Multipart
    @POST("kankan-server/commone/upload")
    Observable<ResponseModel<String>> uploadSingleImage(@Part List<MultipartBody.Part> partList);

    @POST("kankan-server/v1/dynamic/save")
    Observable<ResponseModel<Object>> dynamicsave(@Body RequestBody body);

    /**
     * The same endpoint toggles a like on or off, and its Boolean payload reports the result.
     */
    @POST("kankan-server/v1/fabulous/clickOrCancel")
    Observable<ResponseModel<Boolean>> fabulous(@Body RequestBody body);

    /**
     * Shares followList's payload type, so both feed screens can parse results the same way.
     */
    @POST("kankan-server/v1/dynamic/searchDynamic")
    Observable<ResponseModel<RedynamicBean>> searchDynamic(@Body RequestBody body);

    @POST("kankan-server/v1/relation/s2/myLike")
    Observable<ResponseModel<MyLikeBean>> getMyLike(@Body RequestBody body);

}
