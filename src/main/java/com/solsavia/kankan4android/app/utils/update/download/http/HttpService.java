/*
 * Retrofit interface that streams a file from an absolute URL, sending the start value as the HTTP
 * RANGE header.
 */
package com.solsavia.kankan4android.app.utils.update.download.http;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    /**
     * Retrofit hands back the body without buffering it all in memory.
     */
    @Streaming // 大文件需要加入这个判断，下载小的文件时如果需要边下载边保存需要加入这个
    @Headers({"Content-type:application/octet-stream"})
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url);


}
