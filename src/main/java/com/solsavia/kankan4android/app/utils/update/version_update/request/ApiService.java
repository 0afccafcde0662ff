/*
 * Retrofit interface that fetches version.json relative to the client's base URL and returns the
 * parsed VersionInfo wrapped in a Response, so callers can also check status and headers.
 */
package com.solsavia.kankan4android.app.utils.update.version_update.request;

import com.solsavia.kankan4android.app.utils.update.version_update.entity.VersionInfo;
import com.solsavia.kankan4android.app.utils.update.version_update.utils.Constants;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ApiService {
    @GET(Constants.UPDATE_URL)
    Observable<Response<VersionInfo>> checkVersion();
}
