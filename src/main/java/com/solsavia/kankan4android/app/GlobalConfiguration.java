package com.solsavia.kankan4android.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.config.Constants;

import okhttp3.Request;

/**
 * The app's MVPArms configuration: the server every ApiService call goes to, the login token sent
 * with each request, and the listener that shows request errors.
 */
public class GlobalConfiguration implements ConfigModule {

    /**
     * System property that points the app at another server, e.g. http://127.0.0.1:8080/ (keep the
     * trailing slash). Read once, when the application starts; Constants.BASE_URL when unset.
     */
    public static final String SERVER_PROPERTY = "kankan.server";

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(System.getProperty(SERVER_PROPERTY, Constants.BASE_URL))
                // The token saved at login goes in the "token" header; before login there is none.
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = SPUtils.getInstance().getString(Constants.TOKEN_KEY);
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header(Constants.TOKEN_KEY, token).build();
                    }
                    return chain.proceed(request);
                })
                .responseErrorListener(new ResponseErrorListenerImpl());
    }
}
