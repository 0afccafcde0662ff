/*
 * Declares one POST to dynamic/followList whose payload is read as a list of SearchMoodList, while
 * ApiService maps the same path to RedynamicBean, so one route is parsed into different types
 * depending on which interface is called.
 */
package com.solsavia.kankan4android.mvp.model.api;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowDynamicSearchApi {

    @POST("kankan-server/v1/dynamic/followList")
    Observable<BaseResponse<List<SearchMoodList>>> getFollowDynamicSearchList(@Body RequestBody t);
}
