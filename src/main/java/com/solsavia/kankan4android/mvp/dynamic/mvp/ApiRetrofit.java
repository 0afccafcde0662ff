/*
 * Holds one ApiService built on Retrofit and OkHttp. An interceptor attaches the saved token to
 * each request. getInstance rebuilds the whole service whenever the current server address differs
 * from the one the held instance was built with. Callers that keep an ApiService across calls keep
 * using the old server, so fetch it through getInstance each time.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.text.TextUtils;

import com.solsavia.kankan4android.app.GlobalConfiguration;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.config.Constants;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The square's Retrofit (RxJava 1): the same server as the main app (Constants.BASE_URL, or the
 * "kankan.server" system property) and the same "token" header from the saved login.
 */
public class ApiRetrofit {

    private static ApiRetrofit instance;

    private final String baseUrl;
    private final ApiService apiService;

    private ApiRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request rather than once, so a login or logout after the
                    // client is built applies to the next call; an empty or missing token sends
                    // the request without the header.
                    String token = SPUtils.getInstance().getString(Constants.TOKEN_KEY);
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header(Constants.TOKEN_KEY, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Made again when the server setting has changed since.
     */
    public static synchronized ApiRetrofit getInstance() {
        String baseUrl = System.getProperty(GlobalConfiguration.SERVER_PROPERTY, Constants.BASE_URL);
        // Compared with equals: switching the property to another address replaces the instance on
        // the next call, while the same address reuses the existing one.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiRetrofit(baseUrl);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
